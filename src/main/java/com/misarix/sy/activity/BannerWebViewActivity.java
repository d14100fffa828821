/*
 * Opens the address from the "URL" extra in a WebView and keeps all browsing inside it. The page's
 * own title is handed to Activity.setTitle as it arrives, and Back steps through the page history
 * before it closes the screen.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;

/**
 * 首页轮播图的网页：打开 "URL" 传入的地址，标题用网页自己的标题
 */
public class BannerWebViewActivity extends BaseUiActivity {

    @BindView(R.id.web)
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_web);
        ButterKnife.bind(this);

        WebSettings webSettings = web.getSettings();
        // JavaScript and DOM storage are switched on for script-driven pages. Wide viewport with
        // overview mode scales a desktop-width page to fit the screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this page instead of another app.
                view.loadUrl(url);
                return true;
            }
        });
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // This is Activity.setTitle(CharSequence), not the TextView override below,
                // because title is a String.
                setTitle(title);
            }
        });
        web.loadUrl(getIntent().getStringExtra("URL"));
    }

    /**
     * This is left empty so the bar's text view keeps the layout's text. The page title goes
     * through onReceivedTitle instead.
     */
    @Override
    public void setTitle(TextView mTitle2) {

    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen only when there is none.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            finish();
        }
    }
}
