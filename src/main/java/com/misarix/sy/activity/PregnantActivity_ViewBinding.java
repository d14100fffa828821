/*
 * Connects four views in PregnantActivity's layout to its onViewClicked method and releases them
 * again in unbind. The one-argument constructor uses the window's decor view as the search root.
 * Each id is looked up with findRequiredView and given a DebouncingOnClickListener that forwards
 * the clicked view to the target. The views are kept in fields so unbind can clear their
 * listeners.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class PregnantActivity_ViewBinding implements Unbinder {
  private PregnantActivity target;

  private View ivPregnancyView;

  private View tvPregnancyView;

  private View ivBabyView;

  private View tvBabyView;

  @UiThread
  public PregnantActivity_ViewBinding(PregnantActivity target) {
    // Uses the whole window as root, so the layout must already be set before binding, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantActivity_ViewBinding(final PregnantActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_pregnancy, "method 'onViewClicked'");
    ivPregnancyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pregnancy, "method 'onViewClicked'");
    tvPregnancyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_baby, "method 'onViewClicked'");
    ivBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baby, "method 'onViewClicked'");
    tvBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the views' path back to the activity through the anonymous
    // listeners.
    ivPregnancyView.setOnClickListener(null);
    ivPregnancyView = null;
    tvPregnancyView.setOnClickListener(null);
    tvPregnancyView = null;
    ivBabyView.setOnClickListener(null);
    ivBabyView = null;
    tvBabyView.setOnClickListener(null);
    tvBabyView = null;
  }
}
