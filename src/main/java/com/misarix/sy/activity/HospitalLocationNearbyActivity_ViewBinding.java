/*
 * Wires HospitalLocationNearbyActivity's map view and first type tab to the layout, points the
 * three tab views at its onClick, and undoes all of this in unbind. All three tabs go to the same
 * onClick, which tells them apart by view id.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.misarix.sy.R;

public class HospitalLocationNearbyActivity_ViewBinding implements Unbinder {
  private HospitalLocationNearbyActivity target;

  private View viewLlType1;

  private View viewLlType2;

  private View viewLlType3;

  @UiThread
  public HospitalLocationNearbyActivity_ViewBinding(HospitalLocationNearbyActivity target) {
    // Searches from the decor view, so it works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalLocationNearbyActivity_ViewBinding(final HospitalLocationNearbyActivity target,
      View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // ll_type1 is both a field and a click target, so one lookup serves both; castView then checks
    // that it is a LinearLayout.
    viewLlType1 = Utils.findRequiredView(source, R.id.ll_type1, "field 'llType1' and method 'onClick'");
    target.llType1 = Utils.castView(viewLlType1, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    viewLlType1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_type2 and ll_type3 have no activity fields; their views are kept only so unbind can
    // remove their listeners.
    viewLlType2 = Utils.findRequiredView(source, R.id.ll_type2, "method 'onClick'");
    viewLlType2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewLlType3 = Utils.findRequiredView(source, R.id.ll_type3, "method 'onClick'");
    viewLlType3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalLocationNearbyActivity target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.llType1 = null;

    // Clearing each listener drops the reference its anonymous class holds to the activity.
    viewLlType1.setOnClickListener(null);
    viewLlType1 = null;
    viewLlType2.setOnClickListener(null);
    viewLlType2 = null;
    viewLlType3.setOnClickListener(null);
    viewLlType3 = null;
  }
}
