/*
 * Connects TaiChiHistoryActivity to its layout by looking up the ListView under R.id.lv and the
 * back button under R.id.iv_back. The back button gets a DebouncingOnClickListener that calls the
 * activity's onViewClicked. unbind clears these references and removes the listener, and it may
 * run only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class TaiChiHistoryActivity_ViewBinding implements Unbinder {
    private TaiChiHistoryActivity target;

    /**
     * Holds the back button so unbind can remove its listener.
     */
    private View view2131362205;

    @UiThread
    public TaiChiHistoryActivity_ViewBinding(TaiChiHistoryActivity target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaiChiHistoryActivity_ViewBinding(final TaiChiHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131362205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaiChiHistoryActivity target = this.target;
        // A second unbind call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;

        view2131362205.setOnClickListener(null);
        view2131362205 = null;
    }
}
