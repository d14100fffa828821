// Stand-in for the Baidu map SDK (not served by the registry; the real one needs native code):
// initialisation only records the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
