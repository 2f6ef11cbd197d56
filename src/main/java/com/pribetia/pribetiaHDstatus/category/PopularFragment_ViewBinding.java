/*
 * Connects PopularFragment's view fields and FAB click to the views in its inflated layout, and
 * later detaches them. The constructor looks up each view by id, writes it into the fragment and
 * keeps the FAB so that unbind can remove its listener. unbind must be called at most once.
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

public class PopularFragment_ViewBinding implements Unbinder {
    public PopularFragment target;

    public View fabHideShowView;

    /**
     * Required lookups throw if an id is absent or has the wrong type, and the quoted description
     * names the field in the error.
     */
    public PopularFragment_ViewBinding(final PopularFragment target, View source) {
        this.target = target;

        target.mFPopularRvPopularList = Utils.findRequiredViewAsType(source, R.id.fPopular_rvPopularList, "field 'mFPopularRvPopularList'", RecyclerView.class);
        target.mFPopularSrlPopularView = Utils.findRequiredViewAsType(source, R.id.fPopular_srlPopularView, "field 'mFPopularSrlPopularView'", SwipeRefreshLayout.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
        target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", Loader.class);
        target.mFPopularRlMainView = Utils.findRequiredViewAsType(source, R.id.fPopular_rlMainView, "field 'mFPopularRlMainView'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.fPopular_fabHideShow, "field 'mAPopularFabHideShow' and method 'onViewClicked'");
        target.mAPopularFabHideShow = Utils.castView(view, R.id.fPopular_fabHideShow, "field 'mAPopularFabHideShow'", FloatingActionButton.class);
        // Kept so unbind can detach the click listener later.
        fabHideShowView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a rapid double tap scrolls to the top once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PopularFragment target = this.target;
        // target is nulled before the fields, so a second unbind fails at once with
        // IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFPopularRvPopularList = null;
        target.mFPopularSrlPopularView = null;
        target.mErrorView = null;
        target.mLoader = null;
        target.mFPopularRlMainView = null;
        target.mAPopularFabHideShow = null;

        // Removing the listener drops the reference it holds to the fragment.
        fabHideShowView.setOnClickListener(null);
        fabHideShowView = null;
    }
}
