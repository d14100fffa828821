package com.github.lzyzsd.jsbridge;

/*
 * Stand-in for DefaultHandler of the JsBridge library (not served by the registry).
 * Answers page calls that name no registered handler, with an empty reply.
 */

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
