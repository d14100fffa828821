/*
 * Attaches and clears the wv field of HistoryRecordDetailActivity. The one-argument constructor
 * searches the activity's decor view. unbind nulls both the field and its own target, so a second
 * unbind throws IllegalStateException.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class HistoryRecordDetailActivity_ViewBinding implements Unbinder {
  private HistoryRecordDetailActivity target;

  @UiThread
  public HistoryRecordDetailActivity_ViewBinding(HistoryRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryRecordDetailActivity_ViewBinding(HistoryRecordDetailActivity target, View source) {
    this.target = target;

    // Throws if R.id.wv is missing from the source view or is not a BridgeWebView.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
