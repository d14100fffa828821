/*
 * Attaches debounced click listeners to the cancel and confirm views of the finished-consultation
 * screen; both call onViewClicked, which tells them apart by id. No view fields are bound, so
 * unbind only detaches the two listeners, clears their saved views and then calls the base unbind,
 * and it throws if run twice.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class MyConsultFinishActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private MyConsultFinishActivity target;

  /**
   * Both views are stored so unbind can detach their listeners.
   */
  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public MyConsultFinishActivity_ViewBinding(MyConsultFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConsultFinishActivity_ViewBinding(final MyConsultFinishActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, so both ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyConsultFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
