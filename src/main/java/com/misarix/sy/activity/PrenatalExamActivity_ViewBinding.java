/*
 * Generated view binding that looks up the RecyclerView with id recyc in the given root, which is
 * the window decor view by default, and stores it in the activity's recyc field; unbind clears
 * that field again.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class PrenatalExamActivity_ViewBinding implements Unbinder {
  private PrenatalExamActivity target;

  @UiThread
  public PrenatalExamActivity_ViewBinding(PrenatalExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrenatalExamActivity_ViewBinding(PrenatalExamActivity target, View source) {
    this.target = target;

    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrenatalExamActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here; each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc = null;
  }
}
