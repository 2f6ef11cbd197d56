/*
 * ButterKnife binding for TikTokVideoActivity. The constructor assigns rvTiktokVideo from the view
 * with id rv_rvTiktokView and throws if that view is missing or is not a RecyclerView. unbind
 * clears the field and the target.
 */
package com.pribetia.pribetiaHDstatus.videodetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;

public class TikTokVideoActivity_ViewBinding implements Unbinder {
  public TikTokVideoActivity target;

  public TikTokVideoActivity_ViewBinding(TikTokVideoActivity target, View source) {
    this.target = target;

    target.rvTiktokVideo = Utils.findRequiredViewAsType(source, R.id.rv_rvTiktokView, "field 'rvTiktokVideo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TikTokVideoActivity target = this.target;
    // Once the target has been cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTiktokVideo = null;
  }
}
