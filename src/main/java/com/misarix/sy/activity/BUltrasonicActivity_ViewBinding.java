/*
 * Binds BUltrasonicActivity's three view fields from its layout and sends taps on the week label
 * to onViewClicked; unbind reverses this by nulling the fields and removing the listener.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class BUltrasonicActivity_ViewBinding implements Unbinder {
  private BUltrasonicActivity target;

  private View tvPregnantWeekView;

  @UiThread
  public BUltrasonicActivity_ViewBinding(BUltrasonicActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BUltrasonicActivity_ViewBinding(final BUltrasonicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_pregnant_week, "field 'tvPregnantWeek' and method 'onViewClicked'");
    target.tvPregnantWeek = Utils.castView(view, R.id.tv_pregnant_week, "field 'tvPregnantWeek'", AppCompatTextView.class);
    // Kept so that unbind can remove the click listener later.
    tvPregnantWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", LinearLayoutCompat.class);
    target.recycContain = Utils.findRequiredViewAsType(source, R.id.recyc_contain, "field 'recycContain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BUltrasonicActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPregnantWeek = null;
    target.llContain = null;
    target.recycContain = null;

    tvPregnantWeekView.setOnClickListener(null);
    tvPregnantWeekView = null;
  }
}
