/*
 * Connects the layout of SignForOldActivity to its fields and clicks, using ButterKnife helpers.
 * The constructor looks up each required view in source, casts it and stores it on target. A view
 * that takes clicks also gets a debouncing listener and is kept in one of this object's view
 * fields. unbind later nulls the target's fields and detaches those listeners. The binding must be
 * created on the UI thread after the layout exists, and unbind may run only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

/**
 * Binds the form of the sign-for-family screen. Every click id of its @OnClick calls the same
 * onClick(View), which tells them apart by view id.
 */
public class SignForOldActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null first, so a second unbind
   * finds null here and throws.
   */
  private SignForOldActivity target;

  /**
   * Each field like this holds one view that got a click listener, whether or not the activity
   * also keeps it, so unbind can detach that exact listener.
   */
  private View viewBtnAuthentication;

  private View viewTvGetCode;

  private View viewTvSigned;

  private View viewTvNotSign;

  private View viewTvHighBlood;

  private View viewTvDiabetes;

  private View viewTvMentalDisease;

  private View viewTvTuberculosis;

  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  private View viewTv4;

  private View viewTv5;

  private View viewTv6;

  private View viewTv7;

  private View viewTv8;

  private View viewTv9;

  private View viewTvRegisterProtocol;

  private View viewRlRegion;

  private View viewRlInsurance;

  /**
   * Binds against the window's decor view, so setContentView must already have run; otherwise the
   * first lookup finds no et_name and throws.
   */
  @UiThread
  public SignForOldActivity_ViewBinding(SignForOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignForOldActivity_ViewBinding(final SignForOldActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the view found, which is then cast, remembered and
    // given a listener.
    View view;
    // A missing id or a view of another class makes the lookup throw IllegalStateException, with
    // the quoted field name in the message, so binding stops at the first bad view.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // The lookup and the cast are split because the same uncast view also needs a listener; the
    // message names both the field and onClick, so a missing btn_authentication reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_authentication, "field 'btnAuthentication' and method 'onClick'");
    target.btnAuthentication = Utils.castView(view, R.id.btn_authentication, "field 'btnAuthentication'", Button.class);
    viewBtnAuthentication = view;
    // The debouncing listener drops rapid repeat taps. It passes the tapped view itself on, so
    // target.onClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvRegion is bound without a listener; clicks for the region come from rl_region, bound near
    // the end.
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field bindings like this one need only the lookup and the cast, so they leave no view
    // field behind.
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_signed, "field 'tvSigned' and method 'onClick'");
    target.tvSigned = Utils.castView(view, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    viewTvSigned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_sign, "field 'tvNotSign' and method 'onClick'");
    target.tvNotSign = Utils.castView(view, R.id.tv_not_sign, "field 'tvNotSign'", TextView.class);
    viewTvNotSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvInsurance likewise takes no clicks itself; rl_insurance carries the insurance click.
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_high_blood, "field 'tvHighBlood' and method 'onClick'");
    target.tvHighBlood = Utils.castView(view, R.id.tv_high_blood, "field 'tvHighBlood'", TextView.class);
    viewTvHighBlood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diabetes, "field 'tvDiabetes' and method 'onClick'");
    target.tvDiabetes = Utils.castView(view, R.id.tv_diabetes, "field 'tvDiabetes'", TextView.class);
    viewTvDiabetes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mental_disease, "field 'tvMentalDisease' and method 'onClick'");
    target.tvMentalDisease = Utils.castView(view, R.id.tv_mental_disease, "field 'tvMentalDisease'", TextView.class);
    viewTvMentalDisease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuberculosis, "field 'tvTuberculosis' and method 'onClick'");
    target.tvTuberculosis = Utils.castView(view, R.id.tv_tuberculosis, "field 'tvTuberculosis'", TextView.class);
    viewTvTuberculosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvOther is the one view in this run that takes no clicks.
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    // tv_1 through tv_9 are bound the same way: field, kept view, then a listener that calls
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    viewTv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv5' and method 'onClick'");
    target.tv5 = Utils.castView(view, R.id.tv_5, "field 'tv5'", TextView.class);
    viewTv5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv6' and method 'onClick'");
    target.tv6 = Utils.castView(view, R.id.tv_6, "field 'tv6'", TextView.class);
    viewTv6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv7' and method 'onClick'");
    target.tv7 = Utils.castView(view, R.id.tv_7, "field 'tv7'", TextView.class);
    viewTv7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "field 'tv8' and method 'onClick'");
    target.tv8 = Utils.castView(view, R.id.tv_8, "field 'tv8'", TextView.class);
    viewTv8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'tv9' and method 'onClick'");
    target.tv9 = Utils.castView(view, R.id.tv_9, "field 'tv9'", TextView.class);
    viewTv9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These last three fields take no clicks, so unbind only nulls them.
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    target.EtSelected = Utils.findRequiredViewAsType(source, R.id.et_selected, "field 'EtSelected'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Click-only views are kept in fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_register_protocol, "method 'onClick'");
    viewTvRegisterProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_region has no field on the activity; only its listener is bound, and viewRlRegion keeps
    // the view for unbind.
    view = Utils.findRequiredView(source, R.id.rl_region, "method 'onClick'");
    viewRlRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_insurance, "method 'onClick'");
    viewRlInsurance = view;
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
    SignForOldActivity target = this.target;
    // Because target was set to null on the first call, a repeated unbind throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the activity is no longer held by this binding once unbind
    // starts.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so the old views
    // can be collected after destroy.
    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etCode = null;
    target.cb = null;
    target.btnAuthentication = null;
    target.tvRegion = null;
    target.tvGetCode = null;
    target.etDetailedAddress = null;
    target.tvSigned = null;
    target.tvNotSign = null;
    target.tvInsurance = null;
    target.tvHighBlood = null;
    target.tvDiabetes = null;
    target.tvMentalDisease = null;
    target.tvTuberculosis = null;
    target.tvOther = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.gridLayout = null;
    target.EtSelected = null;
    target.recyclerView = null;

    // Each listener holds target through its closure. Setting it to null stops a late click from
    // reaching the activity, and nulling the field releases the view too.
    viewBtnAuthentication.setOnClickListener(null);
    viewBtnAuthentication = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvSigned.setOnClickListener(null);
    viewTvSigned = null;
    viewTvNotSign.setOnClickListener(null);
    viewTvNotSign = null;
    viewTvHighBlood.setOnClickListener(null);
    viewTvHighBlood = null;
    viewTvDiabetes.setOnClickListener(null);
    viewTvDiabetes = null;
    viewTvMentalDisease.setOnClickListener(null);
    viewTvMentalDisease = null;
    viewTvTuberculosis.setOnClickListener(null);
    viewTvTuberculosis = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewTv4.setOnClickListener(null);
    viewTv4 = null;
    viewTv5.setOnClickListener(null);
    viewTv5 = null;
    viewTv6.setOnClickListener(null);
    viewTv6 = null;
    viewTv7.setOnClickListener(null);
    viewTv7 = null;
    viewTv8.setOnClickListener(null);
    viewTv8 = null;
    viewTv9.setOnClickListener(null);
    viewTv9 = null;
    viewTvRegisterProtocol.setOnClickListener(null);
    viewTvRegisterProtocol = null;
    viewRlRegion.setOnClickListener(null);
    viewRlRegion = null;
    viewRlInsurance.setOnClickListener(null);
    viewRlInsurance = null;
  }
}
