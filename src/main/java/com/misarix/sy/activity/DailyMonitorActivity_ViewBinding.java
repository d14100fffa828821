/*
 * Connects DailyMonitorActivity's annotated view fields to the views in its layout, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor searches any given root and assigns the nine fields in turn. unbind
 * may be called only once per binding.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class DailyMonitorActivity_ViewBinding implements Unbinder {
  private DailyMonitorActivity target;

  @UiThread
  public DailyMonitorActivity_ViewBinding(DailyMonitorActivity target) {
    // Using the decor view as the root means every id inside the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyMonitorActivity_ViewBinding(DailyMonitorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // message names the field that failed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBlood = Utils.findRequiredViewAsType(source, R.id.tv_blood, "field 'tvBlood'", TextView.class);
    target.tvBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar, "field 'tvBloodSugar'", TextView.class);
    target.tvBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen, "field 'tvBloodOxygen'", TextView.class);
    target.tvHeightWeight = Utils.findRequiredViewAsType(source, R.id.tv_height_weight, "field 'tvHeightWeight'", TextView.class);
    target.tvEcg = Utils.findRequiredViewAsType(source, R.id.tv_ecg, "field 'tvEcg'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.llMyself = Utils.findRequiredViewAsType(source, R.id.ll_myself, "field 'llMyself'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyMonitorActivity target = this.target;
    // A second call finds target already null and fails here instead of nulling fields on a
    // missing activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even if the activity object is still
    // referenced.
    target.recyclerView = null;
    target.tvDate = null;
    target.tvBlood = null;
    target.tvBloodSugar = null;
    target.tvBloodOxygen = null;
    target.tvHeightWeight = null;
    target.tvEcg = null;
    target.tvTemperature = null;
    target.llMyself = null;
  }
}
