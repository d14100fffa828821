/*
 * Wires three views of a ChildNewsListActivity into its fields and clears them again. The
 * constructor looks each one up by id under a root view and fails if a view is missing or has the
 * wrong type. unbind nulls the fields and may run only once per binding.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class ChildNewsListActivity_ViewBinding implements Unbinder {
  private ChildNewsListActivity target;

  @UiThread
  public ChildNewsListActivity_ViewBinding(ChildNewsListActivity target) {
    // With no root given, the window's decor view is used, so every id is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildNewsListActivity_ViewBinding(ChildNewsListActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildNewsListActivity target = this.target;
    // A second unbind finds target already null and throws, so it never nulls the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.sw = null;
    target.empty = null;
  }
}
