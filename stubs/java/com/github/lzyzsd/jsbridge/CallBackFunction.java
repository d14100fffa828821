package com.github.lzyzsd.jsbridge;

/*
 * Stand-in for CallBackFunction of the JsBridge library (not served by the registry).
 * Sends a handler's answer back to the page.
 */

public interface CallBackFunction {
    void onCallBack(String data);
}
