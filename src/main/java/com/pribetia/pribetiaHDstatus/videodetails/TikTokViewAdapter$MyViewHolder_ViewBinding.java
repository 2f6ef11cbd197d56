/*
 * Looks up the four child views of one video list row by id and stores them in the row holder's
 * fields. unbind later clears those fields so the holder stops referencing them. The constructor
 * runs on the UI thread and must finish before the holder's views are used.
 */
package com.pribetia.pribetiaHDstatus.videodetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.pribetia.pribetiaHDstatus.R;

public class TikTokViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; unbind sets it to null, which marks this binding as
   * spent.
   */
  public TikTokViewAdapter.MyViewHolder target;

  @UiThread
  public TikTokViewAdapter$MyViewHolder_ViewBinding(TikTokViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.tt_JPPlayer, "field 'jzvdStd'", JZVideoPlayerStandard.class);
    target.ttTxtVideoName = Utils.findRequiredViewAsType(source, R.id.tt_txtVideoName, "field 'ttTxtVideoName'", TextView.class);
    target.ttIvVideoDownload = Utils.findRequiredViewAsType(source, R.id.tt_ivVideoDownload, "field 'ttIvVideoDownload'", ImageView.class);
    target.ttIvVideoShare = Utils.findRequiredViewAsType(source, R.id.tt_ivVideoShare, "field 'ttIvVideoShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikTokViewAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
    target.ttTxtVideoName = null;
    target.ttIvVideoDownload = null;
    target.ttIvVideoShare = null;
  }
}
