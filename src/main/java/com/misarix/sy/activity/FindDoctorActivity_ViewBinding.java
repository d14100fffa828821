/*
 * Extends the title-activity binding to fill FindDoctorActivity's five view fields. It also sends
 * clicks on the search text and on the container to onViewClicked. The base binding runs first in
 * the constructor. unbind clears this class's fields and click listeners before calling the base
 * unbind. The two clicked views are kept in fields so their listeners can be removed later.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;
import com.misarix.sy.widget.NestedScrollViewForSoreButton;

import fj.mtsortbutton.lib.SoreButton;

@SuppressWarnings({"unchecked"})
public class FindDoctorActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
    private FindDoctorActivity target;

    // Holds the search view and the container so unbind can detach their listeners.
    private View view2131363270;
    private View view2131361982;

    @UiThread
    public FindDoctorActivity_ViewBinding(FindDoctorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindDoctorActivity_ViewBinding(FindDoctorActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The raw view is fetched first because it serves as both the field and the click source;
        // the quoted text names both in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        view2131363270 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
        // click that arrives before the flag is re-enabled on the main thread is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_find_doctor, "field 'mClFindDoctor' and method 'onViewClicked'");
        target.mClFindDoctor = Utils.castView(view, R.id.cl_find_doctor, "field 'mClFindDoctor'", ConstraintLayout.class);
        view2131361982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mGvDepartment = Utils.findRequiredViewAsType(source, R.id.gridView_department, "field 'mGvDepartment'", RecyclerView.class);
        target.mSoreButton = Utils.findRequiredViewAsType(source, R.id.soreButton, "field 'mSoreButton'", SoreButton.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollViewForSoreButton.class);
    }

    @Override
    public void unbind() {
        FindDoctorActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSearch = null;
        target.mClFindDoctor = null;
        target.mGvDepartment = null;
        target.mSoreButton = null;
        target.mNestedScrollView = null;

        // Removing the listeners stops the views from calling back into an activity whose fields
        // are now null.
        view2131363270.setOnClickListener(null);
        view2131363270 = null;
        view2131361982.setOnClickListener(null);
        view2131361982 = null;

        // The base unbind runs last, after this class has cleared its own state.
        super.unbind();
    }
}
