// Stand-in for the Baidu place search SDK (not served by the registry; the real one needs native
// code): it answers from the request itself. A nearby search finds PLACES places named after the
// keyword ("小区1", "小区2", ...), 100 m apart due north of the given point, nearest first, within
// the radius, on page 0 only; the result reaches the listener on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PoiSearch {
    private static final int PLACES = 5;
    private static final int STEP_METRES = 100;
    private static final double METRES_PER_DEGREE = 111000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Returns false, and reports nothing, when the option has no point. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option.location == null) {
            return false;
        }
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        final List<PoiInfo> places = new ArrayList<>();
        if (option.pageNum == 0) {
            for (int i = 0; i < PLACES && i < option.pageCapacity; i++) {
                int distance = STEP_METRES * (i + 1);
                if (option.radius > 0 && distance > option.radius) {
                    break;
                }
                PoiInfo info = new PoiInfo();
                info.name = keyword + (i + 1);
                info.location = new LatLng(option.location.latitude + distance / METRES_PER_DEGREE,
                        option.location.longitude);
                info.address = String.format(Locale.US, "北纬%.5f，东经%.5f",
                        info.location.latitude, info.location.longitude);
                places.add(info);
            }
        }
        // The search holds one listener: the one set when the result arrives gets it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(new PoiResult(places));
                }
            }
        });
        return true;
    }

    /** Drops the listener and any result not yet delivered. */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
