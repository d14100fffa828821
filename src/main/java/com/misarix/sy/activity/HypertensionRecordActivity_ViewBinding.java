/*
 * Connects the blood pressure screen's views for ButterKnife. The constructor looks up the two
 * inputs and the date label by id. It routes clicks on the date row and on the save button to
 * onViewClicked, which tells them apart by view id. The two clickable views are kept so unbind can
 * detach their listeners. unbind clears every reference and may run only once.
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

public class HypertensionRecordActivity_ViewBinding implements Unbinder {
    private HypertensionRecordActivity target;
    private View viewChooseDate;
    private View viewSave;

    @UiThread
    public HypertensionRecordActivity_ViewBinding(HypertensionRecordActivity target) {
        // Binds against the activity's whole decor view, so it must run after setContentView has
        // inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HypertensionRecordActivity_ViewBinding(final HypertensionRecordActivity target, View source) {
        this.target = target;

        View view;
        target.etHigh = Utils.findRequiredViewAsType(source, R.id.et_high, "field 'etHigh'", EditText.class);
        target.etBlow = Utils.findRequiredViewAsType(source, R.id.et_blow, "field 'etBlow'", EditText.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_choose_date, "method 'onViewClicked'");
        viewChooseDate = view;
        // ButterKnife's debouncing listener drops a click that arrives right after another, which
        // keeps a quick double tap from reaching the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HypertensionRecordActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etHigh = null;
        target.etBlow = null;
        target.tvDate = null;

        viewChooseDate.setOnClickListener(null);
        viewChooseDate = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
