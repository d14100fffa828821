/*
 * Wires DoctorInfoDetailActivity's annotated fields to views found by id and routes clicks on
 * three of them to onViewClicked. The one-argument constructor uses the window's decor view as the
 * root for lookups. Each lookup uses ButterKnife's required-view helpers, which throw if the id is
 * missing or the view has the wrong type, and the description strings name the field in that
 * error. unbind clears every field and the three listeners exactly once, then lets the base class
 * clear its own bindings.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class DoctorInfoDetailActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DoctorInfoDetailActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View clInfoClickView;
  private View tvMoreScoreClickView;
  private View tvConfirmClickView;

  @UiThread
  public DoctorInfoDetailActivity_ViewBinding(DoctorInfoDetailActivity target) {
    // The decor view is the window's root, so lookups cover the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorInfoDetailActivity_ViewBinding(final DoctorInfoDetailActivity target, View source) {
    // The base title class binds its own views first, before this class looks up the detail views.
    super(target, source);

    this.target = target;

    // Reused as a temporary for each clickable view, which needs both a field cast and a listener.
    View view;
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvWorkHospital = Utils.findRequiredViewAsType(source, R.id.tv_work_hospital, "field 'mTvWorkHospital'", TextView.class);
    // The message names both the field and the method, because this view is used for both.
    view = Utils.findRequiredView(source, R.id.cl_info, "field 'mClInfo' and method 'onViewClicked'");
    target.mClInfo = Utils.castView(view, R.id.cl_info, "field 'mClInfo'", ConstraintLayout.class);
    clInfoClickView = view;
    // The debouncing listener ignores clicks that arrive before its reset runs, so a quick double
    // tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'mTvServiceNum'", TextView.class);
    target.mTvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'mTvServiceTitle'", TextView.class);
    target.mGuidelineLeft = Utils.findRequiredViewAsType(source, R.id.guidelineLeft, "field 'mGuidelineLeft'", Guideline.class);
    target.mTvScoreNum = Utils.findRequiredViewAsType(source, R.id.tv_score_num, "field 'mTvScoreNum'", TextView.class);
    target.mTvScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'mTvScoreTitle'", TextView.class);
    target.mGuidelineRight = Utils.findRequiredViewAsType(source, R.id.guidelineRight, "field 'mGuidelineRight'", Guideline.class);
    target.mTvTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_time_num, "field 'mTvTimeNum'", TextView.class);
    target.mTvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'mTvTimeTitle'", TextView.class);
    target.mTvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_good_at, "field 'mTvGoodAt'", TextView.class);
    target.mRecyclerViewService = Utils.findRequiredViewAsType(source, R.id.recyclerView_service, "field 'mRecyclerViewService'", RecyclerView.class);
    target.mRecyclerViewScore = Utils.findRequiredViewAsType(source, R.id.recyclerView_score, "field 'mRecyclerViewScore'", RecyclerView.class);
    target.mTvNoScore = Utils.findRequiredViewAsType(source, R.id.tv_noscore, "field 'mTvNoScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_score, "field 'mTvMoreScore' and method 'onViewClicked'");
    target.mTvMoreScore = Utils.castView(view, R.id.tv_more_score, "field 'mTvMoreScore'", TextView.class);
    tvMoreScoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'mTvOnline'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorInfoDetailActivity target = this.target;
    // A second call fails here because the field was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a failure later in unbind leaves this binding marked
    // as unbound.
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvDepartment = null;
    target.mTvTitle = null;
    target.mLlTitle = null;
    target.mTvHospital = null;
    target.mTvWorkHospital = null;
    target.mClInfo = null;
    target.mTvServiceNum = null;
    target.mTvServiceTitle = null;
    target.mGuidelineLeft = null;
    target.mTvScoreNum = null;
    target.mTvScoreTitle = null;
    target.mGuidelineRight = null;
    target.mTvTimeNum = null;
    target.mTvTimeTitle = null;
    target.mTvGoodAt = null;
    target.mRecyclerViewService = null;
    target.mRecyclerViewScore = null;
    target.mTvNoScore = null;
    target.mTvMoreScore = null;
    target.mTvConfirm = null;
    target.mTvOnline = null;

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // activity.
    clInfoClickView.setOnClickListener(null);
    clInfoClickView = null;
    tvMoreScoreClickView.setOnClickListener(null);
    tvMoreScoreClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;

    // The base class clears its own fields last, matching the order used in the constructor.
    super.unbind();
  }
}
