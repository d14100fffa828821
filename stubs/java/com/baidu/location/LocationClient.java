// Stand-in for the Baidu location SDK (not served by the registry; the real one needs native code):
// reports the position given by the system property "sy.location" as "lat,lng[,city]"
// (default 41.80,123.43 in 沈阳市). start() delivers one BDLocation to the registered listeners on
// the main looper; stop() ends it, and a later start() delivers another.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final double DEFAULT_LATITUDE = 41.80;
    private static final double DEFAULT_LONGITUDE = 123.43;
    private static final String DEFAULT_CITY = "沈阳市";

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = currentLocation();
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    /** Reads the "sy.location" setting; a missing or unreadable one gives the default. */
    static BDLocation currentLocation() {
        String setting = System.getProperty("sy.location");
        if (setting != null) {
            String[] parts = setting.split(",");
            if (parts.length >= 2) {
                try {
                    double latitude = Double.parseDouble(parts[0].trim());
                    double longitude = Double.parseDouble(parts[1].trim());
                    String city = parts.length > 2 ? parts[2].trim() : DEFAULT_CITY;
                    return new BDLocation(latitude, longitude, city);
                } catch (NumberFormatException e) {
                    // falls through to the default
                }
            }
        }
        return new BDLocation(DEFAULT_LATITUDE, DEFAULT_LONGITUDE, DEFAULT_CITY);
    }
}
