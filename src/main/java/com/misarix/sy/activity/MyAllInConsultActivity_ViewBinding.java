/*
 * Binds the consult screen's view fields by id from a root view, throwing if a required view is
 * missing, and sends clicks on tv_confirm to the activity's onViewClicked. unbind reverses this:
 * it nulls every bound field, removes the click listener and then lets the base binding clear its
 * own part; a second call throws.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class MyAllInConsultActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private MyAllInConsultActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View tvConfirmView;

  @UiThread
  public MyAllInConsultActivity_ViewBinding(MyAllInConsultActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAllInConsultActivity_ViewBinding(final MyAllInConsultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvConsultTitle = Utils.findRequiredViewAsType(source, R.id.tv_consult_title, "field 'mTvConsultTitle'", TextView.class);
    target.mTvConsultTime = Utils.findRequiredViewAsType(source, R.id.tv_consult_time, "field 'mTvConsultTime'", TextView.class);
    target.mTvConsultContent = Utils.findRequiredViewAsType(source, R.id.tv_consult_content, "field 'mTvConsultContent'", TextView.class);
    target.mBGANinePhotoLayout = Utils.findRequiredViewAsType(source, R.id.photos, "field 'mBGANinePhotoLayout'", BGANinePhotoLayout.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so one tap opens the doctor list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'mLlConfirm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAllInConsultActivity target = this.target;
    // target is cleared first, so a repeat call throws here instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;
    target.mTvConsultTitle = null;
    target.mTvConsultTime = null;
    target.mTvConsultContent = null;
    target.mBGANinePhotoLayout = null;
    target.mTvCountDown = null;
    target.mTvConfirm = null;
    target.mLlConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
