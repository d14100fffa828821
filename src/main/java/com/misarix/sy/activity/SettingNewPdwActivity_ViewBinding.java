/*
 * Binds SettingNewPdwActivity's title, two password inputs and status view from its layout, and
 * routes clicks on the commit and close views to onClick. The commit and close views are not
 * assigned to any activity field; they are kept here only so unbind can detach their listeners.
 * unbind clears the activity's fields and throws if it is called a second time.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class SettingNewPdwActivity_ViewBinding implements Unbinder {
  private SettingNewPdwActivity target;

  private View view2131362940;

  private View view2131362223;

  @UiThread
  public SettingNewPdwActivity_ViewBinding(SettingNewPdwActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNewPdwActivity_ViewBinding(final SettingNewPdwActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'mEtPsw'", EditText.class);
    target.mEtPswAgain = Utils.findRequiredViewAsType(source, R.id.et_psw_again, "field 'mEtPswAgain'", EditText.class);
    target.mStatus = Utils.findRequiredView(source, R.id.status, "field 'mStatus'");
    // The description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131362940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131362223 = view;
    // Debouncing drops repeat taps that arrive before the first click has been handled, so commit
    // cannot send two requests at once.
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
    SettingNewPdwActivity target = this.target;
    // Guards against a second call, which would otherwise hit the listener removal below on views
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mEtPsw = null;
    target.mEtPswAgain = null;
    target.mStatus = null;

    // Detaching the listeners releases the anonymous classes that hold target, so the views stop
    // referencing the activity.
    view2131362940.setOnClickListener(null);
    view2131362940 = null;
    view2131362223.setOnClickListener(null);
    view2131362223 = null;
  }
}
