/*
 * Fills GlhSelectPayActivity's five view fields and sends clicks on the pay button, the Alipay row
 * and the WeChat row to onViewClicked. The base title binding runs first in the constructor.
 * unbind clears the fields, removes all three listeners and then calls the base unbind. The
 * clicked views are kept in fields so their listeners can be removed, and a second unbind throws
 * IllegalStateException because the target is already null.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;
import com.misarix.sy.widget.SmileyLoadingView;

@SuppressWarnings({"unchecked"})
public class GlhSelectPayActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
    private GlhSelectPayActivity target;

    // References to the pay button and the two payment rows, kept only so unbind can detach their
    // listeners.
    private View view2131363201;
    private View view2131362628;
    private View view2131362691;

    @UiThread
    public GlhSelectPayActivity_ViewBinding(GlhSelectPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GlhSelectPayActivity_ViewBinding(GlhSelectPayActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The check-mark images get no listener; taps arrive through the rl_wx and rl_ali rows
        // around them.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view2131363201 = view;
        // All three listeners forward to the same onViewClicked, which tells them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", SmileyLoadingView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        // This row has no field in the activity, so the view is only looked up to attach its
        // listener, and it is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.rl_ali, "method 'onViewClicked'");
        view2131362628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
        view2131362691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GlhSelectPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv1 = null;
        target.iv2 = null;
        target.tvPay = null;
        target.loadingView = null;
        target.rlLoading = null;

        // Listeners are removed after the fields are cleared, so no later click reaches an
        // activity whose views are null.
        view2131363201.setOnClickListener(null);
        view2131363201 = null;
        view2131362628.setOnClickListener(null);
        view2131362628 = null;
        view2131362691.setOnClickListener(null);
        view2131362691 = null;

        // The base unbind runs last, after this class has released its own state.
        super.unbind();
    }
}
