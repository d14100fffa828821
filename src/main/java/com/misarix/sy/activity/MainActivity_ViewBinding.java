/*
 * Binds MainActivity's tab views to its fields and routes clicks on the five tab layouts and the
 * call icon to target.onClick. Each clickable view is kept in its own field because unbind must
 * remove the listener set on it. The plain image and text views are only looked up. Every lookup
 * is required, so an id missing from the layout fails at bind time with the field description in
 * the message. Unbind can succeed only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Views that received click listeners; they are read only in unbind, where their listeners are
   * removed.
   */
  private View homeClickView;
  private View healthClickView;
  private View familyClickView;
  private View societyClickView;
  private View meClickView;
  private View callClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    View view;
    // Each clickable view is looked up once, stored in the target field after a type-checked cast,
    // and then given its listener. The description names both the field and the method so that a
    // failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    homeClickView = view;
    // DebouncingOnClickListener filters quick repeated clicks before forwarding them. All six
    // listeners call the same target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHealth = Utils.findRequiredViewAsType(source, R.id.iv_health, "field 'ivHealth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_health, "field 'llHealth' and method 'onClick'");
    target.llHealth = Utils.castView(view, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    healthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivFamily = Utils.findRequiredViewAsType(source, R.id.iv_family, "field 'ivFamily'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_family, "field 'llFamily' and method 'onClick'");
    target.llFamily = Utils.castView(view, R.id.ll_family, "field 'llFamily'", LinearLayout.class);
    familyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSociety = Utils.findRequiredViewAsType(source, R.id.iv_society, "field 'ivSociety'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_society, "field 'llSociety' and method 'onClick'");
    target.llSociety = Utils.castView(view, R.id.ll_society, "field 'llSociety'", LinearLayout.class);
    societyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_me, "field 'llMe' and method 'onClick'");
    target.llMe = Utils.castView(view, R.id.ll_me, "field 'llMe'", LinearLayout.class);
    meClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five tab labels are bound last and get no listener.
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_3, "field 'tvTab3'", TextView.class);
    target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab_4, "field 'tvTab4'", TextView.class);
    target.tvTab5 = Utils.findRequiredViewAsType(source, R.id.tv_tab_5, "field 'tvTab5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds references to the views after
    // unbinding.
    target.ivHome = null;
    target.llHome = null;
    target.ivHealth = null;
    target.llHealth = null;
    target.ivFamily = null;
    target.llFamily = null;
    target.ivSociety = null;
    target.llSociety = null;
    target.ivMe = null;
    target.llMe = null;
    target.ivCall = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTab4 = null;
    target.tvTab5 = null;

    // All six click views are non-null here because the constructor set each one. Their listeners
    // are detached before the references are dropped.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    healthClickView.setOnClickListener(null);
    healthClickView = null;
    familyClickView.setOnClickListener(null);
    familyClickView = null;
    societyClickView.setOnClickListener(null);
    societyClickView = null;
    meClickView.setOnClickListener(null);
    meClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
  }
}
