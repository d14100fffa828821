/*
 * Connects the views of a DataInputActivity's layout to that activity. The constructor looks up
 * each required view by ID and stores it in the activity's matching field. It wires ten clickable
 * views to the activity's single onClick(View) through debouncing listeners. The clickable views
 * are also kept here, because unbind() needs them to detach those listeners after it has nulled
 * the activity's fields. The constructor must run after the layout has been inflated, since a
 * missing or wrongly typed view makes the lookup throw, and unbind() may be called only once per
 * instance.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.xk.sanjay.rulberview.RulerWheel;

public class DataInputActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind() sets this to null, which is how a second
     * unbind() call is detected.
     */
    private DataInputActivity target;
    /**
     * Each of these ten fields holds a clickable view only so unbind() can clear its listener; the
     * ones for tv_right and btn_commit have no matching field on the activity.
     */
    private View firstIvReduceView;
    private View firstEtNumView;
    private View firestIvAddView;
    private View secondIvReduceView;
    private View secondEtNumView;
    private View secondIvAddView;
    private View rlChooseDateView;
    private View rlChooseHourView;
    private View tvRightView;
    private View btnCommitView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, otherwise every required lookup fails.
     */
    @UiThread
    public DataInputActivity_ViewBinding(DataInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding runs top to bottom in the order written. The first missing ID or wrong type aborts
     * with an exception naming the field or method, and any fields assigned before it stay set.
     */
    @UiThread
    public DataInputActivity_ViewBinding(final DataInputActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is absent under source; castView then checks that the
        // view really is an ImageView before it is stored.
        view = Utils.findRequiredView(source, R.id.first_iv_reduce, "field 'firstIvReduce' and method 'onClick'");
        target.firstIvReduce = Utils.castView(view, R.id.first_iv_reduce, "field 'firstIvReduce'", ImageView.class);
        firstIvReduceView = view;
        // Every click listener here forwards to the same target.onClick(View), so the activity
        // must tell the sources apart by the passed view, for example by v.getId().
        // DebouncingOnClickListener drops further clicks until its posted re-enable runs on the
        // main thread, so a fast double tap yields one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.first_et_num, "field 'firstEtNum' and method 'onClick'");
        // The EditText is both stored and given a click listener, so tapping the input field
        // itself also reaches onClick.
        target.firstEtNum = Utils.castView(view, R.id.first_et_num, "field 'firstEtNum'", EditText.class);
        firstEtNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are fetched and type-checked in one step by
        // findRequiredViewAsType and are not tracked for listener cleanup.
        target.firstTvDesUnit = Utils.findRequiredViewAsType(source, R.id.first_tv_des_unit, "field 'firstTvDesUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.firest_iv_add, "field 'firestIvAdd' and method 'onClick'");
        target.firestIvAdd = Utils.castView(view, R.id.firest_iv_add, "field 'firestIvAdd'", ImageView.class);
        firestIvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // RulerWheel comes from an external widget library; the cast fails if the layout puts
        // another view class under first_ruler.
        target.firstRuler = Utils.findRequiredViewAsType(source, R.id.first_ruler, "field 'firstRuler'", RulerWheel.class);
        target.firstTvDes = Utils.findRequiredViewAsType(source, R.id.first_tv_des, "field 'firstTvDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.second_iv_reduce, "field 'secondIvReduce' and method 'onClick'");
        target.secondIvReduce = Utils.castView(view, R.id.second_iv_reduce, "field 'secondIvReduce'", ImageView.class);
        secondIvReduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.second_et_num, "field 'secondEtNum' and method 'onClick'");
        target.secondEtNum = Utils.castView(view, R.id.second_et_num, "field 'secondEtNum'", EditText.class);
        secondEtNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.secondTvDesUnit = Utils.findRequiredViewAsType(source, R.id.second_tv_des_unit, "field 'secondTvDesUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.second_iv_add, "field 'secondIvAdd' and method 'onClick'");
        target.secondIvAdd = Utils.castView(view, R.id.second_iv_add, "field 'secondIvAdd'", ImageView.class);
        secondIvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.secondRuler = Utils.findRequiredViewAsType(source, R.id.second_ruler, "field 'secondRuler'", RulerWheel.class);
        target.secondTvDes = Utils.findRequiredViewAsType(source, R.id.second_tv_des, "field 'secondTvDes'", TextView.class);
        // The two LinearLayout containers get no listener, so they are bound here but only need
        // their activity field nulled in unbind().
        target.firstLL = Utils.findRequiredViewAsType(source, R.id.first_ll, "field 'firstLL'", LinearLayout.class);
        target.secondLL = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'secondLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_choose_date, "field 'rlChooseDate' and method 'onClick'");
        target.rlChooseDate = Utils.castView(view, R.id.rl_choose_date, "field 'rlChooseDate'", RelativeLayout.class);
        rlChooseDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_choose_hour, "field 'rlChooseHour' and method 'onClick'");
        target.rlChooseHour = Utils.castView(view, R.id.rl_choose_hour, "field 'rlChooseHour'", RelativeLayout.class);
        rlChooseHourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
        target.tvChooseHour = Utils.findRequiredViewAsType(source, R.id.tv_choose_hour, "field 'tvChooseHour'", TextView.class);
        // tv_right and btn_commit are bound only for their click listener; the description names
        // just the method, and nothing is written to the activity.
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases the activity's view references and removes the listeners, which capture target, so
     * the views no longer reach the activity through this binding. A second call throws
     * IllegalStateException because the first one nulled target.
     */
    @Override
    @CallSuper
    public void unbind() {
        DataInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other reset, so the check above rejects every later call.
        this.target = null;

        target.firstIvReduce = null;
        target.firstEtNum = null;
        target.firstTvDesUnit = null;
        target.firestIvAdd = null;
        target.firstRuler = null;
        target.firstTvDes = null;
        target.secondIvReduce = null;
        target.secondEtNum = null;
        target.secondTvDesUnit = null;
        target.secondIvAdd = null;
        target.secondRuler = null;
        target.secondTvDes = null;
        target.firstLL = null;
        target.secondLL = null;
        target.rlChooseDate = null;
        target.rlChooseHour = null;
        target.tvChooseDate = null;
        target.tvChooseHour = null;

        // Each listener is removed before its reference is dropped; these fields are non-null only
        // between construction and this call.
        firstIvReduceView.setOnClickListener(null);
        firstIvReduceView = null;
        firstEtNumView.setOnClickListener(null);
        firstEtNumView = null;
        firestIvAddView.setOnClickListener(null);
        firestIvAddView = null;
        secondIvReduceView.setOnClickListener(null);
        secondIvReduceView = null;
        secondEtNumView.setOnClickListener(null);
        secondEtNumView = null;
        secondIvAddView.setOnClickListener(null);
        secondIvAddView = null;
        rlChooseDateView.setOnClickListener(null);
        rlChooseDateView = null;
        rlChooseHourView.setOnClickListener(null);
        rlChooseHourView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
