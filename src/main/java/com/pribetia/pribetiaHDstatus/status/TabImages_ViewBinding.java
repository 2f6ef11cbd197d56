/*
 * Binds TabImages' grid, refresh layout and error view into its fields by id; each must exist with
 * the right type, or binding throws IllegalStateException. unbind nulls all three fields and
 * throws if the binding was already cleared, so TabImages must call it once per created view.
 */
package com.pribetia.pribetiaHDstatus.status;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;

public class TabImages_ViewBinding implements Unbinder {
  public TabImages target;

  public TabImages_ViewBinding(TabImages target, View source) {
    this.target = target;

    target.mTImageRvImagesList = Utils.findRequiredViewAsType(source, R.id.tImage_rvImagesList, "field 'mTImageRvImagesList'", RecyclerView.class);
    target.mTImageSrlImageView = Utils.findRequiredViewAsType(source, R.id.tImage_srlImageView, "field 'mTImageSrlImageView'", SwipeRefreshLayout.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second call fails at the null check instead of
    // nulling the fields again.
    TabImages target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTImageRvImagesList = null;
    target.mTImageSrlImageView = null;
    target.mErrorView = null;
  }
}
