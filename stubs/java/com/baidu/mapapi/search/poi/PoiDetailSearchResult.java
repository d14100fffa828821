// Stand-in for the Baidu place search SDK (not served by the registry; the real one needs native
// code): a result kind that the plain PoiSearch never reports.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
