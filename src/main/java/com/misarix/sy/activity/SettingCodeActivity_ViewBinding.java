/*
 * Links SettingCodeActivity's annotated fields to views in its layout and routes clicks on the
 * get-code, commit and close views to its onClick. The constructor needs the layout already
 * inflated, because every lookup is required and throws if an id is missing or has the wrong type.
 * The three view2131363061-style fields keep the clickable views so unbind can detach their
 * listeners. unbind reverses all of this and may run only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class SettingCodeActivity_ViewBinding implements Unbinder {
  private SettingCodeActivity target;

  private View view2131363061;

  private View view2131362223;

  private View view2131362940;

  @UiThread
  public SettingCodeActivity_ViewBinding(SettingCodeActivity target) {
    // The one-argument form searches the window's decor view, so it works only after the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCodeActivity_ViewBinding(final SettingCodeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the id is absent or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'mEtPhone'", EditText.class);
    target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mLlCode'", LinearLayout.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // The view is both stored in a field and given a click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view2131363061 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // finished the first one, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mStatus = Utils.findRequiredView(source, R.id.status, "field 'mStatus'");
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view2131362940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131362223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingCodeActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mEtPhone = null;
    target.mLlCode = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mStatus = null;
    target.mTvCommit = null;
    target.mIvClose = null;
    target.mViewLine = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view2131363061.setOnClickListener(null);
    view2131363061 = null;
    view2131362940.setOnClickListener(null);
    view2131362940 = null;
    view2131362223.setOnClickListener(null);
    view2131362223 = null;
  }
}
