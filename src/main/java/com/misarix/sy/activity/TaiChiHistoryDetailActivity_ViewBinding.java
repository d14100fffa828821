/*
 * Connects TaiChiHistoryDetailActivity to its layout by assigning the PointerView and five
 * TextViews to the activity's fields. It also attaches DebouncingOnClickListeners to the back
 * button and to tv_right. Both listeners call the same onViewClicked(View) and pass the clicked
 * view, so the activity branches on its id. unbind reverses the setup: it nulls every bound field,
 * detaches both listeners and forgets the button references. A second unbind call throws.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.widget.PointerView;

public class TaiChiHistoryDetailActivity_ViewBinding implements Unbinder {
    private TaiChiHistoryDetailActivity target;

    /**
     * These two fields hold the back button and the tv_right view so that unbind can remove their
     * listeners.
     */
    private View view2131362205;
    private View view2131363259;

    @UiThread
    public TaiChiHistoryDetailActivity_ViewBinding(TaiChiHistoryDetailActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaiChiHistoryDetailActivity_ViewBinding(final TaiChiHistoryDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the layout has no view with that id, so the layout
        // must define all six ids.
        target.pointView = Utils.findRequiredViewAsType(source, R.id.pointView, "field 'pointView'", PointerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
        target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
        target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
        target.tvHealthAdvice = Utils.findRequiredViewAsType(source, R.id.tv_health_advice, "field 'tvHealthAdvice'", TextView.class);
        // The variable view is reused for both buttons, so each one is saved to its own field
        // before the next lookup.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131362205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view2131363259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so that the activity's switch can tell which
                // button was pressed.
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaiChiHistoryDetailActivity target = this.target;
        // target is set to null first, so the bindings are released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pointView = null;
        target.tvTime = null;
        target.tvConsume = null;
        target.tvSpeed = null;
        target.tvHeartRate = null;
        target.tvHealthAdvice = null;

        // Both listeners are removed so that the views no longer call back into the activity.
        view2131362205.setOnClickListener(null);
        view2131362205 = null;
        view2131363259.setOnClickListener(null);
        view2131363259 = null;
    }
}
