/*
 * Butter Knife binding for DisplayActivity. The constructor finds the thumbnail image and video
 * views by id and stores them in the activity's fields. It then wires four buttons (send,
 * WhatsApp, save, back) to the activity's single onViewClicked handler. The button views are kept
 * in fields so that unbind can later detach their listeners. unbind works once per binding, and a
 * second call throws.
 */
package com.pribetia.pribetiaHDstatus.status;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;

public class DisplayActivity_ViewBinding implements Unbinder {
  public DisplayActivity target;

  public View sendView;

  public View whatsappView;

  public View saveView;

  public View backView;

  /**
   * The findRequired* calls throw IllegalStateException when an id is absent from source or the
   * view has another type; the quoted string names the field or method for that message.
   */
  public DisplayActivity_ViewBinding(final DisplayActivity target, View source) {
    this.target = target;

    View view;
    target.mAGalleryIvThumbnail = Utils.findRequiredViewAsType(source, R.id.aGallery_ivThumbnail, "field 'mAGalleryIvThumbnail'", ImageView.class);
    target.mAGalleryVvThumbnailVideo = Utils.findRequiredViewAsType(source, R.id.aGallery_vvThumbnailVideo, "field 'mAGalleryVvThumbnailVideo'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.aGallery_ivSend, "method 'onViewClicked'");
    sendView = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a fast double tap calls onViewClicked once. The handler gets v and must tell the four
    // buttons apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aGallery_ivWhatsapp, "method 'onViewClicked'");
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aGallery_ivSave, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aGallery_ivBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated call hits the null check and throws.
    DisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAGalleryIvThumbnail = null;
    target.mAGalleryVvThumbnailVideo = null;

    // Detaching listeners drops the anonymous classes that hold the activity, so the buttons no
    // longer reference it through them.
    sendView.setOnClickListener(null);
    sendView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
