/*
 * Binds the WebView and divider view of NucleicAcidCheckActivity2 after the superclass binder has
 * bound the base title activity's views, and clears them on unbind before delegating to the
 * superclass.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class NucleicAcidCheckActivity2_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private NucleicAcidCheckActivity2 target;

  @UiThread
  public NucleicAcidCheckActivity2_ViewBinding(NucleicAcidCheckActivity2 target) {
    // Without an explicit source view, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NucleicAcidCheckActivity2_ViewBinding(NucleicAcidCheckActivity2 target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    NucleicAcidCheckActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mViewLine = null;

    // The superclass unbind runs last, so the base bindings are released after this class's
    // fields; a second unbind throws above, before reaching it.
    super.unbind();
  }
}
