/*
 * ButterKnife binding for CurveShowFragment: the constructor finds its WebView in the given view,
 * and unbind clears the field.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class CurveShowFragment_ViewBinding implements Unbinder {
  private CurveShowFragment target;

  @UiThread
  public CurveShowFragment_ViewBinding(CurveShowFragment target, View source) {
    this.target = target;

    // Throws if R.id.webView is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurveShowFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
