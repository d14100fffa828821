/*
 * Binds OnlineConsultActivity's layout views to its fields and routes clicks on the consult-who
 * row and the confirm button to onViewClicked. unbind reverses all of it.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class OnlineConsultActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private OnlineConsultActivity target;

  /**
   * Keeps the consult-who row so unbind can detach its click listener.
   */
  private View view2131362388;

  private View view2131362943;

  @UiThread
  public OnlineConsultActivity_ViewBinding(OnlineConsultActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineConsultActivity_ViewBinding(final OnlineConsultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is absent or the view has
    // another type.
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvConsultWho = Utils.findRequiredViewAsType(source, R.id.tv_consult_who, "field 'mTvConsultWho'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_consult_who, "field 'mLlConsultWho' and method 'onViewClicked'");
    target.mLlConsultWho = Utils.castView(view, R.id.ll_consult_who, "field 'mLlConsultWho'", LinearLayout.class);
    view2131362388 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap cannot start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'mEtDetail'", EditText.class);
    target.mAddPhotos = Utils.findRequiredViewAsType(source, R.id.add_photos, "field 'mAddPhotos'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131362943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineConsultActivity target = this.target;
    // A second unbind throws; target is cleared first so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;
    target.mTvConsultWho = null;
    target.mLlConsultWho = null;
    target.mEtPhone = null;
    target.mEtDescribe = null;
    target.mEtDetail = null;
    target.mAddPhotos = null;
    target.mTvConfirm = null;

    // Listeners are cleared so the retained views no longer call back into the activity.
    view2131362388.setOnClickListener(null);
    view2131362388 = null;
    view2131362943.setOnClickListener(null);
    view2131362943 = null;

    super.unbind();
  }
}
