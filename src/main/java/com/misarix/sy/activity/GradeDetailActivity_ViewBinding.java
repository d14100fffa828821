/*
 * Binds GradeDetailActivity's name, time and description text views from a root view, and sets
 * them back to null on unbind.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class GradeDetailActivity_ViewBinding implements Unbinder {
  private GradeDetailActivity target;

  @UiThread
  public GradeDetailActivity_ViewBinding(GradeDetailActivity target) {
    // With one argument, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeDetailActivity_ViewBinding(GradeDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeDetailActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvDes = null;
  }
}
