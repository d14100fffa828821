/*
 * Connects the calendar fragment's date label and calendar view to its fields, and routes both
 * arrow buttons to its onViewClicked. The constructor uses required lookups, which throw if an id
 * is missing from the layout. unbind may run only once: it nulls the target, the view fields and
 * both click listeners. A second call throws IllegalStateException.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.haibin.calendarview.CalendarView;

public class HypertensionCalendarFragment_ViewBinding implements Unbinder {
  private HypertensionCalendarFragment target;

  private View view2131362297;

  private View view2131362285;

  @UiThread
  public HypertensionCalendarFragment_ViewBinding(final HypertensionCalendarFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre_month, "method 'onViewClicked'");
    view2131362297 = view;
    // DebouncingOnClickListener drops further clicks that come in quickly after one, so a fast
    // double tap moves the month only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_month, "method 'onViewClicked'");
    view2131362285 = view;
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
    HypertensionCalendarFragment target = this.target;
    // The cleared target field is what marks the binding as already undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.calendarView = null;

    view2131362297.setOnClickListener(null);
    view2131362297 = null;
    view2131362285.setOnClickListener(null);
    view2131362285 = null;
  }
}
