/*
 * Binds GlhWebActivity's WebView and divider view from a root view after the base title bindings,
 * and clears them on unbind.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class GlhWebActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private GlhWebActivity target;

  @UiThread
  public GlhWebActivity_ViewBinding(GlhWebActivity target) {
    // With one argument, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlhWebActivity_ViewBinding(GlhWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    GlhWebActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mViewLine = null;

    // The base class bindings are released after this class's own fields.
    super.unbind();
  }
}
