/*
 * Looks up the follow-up screen's WebView and sets it on SuifangWebViewActivity. unbind() clears
 * it again. Without a click listener, unbind() only nulls the field and guards against a second
 * call.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class SuifangWebViewActivity_ViewBinding implements Unbinder {
  private SuifangWebViewActivity target;

  @UiThread
  public SuifangWebViewActivity_ViewBinding(SuifangWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuifangWebViewActivity_ViewBinding(SuifangWebViewActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks a WebView with id web.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuifangWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the WebView; the view itself is left as it is.
    target.web = null;
  }
}
