/*
 * Binds the vaccine detail screen's three text views into VaccineDetailActivity and connects the
 * status and date views to its onViewClicked(View). Those two clickable views are also kept here
 * so that unbind() can remove their listeners; unbind() may run only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class VaccineDetailActivity_ViewBinding implements Unbinder {
  private VaccineDetailActivity target;

  /**
   * Both stored views are the ones that received listeners; tv_content needs no entry here because
   * it is never clicked.
   */
  private View view2131363311;

  private View view2131363340;

  @UiThread
  public VaccineDetailActivity_ViewBinding(VaccineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VaccineDetailActivity_ViewBinding(final VaccineDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looking the view up once as a plain View and casting it lets it serve both as the field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    view2131363311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is forwarded, and the activity switches on its id to choose the status
        // picker or the date picker.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131363340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VaccineDetailActivity target = this.target;
    // A repeated unbind throws here, before either the fields or the listeners are cleared a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvTime = null;
    target.tvContent = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the activity
    // is no longer reachable from the views.
    view2131363311.setOnClickListener(null);
    view2131363311 = null;
    view2131363340.setOnClickListener(null);
    view2131363340 = null;
  }
}
