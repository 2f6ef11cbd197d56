/*
 * Lists image statuses from WhatsApp's hidden status folder on external storage and shows them in
 * a two-column grid through ImageAdapter. The fragment and the adapter share one ArrayList:
 * loadImages appends to it, and pull-to-refresh clears it and scans again. updateEmptyState then
 * shows the error view when the list is empty and notifies the adapter in either case. The folder
 * scan runs on the main thread, inside onCreateView and the refresh callback.
 */
package com.pribetia.pribetiaHDstatus.status;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;

import java.io.File;
import java.util.ArrayList;

import unnamed.SpacingItemDecoration;
import unnamed.StatusItem;
import unnamed.StorageUtils;

public class TabImages extends Fragment {
    public ArrayList<StatusItem> imageItems;
    @BindView(R.id.tImage_rvImagesList)
    public RecyclerView mTImageRvImagesList;
    @BindView(R.id.tImage_srlImageView)
    public SwipeRefreshLayout mTImageSrlImageView;
    @BindView(R.id.error_view)
    public ErrorView mErrorView;
    public Unbinder unbinder;
    public ImageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_image, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        // The list must exist before loadImages, which adds to it, and before the adapter, which
        // keeps this same instance.
        this.imageItems = new ArrayList<>();
        loadImages();
        this.adapter = new ImageAdapter(getActivity(), this.imageItems);
        // Two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        SpacingItemDecoration photosItemDecoration = new SpacingItemDecoration(getActivity(), R.dimen.photos_list_spacing);
        this.mTImageRvImagesList.addItemDecoration(photosItemDecoration);
        this.mTImageRvImagesList.setLayoutManager(layoutManager);
        this.mTImageRvImagesList.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) this.mTImageRvImagesList.getItemAnimator()).setSupportsChangeAnimations(false);
        this.mTImageRvImagesList.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        updateEmptyState();
        this.mTImageSrlImageView.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        this.mTImageSrlImageView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Skips the refresh when the view fields were already unbound or the adapter is
                // not yet created.
                if (TabImages.this.mTImageRvImagesList != null && TabImages.this.adapter != null) {
                    // Clearing the pool drops cached row views, so none of them is reused with old
                    // content.
                    TabImages.this.mTImageRvImagesList.getRecycledViewPool().clear();
                    // Without this clear, loadImages would append a second copy of every file;
                    // notifying the adapter here keeps it in step while the list is empty.
                    TabImages.this.imageItems.clear();
                    TabImages.this.adapter.notifyDataSetChanged();
                    TabImages.this.loadImages();
                    TabImages.reloadStatus(TabImages.this);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    public void loadImages() {
        // Stops the refresh spinner before scanning, whether or not anything is found.
        this.mTImageSrlImageView.setRefreshing(false);
        // When isAvailable returns false, nothing is added and no empty view is shown here;
        // updateEmptyState covers that case afterwards.
        if (StorageUtils.isAvailable()) {
            File rootFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses/");
            if (rootFile.isDirectory()) {
                // listFiles returns null when the folder cannot be read; both that case and an
                // empty folder show the empty view and end the scan.
                File[] files = rootFile.listFiles();
                if (files == null || files.length == 0) {
                    showEmptyView();
                    return;
                }
                int i = 0;
                while (i < files.length) {
                    File file = files[i];
                    // Files are taken in listFiles order, which is not sorted.
                    if (accepts(file.getName())) {

                        StatusItem itemStatus = new StatusItem();
                        itemStatus.setName(file.getName());
                        itemStatus.setPath(file.getAbsolutePath());
                        this.imageItems.add(itemStatus);
                    }
                    // Checked on every pass, so the error view follows whether any file has
                    // matched so far. For example, with [a.mp4, b.jpg], the view is shown after
                    // a.mp4 and hidden after b.jpg.
                    if (this.imageItems.size() == 0) {
                        showEmptyView();
                    } else {
                        this.mErrorView.setVisibility(View.GONE);
                    }
                    i++;
                }
            } else {
                showEmptyView();
            }
        }
    }

    /** Whether a file of the statuses folder is listed on this page. */
    public boolean accepts(String name) {
        // Matches the extension anywhere in the name and is case-sensitive, so "x.jpg.tmp" passes
        // and "X.JPG" does not.
        return name.contains(".jpg") || name.contains(".jpeg") || name.contains(".png");
    }

    /**
     * Resource id of the message used as the empty view's title.
     */
    public int emptyTitle() {
        return R.string.no_image_found;
    }

    /**
     * Also hides the error image and blanks the subtitle, so only the title is shown.
     */
    public final void showEmptyView() {
        this.mTImageSrlImageView.setRefreshing(false);
        this.mErrorView.setVisibility(View.VISIBLE);
        this.mErrorView.setImageVisibility(View.GONE);
        this.mErrorView.setTitle(getString(emptyTitle()));
        this.mErrorView.setSubtitle("");
    }

    /**
     * Runs after each load. When the list is empty it also hides the retry button; otherwise it
     * only stops the spinner.
     */
    public final void updateEmptyState() {
        if (this.imageItems.size() == 0) {
            showEmptyView();
            this.mErrorView.showRetryButton(false);
        } else {
            this.mTImageSrlImageView.setRefreshing(false);
        }
        // The adapter is notified in both branches, so the rows match the list after any load.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static entry point used by the refresh listener; it does the same as calling
     * updateEmptyState on the given fragment.
     */
    public static void reloadStatus(TabImages tabImages) {
        tabImages.updateEmptyState();
    }
}
