/*
 * Connects PeopleInvitActivity's annotated fields to the views in its window and forwards clicks
 * on five views to its onClick. The constructor finds each view, assigns it to the activity, and
 * keeps the clickable ones in the view2131… fields. unbind later clears the activity's fields and
 * detaches those listeners. The binding holds the target until unbind, and unbind may run only
 * once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PeopleInvitActivity_ViewBinding implements Unbinder {
  private PeopleInvitActivity target;

  private View view2131361938;

  private View view2131362665;

  private View view2131362484;

  private View view2131362445;

  private View view2131362455;

  @UiThread
  public PeopleInvitActivity_ViewBinding(PeopleInvitActivity target) {
    // Uses the decor view so every id is looked up in the activity's whole window; setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleInvitActivity_ViewBinding(final PeopleInvitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // change shows up here at bind time rather than later.
    target.llNoRegister = Utils.findRequiredViewAsType(source, R.id.ll_no_register, "field 'llNoRegister'", LinearLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvPhone'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SwitchButton.class);
    // btn_invitation is both a field and a click source, so it is found once, cast for the field,
    // and the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_invitation, "field 'btnInvitation' and method 'onClick'");
    target.btnInvitation = Utils.castView(view, R.id.btn_invitation, "field 'btnInvitation'", Button.class);
    view2131361938 = view;
    // The listener ignores a click that follows another too quickly, then passes the view to the
    // activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSpecialNum = Utils.findRequiredViewAsType(source, R.id.tv_special_num, "field 'tvSpecialNum'", TextView.class);
    target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // rl_nick_name, ll_wx_invit, ll_qq_invit and ll_sms_invit have no field; each View is kept
    // only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'onClick'");
    view2131362665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_invit, "method 'onClick'");
    view2131362484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_invit, "method 'onClick'");
    view2131362445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms_invit, "method 'onClick'");
    view2131362455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleInvitActivity target = this.target;
    // Nulling target first makes a second unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoRegister = null;
    target.ivPicture = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvPhoneNum = null;
    target.tvCall = null;
    target.sb = null;
    target.btnInvitation = null;
    target.tvSpecialNum = null;
    target.rlNormal = null;
    target.tvNickname = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
    view2131362665.setOnClickListener(null);
    view2131362665 = null;
    view2131362484.setOnClickListener(null);
    view2131362484 = null;
    view2131362445.setOnClickListener(null);
    view2131362445 = null;
    view2131362455.setOnClickListener(null);
    view2131362455 = null;
  }
}
