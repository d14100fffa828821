/*
 * Connects the order activity's view fields to views found by id under a root view, and sends
 * clicks on the confirm button and the info panel to onViewClicked. The base class binding runs
 * first with the same target and root. unbind undoes everything in reverse: it clears the fields,
 * detaches both listeners, then unbinds the base class. A second unbind throws
 * IllegalStateException because target is cleared on the first.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderDoctorOnlineConsultActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private OrderDoctorOnlineConsultActivity target;

  /**
   * Holds the confirm view so unbind can detach its listener.
   */
  private View view2131362943;

  /**
   * Holds the info panel view for the same reason.
   */
  private View view2131361983;

  @UiThread
  public OrderDoctorOnlineConsultActivity_ViewBinding(OrderDoctorOnlineConsultActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDoctorOnlineConsultActivity_ViewBinding(final OrderDoctorOnlineConsultActivity target,
      View source) {
    // The base class binding gets the same target and root before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.mRecyclerViewService = Utils.findRequiredViewAsType(source, R.id.recyclerView_service, "field 'mRecyclerViewService'", RecyclerView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvWorkHospital = Utils.findRequiredViewAsType(source, R.id.tv_work_hospital, "field 'mTvWorkHospital'", TextView.class);
    target.mTvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mTvPatientName'", TextView.class);
    target.mTvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'mTvPatientSex'", TextView.class);
    target.mTvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'mTvPatientAge'", TextView.class);
    target.mTvPatientDisease = Utils.findRequiredViewAsType(source, R.id.tv_patient_disease, "field 'mTvPatientDisease'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131362943 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_info, "method 'onViewClicked'");
    view2131361983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDoctorOnlineConsultActivity target = this.target;
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewService = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvDepartment = null;
    target.mTvTitle = null;
    target.mLlTitle = null;
    target.mTvHospital = null;
    target.mTvWorkHospital = null;
    target.mTvPatientName = null;
    target.mTvPatientSex = null;
    target.mTvPatientAge = null;
    target.mTvPatientDisease = null;
    target.mTvPrice = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view2131362943.setOnClickListener(null);
    view2131362943 = null;
    view2131361983.setOnClickListener(null);
    view2131361983 = null;

    // The base class binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
