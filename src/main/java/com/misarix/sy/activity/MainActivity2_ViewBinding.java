/*
 * Binds MainActivity2's four tab layouts to its fields by view id and clears them again on unbind.
 * Only fields are set here; the activity attaches its own click listeners in initclickLister.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class MainActivity2_ViewBinding implements Unbinder {
  private MainActivity2 target;

  @UiThread
  public MainActivity2_ViewBinding(MainActivity2 target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity2_ViewBinding(MainActivity2 target, View source) {
    this.target = target;

    target.mLlHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'mLlHome'", LinearLayout.class);
    target.mLlHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'mLlHealth'", LinearLayout.class);
    target.mLlFind = Utils.findRequiredViewAsType(source, R.id.ll_find, "field 'mLlFind'", LinearLayout.class);
    target.mLlMe = Utils.findRequiredViewAsType(source, R.id.ll_me, "field 'mLlMe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity2 target = this.target;
    // Target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHome = null;
    target.mLlHealth = null;
    target.mLlFind = null;
    target.mLlMe = null;
  }
}
