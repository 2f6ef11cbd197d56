/*
 * Connects the view fields of DownloadActivity to its layout. The constructor looks up each of six
 * view ids under source and assigns the typed view to the matching field, and unbind clears them.
 * ButterKnife.bind(this) in DownloadActivity.onCreate creates this object, so the views must exist
 * in the layout set just before that call.
 */
package com.pribetia.pribetiaHDstatus.local;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;

public class DownloadActivity_ViewBinding implements Unbinder {
    public DownloadActivity target;

    public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted string names the field in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAVideoListRvVideoList = Utils.findRequiredViewAsType(source, R.id.aVideoList_rvVideoList, "field 'mAVideoListRvVideoList'", RecyclerView.class);
        target.mAVideoListSrlVideoView = Utils.findRequiredViewAsType(source, R.id.aVideoList_srlVideoView, "field 'mAVideoListSrlVideoView'", SwipeRefreshLayout.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
        target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", Loader.class);
        target.mAVideoMainView = Utils.findRequiredViewAsType(source, R.id.aVideoList_flView, "field 'mAVideoMainView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DownloadActivity target = this.target;
        // A second unbind call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAVideoListRvVideoList = null;
        target.mAVideoListSrlVideoView = null;
        target.mErrorView = null;
        target.mLoader = null;
        target.mAVideoMainView = null;
    }
}
