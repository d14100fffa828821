/*
 * Connects Record2Activity to its layout. The constructor fills the tvWho, ll2 and ll3 fields and
 * attaches a debounced listener to each of the three rows, all calling onClick. unbind nulls those
 * fields, removes the three listeners, and may run only once per binding.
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

public class Record2Activity_ViewBinding implements Unbinder {
  private Record2Activity target;

  private View ll2ClickView;

  private View ll3ClickView;

  private View ll1ClickView;

  @UiThread
  public Record2Activity_ViewBinding(Record2Activity target) {
    // Looks views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Record2Activity_ViewBinding(final Record2Activity target, View source) {
    this.target = target;

    View view;
    target.tvWho = Utils.findRequiredViewAsType(source, R.id.tv_who, "field 'tvWho'", TextView.class);
    // ll_2 and ll_3 are both activity fields and click targets, so each is found once, cast into
    // the field and then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onClick'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    ll2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onClick'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    ll3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_1 has no field in the activity. Only its view is held here, so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    ll1ClickView = view;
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
    Record2Activity target = this.target;
    // A second call fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWho = null;
    target.ll2 = null;
    target.ll3 = null;

    // The listeners are removed so that taps after unbinding cannot call onClick on the released
    // activity.
    ll2ClickView.setOnClickListener(null);
    ll2ClickView = null;
    ll3ClickView.setOnClickListener(null);
    ll3ClickView = null;
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
  }
}
