// Stand-in for the Baidu map SDK (not served by the registry; the real one needs native code):
// a marker or info-window image, kept as the resource id or the view it was made from.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
