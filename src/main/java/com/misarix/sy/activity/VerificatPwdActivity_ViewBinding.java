/*
 * Binds the password check screen's phone label, password field and confirm button on top of the
 * title-bar base binding, and routes confirm taps to onViewClicked(). The base binding runs first;
 * unbind() clears this class's fields and the confirm listener, then hands off to the base unbind.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;
import com.misarix.sy.widget.PasswordEditText;

public class VerificatPwdActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private VerificatPwdActivity target;

  private View view2131362943;

  @UiThread
  public VerificatPwdActivity_ViewBinding(VerificatPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificatPwdActivity_ViewBinding(final VerificatPwdActivity target, View source) {
    // The base class binds the shared title views before this class's lookups run.
    super(target, source);

    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    // The confirm view is kept so unbind() can detach its listener later.
    view2131362943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerificatPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mEtPwd = null;
    target.mTvConfirm = null;

    view2131362943.setOnClickListener(null);
    view2131362943 = null;

    // The base class clears its own fields and has its own guard, so it is called last, after this
    // class's state is cleared.
    super.unbind();
  }
}
