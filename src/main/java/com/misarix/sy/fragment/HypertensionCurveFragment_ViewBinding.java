/*
 * Connects the curve fragment's WebView field and routes taps on the send button to its
 * no-argument onViewClicked. Both are required lookups that throw if missing. unbind runs once: it
 * nulls the target, the WebView field and the button listener, and a second call throws
 * IllegalStateException.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class HypertensionCurveFragment_ViewBinding implements Unbinder {
  private HypertensionCurveFragment target;

  private View view2131361949;

  @UiThread
  public HypertensionCurveFragment_ViewBinding(final HypertensionCurveFragment target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    view2131361949 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap sends a single
    // message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HypertensionCurveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    view2131361949.setOnClickListener(null);
    view2131361949 = null;
  }
}
