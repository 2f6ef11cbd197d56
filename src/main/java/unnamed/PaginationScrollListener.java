/*
 * Subclasses supply the paging state through the abstract getters and the fetch through
 * loadMoreItems. The fab hooks are optional no-ops.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the last row comes into view, and reports the scroll direction so
 * the host can hide or show its scroll-to-top button.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager mLayoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Positive dy is a scroll toward later rows; a dy of 0 changes nothing.
        if (dy > 0) {
            hideFab();
        } else if (dy < 0) {
            showFab();
        }

        int visibleItemCount = mLayoutManager.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // Example: 5 rows visible from position 15 with 20 items gives 20 >= 20, so the last
            // row is showing. The first visible position is -1 while the list is empty. A total
            // count of 0 or less means unknown and sets no cap.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && (getTotalCount() <= 0 || totalItemCount < getTotalCount())) {
                // Fires on every scroll event until isLoading turns true, so the subclass must
                // report loading from the start of the fetch.
                loadMoreItems();
            }
        }
    }

    public abstract void loadMoreItems();

    public abstract boolean isLoading();

    public abstract int getTotalCount();

    public abstract boolean isLastPage();

    public void hideFab() {
    }

    public void showFab() {
    }
}
