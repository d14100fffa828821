/*
 * Connects the sugar-management screen's calendar, data, add and guide views to its
 * SugarManageActivity, and disconnects them again. The constructor looks up each view by id and
 * fills the activity's fields (ivCalendar, ivData, viewpager). It routes every click to the single
 * onViewClicked(View) method. It keeps its own references to the four clickable views so that
 * unbind() can detach their listeners. After unbind() the target is null, so a second unbind()
 * throws instead of running again.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.widget.NoScrollViewPager;

public class SugarManageActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind(); a null value is how unbind() detects that
   * the bindings were already cleared.
   */
  private SugarManageActivity target;

  /**
   * Held only so unbind() can remove the click listener; the activity's own ivCalendar field is
   * cleared separately.
   */
  private View viewIvCalendar;

  private View viewIvData;

  private View viewIvAdd;

  private View viewTvGuide;

  @UiThread
  public SugarManageActivity_ViewBinding(SugarManageActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarManageActivity_ViewBinding(final SugarManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description in its message when the id is absent, so a layout missing
    // iv_calendar fails at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    viewIvCalendar = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_data, "field 'ivData' and method 'onViewClicked'");
    target.ivData = Utils.castView(view, R.id.iv_data, "field 'ivData'", ImageView.class);
    viewIvData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager is bound only as a field and gets no click listener.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    // iv_add and tv_guide have no activity field; they exist here only as click sources, and
    // onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide, "method 'onViewClicked'");
    viewTvGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SugarManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCalendar = null;
    target.ivData = null;
    target.viewpager = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // activity no longer calls back into it.
    viewIvCalendar.setOnClickListener(null);
    viewIvCalendar = null;
    viewIvData.setOnClickListener(null);
    viewIvData = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTvGuide.setOnClickListener(null);
    viewTvGuide = null;
  }
}
