/*
 * Generated view binding for the exam detail screen. The constructor finds each required view in
 * the source root, casts it to its declared type and assigns it to the activity's field. For
 * iv_choose and tv_exam_status it also installs click listeners that forward to onViewClicked. A
 * missing view or a wrong type fails inside the constructor, and the error names the quoted field.
 * unbind reverses all of this by nulling every field and detaching those two listeners.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class PrenatalExamDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the binding as already released.
   */
  private PrenatalExamDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view; the activity's own
   * field is simply nulled.
   */
  private View ivChooseView;

  private View tvExamStatusView;

  @UiThread
  public PrenatalExamDetailActivity_ViewBinding(PrenatalExamDetailActivity target) {
    // The one-argument form binds against the activity's window decor view, so the content view
    // must already be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrenatalExamDetailActivity_ViewBinding(final PrenatalExamDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvExamNum = Utils.findRequiredViewAsType(source, R.id.tv_exam_num, "field 'tvExamNum'", AppCompatTextView.class);
    // findRequiredView followed by castView is used here because the same untyped view is also
    // needed for the listener and for ivChooseView.
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", AppCompatImageView.class);
    ivChooseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which passes the
    // view on to onViewClicked so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exam_status, "field 'tvExamStatus' and method 'onViewClicked'");
    target.tvExamStatus = Utils.castView(view, R.id.tv_exam_status, "field 'tvExamStatus'", AppCompatTextView.class);
    tvExamStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views get no listeners; each lookup throws if its id is absent from source or
    // the view is not of the requested class.
    target.tvSuitableWeek = Utils.findRequiredViewAsType(source, R.id.tv_suitableWeek, "field 'tvSuitableWeek'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.tvExplainOne = Utils.findRequiredViewAsType(source, R.id.tv_explain_one, "field 'tvExplainOne'", AppCompatTextView.class);
    target.llTitleOne = Utils.findRequiredViewAsType(source, R.id.ll_title_one, "field 'llTitleOne'", LinearLayoutCompat.class);
    target.tvExplainTwo = Utils.findRequiredViewAsType(source, R.id.tv_explain_two, "field 'tvExplainTwo'", AppCompatTextView.class);
    target.llTitleTwo = Utils.findRequiredViewAsType(source, R.id.ll_title_two, "field 'llTitleTwo'", LinearLayoutCompat.class);
    target.tvExplainThree = Utils.findRequiredViewAsType(source, R.id.tv_explain_three, "field 'tvExplainThree'", AppCompatTextView.class);
    target.llTitleThree = Utils.findRequiredViewAsType(source, R.id.ll_title_three, "field 'llTitleThree'", LinearLayoutCompat.class);
    target.tvExplainFour = Utils.findRequiredViewAsType(source, R.id.tv_explain_four, "field 'tvExplainFour'", AppCompatTextView.class);
    target.llTitleFour = Utils.findRequiredViewAsType(source, R.id.ll_title_four, "field 'llTitleFour'", LinearLayoutCompat.class);
    target.tvExplainFive = Utils.findRequiredViewAsType(source, R.id.tv_explain_five, "field 'tvExplainFive'", AppCompatTextView.class);
    target.llTitleFive = Utils.findRequiredViewAsType(source, R.id.ll_title_five, "field 'llTitleFive'", LinearLayoutCompat.class);
    target.tvExplainSix = Utils.findRequiredViewAsType(source, R.id.tv_explain_six, "field 'tvExplainSix'", AppCompatTextView.class);
    target.llTitleSix = Utils.findRequiredViewAsType(source, R.id.ll_title_six, "field 'llTitleSix'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrenatalExamDetailActivity target = this.target;
    // Unbinding a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamNum = null;
    target.ivChoose = null;
    target.tvExamStatus = null;
    target.tvSuitableWeek = null;
    target.tvDate = null;
    target.tvExplainOne = null;
    target.llTitleOne = null;
    target.tvExplainTwo = null;
    target.llTitleTwo = null;
    target.tvExplainThree = null;
    target.llTitleThree = null;
    target.tvExplainFour = null;
    target.llTitleFour = null;
    target.tvExplainFive = null;
    target.llTitleFive = null;
    target.tvExplainSix = null;
    target.llTitleSix = null;

    // The listeners are removed from the kept views as well, because they capture target and would
    // otherwise still call onViewClicked.
    ivChooseView.setOnClickListener(null);
    ivChooseView = null;
    tvExamStatusView.setOnClickListener(null);
    tvExamStatusView = null;
  }
}
