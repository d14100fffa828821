/*
 * Binds ChinaDeviceActivity's web view and divider view on top of the base title-activity
 * bindings, and clears them again on unbind.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class ChinaDeviceActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private ChinaDeviceActivity target;

  @UiThread
  public ChinaDeviceActivity_ViewBinding(ChinaDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChinaDeviceActivity_ViewBinding(ChinaDeviceActivity target, View source) {
    // The base binding runs first, so title views such as titleTv are set before init uses them.
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // findRequiredView returns a plain View, so no type check is done for the divider.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    ChinaDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mViewLine = null;

    // The base fields are cleared last; a repeated unbind throws above before reaching this call.
    super.unbind();
  }
}
