/*
 * Connects HomeFragment's annotated fields to views in its inflated layout and routes taps on the
 * scroll-to-top button to onViewClicked. The constructor fills the fields and attaches the
 * listener, and unbind clears them again; unbind can succeed only once.
 */
package com.pribetia.pribetiaHDstatus.category;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a second call is detected.
     */
    private HomeFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's own field has been set to
     * null.
     */
    private View fabHideShowView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.mFHomeRvHomeList = Utils.findRequiredViewAsType(source, R.id.aVideoList_rvVideoList, "field 'mFHomeRvHomeList'", RecyclerView.class);
        target.mFHomeSrlHomeView = Utils.findRequiredViewAsType(source, R.id.aVideoList_srlVideoView, "field 'mFHomeSrlHomeView'", SwipeRefreshLayout.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
        target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", Loader.class);
        target.mFHomeRlMainView = Utils.findRequiredViewAsType(source, R.id.fHome_rlMainView, "field 'mFHomeRlMainView'", RelativeLayout.class);
        // The button is looked up once and then used both for the field and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.aVideoList_fabHideShow, "field 'mAVideoListFabHideShow' and method 'onViewClicked'");
        target.mAVideoListFabHideShow = Utils.castView(view, R.id.aVideoList_fabHideShow, "field 'mAVideoListFabHideShow'", FloatingActionButton.class);
        fabHideShowView = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
        // scrolls only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these to null drops the fragment's references to the destroyed view tree, which
        // is why HomeFragment null-checks them in its callbacks.
        target.mFHomeRvHomeList = null;
        target.mFHomeSrlHomeView = null;
        target.mErrorView = null;
        target.mLoader = null;
        target.mFHomeRlMainView = null;
        target.mAVideoListFabHideShow = null;

        fabHideShowView.setOnClickListener(null);
        fabHideShowView = null;
    }
}
