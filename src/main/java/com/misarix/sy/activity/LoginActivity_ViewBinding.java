/*
 * Links LoginActivity's annotated fields and its onClick handler to views in its layout. Each
 * required view is looked up by id, and a missing view or a view of the wrong type fails with a
 * message naming the field or method. Six clickable views each get a debouncing listener that
 * forwards to target.onClick. References to those views are kept so unbind can detach the
 * listeners, and unbind can succeed only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.widget.SmileyLoadingView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * This and the other view fields are kept only so unbind can remove the click listeners it set.
   */
  private View viewTvLogin;

  private View viewTvLoginCode;

  private View viewTvForget;

  private View viewTvAgree;

  private View viewTvGetCode;

  private View viewIvClose;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mLlCode'", LinearLayout.class);
    // tv_login_code is both a field and a click target, so it is found once as a View and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'mTvLoginCode' and method 'onClick'");
    target.mTvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'mTvLoginCode'", TextView.class);
    viewTvLoginCode = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'mTvForget' and method 'onClick'");
    target.mTvForget = Utils.castView(view, R.id.tv_forget, "field 'mTvForget'", TextView.class);
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", SmileyLoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.mTvRegisterHint = Utils.findRequiredViewAsType(source, R.id.tv_register_hint, "field 'mTvRegisterHint'", TextView.class);
    target.mStatus = Utils.findRequiredView(source, R.id.status, "field 'mStatus'");
    // tv_login, tv_agree and iv_close are bound only to the method, so no field of the activity
    // receives them.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    viewTvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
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
    LoginActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity release its views after unbind.
    target.etPhone = null;
    target.etPassword = null;
    target.etCode = null;
    target.mLlCode = null;
    target.mTvLoginCode = null;
    target.mTvGetCode = null;
    target.mTvForget = null;
    target.loadingView = null;
    target.rlLoading = null;
    target.mTvRegisterHint = null;
    target.mStatus = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewTvLoginCode.setOnClickListener(null);
    viewTvLoginCode = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
