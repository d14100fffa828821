/*
 * Connects MyFragment to its inflated layout. The constructor finds each required view by id,
 * fills the fragment's view fields, and puts a debouncing click listener on each clickable view
 * that forwards to MyFragment.onClick. The clickable views are also kept here so that unbind can
 * remove their listeners and null the fragment's fields. A second unbind is refused.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MyFragment target;

  /**
   * Each clickable view is kept so unbind can clear its listener, which holds a reference to the
   * fragment.
   */
  private View viewIvPortrait;

  private View viewIvMessage;

  private View viewIvNotify;

  private View viewRlInfo;

  private View viewRlPhone;

  private View viewRlPassword;

  private View viewRlAuthentication;

  private View viewRlRecommend;

  private View viewRlSuggest;

  private View viewRlSetting;

  private View viewTvTest;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait' and method 'onClick'");
    target.ivPortrait = Utils.castView(view, R.id.iv_portrait, "field 'ivPortrait'", RoundedImageView.class);
    viewIvPortrait = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields without a click handler only need a lookup checked against the expected type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notify, "field 'ivNotify' and method 'onClick'");
    target.ivNotify = Utils.castView(view, R.id.iv_notify, "field 'ivNotify'", ImageView.class);
    viewIvNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivUpdate only gets its visibility set by the fragment, so no listener is attached here.
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    // Rows bound only for clicks get no fragment field; the view is kept here alone, for unbind.
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onClick'");
    viewRlInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "method 'onClick'");
    viewRlPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_authentication, "method 'onClick'");
    viewRlAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "method 'onClick'");
    viewRlRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggest, "method 'onClick'");
    viewRlSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_test is also routed to onClick, where it opens the doctor screen list.
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'onClick'");
    viewTvTest = view;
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
    MyFragment target = this.target;
    // A repeated unbind fails here instead of throwing a NullPointerException on the
    // already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a destroyed layout.
    target.ivPortrait = null;
    target.tvName = null;
    target.ivMessage = null;
    target.ivNotify = null;
    target.ivUpdate = null;

    // Removing each listener drops its captured reference to the fragment before the stored view
    // itself is cleared.
    viewIvPortrait.setOnClickListener(null);
    viewIvPortrait = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvNotify.setOnClickListener(null);
    viewIvNotify = null;
    viewRlInfo.setOnClickListener(null);
    viewRlInfo = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewRlPassword.setOnClickListener(null);
    viewRlPassword = null;
    viewRlAuthentication.setOnClickListener(null);
    viewRlAuthentication = null;
    viewRlRecommend.setOnClickListener(null);
    viewRlRecommend = null;
    viewRlSuggest.setOnClickListener(null);
    viewRlSuggest = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewTvTest.setOnClickListener(null);
    viewTvTest = null;
  }
}
