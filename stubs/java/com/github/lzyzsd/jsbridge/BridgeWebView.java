package com.github.lzyzsd.jsbridge;

/*
 * Stand-in for BridgeWebView of the JsBridge library (not served by the registry).
 * Only what the app calls: registerHandler, setDefaultHandler and generateBridgeWebViewClient.
 * The page reaches the native handlers through the JavaScript interface "WebViewJavascriptBridge":
 *     WebViewJavascriptBridge.callHandler(name, data)               (answer ignored)
 *     WebViewJavascriptBridge.callHandler(name, data, callbackName) (answer passed to
 *                                                                   window[callbackName](answer))
 * Handlers run on the main thread. A name with no registered handler goes to the default handler.
 */

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    public static final String BRIDGE_NAME = "WebViewJavascriptBridge";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler mDefaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), BRIDGE_NAME);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            mHandlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    /**
     * Sets the web view client of the bridge. Each time a page finishes loading, it runs
     * javascript (a "javascript:..." url) if that is not null.
     */
    public void generateBridgeWebViewClient(final String javascript) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (javascript != null) {
                    view.loadUrl(javascript);
                }
            }
        });
    }

    /**
     * Runs the handler registered under handlerName (or the default handler) on the main thread.
     * Its answer goes to window[callbackName] when callbackName is given.
     */
    void dispatch(final String handlerName, final String data, final String callbackName) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                BridgeHandler handler = handlerName == null ? null : mHandlers.get(handlerName);
                if (handler == null) {
                    handler = mDefaultHandler;
                }
                if (handler == null) {
                    return;
                }
                handler.handler(data, new CallBackFunction() {
                    @Override
                    public void onCallBack(String answer) {
                        if (callbackName == null || callbackName.length() == 0) {
                            return;
                        }
                        loadUrl("javascript:window[" + JSONObject.quote(callbackName) + "]("
                                + JSONObject.quote(answer == null ? "" : answer) + ");");
                    }
                });
            }
        });
    }

    /**
     * The object the page calls; public so that the web view may call its methods.
     */
    public class JsInterface {
        @JavascriptInterface
        public void callHandler(String handlerName, String data) {
            dispatch(handlerName, data, null);
        }

        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackName) {
            dispatch(handlerName, data, callbackName);
        }
    }
}
