/*
 * Shows one trend chart as a web page in a full-size WebView created in code. The page is chosen
 * from the POSITION argument and loaded once, with the account id, token and app id appended as
 * query parameters. Links tapped inside the page load in the same view. The WebView is destroyed
 * together with the fragment's view.
 */
package com.misarix.sy.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;

/**
 * 健康小屋检测数据的趋势曲线。参数 "POSITION" 与 CommonHealthDataFragment 相同：1 血压、2 血糖、
 * 4 血氧、5 心率，对应 CurveShowFragment 的检测设备曲线页（html/*_history2.html，带 accountId、token、
 * appId 参数）。其他值不加载页面。视图在代码中创建。
 */
public class RecordTrendFragment extends BaseFragment {

    WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // No cache, so each opening fetches current data instead of a stored page.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String page = null;
        switch (getArguments().getInt("POSITION")) {
            case 1:
                page = "html/bloodPressure_history2.html";
                break;
            case 2:
                page = "html/sugar_history2.html";
                break;
            case 4:
                page = "html/oxygen_history2.html";
                break;
            case 5:
                page = "html/heartRate_history2.html";
                break;
        }
        // Any other POSITION leaves the WebView blank.
        if (page != null) {
            webView.loadUrl(HttpHelper.baseWebViewUrl + page + "?accountId=" + AccountManager.getInstance().getAccountId()
                    + "&token=" + AccountManager.getInstance().getToken() + "&appId=" + appId);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        // A new WebView is created in every onCreateView, so the old one is destroyed here.
        webView.destroy();
        super.onDestroyView();
    }
}
