/*
 * Fills HealthInfoDetailActivity's WebView field from the layout and clears it again in unbind.
 * The one-argument constructor searches the activity window's decor view, and
 * findRequiredViewAsType throws if the view is missing or not a WebView.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class HealthInfoDetailActivity_ViewBinding implements Unbinder {
  private HealthInfoDetailActivity target;

  @UiThread
  public HealthInfoDetailActivity_ViewBinding(HealthInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthInfoDetailActivity_ViewBinding(HealthInfoDetailActivity target, View source) {
    this.target = target;

    target.comAcLayoutWebview = Utils.findRequiredViewAsType(source, R.id.com_ac_layout_webview, "field 'comAcLayoutWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInfoDetailActivity target = this.target;
    // unbind works once; target is nulled next, so a second call hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comAcLayoutWebview = null;
  }
}
