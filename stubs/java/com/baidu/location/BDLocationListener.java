// Stand-in for the Baidu location SDK (not served by the registry; the real one needs native code):
// the listener that LocationClient hands each position to.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
