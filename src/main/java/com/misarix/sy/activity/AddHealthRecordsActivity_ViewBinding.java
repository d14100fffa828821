/*
 * Binds AddHealthRecordsActivity's eighteen view fields from its view tree. Seven views get
 * debouncing click listeners that all call the activity's single onViewClicked, which tells them
 * apart by id. Six of the clickable views are also stored as fields. ll_setting_default is bound
 * only for its click, so the activity reaches it only through the view passed to onViewClicked.
 * The constructor runs the base class binding first. unbind reverses this work: it nulls every
 * field, detaches all seven listeners and then lets the base class clear its own bindings, and it
 * throws if called a second time.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class AddHealthRecordsActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
    /**
     * Set in the constructor and nulled at the start of unbind, so it also tells whether bindings
     * are still live.
     */
    private AddHealthRecordsActivity target;

    /**
     * Each of these holds one clickable view so unbind can remove its listener even after the
     * activity's fields are nulled.
     */
    private View viewBaseInfoTitle;
    private View viewName;
    private View viewSex;
    private View viewBirth;
    private View viewRelationship;
    private View viewConfirm;
    private View viewSettingDefault;

    @UiThread
    public AddHealthRecordsActivity_ViewBinding(AddHealthRecordsActivity target) {
        // Uses the window's decor view as the root for every id lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddHealthRecordsActivity_ViewBinding(final AddHealthRecordsActivity target, View source) {
        // The base class binds its own title views before this class binds the form.
        super(target, source);

        this.target = target;

        View view;
        // A view that is missing or of the wrong type makes Butter Knife throw, and the quoted
        // field name appears in that error.
        target.mTvBaseInfoType = Utils.findRequiredViewAsType(source, R.id.tv_base_info_type, "field 'mTvBaseInfoType'", TextView.class);
        target.mIvBaseInfoMore = Utils.findRequiredViewAsType(source, R.id.iv_base_info_more, "field 'mIvBaseInfoMore'", ImageView.class);
        // For clickable rows the view is looked up once, then cast into the field and also kept
        // for its listener, so both refer to the same view.
        view = Utils.findRequiredView(source, R.id.ll_base_info_title, "field 'mLlBaseInfoTitle' and method 'onViewClicked'");
        target.mLlBaseInfoTitle = Utils.castView(view, R.id.ll_base_info_title, "field 'mLlBaseInfoTitle'", LinearLayout.class);
        viewBaseInfoTitle = view;
        // The debouncing listener drops a quick repeat click, so a double tap on the row is
        // handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvNext8 = Utils.findRequiredViewAsType(source, R.id.iv_next_8, "field 'mIvNext8'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_name, "field 'mRlName' and method 'onViewClicked'");
        target.mRlName = Utils.castView(view, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
        viewName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvNext3 = Utils.findRequiredViewAsType(source, R.id.iv_next_3, "field 'mIvNext3'", ImageView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_sex, "field 'mRlSex' and method 'onViewClicked'");
        target.mRlSex = Utils.castView(view, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
        viewSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvNext4 = Utils.findRequiredViewAsType(source, R.id.iv_next_4, "field 'mIvNext4'", ImageView.class);
        target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'mTvBirth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_birth, "field 'mRlBirth' and method 'onViewClicked'");
        target.mRlBirth = Utils.castView(view, R.id.rl_birth, "field 'mRlBirth'", RelativeLayout.class);
        viewBirth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvNext9 = Utils.findRequiredViewAsType(source, R.id.iv_next_9, "field 'mIvNext9'", ImageView.class);
        target.mTvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'mTvRelationship'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_relationship, "field 'mRlRelationship' and method 'onViewClicked'");
        target.mRlRelationship = Utils.castView(view, R.id.rl_relationship, "field 'mRlRelationship'", RelativeLayout.class);
        viewRelationship = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlBaseInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_base_info_content, "field 'mLlBaseInfoContent'", LinearLayout.class);
        // Confirm gets the same listener, so a double tap cannot normally start two
        // createConsultPerson requests.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvSettingDefault = Utils.findRequiredViewAsType(source, R.id.iv_setting_default, "field 'mIvSettingDefault'", ImageView.class);
        // This row has a method binding but no field, so only the listener's view reference is
        // kept.
        view = Utils.findRequiredView(source, R.id.ll_setting_default, "method 'onViewClicked'");
        viewSettingDefault = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddHealthRecordsActivity target = this.target;
        // Throws on a second call, and clears the target before touching anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.mTvBaseInfoType = null;
        target.mIvBaseInfoMore = null;
        target.mLlBaseInfoTitle = null;
        target.mIvNext8 = null;
        target.mTvName = null;
        target.mRlName = null;
        target.mIvNext3 = null;
        target.mTvSex = null;
        target.mRlSex = null;
        target.mIvNext4 = null;
        target.mTvBirth = null;
        target.mRlBirth = null;
        target.mIvNext9 = null;
        target.mTvRelationship = null;
        target.mRlRelationship = null;
        target.mLlBaseInfoContent = null;
        target.mTvConfirm = null;
        target.mIvSettingDefault = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        viewBaseInfoTitle.setOnClickListener(null);
        viewBaseInfoTitle = null;
        viewName.setOnClickListener(null);
        viewName = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewBirth.setOnClickListener(null);
        viewBirth = null;
        viewRelationship.setOnClickListener(null);
        viewRelationship = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewSettingDefault.setOnClickListener(null);
        viewSettingDefault = null;

        // The base class clears its title bindings last, after this class has finished with its
        // own.
        super.unbind();
    }
}
