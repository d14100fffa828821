/*
 * Writes error-level log lines under the tag "JKB-LOG" unless a title is given, and skips null
 * messages.
 */
package com.misarix.sy.util;

import android.util.Log;

public class LogUtils {
    public static void e(String data) {
        if (data != null) {
            Log.e("JKB-LOG", data);
        }
    }

    public static void e(String title, String data) {
        if (data != null) {
            Log.e(title, data);
        }
    }
}
