/*
 * ButterKnife binding for Loader. The constructor finds the three annotated views by id in source
 * and stores them in the Loader's public fields, and unbind nulls those fields again. The
 * required-view lookups throw when an id is missing or has the wrong class, and the quoted field
 * name appears in the message.
 */
package com.pribetia.pribetiaHDstatus.utils;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.widget.SimpleArcLoader;

public class Loader_ViewBinding implements Unbinder {
  public Loader target;

  public Loader_ViewBinding(Loader target, View source) {
    this.target = target;

    target.mflContainer = Utils.findRequiredView(source, R.id.loader_flContainer, "field 'mflContainer'");
    target.mprogressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mprogressBar'", SimpleArcLoader.class);
    target.mLoaderBG = Utils.findRequiredViewAsType(source, R.id.loader_llView, "field 'mLoaderBG'",
            CardView.class);
  }

  @Override
  public void unbind() {
    Loader target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mflContainer = null;
    target.mprogressBar = null;
    target.mLoaderBG = null;
  }
}
