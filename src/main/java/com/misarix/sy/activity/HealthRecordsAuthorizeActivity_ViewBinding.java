/*
 * Wires HealthRecordsAuthorizeActivity's annotated fields and click handler to views in its
 * layout, on top of the title-bar bindings made by the parent binding class. The constructor finds
 * each required view, stores it in the activity and routes clicks on the checkbox, agreement row
 * and confirm button to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class HealthRecordsAuthorizeActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private HealthRecordsAuthorizeActivity target;

  private View viewIvCheck;

  private View viewLlAgree;

  private View viewTvConfirm;

  @UiThread
  public HealthRecordsAuthorizeActivity_ViewBinding(HealthRecordsAuthorizeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordsAuthorizeActivity_ViewBinding(final HealthRecordsAuthorizeActivity target,
      View source) {
    // The parent binding runs first, so its title views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent or has another type, rather than
    // leaving the field null.
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'mIvCheck' and method 'onViewClicked'");
    target.mIvCheck = Utils.castView(view, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    // Kept so unbind can detach the listener later.
    viewIvCheck = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled this one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
    viewLlAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HealthRecordsAuthorizeActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAgree = null;
    target.mIvCheck = null;
    target.mViewLine = null;

    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewLlAgree.setOnClickListener(null);
    viewLlAgree = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;

    // Runs after this class has cleared its own fields and listeners, so the parent's views are
    // released last.
    super.unbind();
  }
}
