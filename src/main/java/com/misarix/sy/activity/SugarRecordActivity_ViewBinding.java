/*
 * Connects the sugar-record screen's input, date label and before/after toggles to its
 * SugarRecordActivity, and disconnects them in unbind(). The constructor fills four activity
 * fields. It hooks four clickable views (the two toggles, the date row and the save button) to the
 * shared onViewClicked(View), which branches on view id. References to those four views are kept
 * here so unbind() can remove their listeners. After unbind() the target is null, so a second call
 * throws.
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

public class SugarRecordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); that null is the guard against clearing twice.
   */
  private SugarRecordActivity target;

  private View viewTvBefore;

  private View viewTvAfter;

  private View viewRlChooseDate;

  private View viewBtnSave;

  @UiThread
  public SugarRecordActivity_ViewBinding(SugarRecordActivity target) {
    // Searches from the window's decor view, so the ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarRecordActivity_ViewBinding(final SugarRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming the field, when the id is missing or the view is not an
    // EditText.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // tv_before is both a field and a click source, so the same view is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.tv_before, "field 'tvBefore' and method 'onViewClicked'");
    target.tvBefore = Utils.castView(view, R.id.tv_before, "field 'tvBefore'", TextView.class);
    viewTvBefore = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so save cannot fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after, "field 'tvAfter' and method 'onViewClicked'");
    target.tvAfter = Utils.castView(view, R.id.tv_after, "field 'tvAfter'", TextView.class);
    viewTvAfter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The date row and save button have no activity field and are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.rl_choose_date, "method 'onViewClicked'");
    viewRlChooseDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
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
    SugarRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first so the activity stops holding views.
    target.etInput = null;
    target.tvDate = null;
    target.tvBefore = null;
    target.tvAfter = null;

    // Each listener is detached before its reference is dropped, so a surviving view cannot call a
    // finished activity.
    viewTvBefore.setOnClickListener(null);
    viewTvBefore = null;
    viewTvAfter.setOnClickListener(null);
    viewTvAfter = null;
    viewRlChooseDate.setOnClickListener(null);
    viewRlChooseDate = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
