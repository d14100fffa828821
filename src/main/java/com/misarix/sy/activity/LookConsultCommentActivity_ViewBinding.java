/*
 * Links LookConsultCommentActivity's five rating display fields and its photo layout to layout
 * views, and routes tv_confirm clicks to onViewClicked. It extends the base title binding, so the
 * constructor passes the same target and root up before binding this class's views. unbind clears
 * this class's fields and the confirm listener, then hands over to the base class to clear its
 * own.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.brioal.starbar.StarBarView;
import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class LookConsultCommentActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private LookConsultCommentActivity target;

  private View viewTvConfirm;

  @UiThread
  public LookConsultCommentActivity_ViewBinding(LookConsultCommentActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookConsultCommentActivity_ViewBinding(final LookConsultCommentActivity target,
      View source) {
    // The base class binds its views first, so they are in place before this class's views are
    // looked up.
    super(target, source);

    this.target = target;

    View view;
    target.mTvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'mTvSymptom'", TextView.class);
    target.mStarBarWhole = Utils.findRequiredViewAsType(source, R.id.starBar_whole, "field 'mStarBarWhole'", StarBarView.class);
    target.mStarBarTime = Utils.findRequiredViewAsType(source, R.id.starBar_time, "field 'mStarBarTime'", StarBarView.class);
    target.mStarBarService = Utils.findRequiredViewAsType(source, R.id.starBar_service, "field 'mStarBarService'", StarBarView.class);
    target.mStarBarSkill = Utils.findRequiredViewAsType(source, R.id.starBar_skill, "field 'mStarBarSkill'", StarBarView.class);
    target.mPhotos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'mPhotos'", BGANinePhotoLayout.class);
    // tv_confirm is bound only to the method, so no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    // onViewClicked takes no arguments, so the clicked view passed to doClick is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LookConsultCommentActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSymptom = null;
    target.mStarBarWhole = null;
    target.mStarBarTime = null;
    target.mStarBarService = null;
    target.mStarBarSkill = null;
    target.mPhotos = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;

    // Called last, after this class's references are cleared, so the base class clears its own
    // fields and listeners in turn.
    super.unbind();
  }
}
