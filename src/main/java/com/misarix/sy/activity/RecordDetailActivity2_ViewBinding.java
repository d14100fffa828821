/*
 * Connects RecordDetailActivity2 to its layout. The constructor fills the scroll view and the two
 * header text fields, then attaches a debounced listener to each of eight rows. Every listener
 * calls onViewClicked, which tells the rows apart by view id. unbind nulls the three fields,
 * removes all eight listeners, and throws if it is called a second time. The class implements
 * Unbinder directly and has no parent binding to chain to.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class RecordDetailActivity2_ViewBinding implements Unbinder {
  private RecordDetailActivity2 target;

  private View llPersonalInfoView;

  private View llHealthCheckUpView;

  private View llChildHealthView;

  private View llPregnantHealthView;

  private View llVaccinateView;

  private View llHypertensionFollowUpView;

  private View llT2dmFollowUpView;

  private View llHolergasiaFollowUpView;

  @UiThread
  public RecordDetailActivity2_ViewBinding(RecordDetailActivity2 target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailActivity2_ViewBinding(final RecordDetailActivity2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the
    // requested type. The quoted field name appears in the message.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_record_number, "field 'tvRecordNumber'", TextView.class);
    // The rows have no fields in the activity. Only the found view is kept here, so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_personal_info, "method 'onViewClicked'");
    llPersonalInfoView = view;
    // A DebouncingOnClickListener ignores further debounced clicks until its re-enable has been
    // posted to the main thread, so a quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_check_up, "method 'onViewClicked'");
    llHealthCheckUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining six rows follow the same pattern. Adding a row means binding it here, clearing
    // it in unbind, and handling its id in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_child_health, "method 'onViewClicked'");
    llChildHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pregnant_health, "method 'onViewClicked'");
    llPregnantHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vaccinate, "method 'onViewClicked'");
    llVaccinateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hypertension_follow_up, "method 'onViewClicked'");
    llHypertensionFollowUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_t2dm_follow_up, "method 'onViewClicked'");
    llT2dmFollowUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_holergasia_follow_up, "method 'onViewClicked'");
    llHolergasiaFollowUpView = view;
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
    RecordDetailActivity2 target = this.target;
    // target is cleared first, so a repeated unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three view fields are released so the activity no longer holds them after unbinding.
    target.horizontalScrollView = null;
    target.tvName = null;
    target.tvRecordNumber = null;

    // Each listener is removed before its reference is dropped, so no tap can reach onViewClicked
    // after unbinding.
    llPersonalInfoView.setOnClickListener(null);
    llPersonalInfoView = null;
    llHealthCheckUpView.setOnClickListener(null);
    llHealthCheckUpView = null;
    llChildHealthView.setOnClickListener(null);
    llChildHealthView = null;
    llPregnantHealthView.setOnClickListener(null);
    llPregnantHealthView = null;
    llVaccinateView.setOnClickListener(null);
    llVaccinateView = null;
    llHypertensionFollowUpView.setOnClickListener(null);
    llHypertensionFollowUpView = null;
    llT2dmFollowUpView.setOnClickListener(null);
    llT2dmFollowUpView = null;
    llHolergasiaFollowUpView.setOnClickListener(null);
    llHolergasiaFollowUpView = null;
  }
}
