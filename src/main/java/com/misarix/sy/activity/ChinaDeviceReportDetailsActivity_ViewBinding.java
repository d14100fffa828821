/*
 * Binds the bridge web view field of ChinaDeviceReportDetailsActivity and clears it on unbind,
 * which may run only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ChinaDeviceReportDetailsActivity_ViewBinding implements Unbinder {
  private ChinaDeviceReportDetailsActivity target;

  @UiThread
  public ChinaDeviceReportDetailsActivity_ViewBinding(ChinaDeviceReportDetailsActivity target) {
    // The decor view serves as the search root, so R.id.wv may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChinaDeviceReportDetailsActivity_ViewBinding(ChinaDeviceReportDetailsActivity target,
      View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChinaDeviceReportDetailsActivity target = this.target;
    // A repeated unbind throws instead of clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
