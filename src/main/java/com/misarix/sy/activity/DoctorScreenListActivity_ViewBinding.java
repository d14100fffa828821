/*
 * Binds DoctorScreenListActivity's RecyclerView field after the base title binding. unbind clears
 * the field before the parent's unbind, and a second unbind throws.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class DoctorScreenListActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
    private DoctorScreenListActivity target;

    @UiThread
    public DoctorScreenListActivity_ViewBinding(DoctorScreenListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorScreenListActivity_ViewBinding(DoctorScreenListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws when recyclerView is absent or isn't a RecyclerView, so initView never finds the
        // field null.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DoctorScreenListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Cleared before super.unbind, so the parent's bindings are released last.
        target.mRecyclerView = null;

        super.unbind();
    }
}
