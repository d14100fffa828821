/*
 * ButterKnife binding for BUlDetailActivity that injects only the WebView with id R.id.web into
 * mWebView; there are no click bindings. unbind nulls that field and throws if it is called a
 * second time.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class BUlDetailActivity_ViewBinding implements Unbinder {
  private BUlDetailActivity target;

  @UiThread
  public BUlDetailActivity_ViewBinding(BUlDetailActivity target) {
    // The decor view is the search root for the WebView id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BUlDetailActivity_ViewBinding(BUlDetailActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BUlDetailActivity target = this.target;
    // target is cleared on the first call, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
