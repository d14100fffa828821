// Stand-in for the Baidu place search SDK (not served by the registry; the real one needs native
// code): one place of a search result.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
