/*
 * Shows the web explanation of one B-ultrasound item. The item code from the "type" extra builds
 * the page address, and the "title" extra becomes the bar title.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.http.HttpHelper;

/**
 * B超单项解读：extras "type"（项目代码，如 BPD）和 "title"（项目名称，作标题）
 */
public class BUlDetailActivity extends BaseUiActivity {

    @BindView(R.id.web)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bul_detail);
        ButterKnife.bind(this);

        WebSettings webSettings = mWebView.getSettings();
        // SINGLE_COLUMN fits the page's text to the screen width, so the explanation needs no
        // sideways scrolling.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        // Links on the page load in this same WebView, so the reader never leaves the screen.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The item code picks the explanation, e.g. type "BPD" gives ".../bUltrasonic/index.html?type=BPD".
        mWebView.loadUrl(HttpHelper.baseWebViewUrl + "bUltrasonic/index.html?type=" + getIntent().getStringExtra("type"));
    }

    @Override
    public void setTitle(TextView tvTitle) {
        // The title comes straight from the extra, so the caller must pass "title" alongside
        // "type".
        tvTitle.setText(getIntent().getStringExtra("title"));
    }
}
