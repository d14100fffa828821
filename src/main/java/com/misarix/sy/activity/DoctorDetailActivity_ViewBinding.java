/*
 * Connects DoctorDetailActivity's annotated fields and click method to the views in its layout.
 * The constructor looks up every id, casts the view to the field's type and stores it on the
 * target. For the eight clickable ids it also keeps the view and attaches a debouncing listener
 * that forwards to onViewClicked. unbind reverses this by nulling the target's fields and
 * detaching the listeners, and it may run only once per instance.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brioal.starbar.StarBarView;
import com.misarix.sy.R;
import com.misarix.sy.widget.CustomGridView;
import com.misarix.sy.widget.CustomHorizonView;
import com.kyleduo.switchbutton.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class DoctorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the bindings as released.
   */
  private DoctorDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from each clickable view.
   */
  private View viewTvAptitude;

  private View viewTvSign;

  /**
   * tv_cancel_apply has a click handler but no field on the activity, so this reference is its
   * only handle.
   */
  private View viewTvCancelApply;

  private View viewTvEvaluate;

  private View viewIvBack;

  private View viewTvUnsign;

  private View viewTvConsult;

  private View viewTvCall;

  @UiThread
  public DoctorDetailActivity_ViewBinding(DoctorDetailActivity target) {
    // Binds against the window's decor view, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or holds
    // another view type, so a mismatched layout fails at bind time rather than at first use.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // A view with both a field and a click handler is found once, cast separately and remembered
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewTvSign = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a quick double tap reaches onViewClicked once; the handler receives the view and switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'onViewClicked'");
    target.tvConsult = Utils.castView(view, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    viewTvConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    viewTvEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aptitude, "field 'tvAptitude' and method 'onViewClicked'");
    target.tvAptitude = Utils.castView(view, R.id.tv_aptitude, "field 'tvAptitude'", TextView.class);
    viewTvAptitude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.rlApply = Utils.findRequiredViewAsType(source, R.id.rl_apply, "field 'rlApply'", RelativeLayout.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_unsign, "field 'tvUnsign' and method 'onViewClicked'");
    target.tvUnsign = Utils.castView(view, R.id.tv_unsign, "field 'tvUnsign'", TextView.class);
    viewTvUnsign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SwitchButton.class);
    target.llSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'llSet'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBarView.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv_1, "field 'cv1'", CustomHorizonView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv_2, "field 'cv2'", CustomHorizonView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.gvTag = Utils.findRequiredViewAsType(source, R.id.gv_tag, "field 'gvTag'", CustomGridView.class);
    // Only the listener is bound here, since the activity declares no field for this id.
    view = Utils.findRequiredView(source, R.id.tv_cancel_apply, "method 'onViewClicked'");
    viewTvCancelApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and any later access in the activity fails with a
    // NullPointerException instead of touching stale views.
    target.ll = null;
    target.tvSign = null;
    target.ivIcon = null;
    target.tvName = null;
    target.ivBack = null;
    target.tvSection = null;
    target.tvNum = null;
    target.tvConsult = null;
    target.tvCall = null;
    target.tvEvaluate = null;
    target.tvAptitude = null;
    target.tvSkill = null;
    target.tvInfo = null;
    target.tvApply = null;
    target.rlApply = null;
    target.tvGroup = null;
    target.ivSex = null;
    target.tvUnsign = null;
    target.sb = null;
    target.llSet = null;
    target.scrollView = null;
    target.starBar = null;
    target.cv1 = null;
    target.tvNum1 = null;
    target.cv2 = null;
    target.tvNum2 = null;
    target.tvStar = null;
    target.gvTag = null;

    // Removing the listeners drops the references to the activity that the views held through
    // them.
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvConsult.setOnClickListener(null);
    viewTvConsult = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewTvEvaluate.setOnClickListener(null);
    viewTvEvaluate = null;
    viewTvAptitude.setOnClickListener(null);
    viewTvAptitude = null;
    viewTvUnsign.setOnClickListener(null);
    viewTvUnsign = null;
    viewTvCancelApply.setOnClickListener(null);
    viewTvCancelApply = null;
  }
}
