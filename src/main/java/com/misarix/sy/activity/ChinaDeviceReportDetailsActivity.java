/*
 * Shows a report page for an rid taken from the intent, in a WebView with a JS bridge. The page
 * can call the "jumpToBack" handler, and the activity closes when the decoded code is "back". The
 * back key walks WebView history before falling back to the default handling.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.JumpBean;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

/**
 * 中医报告详情
 */

public class ChinaDeviceReportDetailsActivity extends BaseActivity {
    @BindView(R.id.wv)
    BridgeWebView wv;


    private String rid;
    /**
     * The rid is appended to this base address as a query parameter in initWebView.
     */
    private String reportDetailUrl = "https://api.qiaolz.com/weixin/jkbao/report.html";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_china_device_report_details);
        // rid is read before the views are bound. A missing extra gives the string "null" in the
        // query, since string concatenation turns null into "null".
        rid = getIntent().getStringExtra("chinaDeviceReportRid");
        ButterKnife.bind(this);

        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        wv.generateBridgeWebViewClient(null);
        wv.loadUrl(reportDetailUrl + "?rid=" + rid);

        // The handler replies to the page at once with an empty string, then decodes the message
        // as a JumpBean with Gson. Malformed JSON makes fromJson throw.
        wv.registerHandler("jumpToBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                callBackFunction.onCallBack("");
                System.out.println(data);
                Gson gson = new Gson();
                JumpBean jumpBean = gson.fromJson(data, JumpBean.class);
                // The condition reduces to a non-null bean with a non-empty code, so the equals
                // call never meets a null code; only the exact code "back" closes the screen.
                if (jumpBean != null && (jumpBean == null || !TextUtils.isEmpty(jumpBean.getCode())))
                    if (jumpBean.getCode().equals("back")) {
                        finish();
                    }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when the WebView can go back; otherwise the default handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
