/*
 * Binds and clears BasicMedicalFragment's recyc field. The constructor looks up R.id.recyc in the
 * source view as a RecyclerView, and unbind nulls both the target and its field.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class BasicMedicalFragment_ViewBinding implements Unbinder {
  private BasicMedicalFragment target;

  @UiThread
  public BasicMedicalFragment_ViewBinding(BasicMedicalFragment target, View source) {
    this.target = target;

    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicMedicalFragment target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc = null;
  }
}
