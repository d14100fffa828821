/*
 * Binds the record screen's web view by id when the activity is bound, and unbind sets that field
 * back to null. A second unbind throws because the target is already cleared.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class JiuZhenActivity_ViewBinding implements Unbinder {
    private JiuZhenActivity target;

    @UiThread
    public JiuZhenActivity_ViewBinding(JiuZhenActivity target) {
        // Uses the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiuZhenActivity_ViewBinding(JiuZhenActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiuZhenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
