/*
 * Binds DoctorPrivateInfoActivity's eleven view fields by id, on top of the base title binding.
 * The constructor calls the parent first, so the base views are bound before these. unbind clears
 * this class's fields and then lets the parent clear its own. Calling unbind a second time throws.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class DoctorPrivateInfoActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
    /**
     * Kept separately from the parent's binding and set to null once unbind has run.
     */
    private DoctorPrivateInfoActivity target;

    @UiThread
    public DoctorPrivateInfoActivity_ViewBinding(DoctorPrivateInfoActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorPrivateInfoActivity_ViewBinding(DoctorPrivateInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // mViewLine is a plain View, so it is looked up without a type cast. The other fields are
        // checked against their types, and a missing view or a view of the wrong type throws.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", RoundedImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_good_at, "field 'mTvGoodAt'", TextView.class);
        target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
        target.mTvLearning = Utils.findRequiredViewAsType(source, R.id.tv_learning, "field 'mTvLearning'", TextView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'mTvOnline'", TextView.class);
    }

    @Override
    public void unbind() {
        DoctorPrivateInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewLine = null;
        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvHospital = null;
        target.mTvDepartment = null;
        target.mTvTitle = null;
        target.mTvGoodAt = null;
        target.mTvEducation = null;
        target.mTvLearning = null;
        target.mTvMessage = null;
        target.mTvOnline = null;

        // The parent is released last, after this class's fields are nulled.
        super.unbind();
    }
}
