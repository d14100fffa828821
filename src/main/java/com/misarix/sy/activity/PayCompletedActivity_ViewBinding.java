/*
 * Sends clicks on the icon and the back button of PayCompletedActivity to its onClick method
 * through DebouncingOnClickListener. No view fields are bound, so unbind only clears target and
 * detaches both listeners. A second unbind throws IllegalStateException.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class PayCompletedActivity_ViewBinding implements Unbinder {
  private PayCompletedActivity target;

  /**
   * Holds the icon view so unbind can detach its listener.
   */
  private View view2131362250;

  /**
   * Holds the back button view for the same reason.
   */
  private View view2131361933;

  @UiThread
  public PayCompletedActivity_ViewBinding(PayCompletedActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCompletedActivity_ViewBinding(final PayCompletedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_icon, "method 'onClick'");
    view2131362250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131361933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view2131362250.setOnClickListener(null);
    view2131362250 = null;
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
  }
}
