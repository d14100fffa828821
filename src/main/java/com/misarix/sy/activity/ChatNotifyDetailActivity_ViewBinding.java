/*
 * ButterKnife binder that finds the WebView by id in the activity's decor view, or in a given
 * root, and assigns it to the activity's field; unbind clears that field and its own target
 * reference.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class ChatNotifyDetailActivity_ViewBinding implements Unbinder {
  private ChatNotifyDetailActivity target;

  @UiThread
  public ChatNotifyDetailActivity_ViewBinding(ChatNotifyDetailActivity target) {
    // Binds against the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatNotifyDetailActivity_ViewBinding(ChatNotifyDetailActivity target, View source) {
    this.target = target;

    target.comAcLayoutWebview = Utils.findRequiredViewAsType(source, R.id.com_ac_layout_webview, "field 'comAcLayoutWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatNotifyDetailActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comAcLayoutWebview = null;
  }
}
