/*
 * Finds the payment screen's two channel icons, pay button and loading views inside a root view,
 * and assigns them to the activity's fields. Taps on the pay button and on the two channel rows
 * all go to onViewClicked. unbind clears those fields and listeners, and a second call throws.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.widget.SmileyLoadingView;

public class SelectPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private SelectPayActivity target;

  private View viewTvPay;

  private View viewRlAli;

  private View viewRlWx;

  @UiThread
  public SelectPayActivity_ViewBinding(SelectPayActivity target) {
    // Binds against the decor view, so the payment layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayActivity_ViewBinding(final SelectPayActivity target, View source) {
    this.target = target;

    View view;
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    // tv_pay is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", SmileyLoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    // The channel rows have no activity field; viewRlAli and viewRlWx are the only references
    // unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.rl_ali, "method 'onViewClicked'");
    viewRlAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    viewRlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as cleared even if a later step throws.
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.tvPay = null;
    target.loadingView = null;
    target.rlLoading = null;

    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewRlAli.setOnClickListener(null);
    viewRlAli = null;
    viewRlWx.setOnClickListener(null);
    viewRlWx = null;
  }
}
