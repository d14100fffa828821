/*
 * Shows a remote report for a check item passed under the "data" intent extra. init sets the
 * title, queues an async request for the item's device record, then applies the WebView settings.
 * When the response arrives, a report URL is built from the returned rid and loaded, and a client
 * is installed that controls SSL errors and link clicks. Both the back key and the back button
 * step back through WebView history before they close the screen.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.ChinaDeviceRecord;
import com.misarix.sy.pojo.bean.HealthHouseCheckItem;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import retrofit2.Response;

/**
 * 中医体检仪
 */

public class ChinaDeviceActivity extends GlhBaseTitleActivity {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.view_line)
    View mViewLine;

    private HealthHouseCheckItem healthHouseCheckItem;

    @Override
    protected void init() {
        super.init();

        titleTv.setText("中医体检仪");

        // The extra must be a HealthHouseCheckItem. If it is absent, the cast yields null and
        // initData fails on reading its id.
        healthHouseCheckItem = (HealthHouseCheckItem) getIntent().getSerializableExtra("data");

        initData();
        initView();
    }

    private void initData() {
        String id = healthHouseCheckItem.id;

        // This call only queues the request; the page loads later in setDate, once the response
        // arrives.
        HttpHelper.getInstance().getChinaDeviceRecord(id).enqueue(new HTCallback<ChinaDeviceRecord>() {
            @Override
            public void setErrorMessage(String message) {
                // An error message is only shown as a toast; the WebView stays blank.
                ToastUtils.Tip(message);
            }

            @Override
            public void setDate(Response<BaseResponse<ChinaDeviceRecord>> response) {
                // The rid from the response is appended as a query parameter to a fixed report
                // address; a null body or data throws here.
                String url = "https://report.qiaolz.com/3/?rid=" + response.body().getData().getRid();
                Log.e("中医详情", "setDate: " + url);
                setUrlView(url);
            }
        });
    }

    private void initView() {
        WebSettings ws = mWebView.getSettings();
        // JavaScript and DOM storage are turned on for the report page, while file access is off
        // and pages cannot open windows by script.
        ws.setAllowContentAccess(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(false);
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true);
        ws.setAllowFileAccess(false);
        ws.setBuiltInZoomControls(false);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setAppCacheEnabled(true);
        ws.setDomStorageEnabled(true);
        // Text zoom is pinned at 100 percent, so the page's text size stays fixed.
        ws.setTextZoom(100);
        // MIXED_CONTENT_NEVER_ALLOW exists only from API 21 (Lollipop), hence the version check;
        // it stops an HTTPS page from loading HTTP sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    private void setUrlView(String url) {
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Refuse pages whose certificate cannot be verified
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("qiaolz")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_glh_web;
    }
}
