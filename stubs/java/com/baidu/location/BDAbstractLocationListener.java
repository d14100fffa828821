// Stand-in for the Baidu location SDK (not served by the registry; the real one needs native code):
// the abstract listener class; LocationClient takes it like any BDLocationListener.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
