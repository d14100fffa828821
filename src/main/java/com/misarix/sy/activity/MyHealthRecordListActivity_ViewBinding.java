/*
 * Binds 25 views of the health record list screen to fields of MyHealthRecordListActivity and
 * routes a click on any of them to the activity's single onViewClicked method. The constructor
 * runs the base class binding first, then, for each view in turn, looks it up by id, casts it into
 * the activity field, keeps a private reference to it and attaches a debouncing click listener.
 * unbind undoes this in reverse scope: it clears the activity fields, detaches every listener
 * through the private references and then lets the base class clear its own bindings. One instance
 * serves one activity, and unbind may succeed only once.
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

/**
 * Extends the title-bar binding, so the base class fields are bound before and cleared after the
 * ones handled here.
 */
public class MyHealthRecordListActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private MyHealthRecordListActivity target;

  /**
   * Each of these private references points at the same view stored in the matching activity
   * field. They exist so that unbind can still remove the click listeners after it has nulled the
   * activity's fields.
   */
  private View tvHintViewRef;
  private View ivNextPatientViewRef;
  private View tvName1ViewRef;
  private View tvName2ViewRef;
  private View tvName3ViewRef;
  private View ivAddPatientViewRef;
  private View tvBaseInfoTypeViewRef;
  private View ivBaseInfoMoreViewRef;
  private View llBaseInfoTitleViewRef;
  private View ivNext8ViewRef;
  private View tvNameViewRef;
  private View rlNameViewRef;
  private View ivNext3ViewRef;
  private View tvSexViewRef;
  private View rlSexViewRef;
  private View ivNext4ViewRef;
  private View tvBirthViewRef;
  private View rlBirthViewRef;
  private View ivNext9ViewRef;
  private View tvRelationshipViewRef;
  private View rlRelationshipViewRef;
  private View llBaseInfoContentViewRef;
  private View tvDefaultViewRef;
  private View ivSettingDefaultViewRef;
  private View llSettingDefaultViewRef;

  /**
   * Entry point for binding a whole activity; must run on the main thread because it touches
   * views.
   */
  @UiThread
  public MyHealthRecordListActivity_ViewBinding(MyHealthRecordListActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // content, title bar included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same binding also works when the caller supplies a
   * narrower layout to search.
   */
  @UiThread
  public MyHealthRecordListActivity_ViewBinding(final MyHealthRecordListActivity target,
      View source) {
    // The base binding runs first; if one of its required views is missing, it throws before any
    // field here is touched.
    super(target, source);

    // Stored only for unbind; the click listeners below capture the final target parameter
    // directly rather than this field.
    this.target = target;

    // Reused for every lookup in turn; after each step its value lives on only in the activity
    // field and in the matching private reference.
    View view;
    // findRequiredView throws an IllegalStateException naming the field and method in the given
    // text if R.id.tv_hint is absent from the layout, so a missing id fails at bind time rather
    // than as a later null pointer.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'mTvHint' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the id and field name if the
    // layout holds a different widget type.
    target.mTvHint = Utils.castView(view, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    // Saved before the listener is attached so that unbind has a handle on this exact view.
    tvHintViewRef = view;
    // The debouncing listener drops a rapid repeated click that arrives before the earlier one has
    // been dispatched, so one quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every one of the 25 listeners calls this same method with the view that was clicked; the
        // activity can tell the sources apart only through that argument, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Same four steps as above: look up, cast to ImageView, remember, attach the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_next_patient, "field 'mIvNextPatient' and method 'onViewClicked'");
    target.mIvNextPatient = Utils.castView(view, R.id.iv_next_patient, "field 'mIvNextPatient'", ImageView.class);
    ivNextPatientViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_1, "field 'mTvName1' and method 'onViewClicked'");
    target.mTvName1 = Utils.castView(view, R.id.tv_name_1, "field 'mTvName1'", TextView.class);
    tvName1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_2, "field 'mTvName2' and method 'onViewClicked'");
    target.mTvName2 = Utils.castView(view, R.id.tv_name_2, "field 'mTvName2'", TextView.class);
    tvName2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_3, "field 'mTvName3' and method 'onViewClicked'");
    target.mTvName3 = Utils.castView(view, R.id.tv_name_3, "field 'mTvName3'", TextView.class);
    tvName3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_patient, "field 'mIvAddPatient' and method 'onViewClicked'");
    target.mIvAddPatient = Utils.castView(view, R.id.iv_add_patient, "field 'mIvAddPatient'", ImageView.class);
    ivAddPatientViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here the bindings cover the basic information block: its type label, the more icon and
    // the title row.
    view = Utils.findRequiredView(source, R.id.tv_base_info_type, "field 'mTvBaseInfoType' and method 'onViewClicked'");
    target.mTvBaseInfoType = Utils.castView(view, R.id.tv_base_info_type, "field 'mTvBaseInfoType'", TextView.class);
    tvBaseInfoTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_base_info_more, "field 'mIvBaseInfoMore' and method 'onViewClicked'");
    target.mIvBaseInfoMore = Utils.castView(view, R.id.iv_base_info_more, "field 'mIvBaseInfoMore'", ImageView.class);
    ivBaseInfoMoreViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title row is bound as a LinearLayout; binding a plain TextView or ImageView id here
    // would fail the cast.
    view = Utils.findRequiredView(source, R.id.ll_base_info_title, "field 'mLlBaseInfoTitle' and method 'onViewClicked'");
    target.mLlBaseInfoTitle = Utils.castView(view, R.id.ll_base_info_title, "field 'mLlBaseInfoTitle'", LinearLayout.class);
    llBaseInfoTitleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_8, "field 'mIvNext8' and method 'onViewClicked'");
    target.mIvNext8 = Utils.castView(view, R.id.iv_next_8, "field 'mIvNext8'", ImageView.class);
    ivNext8ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The name text and the row around it are bound as separate click targets, so a tap on either
    // reaches onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    tvNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Rows for name, sex, birth and relationship are cast to RelativeLayout; each sits beside its
    // own arrow image and label, all bound separately.
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'mRlName' and method 'onViewClicked'");
    target.mRlName = Utils.castView(view, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    rlNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_3, "field 'mIvNext3' and method 'onViewClicked'");
    target.mIvNext3 = Utils.castView(view, R.id.iv_next_3, "field 'mIvNext3'", ImageView.class);
    ivNext3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'mTvSex' and method 'onViewClicked'");
    target.mTvSex = Utils.castView(view, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    tvSexViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'mRlSex' and method 'onViewClicked'");
    target.mRlSex = Utils.castView(view, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
    rlSexViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_4, "field 'mIvNext4' and method 'onViewClicked'");
    target.mIvNext4 = Utils.castView(view, R.id.iv_next_4, "field 'mIvNext4'", ImageView.class);
    ivNext4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'mTvBirth' and method 'onViewClicked'");
    target.mTvBirth = Utils.castView(view, R.id.tv_birth, "field 'mTvBirth'", TextView.class);
    tvBirthViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birth, "field 'mRlBirth' and method 'onViewClicked'");
    target.mRlBirth = Utils.castView(view, R.id.rl_birth, "field 'mRlBirth'", RelativeLayout.class);
    rlBirthViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_9, "field 'mIvNext9' and method 'onViewClicked'");
    target.mIvNext9 = Utils.castView(view, R.id.iv_next_9, "field 'mIvNext9'", ImageView.class);
    ivNext9ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relationship, "field 'mTvRelationship' and method 'onViewClicked'");
    target.mTvRelationship = Utils.castView(view, R.id.tv_relationship, "field 'mTvRelationship'", TextView.class);
    tvRelationshipViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_relationship, "field 'mRlRelationship' and method 'onViewClicked'");
    target.mRlRelationship = Utils.castView(view, R.id.rl_relationship, "field 'mRlRelationship'", RelativeLayout.class);
    rlRelationshipViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The content container is also clickable and sends its own view to onViewClicked, separate
    // from any child inside it.
    view = Utils.findRequiredView(source, R.id.ll_base_info_content, "field 'mLlBaseInfoContent' and method 'onViewClicked'");
    target.mLlBaseInfoContent = Utils.castView(view, R.id.ll_base_info_content, "field 'mLlBaseInfoContent'", LinearLayout.class);
    llBaseInfoContentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'mTvDefault' and method 'onViewClicked'");
    target.mTvDefault = Utils.castView(view, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    tvDefaultViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_default, "field 'mIvSettingDefault' and method 'onViewClicked'");
    target.mIvSettingDefault = Utils.castView(view, R.id.iv_setting_default, "field 'mIvSettingDefault'", ImageView.class);
    ivSettingDefaultViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last binding; if the constructor reaches past this point, every field here and all 25
    // private references are non-null.
    view = Utils.findRequiredView(source, R.id.ll_setting_default, "field 'mLlSettingDefault' and method 'onViewClicked'");
    target.mLlSettingDefault = Utils.castView(view, R.id.ll_setting_default, "field 'mLlSettingDefault'", LinearLayout.class);
    llSettingDefaultViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the activity's views and listeners; it must run on the main thread, and only once per
   * binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the work is done while the activity is
    // still reachable here.
    MyHealthRecordListActivity target = this.target;
    // A second call finds the field already null and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent even if a later step throws.
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the activity drops its
    // layout, and makes any later use of them fail fast.
    target.mTvHint = null;
    target.mIvNextPatient = null;
    target.mTvName1 = null;
    target.mTvName2 = null;
    target.mTvName3 = null;
    target.mIvAddPatient = null;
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
    target.mTvDefault = null;
    target.mIvSettingDefault = null;
    target.mLlSettingDefault = null;

    // Removing the listener breaks the link from the view back to the activity, which each
    // anonymous listener holds through the captured target.
    tvHintViewRef.setOnClickListener(null);
    // Dropping the reference afterwards means the binding object itself no longer keeps the view
    // alive.
    tvHintViewRef = null;
    ivNextPatientViewRef.setOnClickListener(null);
    ivNextPatientViewRef = null;
    tvName1ViewRef.setOnClickListener(null);
    tvName1ViewRef = null;
    tvName2ViewRef.setOnClickListener(null);
    tvName2ViewRef = null;
    tvName3ViewRef.setOnClickListener(null);
    tvName3ViewRef = null;
    ivAddPatientViewRef.setOnClickListener(null);
    ivAddPatientViewRef = null;
    tvBaseInfoTypeViewRef.setOnClickListener(null);
    tvBaseInfoTypeViewRef = null;
    ivBaseInfoMoreViewRef.setOnClickListener(null);
    ivBaseInfoMoreViewRef = null;
    llBaseInfoTitleViewRef.setOnClickListener(null);
    llBaseInfoTitleViewRef = null;
    ivNext8ViewRef.setOnClickListener(null);
    ivNext8ViewRef = null;
    tvNameViewRef.setOnClickListener(null);
    tvNameViewRef = null;
    rlNameViewRef.setOnClickListener(null);
    rlNameViewRef = null;
    ivNext3ViewRef.setOnClickListener(null);
    ivNext3ViewRef = null;
    tvSexViewRef.setOnClickListener(null);
    tvSexViewRef = null;
    rlSexViewRef.setOnClickListener(null);
    rlSexViewRef = null;
    ivNext4ViewRef.setOnClickListener(null);
    ivNext4ViewRef = null;
    tvBirthViewRef.setOnClickListener(null);
    tvBirthViewRef = null;
    rlBirthViewRef.setOnClickListener(null);
    rlBirthViewRef = null;
    ivNext9ViewRef.setOnClickListener(null);
    ivNext9ViewRef = null;
    tvRelationshipViewRef.setOnClickListener(null);
    tvRelationshipViewRef = null;
    rlRelationshipViewRef.setOnClickListener(null);
    rlRelationshipViewRef = null;
    llBaseInfoContentViewRef.setOnClickListener(null);
    llBaseInfoContentViewRef = null;
    tvDefaultViewRef.setOnClickListener(null);
    tvDefaultViewRef = null;
    ivSettingDefaultViewRef.setOnClickListener(null);
    ivSettingDefaultViewRef = null;
    // The private references are cleared in the same order in which the constructor set them.
    llSettingDefaultViewRef.setOnClickListener(null);
    llSettingDefaultViewRef = null;

    // The base class runs last, mirroring the constructor, where it ran first.
    super.unbind();
  }
}
