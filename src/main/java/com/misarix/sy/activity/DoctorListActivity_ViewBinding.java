/*
 * Connects DoctorListActivity's view fields and its onViewClicked handler to views found in a root
 * view. The constructor looks up each required view by id and casts it to the field's type. For
 * the four clickable layouts it installs a debouncing listener that forwards to onViewClicked;
 * ll_4 gets only the listener, with no field. The click views are kept so that unbind can detach
 * their listeners. unbind works once per binding, and a second call throws.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class DoctorListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private DoctorListActivity target;

    private View ll1ClickView;
    private View ll2ClickView;
    private View ll3ClickView;
    private View ll4ClickView;

    @UiThread
    public DoctorListActivity_ViewBinding(DoctorListActivity target) {
        // With no explicit root, lookups search the activity's whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorListActivity_ViewBinding(final DoctorListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws with the field named in the message, so a layout lacking any of
        // these ids fails here rather than later with a null field.
        target.lvDoctor = Utils.findRequiredViewAsType(source, R.id.lv_doctor, "field 'lvDoctor'", ListView.class);
        view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
        target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
        ll1ClickView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a fast double tap doesn't run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
        target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
        ll2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
        target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
        ll3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        // No field exists for ll_4, so only the click listener is attached.
        view = Utils.findRequiredView(source, R.id.ll_4, "method 'onViewClicked'");
        ll4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorListActivity target = this.target;
        // Clearing target first marks the binding as used. Nulling the fields and removing the
        // listeners below leaves the views holding no reference back to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvDoctor = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.tv1 = null;
        target.iv1 = null;
        target.tv2 = null;
        target.iv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.iv3 = null;

        ll1ClickView.setOnClickListener(null);
        ll1ClickView = null;
        ll2ClickView.setOnClickListener(null);
        ll2ClickView = null;
        ll3ClickView.setOnClickListener(null);
        ll3ClickView = null;
        ll4ClickView.setOnClickListener(null);
        ll4ClickView = null;
    }
}
