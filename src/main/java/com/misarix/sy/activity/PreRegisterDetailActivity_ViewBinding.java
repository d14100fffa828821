/*
 * Binds PreRegisterDetailActivity's seven view fields and its onViewClicked handler. It extends
 * the title-activity binding, so the base fields are bound first and cleared last.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class PreRegisterDetailActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private PreRegisterDetailActivity target;

  private View viewCall;

  private View viewConfirm;

  @UiThread
  public PreRegisterDetailActivity_ViewBinding(PreRegisterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreRegisterDetailActivity_ViewBinding(final PreRegisterDetailActivity target,
      View source) {
    // The base binding runs first, so the inherited title fields are set before this class's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'mTvType1'", TextView.class);
    target.mTvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'mTvType2'", TextView.class);
    target.mTvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type_3, "field 'mTvType3'", TextView.class);
    // The call and confirm views have no fields. Both forward to onViewClicked, which switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PreRegisterDetailActivity target = this.target;
    // A second unbind throws here, before any field is touched or super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvHospital = null;
    target.mTvDistance = null;
    target.mTvAddress = null;
    target.mTvType1 = null;
    target.mTvType2 = null;
    target.mTvType3 = null;

    viewCall.setOnClickListener(null);
    viewCall = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    // The base class's references are cleared only after this class's fields and listeners.
    super.unbind();
  }
}
