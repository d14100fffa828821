// Stand-in for the Baidu place search SDK (not served by the registry; the real one needs native
// code): the order of nearby results.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    distance_from_near_to_far
}
