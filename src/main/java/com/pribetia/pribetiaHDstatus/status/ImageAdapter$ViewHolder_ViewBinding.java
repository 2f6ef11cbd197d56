/*
 * Binds the five image views of one status row into an ImageAdapter.ViewHolder by id, and throws
 * IllegalStateException if any id is missing or is not an ImageView. unbind nulls those fields and
 * may run only once. No listeners are attached here, so ImageAdapter wires the clicks itself on
 * each bind.
 */
package com.pribetia.pribetiaHDstatus.status;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ImageAdapter.ViewHolder holder;

  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mIStatusIvLogo = Utils.findRequiredViewAsType(source, R.id.iStatus_ivLogo, "field 'mIStatusIvLogo'", ImageView.class);
    holder.mIStatusIvShare = Utils.findRequiredViewAsType(source, R.id.iStatus_ivShare, "field 'mIStatusIvShare'", ImageView.class);
    holder.mIStatusIvWhatsapp = Utils.findRequiredViewAsType(source, R.id.iStatus_ivWhatsapp, "field 'mIStatusIvWhatsapp'", ImageView.class);
    holder.mIStatusIvSave = Utils.findRequiredViewAsType(source, R.id.iStatus_ivSave, "field 'mIStatusIvSave'", ImageView.class);
    holder.mIStatusIvPlay = Utils.findRequiredViewAsType(source, R.id.iStatus_ivPlay, "field 'mIStatusIvPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    // this.holder is cleared before the fields, so a repeated call throws instead of passing
    // silently.
    ImageAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mIStatusIvLogo = null;
    holder.mIStatusIvShare = null;
    holder.mIStatusIvWhatsapp = null;
    holder.mIStatusIvSave = null;
    holder.mIStatusIvPlay = null;
  }
}
