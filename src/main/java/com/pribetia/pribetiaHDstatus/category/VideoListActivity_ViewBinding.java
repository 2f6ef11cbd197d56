/*
 * ButterKnife.bind(this) in the activity's onCreate finds this class by its name and runs its
 * constructor with the window's decor view as source. Every view field the activity later reads is
 * therefore set before onCreate continues past that call. The three clickable views are also kept
 * here, because unbind must detach their listeners after it has cleared the activity's fields.
 */
package com.pribetia.pribetiaHDstatus.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * Connects layout views to the activity's fields and routes clicks on the two sort toggles and the
 * FAB to onClick. unbind undoes both.
 */
public class VideoListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value means this binding has already been undone.
     */
    public VideoListActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    public View downloadSortView;
    public View newAndOldSortView;
    public View fabHideShowView;

    public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing or the
        // view has a different type, so a layout that drops one of these ids fails at bind time
        // rather than on later use.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAVideoListRvVideoList = Utils.findRequiredViewAsType(source, R.id.aVideoList_rvVideoList, "field 'mAVideoListRvVideoList'", RecyclerView.class);
        target.mAVideoListSrlVideoView = Utils.findRequiredViewAsType(source, R.id.aVideoList_srlVideoView, "field 'mAVideoListSrlVideoView'", SwipeRefreshLayout.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
        target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", Loader.class);
        target.imgArrowDownload = Utils.findRequiredViewAsType(source, R.id.imgArrowDownload, "field 'imgArrowDownload'", ImageView.class);
        target.imgArrowNewAndOld = Utils.findRequiredViewAsType(source, R.id.imgArrowNewAndOld, "field 'imgArrowNewAndOld'", ImageView.class);
        target.txtSortDownload = Utils.findRequiredViewAsType(source, R.id.txtSortDownload, "field 'txtSortDownload'", TextView.class);
        target.txtSortNewAndOld = Utils.findRequiredViewAsType(source, R.id.txtSortNewAndOld, "field 'txtSortNewAndOld'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutSortByDownload, "field 'layoutSortByDownload' and method 'onClick'");
        target.layoutSortByDownload = Utils.castView(view, R.id.layoutSortByDownload, "field 'layoutSortByDownload'", LinearLayout.class);
        downloadSortView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the first has been
        // handled, so a quick double tap on a sort toggle causes a single toggle and a single
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutSortByNewAndOld, "field 'layoutSortByNewAndOld' and method 'onClick'");
        target.layoutSortByNewAndOld = Utils.castView(view, R.id.layoutSortByNewAndOld, "field 'layoutSortByNewAndOld'", LinearLayout.class);
        newAndOldSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        target.mAVideoListRlMainView = Utils.findRequiredViewAsType(source, R.id.aVideoList_rlMainView, "field 'mAVideoListRlMainView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.aVideoList_fabHideShow, "field 'mAVideoListFabHideShow' and method 'onClick'");
        target.mAVideoListFabHideShow = Utils.castView(view, R.id.aVideoList_fabHideShow, "field 'mAVideoListFabHideShow'", FloatingActionButton.class);
        fabHideShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        VideoListActivity target = this.target;
        // A second call throws instead of passing silently, because the first call has already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAVideoListRvVideoList = null;
        target.mAVideoListSrlVideoView = null;
        target.mErrorView = null;
        target.mLoader = null;
        target.imgArrowDownload = null;
        target.imgArrowNewAndOld = null;
        target.txtSortDownload = null;
        target.txtSortNewAndOld = null;
        target.layoutSortByDownload = null;
        target.layoutSortByNewAndOld = null;
        target.searchView = null;
        target.mAVideoListRlMainView = null;
        target.mAVideoListFabHideShow = null;

        // The stored views are this object's own references, so they can still be reached to
        // remove their listeners after the activity's fields are null.
        downloadSortView.setOnClickListener(null);
        downloadSortView = null;
        newAndOldSortView.setOnClickListener(null);
        newAndOldSortView = null;
        fabHideShowView.setOnClickListener(null);
        fabHideShowView = null;
    }
}
