/*
 * Binds the map view, the three type buttons and the parent container into
 * HospitalLocationNearbyFragment and sends clicks on the three buttons to its onViewClicked.
 * unbind clears those fields and listeners again, and may run only once.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.misarix.sy.R;

public class HospitalLocationNearbyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call then throws.
   */
  private HospitalLocationNearbyFragment target;

  private View view2131362475;

  private View view2131362476;

  private View view2131362477;

  /**
   * Every id must exist in source, or findRequiredView throws naming the field or method in its
   * message.
   */
  @UiThread
  public HospitalLocationNearbyFragment_ViewBinding(final HospitalLocationNearbyFragment target,
      View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // Each type button is found once, type-checked by castView, stored in the fragment and kept in
    // a numbered field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_type1, "field 'llType1' and method 'onViewClicked'");
    target.llType1 = Utils.castView(view, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    view2131362475 = view;
    // All three buttons share one handler, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "field 'llType2' and method 'onViewClicked'");
    target.llType2 = Utils.castView(view, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    view2131362476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "field 'llType3' and method 'onViewClicked'");
    target.llType3 = Utils.castView(view, R.id.ll_type3, "field 'llType3'", LinearLayout.class);
    view2131362477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llParent is bound but not clickable, so it has no numbered field.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  /**
   * The fragment's onDestroyView calls this; afterwards its llType1 is null, which its pending
   * response checks.
   */
  @Override
  @CallSuper
  public void unbind() {
    HospitalLocationNearbyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.llType1 = null;
    target.llType2 = null;
    target.llType3 = null;
    target.llParent = null;

    // Removing the listeners releases the fragment captured by each anonymous listener.
    view2131362475.setOnClickListener(null);
    view2131362475 = null;
    view2131362476.setOnClickListener(null);
    view2131362476 = null;
    view2131362477.setOnClickListener(null);
    view2131362477 = null;
  }
}
