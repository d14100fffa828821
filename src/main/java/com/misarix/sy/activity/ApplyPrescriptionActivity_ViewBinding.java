/*
 * Binds ApplyPrescriptionActivity's ten annotated view fields and its click handler, in the
 * ButterKnife manner. The constructor looks up each id under the given root. The ten field views
 * are only stored in the activity's fields. Four clickable containers each get a listener that
 * forwards to onViewClicked, and this class keeps its own reference to each of them. unbind nulls
 * the activity's fields, detaches those four listeners, and may run only once per binding.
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

public class ApplyPrescriptionActivity_ViewBinding implements Unbinder {
    private ApplyPrescriptionActivity target;

    /**
     * The clickable ids have no activity field, so these references are the only way unbind can
     * reach them.
     */
    private View llAddressView;
    private View llAllergyView;
    private View llDiseaseView;
    private View tvSubmitView;

    @UiThread
    public ApplyPrescriptionActivity_ViewBinding(ApplyPrescriptionActivity target) {
        // Uses the window's decor view as the root, covering the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyPrescriptionActivity_ViewBinding(final ApplyPrescriptionActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is missing or its view is not a TextView; the string names the field for
        // the error message.
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
        target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
        // The container views are bound only for clicks, not as fields.
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_allergy, "method 'onViewClicked'");
        llAllergyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_disease, "method 'onViewClicked'");
        llDiseaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view;
        // Debouncing ignores a second tap that arrives before the first is handled, so a fast
        // double tap on submit calls onViewClicked once.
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
        ApplyPrescriptionActivity target = this.target;
        // A second unbind throws instead of failing later on the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRegion = null;
        target.tvAddress = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvAge = null;
        target.tvId = null;
        target.tvDoctor = null;
        target.etPhone = null;
        target.tvAllergy = null;
        target.tvDisease = null;

        // Removing the listeners releases the views' references to the activity.
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        llAllergyView.setOnClickListener(null);
        llAllergyView = null;
        llDiseaseView.setOnClickListener(null);
        llDiseaseView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
