/*
 * Binds the team-detail screen's views into the TeamDetailActivity fields and routes four
 * clickable views to its onViewClicked(View). The two-argument constructor looks up every view in
 * the given root and fails if one is missing or of the wrong type. The four clickable views are
 * also kept in this object's own fields so that unbind() can detach their listeners. unbind() must
 * run once, after binding: it clears the activity's fields and the listeners, and a second call
 * throws.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brioal.starbar.StarBarView;
import com.misarix.sy.R;
import com.misarix.sy.widget.CustomGridView;
import com.misarix.sy.widget.CustomHorizonView;
import com.kyleduo.switchbutton.SwitchButton;

public class TeamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the null check there is what detects a repeated unbind.
   */
  private TeamDetailActivity target;

  /**
   * Each of these four fields holds a view that received a click listener, so unbind() can remove
   * that listener even where the activity has no field for the view.
   */
  private View view2131363290;

  private View view2131363055;

  private View view2131363370;

  private View view2131362921;

  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be somewhere in the
    // activity's current content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only names the field in the exception that ButterKnife throws when
    // the id is missing or the view has a different type.
    target.gvDoctor = Utils.findRequiredViewAsType(source, R.id.gv_doctor, "field 'gvDoctor'", CustomGridView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.gvTag = Utils.findRequiredViewAsType(source, R.id.gv_tag, "field 'gvTag'", CustomGridView.class);
    // This view serves both a field and a click handler, so it is found once as a plain View and
    // then cast, rather than being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view2131363290 = view;
    // The debouncing listener guards against rapid repeated taps; all four clickable views forward
    // the tapped view itself, so onViewClicked can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    target.llSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'llSet'", LinearLayout.class);
    target.v_bottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'v_bottom'");
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBarView.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv_1, "field 'cv1'", CustomHorizonView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv_2, "field 'cv2'", CustomHorizonView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_final_unsign, "field 'tvFinalUnsign' and method 'onViewClicked'");
    target.tvFinalUnsign = Utils.castView(view, R.id.tv_final_unsign, "field 'tvFinalUnsign'", TextView.class);
    view2131363055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlWaitSure = Utils.findRequiredViewAsType(source, R.id.rl_wait_sure, "field 'rlWaitSure'", RelativeLayout.class);
    // tv_unsign and tv_cancel_notify are only click sources with no activity field, so the stored
    // view reference is the only way to reach them again.
    view = Utils.findRequiredView(source, R.id.tv_unsign, "method 'onViewClicked'");
    view2131363370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_notify, "method 'onViewClicked'");
    view2131362921 = view;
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
    TeamDetailActivity target = this.target;
    // A second unbind(), or one after the target was cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a binding that is half torn down is never seen
    // as still bound.
    this.target = null;

    target.gvDoctor = null;
    target.tvSkill = null;
    target.tvInfo = null;
    target.gvTag = null;
    target.tvSign = null;
    target.rlSign = null;
    target.llSet = null;
    target.v_bottom = null;
    target.starBar = null;
    target.cv1 = null;
    target.tvNum1 = null;
    target.cv2 = null;
    target.tvNum2 = null;
    target.tvStar = null;
    target.sb = null;
    target.tvFinalUnsign = null;
    target.rlWaitSure = null;

    // Removing the listeners drops the anonymous classes, which capture the activity; the views
    // are then released as well.
    view2131363290.setOnClickListener(null);
    view2131363290 = null;
    view2131363055.setOnClickListener(null);
    view2131363055 = null;
    view2131363370.setOnClickListener(null);
    view2131363370 = null;
    view2131362921.setOnClickListener(null);
    view2131362921 = null;
  }
}
