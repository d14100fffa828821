/*
 * Reports whether the device can locate at all by asking the system location service whether
 * either the GPS or the network provider is enabled.
 */
package com.misarix.sy.helper;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位开关
 */
public class LocationHelper {

    /**
     * 系统定位（GPS或网络定位）是否打开
     */
    public static boolean isGpsOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service is treated the same as location switched off.
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
