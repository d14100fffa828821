/*
 * Binds HealthAssessActivity's list and title views, and routes clicks on the history text and the
 * detail row to the activity's onClick. Both listeners are DebouncingOnClickListener instances,
 * which ignore a second click made before the first one's frame has passed. The clicked views are
 * kept in fields so that unbind can remove their listeners after clearing the activity's fields.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class HealthAssessActivity_ViewBinding implements Unbinder {
  private HealthAssessActivity target;

  private View tvRightView;

  private View llDetailView;

  @UiThread
  public HealthAssessActivity_ViewBinding(HealthAssessActivity target) {
    // With one argument, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthAssessActivity_ViewBinding(final HealthAssessActivity target, View source) {
    this.target = target;

    View view;
    target.lvAdvice = Utils.findRequiredViewAsType(source, R.id.lv_advice, "field 'lvAdvice'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so it appears in the error if tv_right
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_detail only gets a click listener and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onClick'");
    llDetailView = view;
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
    HealthAssessActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAdvice = null;
    target.tvTitle = null;
    target.tvRight = null;

    // The listeners are removed so the views no longer reference the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
  }
}
