/*
 * ButterKnife binding for RelatedVideoAdapter.ViewHolder. The constructor finds six views by id
 * inside the item view and stores them in the holder's public fields, and unbind nulls them and
 * drops the holder reference. Each lookup uses findRequiredViewAsType, which throws if the id is
 * absent from the inflated row or the view is not of the requested class. The quoted field name
 * appears in that error message. The holder's own constructor triggers this binding through
 * ButterKnife.bind(this, view).
 */
package com.pribetia.pribetiaHDstatus.videodetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class RelatedVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RelatedVideoAdapter.ViewHolder target;

  public RelatedVideoAdapter$ViewHolder_ViewBinding(RelatedVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIVideoIvThumbVideo = Utils.findRequiredViewAsType(source, R.id.iVideo_ivThumbVideo, "field 'mIVideoIvThumbVideo'", ImageView.class);
    target.mIVideoTxtVideoTitle = Utils.findRequiredViewAsType(source, R.id.iVideo_txtVideoTitle, "field 'mIVideoTxtVideoTitle'", TextView.class);
    target.mIVideoTxtCategoryAndViewCount = Utils.findRequiredViewAsType(source, R.id.iVideo_txtCategoryAndViewCount, "field 'mIVideoTxtCategoryAndViewCount'", TextView.class);
    target.mIVideoTxtLanguageTitle = Utils.findRequiredViewAsType(source, R.id.iVideo_txtLanguageTitle, "field 'mIVideoTxtLanguageTitle'", TextView.class);
    target.mAdCardView = Utils.findRequiredViewAsType(source, R.id.ad_card_view, "field 'mAdCardView'", LinearLayout.class);
    target.templateView = Utils.findRequiredViewAsType(source, R.id.my_template, "field 'templateView'", TemplateView.class);
  }

  @Override
  public void unbind() {
    RelatedVideoAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVideoIvThumbVideo = null;
    target.mIVideoTxtVideoTitle = null;
    target.mIVideoTxtCategoryAndViewCount = null;
    target.mIVideoTxtLanguageTitle = null;
    target.mAdCardView = null;
    target.templateView = null;
  }
}
