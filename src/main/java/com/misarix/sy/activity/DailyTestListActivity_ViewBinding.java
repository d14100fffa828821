/*
 * Binds DailyTestListActivity's list and bottom anchor fields to their layout views and clears
 * them on unbind. Lookups use the activity's decor view unless a root is given. Each lookup throws
 * if its view is missing or of the wrong type, and calling unbind twice throws.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.widget.PinnedSectionListView;

public class DailyTestListActivity_ViewBinding implements Unbinder {
  private DailyTestListActivity target;

  @UiThread
  public DailyTestListActivity_ViewBinding(DailyTestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyTestListActivity_ViewBinding(DailyTestListActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", PinnedSectionListView.class);
    // vBottom is the anchor the activity uses when showing the filter popup.
    target.vBottom = Utils.findRequiredViewAsType(source, R.id.v_bottom, "field 'vBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTestListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, so the check above rejects any second call.
    this.target = null;

    target.lv = null;
    target.vBottom = null;
  }
}
