/*
 * Shows the page named by the "URL" argument in a single WebView created in code. initWebView
 * turns on scripts and DOM storage and loads the address once. onDestroyView destroys the WebView.
 */
package com.misarix.sy.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 常用的webview页面：加载参数 "URL" 给出的网页，页面内的链接仍在本页打开。
 * 视图在代码中创建（只有一个 WebView）。
 */
public class CommonWebViewFragment extends BaseFragment {

    WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        initWebView();
        return webView;
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // The pages (数据解读, 签约协议, service pages) run their own scripts and keep state.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing it to an external browser.
                view.loadUrl(url);
                return true;
            }
        });
        // A missing URL leaves the page blank.
        String url = getArguments() == null ? null : getArguments().getString("URL");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the parent tears down the view, so its resources go with
        // the fragment's view.
        webView.destroy();
        super.onDestroyView();
    }
}
