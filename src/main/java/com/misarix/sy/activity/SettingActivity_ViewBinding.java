/*
 * Extends the base title-activity binding. The superclass binds the base views first, then this
 * class finds the settings screen's three labels and routes taps on six views to onClick. unbind
 * clears this class's fields and listeners, then calls the superclass unbind last so the base
 * binding clears its own part.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class SettingActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  /**
   * Kept separately from the base binding's reference so this class can tell when its own part is
   * cleared.
   */
  private SettingActivity target;

  private View viewTvExitLogin;

  private View viewLlCache;

  private View viewLlChangPhone;

  private View viewLlChangPwd;

  private View viewLlAuthorize;

  private View viewLlMessage;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The base views are bound before this screen's views.
    super(target, source);

    this.target = target;

    View view;
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    // tv_exit_login is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onClick'");
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    viewTvExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The five rows are only click sources. These fields are the only references unbind has to
    // detach them.
    view = Utils.findRequiredView(source, R.id.ll_cache, "method 'onClick'");
    viewLlCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chang_phone, "method 'onClick'");
    viewLlChangPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chang_pwd, "method 'onClick'");
    viewLlChangPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_authorize, "method 'onClick'");
    viewLlAuthorize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    viewLlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws here, before anything is cleared and before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCacheSize = null;
    target.tvExitLogin = null;
    target.mTvPhone = null;

    // Each listener captures target, so detaching them stops the views from keeping the activity
    // reachable.
    viewTvExitLogin.setOnClickListener(null);
    viewTvExitLogin = null;
    viewLlCache.setOnClickListener(null);
    viewLlCache = null;
    viewLlChangPhone.setOnClickListener(null);
    viewLlChangPhone = null;
    viewLlChangPwd.setOnClickListener(null);
    viewLlChangPwd = null;
    viewLlAuthorize.setOnClickListener(null);
    viewLlAuthorize = null;
    viewLlMessage.setOnClickListener(null);
    viewLlMessage = null;

    // Runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
