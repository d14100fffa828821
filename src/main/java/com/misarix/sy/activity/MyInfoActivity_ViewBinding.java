/*
 * Connects MyInfoActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each ID in the source view and stores it in the matching field of the
 * activity. Eleven row layouts get a click listener that forwards to target.onClick. The row views
 * are also kept in this class, so unbind can detach those listeners and clear the fields again.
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

import com.misarix.sy.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MyInfoActivity target;

  /**
   * These references exist only so unbind can remove the click listeners. Rows that also have a
   * field in the activity share the same view object.
   */
  private View viewRlHeight;
  private View viewRlWeight;
  private View viewRlJob;
  private View viewRlEducation;
  private View viewRlNickName;
  private View viewRlName;
  private View viewRlSex;
  private View viewRlBirth;
  private View viewRlIdcard;
  private View viewRlPhoneNum;
  private View viewRlAddress;

  /**
   * Uses the window's decor view as the source, so IDs are searched across the whole activity
   * layout.
   */
  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    // One lookup serves two purposes here: it fills the rlHeight field and receives the click
    // listener, so the field and the click target are always the same view.
    view = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight' and method 'onClick'");
    target.rlHeight = Utils.castView(view, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
    viewRlHeight = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a double tap does not open an editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rlWeight' and method 'onClick'");
    target.rlWeight = Utils.castView(view, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
    viewRlWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_job, "field 'rlJob' and method 'onClick'");
    target.rlJob = Utils.castView(view, R.id.rl_job, "field 'rlJob'", RelativeLayout.class);
    viewRlJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rlEducation' and method 'onClick'");
    target.rlEducation = Utils.castView(view, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    viewRlEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is only assigned to a field; no click listener is attached to it.
    target.llFromFamilyCircle = Utils.findRequiredViewAsType(source, R.id.ll_from_family_circle, "field 'llFromFamilyCircle'", LinearLayout.class);
    // Rows from here down have no field in the activity. Only the view is kept here, so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'onClick'");
    viewRlNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    viewRlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    viewRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birth, "method 'onClick'");
    viewRlBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_idcard, "method 'onClick'");
    viewRlIdcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_num, "method 'onClick'");
    viewRlPhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor. Calling it twice throws IllegalStateException, because target is set
   * to null before any fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared, so code that reads them after unbinding gets null rather
    // than a detached view.
    target.tvName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvIdcard = null;
    target.tvAddress = null;
    target.tvNickName = null;
    target.tvBirth = null;
    target.tvHeight = null;
    target.rlHeight = null;
    target.tvWeight = null;
    target.rlWeight = null;
    target.tvJob = null;
    target.rlJob = null;
    target.tvEducation = null;
    target.rlEducation = null;
    target.llFromFamilyCircle = null;

    // Each listener holds a reference to the activity. Setting the listeners to null stops the row
    // views from keeping the activity reachable.
    viewRlHeight.setOnClickListener(null);
    viewRlHeight = null;
    viewRlWeight.setOnClickListener(null);
    viewRlWeight = null;
    viewRlJob.setOnClickListener(null);
    viewRlJob = null;
    viewRlEducation.setOnClickListener(null);
    viewRlEducation = null;
    viewRlNickName.setOnClickListener(null);
    viewRlNickName = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewRlBirth.setOnClickListener(null);
    viewRlBirth = null;
    viewRlIdcard.setOnClickListener(null);
    viewRlIdcard = null;
    viewRlPhoneNum.setOnClickListener(null);
    viewRlPhoneNum = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
  }
}
