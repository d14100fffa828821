/*
 * Connects PregnantManagerActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each required view by id and assigns it to the activity's
 * field. For seven clickable ids it installs a debouncing listener that forwards to onViewClicked,
 * keeping those views so unbind can detach them. unbind clears every field and listener and may
 * run only once per binding.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class PregnantManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind.
   */
  private PregnantManagerActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View tvTodayView;
  private View prenatalExamView;
  private View bUltrasonicView;
  private View fetalEvaluateView;
  private View prenatalExamExplainView;
  private View tipView;
  private View tvRightView;

  /**
   * Looks views up under the window's decor view, so the layout must already be set with
   * setContentView, as onCreate does before ButterKnife.bind.
   */
  @UiThread
  public PregnantManagerActivity_ViewBinding(PregnantManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantManagerActivity_ViewBinding(final PregnantManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing or has
    // another type, so a layout that drops one of these ids fails at bind time.
    target.horScrollView = Utils.findRequiredViewAsType(source, R.id.horScrollView, "field 'horScrollView'", HorizontalScrollView.class);
    target.tvPregnancyLong = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_long, "field 'tvPregnancyLong'", AppCompatTextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", AppCompatTextView.class);
    target.ivBaby = Utils.findRequiredViewAsType(source, R.id.iv_baby, "field 'ivBaby'", AppCompatImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", AppCompatTextView.class);
    target.tvExpectedChildbirth = Utils.findRequiredViewAsType(source, R.id.tv_expected_childbirth, "field 'tvExpectedChildbirth'", AppCompatTextView.class);
    target.tvChildbirthLong = Utils.findRequiredViewAsType(source, R.id.tv_childbirth_long, "field 'tvChildbirthLong'", AppCompatTextView.class);
    target.tvChangeTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_change_title_one, "field 'tvChangeTitleOne'", AppCompatTextView.class);
    target.tvChangeExplainOne = Utils.findRequiredViewAsType(source, R.id.tv_change_explain_one, "field 'tvChangeExplainOne'", AppCompatTextView.class);
    target.tvChangeTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_change_title_two, "field 'tvChangeTitleTwo'", AppCompatTextView.class);
    target.tvChangeExplainTwo = Utils.findRequiredViewAsType(source, R.id.tv_change_explain_two, "field 'tvChangeExplainTwo'", AppCompatTextView.class);
    target.tvPrenatalExamExplain = Utils.findRequiredViewAsType(source, R.id.tv_prenatal_exam_explain, "field 'tvPrenatalExamExplain'", AppCompatTextView.class);
    target.tvPrenatalExamExplainTime = Utils.findRequiredViewAsType(source, R.id.tv_prenatal_exam_explain_time, "field 'tvPrenatalExamExplainTime'", AppCompatTextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", AppCompatTextView.class);
    target.tvTipExplain = Utils.findRequiredViewAsType(source, R.id.tv_tip_explain, "field 'tvTipExplain'", AppCompatTextView.class);
    // tv_today is both a field and a click target, so it is found once, cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", AppCompatTextView.class);
    tvTodayView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_prenatal_exam has no field in the activity; the view is kept here only for its listener,
    // as are the ids that follow.
    view = Utils.findRequiredView(source, R.id.ll_prenatal_exam, "method 'onViewClicked'");
    prenatalExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_b_ultrasonic, "method 'onViewClicked'");
    bUltrasonicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fetal_evaluate, "method 'onViewClicked'");
    fetalEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prenatal_exam_explain, "method 'onViewClicked'");
    prenatalExamExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tip, "method 'onViewClicked'");
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnantManagerActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from referencing the views after unbinding.
    target.horScrollView = null;
    target.tvPregnancyLong = null;
    target.tvHeight = null;
    target.ivBaby = null;
    target.tvWeight = null;
    target.tvExpectedChildbirth = null;
    target.tvChildbirthLong = null;
    target.tvChangeTitleOne = null;
    target.tvChangeExplainOne = null;
    target.tvChangeTitleTwo = null;
    target.tvChangeExplainTwo = null;
    target.tvPrenatalExamExplain = null;
    target.tvPrenatalExamExplainTime = null;
    target.tvTip = null;
    target.tvTipExplain = null;
    target.tvToday = null;

    // Removing each listener drops the view's reference back to the activity held by the anonymous
    // listener.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    prenatalExamView.setOnClickListener(null);
    prenatalExamView = null;
    bUltrasonicView.setOnClickListener(null);
    bUltrasonicView = null;
    fetalEvaluateView.setOnClickListener(null);
    fetalEvaluateView = null;
    prenatalExamExplainView.setOnClickListener(null);
    prenatalExamExplainView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
