/*
 * Exposes command and show to page JavaScript through @JavascriptInterface; each returns early on
 * empty input and otherwise does nothing.
 */
package com.misarix.sy.util;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

public class JavaScriptInterface {

    @JavascriptInterface
    public void command(String cmd) {
        if (TextUtils.isEmpty(cmd)) return;

    }

    @JavascriptInterface
    public void show(String msg) {
        if (TextUtils.isEmpty(msg)) return;


    }
}
