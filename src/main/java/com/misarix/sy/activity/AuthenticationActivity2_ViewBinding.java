/*
 * ButterKnife view binding for AuthenticationActivity2. The base title-activity binding runs
 * first, then etName and etNum are injected and tv_confirm's clicks are sent to onViewClicked.
 * unbind undoes this in reverse and calls the base unbind last.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;
import com.glh.glhsdk.widget.IDCardKeyboardEt;

public class AuthenticationActivity2_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private AuthenticationActivity2 target;

  private View viewTvConfirm;

  @UiThread
  public AuthenticationActivity2_ViewBinding(AuthenticationActivity2 target) {
    // The one-argument form binds against the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity2_ViewBinding(final AuthenticationActivity2 target, View source) {
    super(target, source);

    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", IDCardKeyboardEt.class);
    // The confirm view is kept in a field only so unbind can detach its listener;
    // DebouncingOnClickListener ignores rapid repeat taps.
    viewTvConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationActivity2 target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etNum = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;

    super.unbind();
  }
}
