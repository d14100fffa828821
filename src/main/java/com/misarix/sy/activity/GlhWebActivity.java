/*
 * Shows one web page in a WebView, picked by the integer "data" extra. init reads that type and
 * the account's token and id, then initTitile maps the type to a title and URL. initView then sets
 * up the WebView and loads that URL. The back key and the back button step back through the page
 * history first and close the screen only when there is no history left.
 */
package com.misarix.sy.activity;

import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.constant.WvType;
import com.misarix.sy.manager.AccountManager;

/**
 * 通用webview界面
 */

public class GlhWebActivity extends GlhBaseTitleActivity {


    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.view_line)
    View mViewLine;

    private int wvType;
    private String url;
    private String token;
    private long accountId;

    @Override
    protected void init() {
        super.init();
        mViewLine.setVisibility(View.GONE);
        wvType = getIntent().getIntExtra("data", 0);
        // The token and account id must be read before initTitile, because the health record,
        // outpatient and inpatient URLs put them into their query strings.
        token = AccountManager.getInstance().getToken();
        accountId = AccountManager.getInstance().getAccountId();
        // The order matters: initTitile fills url, and initView then loads it.
        initTitile();
        initData();
        initView();
    }

    /**
     * 根据标志完善界面标题和URL
     */
    private void initTitile() {

        // When no case matches wvType, url keeps its earlier value, which is null on first init,
        // and the title is left as it was.
        switch (wvType){
            case WvType.HEALTH_RECORD:
                titleTv.setText("健康档案");
                // For example, with token t and account 5 this gives HEALTH_RECORD_URL +
                // "?token=t&accountId=5", taken from the values read at init time.
                url = WvType.HEALTH_RECORD_URL+"?token="+token+"&accountId="+accountId;
                break;
            case WvType.ELECTRONIC_MEDICAL_RECORD:
                titleTv.setText("门诊信息");
                url = WvType.ELECTRONIC_MEDICAL_RECORD_URL+"?token="+token+"&accountId="+accountId;
                break;
            case WvType.INPATIENT_RECORDS:
                titleTv.setText("住院信息");
                url = WvType.INPATIENT_RECORDS_URL+"?token="+token+"&accountId="+accountId;
                break;
            case WvType.INPATIENT_RECORDS_AUTHOR:
                titleTv.setText("数字授权协议书");
                url = WvType.INPATIENT_RECORDS_AUTHOR_URL;
                break;
            case WvType.REGISTER_PROTOCOL:
                titleTv.setText("服务协议和隐私政策");
                url = WvType.REGISTER_PROTOCOL_URL;
                break;

            case WvType.ADD_FAMILY:
                titleTv.setText("添加家人说明");
                url = WvType.ADD_FAMILY_URL;
                break;
            case WvType.REAL_CERTIFICAT:
                titleTv.setText("添加家人说明");
                url = WvType.REAL_CERTIFICAT_URL;
                break;

            case WvType.IH_HOSPITAL_PREGISTER:
                titleTv.setText("预约挂号");
                // Only the appointment page takes its address from the caller, through the "url"
                // extra.
                String extraUrl = getIntent().getStringExtra("url");
                // URLUtil.isNetworkUrl is true only for http or https URLs, so a null, empty or
                // other-scheme extra loads about:blank instead.
                url = URLUtil.isNetworkUrl(extraUrl) ? extraUrl : "about:blank";
                break;
            case WvType.TEMP_EMPTY_1:
                titleTv.setText("保险定制");
                url = WvType.TEMP_EMPTY_1_URL;
                break;
            case WvType.TEMP_EMPTY_2:
                titleTv.setText("儿童好物");
                url = WvType.TEMP_EMPTY_2_URL;
                break;
            case WvType.TEMP_EMPTY_3:
                titleTv.setText("妇幼专科");
                url = WvType.TEMP_EMPTY_3_URL;
                break;
            case WvType.TEMP_EMPTY_4:
                titleTv.setText("名医推荐");
                url = WvType.TEMP_EMPTY_4_URL;
                break;
            case WvType.TEMP_EMPTY_5:
                titleTv.setText("医院推荐");
                url = WvType.TEMP_EMPTY_5_URL;
                break;

        }

        Log.e("网址", "initTitile: " + wvType);
    }

    private void initView() {
        WebSettings webSettings = this.mWebView.getSettings();
        // Content and file access stay off, while JavaScript and DOM storage are on for the loaded
        // pages.
        webSettings.setAllowContentAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);//告诉系统，是否允许js代码通过JS脚本自动打开新的窗口。
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(false);
        // The wide viewport together with overview mode scales pages to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Fixing text zoom at 100 keeps the system font size from rescaling the page text.
        webSettings.setTextZoom(100);
        /**
         * WebView 默认情况下会拒绝加载 https 与 http 混合的内容，这里保持拒绝
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        this.mWebView.loadUrl(url);
        this.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any SSL certificate error the load is cancelled, never continued.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each clicked link is loaded in this same WebView and returning true stops it
                // being handed to another app, so every link adds to the history the back handlers
                // walk.
                view.loadUrl(url);
                return true;
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press goes one page back while history exists, otherwise it closes the
        // activity.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (this.mWebView.canGoBack()) {
                this.mWebView.goBack();
            } else {
                finish();
            }
            return false;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // This does the same history-first handling for the back button callback.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }


    private void initData() {


    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the webView and view_line ids, which the binding class looks up
        // as required views.
        return R.layout.activity_glh_web;
    }


}
