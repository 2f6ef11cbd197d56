/*
 * Gives every RecyclerView item the same inset on all four sides. The dimension resource is
 * converted to whole pixels once, in the constructor, and that value is reused on every layout
 * pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same gap, read from a dimension resource, on every side of each item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpacing;

    public SpacingItemDecoration(Context context, @DimenRes int spacingId) {
        mSpacing = context.getResources().getDimensionPixelSize(spacingId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own gap, so two items end up 2 × mSpacing apart while
        // the list edges get mSpacing once.
        outRect.set(mSpacing, mSpacing, mSpacing, mSpacing);
    }
}
