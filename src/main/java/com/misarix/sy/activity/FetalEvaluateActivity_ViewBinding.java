/*
 * Binds FetalEvaluateActivity's four input fields and routes clicks on the evaluate view to its
 * no-argument onViewClicked. The one-argument constructor uses the window's decor view as the
 * search root, so the content view must already be set. unbind may run only once: it nulls the
 * four fields and detaches the listener, whose anonymous class holds the activity.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class FetalEvaluateActivity_ViewBinding implements Unbinder {
  private FetalEvaluateActivity target;

  private View view2131363019;

  @UiThread
  public FetalEvaluateActivity_ViewBinding(FetalEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FetalEvaluateActivity_ViewBinding(final FetalEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.etPregnantWeek = Utils.findRequiredViewAsType(source, R.id.et_pregnant_week, "field 'etPregnantWeek'", AppCompatEditText.class);
    target.etBpd = Utils.findRequiredViewAsType(source, R.id.et_bpd, "field 'etBpd'", AppCompatEditText.class);
    target.etAc = Utils.findRequiredViewAsType(source, R.id.et_ac, "field 'etAc'", AppCompatEditText.class);
    target.etFl = Utils.findRequiredViewAsType(source, R.id.et_fl, "field 'etFl'", AppCompatEditText.class);
    // The evaluate view has no activity field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "method 'onViewClicked'");
    view2131363019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FetalEvaluateActivity target = this.target;
    // Calling unbind a second time throws, because the member was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPregnantWeek = null;
    target.etBpd = null;
    target.etAc = null;
    target.etFl = null;

    view2131363019.setOnClickListener(null);
    view2131363019 = null;
  }
}
