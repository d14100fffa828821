/*
 * Attaches and clears the webView field of HospitalDescriptionActivity. The one-argument
 * constructor searches the activity's decor view. unbind nulls both the field and its own target,
 * so a second unbind throws IllegalStateException.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class HospitalDescriptionActivity_ViewBinding implements Unbinder {
  private HospitalDescriptionActivity target;

  @UiThread
  public HospitalDescriptionActivity_ViewBinding(HospitalDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalDescriptionActivity_ViewBinding(HospitalDescriptionActivity target, View source) {
    this.target = target;

    // Throws if R.id.webView is missing from the source view or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
