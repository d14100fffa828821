// Stand-in for the Baidu map SDK (not served by the registry; the real one needs native code):
// a labelled place on the base map. The plain map has none, so it is never reported.
package com.baidu.mapapi.map;

public class MapPoi {
}
