// Stand-in for the Baidu map SDK (not served by the registry; the real one needs native code):
// a marker on the map, made from the MarkerOptions as they were when it was added.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker {
    final BitmapDescriptor icon;
    final LatLng position;
    final boolean draggable;
    final String title;

    Marker(MarkerOptions options) {
        this.icon = options.icon;
        this.position = options.position;
        this.draggable = options.draggable;
        this.title = options.title;
    }

    public String getTitle() {
        return title;
    }
}
