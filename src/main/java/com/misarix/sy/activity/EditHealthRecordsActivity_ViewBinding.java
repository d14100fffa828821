/*
 * Connects EditHealthRecordsActivity's widgets in its layout to the activity's fields, and sends
 * clicks on seventeen views to the activity's onViewClicked(View). The constructor first lets the
 * base binding run, then looks up each view under its layout id and stores it in the matching
 * activity field. The info rows, section title rows, the confirm text and the default-setting row
 * get click listeners. Each view with a listener is also kept in a View field here so that unbind
 * can detach it. unbind reverses all of this once: it clears the activity's fields, removes the
 * listeners, then hands off to the base binding.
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

public class EditHealthRecordsActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind, where a null value marks the binding as already
   * released.
   */
  private EditHealthRecordsActivity target;

  /**
   * Holds the view found for R.id.ll_base_info_title so unbind can remove its listener; each View
   * field below does the same for one other clickable view.
   */
  private View view2131362369;

  private View view2131362663;

  private View view2131362683;

  private View view2131362633;

  private View view2131362679;

  private View view2131362412;

  private View view2131362638;

  private View view2131362669;

  private View view2131362657;

  private View view2131362645;

  private View view2131362435;

  private View view2131362690;

  private View view2131362656;

  private View view2131362644;

  private View view2131362672;

  private View view2131362943;

  private View view2131362454;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public EditHealthRecordsActivity_ViewBinding(EditHealthRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHealthRecordsActivity_ViewBinding(final EditHealthRecordsActivity target,
      View source) {
    // The base binding runs against the same source view before any field of this class is set.
    super(target, source);

    this.target = target;

    // Reused for each clickable view so the view can be cast into a field and also given a
    // listener.
    View view;
    // Finds the view and casts it to the given class in one step; the quoted text names the field
    // in the error raised if the view is absent or of another type.
    target.mTvBaseInfoType = Utils.findRequiredViewAsType(source, R.id.tv_base_info_type, "field 'mTvBaseInfoType'", TextView.class);
    target.mIvBaseInfoMore = Utils.findRequiredViewAsType(source, R.id.iv_base_info_more, "field 'mIvBaseInfoMore'", ImageView.class);
    // Plain lookup followed by a separate cast, because the same view is also stored below for
    // listener removal; the description names both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.ll_base_info_title, "field 'mLlBaseInfoTitle' and method 'onViewClicked'");
    target.mLlBaseInfoTitle = Utils.castView(view, R.id.ll_base_info_title, "field 'mLlBaseInfoTitle'", LinearLayout.class);
    view2131362369 = view;
    // The debouncing listener drops repeated clicks that come in quick succession before passing
    // one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the single onViewClicked handler must tell the rows apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    // Each info row follows the same pattern: a value TextView bound without a listener, then its
    // RelativeLayout bound as a field and made clickable.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'mRlName' and method 'onViewClicked'");
    target.mRlName = Utils.castView(view, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    view2131362663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'mRlSex' and method 'onViewClicked'");
    target.mRlSex = Utils.castView(view, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
    view2131362683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'mTvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birth, "field 'mRlBirth' and method 'onViewClicked'");
    target.mRlBirth = Utils.castView(view, R.id.rl_birth, "field 'mRlBirth'", RelativeLayout.class);
    view2131362633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'mTvRelationship'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_relationship, "field 'mRlRelationship' and method 'onViewClicked'");
    target.mRlRelationship = Utils.castView(view, R.id.rl_relationship, "field 'mRlRelationship'", RelativeLayout.class);
    view2131362679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Section content containers are bound as fields only and get no click listener.
    target.mLlBaseInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_base_info_content, "field 'mLlBaseInfoContent'", LinearLayout.class);
    // The healthy-info section repeats the base-info layout: a type label and a clickable title
    // row, then clickable rows and a content container.
    target.mTvHealthyInfoType = Utils.findRequiredViewAsType(source, R.id.tv_healthy_info_type, "field 'mTvHealthyInfoType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_healthy_info_title, "field 'mLlHealthyInfoTitle' and method 'onViewClicked'");
    target.mLlHealthyInfoTitle = Utils.castView(view, R.id.ll_healthy_info_title, "field 'mLlHealthyInfoTitle'", LinearLayout.class);
    view2131362412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvChronicIllness = Utils.findRequiredViewAsType(source, R.id.tv_chronic_illness, "field 'mTvChronicIllness'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chronic_illness, "field 'mRlChronicIllness' and method 'onViewClicked'");
    target.mRlChronicIllness = Utils.castView(view, R.id.rl_chronic_illness, "field 'mRlChronicIllness'", RelativeLayout.class);
    view2131362638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_operation, "field 'mRlOperation' and method 'onViewClicked'");
    target.mRlOperation = Utils.castView(view, R.id.rl_operation, "field 'mRlOperation'", RelativeLayout.class);
    view2131362669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMedicine = Utils.findRequiredViewAsType(source, R.id.tv_medicine, "field 'mTvMedicine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_medicine, "field 'mRlMedicine' and method 'onViewClicked'");
    target.mRlMedicine = Utils.castView(view, R.id.rl_medicine, "field 'mRlMedicine'", RelativeLayout.class);
    view2131362657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFood = Utils.findRequiredViewAsType(source, R.id.tv_food, "field 'mTvFood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_food, "field 'mRlFood' and method 'onViewClicked'");
    target.mRlFood = Utils.castView(view, R.id.rl_food, "field 'mRlFood'", RelativeLayout.class);
    view2131362645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlHealthyInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_healthy_info_content, "field 'mLlHealthyInfoContent'", LinearLayout.class);
    // The other-info section follows the same title, rows and content pattern.
    target.mTvOtherInfoType = Utils.findRequiredViewAsType(source, R.id.tv_other_info_type, "field 'mTvOtherInfoType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_other_info_title, "field 'mLlOtherInfoTitle' and method 'onViewClicked'");
    target.mLlOtherInfoTitle = Utils.castView(view, R.id.ll_other_info_title, "field 'mLlOtherInfoTitle'", LinearLayout.class);
    view2131362435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'mRlWeight' and method 'onViewClicked'");
    target.mRlWeight = Utils.castView(view, R.id.rl_weight, "field 'mRlWeight'", RelativeLayout.class);
    view2131362690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'mTvMarriage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_marriage, "field 'mRlMarriage' and method 'onViewClicked'");
    target.mRlMarriage = Utils.castView(view, R.id.rl_marriage, "field 'mRlMarriage'", RelativeLayout.class);
    view2131362656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFertilityStatus = Utils.findRequiredViewAsType(source, R.id.tv_fertility_status, "field 'mTvFertilityStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fertility_status, "field 'mRlFertilityStatus' and method 'onViewClicked'");
    target.mRlFertilityStatus = Utils.castView(view, R.id.rl_fertility_status, "field 'mRlFertilityStatus'", RelativeLayout.class);
    view2131362644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPersonalHabits = Utils.findRequiredViewAsType(source, R.id.tv_personal_habits, "field 'mTvPersonalHabits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personal_habits, "field 'mRlPersonalHabits' and method 'onViewClicked'");
    target.mRlPersonalHabits = Utils.castView(view, R.id.rl_personal_habits, "field 'mRlPersonalHabits'", RelativeLayout.class);
    view2131362672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOtherInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_other_info_content, "field 'mLlOtherInfoContent'", LinearLayout.class);
    // The default text and icon get no listener of their own; clicks for this setting are taken by
    // ll_setting_default below.
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mIvSettingDefault = Utils.findRequiredViewAsType(source, R.id.iv_setting_default, "field 'mIvSettingDefault'", ImageView.class);
    // The confirm view is the only TextView that is both kept as a field and made clickable.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131362943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click handler, so no activity field is set and unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_setting_default, "method 'onViewClicked'");
    view2131362454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the member is set to null.
    EditHealthRecordsActivity target = this.target;
    // A second call to unbind finds the member already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the check above catches any later call.
    this.target = null;

    // Every field assigned in the constructor is set back to null so the activity no longer holds
    // its views.
    target.mTvBaseInfoType = null;
    target.mIvBaseInfoMore = null;
    target.mLlBaseInfoTitle = null;
    target.mTvName = null;
    target.mRlName = null;
    target.mTvSex = null;
    target.mRlSex = null;
    target.mTvBirth = null;
    target.mRlBirth = null;
    target.mTvRelationship = null;
    target.mRlRelationship = null;
    target.mLlBaseInfoContent = null;
    target.mTvHealthyInfoType = null;
    target.mLlHealthyInfoTitle = null;
    target.mTvChronicIllness = null;
    target.mRlChronicIllness = null;
    target.mTvOperation = null;
    target.mRlOperation = null;
    target.mTvMedicine = null;
    target.mRlMedicine = null;
    target.mTvFood = null;
    target.mRlFood = null;
    target.mLlHealthyInfoContent = null;
    target.mTvOtherInfoType = null;
    target.mLlOtherInfoTitle = null;
    target.mTvWeight = null;
    target.mRlWeight = null;
    target.mTvMarriage = null;
    target.mRlMarriage = null;
    target.mTvFertilityStatus = null;
    target.mRlFertilityStatus = null;
    target.mTvPersonalHabits = null;
    target.mRlPersonalHabits = null;
    target.mLlOtherInfoContent = null;
    target.mTvDefault = null;
    target.mIvSettingDefault = null;
    target.mTvConfirm = null;

    // Each anonymous listener captures the activity. Removing the listeners stops later clicks
    // from reaching an unbound activity, and stops the views from keeping the activity reachable.
    view2131362369.setOnClickListener(null);
    view2131362369 = null;
    view2131362663.setOnClickListener(null);
    view2131362663 = null;
    view2131362683.setOnClickListener(null);
    view2131362683 = null;
    view2131362633.setOnClickListener(null);
    view2131362633 = null;
    view2131362679.setOnClickListener(null);
    view2131362679 = null;
    view2131362412.setOnClickListener(null);
    view2131362412 = null;
    view2131362638.setOnClickListener(null);
    view2131362638 = null;
    view2131362669.setOnClickListener(null);
    view2131362669 = null;
    view2131362657.setOnClickListener(null);
    view2131362657 = null;
    view2131362645.setOnClickListener(null);
    view2131362645 = null;
    view2131362435.setOnClickListener(null);
    view2131362435 = null;
    view2131362690.setOnClickListener(null);
    view2131362690 = null;
    view2131362656.setOnClickListener(null);
    view2131362656 = null;
    view2131362644.setOnClickListener(null);
    view2131362644 = null;
    view2131362672.setOnClickListener(null);
    view2131362672 = null;
    view2131362943.setOnClickListener(null);
    view2131362943 = null;
    view2131362454.setOnClickListener(null);
    view2131362454 = null;

    // The base binding is released last, the reverse of the constructor, where it ran first.
    super.unbind();
  }
}
