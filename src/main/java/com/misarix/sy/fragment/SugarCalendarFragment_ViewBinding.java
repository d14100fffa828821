/*
 * Wires SugarCalendarFragment's views and clicks. The constructor looks up five views by id into
 * the fragment's fields, failing if any is missing or has the wrong type. It also gives the two
 * month arrows and the two reading rows debounced listeners, all of which call onViewClicked.
 * unbind reverses this and may run only once.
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

public class SugarCalendarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to detect a second unbind.
   */
  private SugarCalendarFragment target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View viewPreMonth;
  private View viewNextMonth;
  private View viewBefore;
  private View viewAfter;

  @UiThread
  public SugarCalendarFragment_ViewBinding(final SugarCalendarFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvDateBottom = Utils.findRequiredViewAsType(source, R.id.tv_date_bottom, "field 'tvDateBottom'", TextView.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
    viewPreMonth = Utils.findRequiredView(source, R.id.iv_pre_month, "method 'onViewClicked'");
    // Butterknife's debouncing listener ignores a click that comes while an earlier one is still
    // being debounced, so a fast double tap doesn't run onViewClicked twice.
    viewPreMonth.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    viewNextMonth = Utils.findRequiredView(source, R.id.iv_next_month, "method 'onViewClicked'");
    viewNextMonth.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    viewBefore = Utils.findRequiredView(source, R.id.rl_before, "method 'onViewClicked'");
    viewBefore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    viewAfter = Utils.findRequiredView(source, R.id.rl_after, "method 'onViewClicked'");
    viewAfter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SugarCalendarFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.calendarView = null;
    target.tvDateBottom = null;
    target.tvBefore = null;
    target.tvAfter = null;

    // Removing the listeners drops the views' references back to the fragment.
    viewPreMonth.setOnClickListener(null);
    viewPreMonth = null;
    viewNextMonth.setOnClickListener(null);
    viewNextMonth = null;
    viewBefore.setOnClickListener(null);
    viewBefore = null;
    viewAfter.setOnClickListener(null);
    viewAfter = null;
  }
}
