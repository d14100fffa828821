/*
 * Connects the feedback screen's text field, its counter label and its commit button to
 * SuggestActivity, and disconnects them in unbind(). The two fields are filled directly. The
 * button's clicks go to the activity's no-argument onClick(). Only the button reference is kept
 * here, so unbind() can detach its listener. A second unbind() throws because the target is
 * already null.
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

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  private View viewBtnCommit;

  @UiThread
  public SuggestActivity_ViewBinding(SuggestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", EditText.class);
    target.tvNumberOfWords = Utils.findRequiredViewAsType(source, R.id.tv_number_of_words, "field 'tvNumberOfWords'", TextView.class);
    // The button has no field of its own; it is bound only to forward clicks.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the target method takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggest = null;
    target.tvNumberOfWords = null;

    // Detaching the listener stops a surviving button from calling into a finished activity.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
