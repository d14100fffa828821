/*
 * Binds LyingInActivity's seven text views from a root view and routes clicks on four of them to
 * its onViewClicked, pairing with ButterKnife.bind in that activity. The constructor fills the
 * activity's fields and keeps the clicked views. unbind clears both the fields and the listeners,
 * and can run only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class LyingInActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private LyingInActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View timeClickView;
  private View calculateClickView;
  private View dayNumClickView;
  private View commitClickView;

  @UiThread
  public LyingInActivity_ViewBinding(LyingInActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LyingInActivity_ViewBinding(final LyingInActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field, and the method where there is one, for the lookup's
    // error message.
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", AppCompatTextView.class);
    target.tvWordTime = Utils.findRequiredViewAsType(source, R.id.tv_word_time, "field 'tvWordTime'", AppCompatTextView.class);
    // Views that are both fields and click targets are looked up once, cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    timeClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; every kept view forwards to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculate, "field 'tvCalculate' and method 'onViewClicked'");
    target.tvCalculate = Utils.castView(view, R.id.tv_calculate, "field 'tvCalculate'", AppCompatTextView.class);
    calculateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWordDay = Utils.findRequiredViewAsType(source, R.id.tv_word_day, "field 'tvWordDay'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_day_num, "field 'tvDayNum' and method 'onViewClicked'");
    target.tvDayNum = Utils.castView(view, R.id.tv_day_num, "field 'tvDayNum'", AppCompatTextView.class);
    dayNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", AppCompatTextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LyingInActivity target = this.target;
    // A second unbind throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure in the lines below still marks the binding as
    // released.
    this.target = null;

    target.tvExplain = null;
    target.tvWordTime = null;
    target.tvTime = null;
    target.tvCalculate = null;
    target.tvWordDay = null;
    target.tvDayNum = null;
    target.tvCommit = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    calculateClickView.setOnClickListener(null);
    calculateClickView = null;
    dayNumClickView.setOnClickListener(null);
    dayNumClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
