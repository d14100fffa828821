// Stand-in for the Baidu map SDK (not served by the registry; the real one needs native code):
// the map of a MapView. It keeps its markers, centre, zoom, device position, info window and
// listeners; it draws no tiles. A tap on the MapView is a tap at the map's centre (see tapCentre).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private static final float MIN_ZOOM = 4;
    private static final float MAX_ZOOM = 21;
    private static final double SAME_POINT = 1e-6;

    private final MapView mapView;
    final List<Marker> markers = new ArrayList<>();
    LatLng target;
    float zoom = 12;
    MyLocationData myLocationData;
    InfoWindow infoWindow;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker and the info window. */
    public void clear() {
        markers.clear();
        infoWindow = null;
        mapView.showInfoView(null);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom + update.zoomBy));
    }

    /** There is nothing to animate: the change is made at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    /** Shows the window's view (when it was made from a view) inside the MapView. */
    public void showInfoWindow(InfoWindow window) {
        this.infoWindow = window;
        mapView.showInfoView(window.bitmapDescriptor != null ? window.bitmapDescriptor.view : null);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    /**
     * A tap at the centre of the map: it hits the info window when one is shown there (or the map
     * has no centre yet), else a marker at the centre when a marker listener is set, else the map
     * itself.
     */
    void tapCentre() {
        if (infoWindow != null && infoWindow.listener != null && (target == null || at(infoWindow.position))) {
            infoWindow.listener.onInfoWindowClick();
            return;
        }
        if (target == null) {
            return;
        }
        if (onMarkerClickListener != null) {
            for (Marker marker : new ArrayList<>(markers)) {
                if (at(marker.position)) {
                    onMarkerClickListener.onMarkerClick(marker);
                    return;
                }
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(target);
        }
    }

    /** True if the point is the map's centre. */
    private boolean at(LatLng point) {
        return point != null && target != null && Math.abs(point.latitude - target.latitude) < SAME_POINT
                && Math.abs(point.longitude - target.longitude) < SAME_POINT;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }
}
