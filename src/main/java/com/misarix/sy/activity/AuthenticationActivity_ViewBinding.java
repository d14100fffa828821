/*
 * ButterKnife view binding for AuthenticationActivity, with no base binding. It injects seventeen
 * views into the target's fields and wires eleven clickable views to the single method
 * target.onViewClicked, passing the clicked view. Views that are both fields and click targets are
 * looked up once with findRequiredView and then cast. unbind nulls every injected field, removes
 * every listener and forbids a second call.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; nulling it marks the binding as cleared.
   */
  private AuthenticationActivity target;

  /**
   * These eleven View fields exist only so unbind can remove each click listener; they parallel
   * the clickable ids bound in the constructor.
   */
  private View viewBtnAuthentication;

  private View viewTvOther;

  private View viewTvGetCode;

  private View viewTvDiabetes;

  private View viewTvHighBlood;

  private View viewTvMentalDisease;

  private View viewTvSigned;

  private View viewTvNotSign;

  private View viewTvTuberculosis;

  private View viewRlInsurance;

  private View viewRlRegion;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the decor view as the search root, so every id must lie within the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if an id is missing or has the wrong type;
    // the quoted text names the field in that message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    // tv_get_code is both a field and a click target: it is found once as a View, cast to TextView
    // for the field, and the same instance gets the listener.
    viewTvGetCode = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(viewTvGetCode, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // Each listener is a separate DebouncingOnClickListener, and all of them forward to the same
    // onViewClicked.
    viewTvGetCode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewBtnAuthentication = Utils.findRequiredView(source, R.id.btn_authentication, "field 'btnAuthentication' and method 'onViewClicked'");
    target.btnAuthentication = Utils.castView(viewBtnAuthentication, R.id.btn_authentication, "field 'btnAuthentication'", Button.class);
    viewBtnAuthentication.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvHighBlood = Utils.findRequiredView(source, R.id.tv_high_blood, "field 'tvHighBlood' and method 'onViewClicked'");
    target.tvHighBlood = Utils.castView(viewTvHighBlood, R.id.tv_high_blood, "field 'tvHighBlood'", TextView.class);
    viewTvHighBlood.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvDiabetes = Utils.findRequiredView(source, R.id.tv_diabetes, "field 'tvDiabetes' and method 'onViewClicked'");
    target.tvDiabetes = Utils.castView(viewTvDiabetes, R.id.tv_diabetes, "field 'tvDiabetes'", TextView.class);
    viewTvDiabetes.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvMentalDisease = Utils.findRequiredView(source, R.id.tv_mental_disease, "field 'tvMentalDisease' and method 'onViewClicked'");
    target.tvMentalDisease = Utils.castView(viewTvMentalDisease, R.id.tv_mental_disease, "field 'tvMentalDisease'", TextView.class);
    viewTvMentalDisease.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvTuberculosis = Utils.findRequiredView(source, R.id.tv_tuberculosis, "field 'tvTuberculosis' and method 'onViewClicked'");
    target.tvTuberculosis = Utils.castView(viewTvTuberculosis, R.id.tv_tuberculosis, "field 'tvTuberculosis'", TextView.class);
    viewTvTuberculosis.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvNotSign = Utils.findRequiredView(source, R.id.tv_not_sign, "field 'tvNotSign' and method 'onViewClicked'");
    target.tvNotSign = Utils.castView(viewTvNotSign, R.id.tv_not_sign, "field 'tvNotSign'", TextView.class);
    viewTvNotSign.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvSigned = Utils.findRequiredView(source, R.id.tv_signed, "field 'tvSigned' and method 'onViewClicked'");
    target.tvSigned = Utils.castView(viewTvSigned, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    viewTvSigned.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTvOther = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = Utils.castView(viewTvOther, R.id.tv_other, "field 'tvOther'", TextView.class);
    viewTvOther.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recyclerView and tvInsurance are injected only as fields and get no click handling here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    // rl_region and rl_insurance are click targets only; they are not stored on the target, just
    // in this binding for later cleanup.
    viewRlRegion = Utils.findRequiredView(source, R.id.rl_region, "method 'onViewClicked'");
    viewRlRegion.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewRlInsurance = Utils.findRequiredView(source, R.id.rl_insurance, "method 'onViewClicked'");
    viewRlInsurance.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen injected fields are nulled so the activity no longer holds its views after
    // unbinding.
    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvRegion = null;
    target.etDetailedAddress = null;
    target.tvGetCode = null;
    target.btnAuthentication = null;
    target.tvHighBlood = null;
    target.tvDiabetes = null;
    target.tvMentalDisease = null;
    target.tvTuberculosis = null;
    target.tvNotSign = null;
    target.tvSigned = null;
    target.tvOther = null;
    target.recyclerView = null;
    target.tvInsurance = null;

    // Listeners are removed before each reference is dropped, so the views no longer call back
    // into the old target.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnAuthentication.setOnClickListener(null);
    viewBtnAuthentication = null;
    viewTvHighBlood.setOnClickListener(null);
    viewTvHighBlood = null;
    viewTvDiabetes.setOnClickListener(null);
    viewTvDiabetes = null;
    viewTvMentalDisease.setOnClickListener(null);
    viewTvMentalDisease = null;
    viewTvTuberculosis.setOnClickListener(null);
    viewTvTuberculosis = null;
    viewTvNotSign.setOnClickListener(null);
    viewTvNotSign = null;
    viewTvSigned.setOnClickListener(null);
    viewTvSigned = null;
    viewTvOther.setOnClickListener(null);
    viewTvOther = null;
    viewRlRegion.setOnClickListener(null);
    viewRlRegion = null;
    viewRlInsurance.setOnClickListener(null);
    viewRlInsurance = null;
  }
}
