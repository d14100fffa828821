/*
 * Declares a service whose onBind returns null, so clients cannot bind to it; it defines no other
 * work.
 */
package com.misarix.sy.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class PushService extends Service {

    public static final String TAG = PushService.class.getName();

    public PushService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
