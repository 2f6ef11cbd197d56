/*
 * Binds StatusFragment's tab strip and pager to its fields by id. Both views are required, so a
 * layout missing either one fails at bind time. unbind nulls both fields and throws if called a
 * second time.
 */
package com.pribetia.pribetiaHDstatus.status;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;
import com.google.android.material.tabs.TabLayout;

public class StatusFragment_ViewBinding implements Unbinder {
  public StatusFragment target;

  public StatusFragment_ViewBinding(StatusFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mPager = null;
  }
}
