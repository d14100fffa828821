package com.github.lzyzsd.jsbridge;

/*
 * Stand-in for BridgeHandler of the JsBridge library (not served by the registry).
 * A native handler the page calls by name through BridgeWebView; it answers with the function.
 */

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
