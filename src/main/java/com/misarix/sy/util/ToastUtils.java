/*
 * Shows short toasts with the application context. The last toast is kept in a static field so
 * that a new message can cancel it first.
 */
package com.misarix.sy.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.misarix.sy.global.HTApplication;

/**
 * 提示
 */
public class ToastUtils {

    private static Toast toast;

    /**
     * 短时提示，新的提示替换还在显示的上一条；空内容不提示
     */
    public static void Tip(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(HTApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
