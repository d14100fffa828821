/*
 * Connects PaySelectActivity's annotated view fields to views found under a root view, and sends
 * clicks on the buy button and the three payment rows to the activity's onClick. unbind reverses
 * this: it nulls the fields and removes the listeners, and it may be called only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.widget.SmileyLoadingView;

public class PaySelectActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private PaySelectActivity target;

    /**
     * These fields keep the four clickable views so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View view2131361934;
    private View view2131362629;
    private View view2131362692;
    private View view2131362668;

    @UiThread
    public PaySelectActivity_ViewBinding(PaySelectActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, as onCreate
        // does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySelectActivity_ViewBinding(final PaySelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        view2131361934 = view;
        // The debouncing listener filters rapid repeat clicks and forwards the rest to the
        // activity's single onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onClick'");
        target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        view2131362629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wxpayment, "field 'rlWxpayment' and method 'onClick'");
        target.rlWxpayment = Utils.castView(view, R.id.rl_wxpayment, "field 'rlWxpayment'", RelativeLayout.class);
        view2131362692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_offline_payment, "field 'rlOfflinePayment' and method 'onClick'");
        target.rlOfflinePayment = Utils.castView(view, R.id.rl_offline_payment, "field 'rlOfflinePayment'", RelativeLayout.class);
        view2131362668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The loading views are only looked up and cast. They get no click listener.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", SmileyLoadingView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first so that any further call fails fast. Then the activity's
        // fields and the click listeners are released.
        PaySelectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnBuy = null;
        target.rlAlipay = null;
        target.rlWxpayment = null;
        target.rlOfflinePayment = null;
        target.loadingView = null;
        target.rlLoading = null;

        view2131361934.setOnClickListener(null);
        view2131361934 = null;
        view2131362629.setOnClickListener(null);
        view2131362629 = null;
        view2131362692.setOnClickListener(null);
        view2131362692 = null;
        view2131362668.setOnClickListener(null);
        view2131362668 = null;
    }
}
