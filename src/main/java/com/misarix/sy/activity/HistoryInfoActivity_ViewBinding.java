/*
 * Finds HistoryInfoActivity's annotated views in its layout, stores them in the activity's fields
 * and routes clicks on the list and curve tabs to onClick. unbind clears the fields and detaches
 * the listeners, and may run only once. The ll_list view is both a field and a click target, so it
 * is found once, then cast and wired.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class HistoryInfoActivity_ViewBinding implements Unbinder {
  private HistoryInfoActivity target;

  private View viewLlList;

  private View viewLlCurve;

  @UiThread
  public HistoryInfoActivity_ViewBinding(HistoryInfoActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as it does
    // in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryInfoActivity_ViewBinding(final HistoryInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.tvCurve = Utils.findRequiredViewAsType(source, R.id.tv_curve, "field 'tvCurve'", TextView.class);
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    // Found once and used both as llList and as the click source, so llList.performClick in the
    // activity reaches onClick.
    view = Utils.findRequiredView(source, R.id.ll_list, "field 'llList' and method 'onClick'");
    target.llList = Utils.castView(view, R.id.ll_list, "field 'llList'", LinearLayout.class);
    viewLlList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_curve, "method 'onClick'");
    viewLlCurve = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled this one, so quick repeated taps swap the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryInfoActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvList = null;
    target.viewLeft = null;
    target.tvCurve = null;
    target.viewRight = null;
    target.llList = null;

    viewLlList.setOnClickListener(null);
    viewLlList = null;
    viewLlCurve.setOnClickListener(null);
    viewLlCurve = null;
  }
}
