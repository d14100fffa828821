/*
 * Connects PublishConsulCommentActivity to its layout. The constructor looks up each annotated
 * view by id in the source view, stores it in the matching activity field, and gives the confirm
 * button a debounced listener that calls onViewClicked. unbind reverses this. It extends the base
 * title activity's binding, so the parent binds first and unbinds last.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.brioal.starbar.StarBarView;
import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class PublishConsulCommentActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private PublishConsulCommentActivity target;

  private View tvConfirmView;

  @UiThread
  public PublishConsulCommentActivity_ViewBinding(PublishConsulCommentActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishConsulCommentActivity_ViewBinding(final PublishConsulCommentActivity target,
      View source) {
    // The parent binding runs before the lookups below, so its views are in place first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted field name appears in that exception's message.
    target.mTvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'mTvSymptom'", TextView.class);
    target.mStarBarWhole = Utils.findRequiredViewAsType(source, R.id.starBar_whole, "field 'mStarBarWhole'", StarBarView.class);
    target.mStarBarTime = Utils.findRequiredViewAsType(source, R.id.starBar_time, "field 'mStarBarTime'", StarBarView.class);
    target.mStarBarService = Utils.findRequiredViewAsType(source, R.id.starBar_service, "field 'mStarBarService'", StarBarView.class);
    target.mStarBarSkill = Utils.findRequiredViewAsType(source, R.id.starBar_skill, "field 'mStarBarSkill'", StarBarView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mAddPhotos = Utils.findRequiredViewAsType(source, R.id.add_photos, "field 'mAddPhotos'", BGASortableNinePhotoLayout.class);
    // The confirm button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    // The reference is kept so unbind can remove the listener later.
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishConsulCommentActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSymptom = null;
    target.mStarBarWhole = null;
    target.mStarBarTime = null;
    target.mStarBarService = null;
    target.mStarBarSkill = null;
    target.mEtComment = null;
    target.mAddPhotos = null;
    target.mTvConfirm = null;

    // Removing the listener stops later taps from reaching an activity whose fields are already
    // null.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // The parent's unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
