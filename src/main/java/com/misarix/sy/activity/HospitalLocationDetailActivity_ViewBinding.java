/*
 * Connects HospitalLocationDetailActivity's annotated fields and its map click handler to views in
 * the layout, and releases them again in unbind. The parent binding runs first in the constructor
 * and last in unbind, so the base class's views are bound before these and cleared after them.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class HospitalLocationDetailActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private HospitalLocationDetailActivity target;

  private View viewTvMap;

  @UiThread
  public HospitalLocationDetailActivity_ViewBinding(HospitalLocationDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalLocationDetailActivity_ViewBinding(final HospitalLocationDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.mHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mHospitalName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvHospitalTime = Utils.findRequiredViewAsType(source, R.id.tv_hospital_time, "field 'mTvHospitalTime'", TextView.class);
    target.mTvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'mTvHospitalAddress'", TextView.class);
    target.mTvHospitalPhone = Utils.findRequiredViewAsType(source, R.id.tv_hospital_phone, "field 'mTvHospitalPhone'", TextView.class);
    viewTvMap = Utils.findRequiredView(source, R.id.tv_map, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens the
    // map only once.
    viewTvMap.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HospitalLocationDetailActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHospitalName = null;
    target.mTvType = null;
    target.mTvHospitalTime = null;
    target.mTvHospitalAddress = null;
    target.mTvHospitalPhone = null;

    // Removing the listener drops the anonymous class's reference to the activity before the view
    // reference is cleared.
    viewTvMap.setOnClickListener(null);
    viewTvMap = null;

    super.unbind();
  }
}
