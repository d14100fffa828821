/*
 * Connects AddChildRecordActivity to its layout: the three EditTexts and the date TextView are
 * found and cast into the activity's fields. A tap on the date, debounced, calls the no-argument
 * onViewClicked, which opens the date picker. unbind nulls those fields and detaches the listener.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class AddChildRecordActivity_ViewBinding implements Unbinder {
  private AddChildRecordActivity target;

  private View tvDateView;

  @UiThread
  public AddChildRecordActivity_ViewBinding(AddChildRecordActivity target) {
    // With no source given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChildRecordActivity_ViewBinding(final AddChildRecordActivity target, View source) {
    this.target = target;

    View view;
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etHead = Utils.findRequiredViewAsType(source, R.id.et_head, "field 'etHead'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChildRecordActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHeight = null;
    target.etWeight = null;
    target.etHead = null;
    target.tvDate = null;

    tvDateView.setOnClickListener(null);
    tvDateView = null;
  }
}
