/*
 * Links HypertensionManageActivity's pager and two tab icons to views in the layout and sends taps
 * on four views to its onViewClicked. The constructor reuses one local View for each lookup and
 * records each one in its own field, so unbind can later detach every listener and null the bound
 * fields. unbind may run only once.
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

public class HypertensionManageActivity_ViewBinding implements Unbinder {
  private HypertensionManageActivity target;

  private View viewIvCalendar;

  private View viewIvData;

  private View viewIvAdd;

  private View viewTvNotice;

  @UiThread
  public HypertensionManageActivity_ViewBinding(HypertensionManageActivity target) {
    // The decor view root requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HypertensionManageActivity_ViewBinding(final HypertensionManageActivity target,
      View source) {
    this.target = target;

    // Throws if viewpager is absent or is not a NoScrollViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    View view;
    // The quoted description names both the field and the method, so the error for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    viewIvCalendar = view;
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
    // iv_add and tv_notice get listeners but no activity fields, since the activity only needs
    // their clicks.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onViewClicked'");
    viewTvNotice = view;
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
    HypertensionManageActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the three fields the constructor set; iv_add and tv_notice had none.
    target.viewpager = null;
    target.ivCalendar = null;
    target.ivData = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    viewIvCalendar.setOnClickListener(null);
    viewIvCalendar = null;
    viewIvData.setOnClickListener(null);
    viewIvData = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTvNotice.setOnClickListener(null);
    viewTvNotice = null;
  }
}
