/*
 * Attaches and clears the viewpagertab and viewpager fields of HospitalLocationActivity. The
 * one-argument constructor searches the activity's decor view. unbind nulls both fields and its
 * own target, so calling unbind twice throws IllegalStateException.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class HospitalLocationActivity_ViewBinding implements Unbinder {
  private HospitalLocationActivity target;

  @UiThread
  public HospitalLocationActivity_ViewBinding(HospitalLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalLocationActivity_ViewBinding(HospitalLocationActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or has the wrong view type.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
