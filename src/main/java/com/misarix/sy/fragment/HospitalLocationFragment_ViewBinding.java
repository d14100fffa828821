/*
 * Binds HospitalLocationFragment's one RecyclerView field from the view tree and clears it again
 * in unbind, which throws if it is called a second time.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class HospitalLocationFragment_ViewBinding implements Unbinder {
  private HospitalLocationFragment target;

  @UiThread
  public HospitalLocationFragment_ViewBinding(HospitalLocationFragment target, View source) {
    this.target = target;

    // Fails if no view has this id or the view found is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
