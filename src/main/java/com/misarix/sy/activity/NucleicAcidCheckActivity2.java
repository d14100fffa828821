/*
 * Shows a nucleic acid check web page inside a WebView and passes the user's login token to it.
 * init reads the token and account id from AccountManager, sets the title and start URL, then
 * configures and loads the WebView. Links are kept inside the same WebView, and after each page
 * finishes loading, the token is passed to the page's callJsFunction only when that page's scheme,
 * host and port equal those of the start URL. Back, by key or by onBackPressed, walks the WebView
 * history and closes the screen once there is none left.
 */
package com.misarix.sy.activity;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.manager.AccountManager;

public class NucleicAcidCheckActivity2 extends GlhBaseTitleActivity {

    private String url;

    private String token;
    private long   accountId;

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.view_line)
    View    mViewLine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_glh_web;
    }

    @Override
    protected void init() {
        super.init();
        // Hides the divider view that comes with the shared web layout.
        mViewLine.setVisibility(View.GONE);
        token = AccountManager.getInstance().getToken();
        accountId = AccountManager.getInstance().getAccountId();
        titleTv.setText("核酸检测");
        url = "http://www.health-portal.example/views/portal/user-v2/HealthRecord/index.html#/nucelicCheck";
        initData();
        initView();
    }

    private void initView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        mWebView.loadUrl(url);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading each navigation in this view and returning true keeps links inside the
                // screen rather than handing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pages from any other scheme, host or port finish loading normally but never
                // receive the token.
                if (!isPortalPage(url)) {
                    return;
                }
                // Posted to the view's message queue so the script call runs after this callback
                // has returned.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // hand the login token to the page's script
                        mWebView.loadUrl("javascript:callJsFunction('" + token + "')");
                    }
                });
            }
        });
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack())
                mWebView.goBack();
            else
                finish();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack())
            mWebView.goBack();
        else
            finish();
    }

    private void initData() {

    }

    private boolean isPortalPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri portal = Uri.parse(url);
        return portal.getHost() != null && portal.getHost().equalsIgnoreCase(page.getHost())
                && portal.getScheme() != null && portal.getScheme().equalsIgnoreCase(page.getScheme())
                && portal.getPort() == page.getPort();
    }
}
