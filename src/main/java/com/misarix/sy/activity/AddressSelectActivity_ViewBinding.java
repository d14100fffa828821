/*
 * Connects AddressSelectActivity's six view fields and its onClick handler to views found under a
 * root view, and releases them again. The region row and the right title text are the only click
 * targets, and both forward debounced clicks to onClick. It implements Unbinder directly, so
 * unbind clears everything itself, and a second call throws IllegalStateException. @CallSuper on
 * unbind requires any overriding subclass to call this version.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class AddressSelectActivity_ViewBinding implements Unbinder {
  private AddressSelectActivity target;

  private View llProvincialCityView;
  private View tvRightView;

  @UiThread
  public AddressSelectActivity_ViewBinding(AddressSelectActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelectActivity_ViewBinding(final AddressSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvProvincialCity = Utils.findRequiredViewAsType(source, R.id.tv_provincial_city, "field 'tvProvincialCity'", TextView.class);
    target.ivProvincialCity = Utils.findRequiredViewAsType(source, R.id.iv_provincial_city, "field 'ivProvincialCity'", ImageView.class);
    // The region row is both a field and a click target, so one lookup fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_provincial_city, "field 'llProvincialCity' and method 'onClick'");
    target.llProvincialCity = Utils.castView(view, R.id.ll_provincial_city, "field 'llProvincialCity'", LinearLayout.class);
    llProvincialCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumberOfWords = Utils.findRequiredViewAsType(source, R.id.tv_number_of_words, "field 'tvNumberOfWords'", TextView.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // The right title text has no field. It is looked up only for the click listener and kept in
    // tvRightView so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvincialCity = null;
    target.ivProvincialCity = null;
    target.llProvincialCity = null;
    target.tvNumberOfWords = null;
    target.etDetailedAddress = null;
    target.llParent = null;

    // Detaching both listeners drops their references to the activity before the stored views are
    // released.
    llProvincialCityView.setOnClickListener(null);
    llProvincialCityView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
