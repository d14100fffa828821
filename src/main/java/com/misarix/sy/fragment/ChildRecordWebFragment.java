/*
 * Shows a growth-curve page in a WebView built in code and passes the child's data to it once it
 * loads. onCreateView reads the arguments, sets up the WebView and loads the page. onPageFinished
 * then calls the page's JavaScript function with the child id, the login token and appId. A
 * ChildRecord event reloads the page, which runs that call again.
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
import com.misarix.sy.pojo.bean.ChildRecord;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 儿童成长曲线（身高、体重、头围）。参数 "URL" 是 baseWebViewUrl 下的页面，"METHOD" 是页面里画曲线的
 * JS 函数，"ID" 是孩子的 id：页面加载完后调用 METHOD(childId, token, appId)，
 * 例如 javascript:getHeight(12,'token',1)。记录变化后重新加载。视图在代码中创建。
 */
public class ChildRecordWebFragment extends BaseFragment {

    WebView webView;
    private String url;
    private String method;
    private int childId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before the WebView exists because onPageFinished needs them.
        url = getArguments().getString("URL");
        method = getArguments().getString("METHOD");
        childId = getArguments().getInt("ID");
        webView = new WebView(getActivity());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Without the cache each reload fetches the page from the server again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                // The call goes only to pages under baseWebViewUrl, so other pages never receive
                // the token.
                if (pageUrl == null || !pageUrl.startsWith(HttpHelper.baseWebViewUrl)) {
                    return;
                }
                // The token is quoted as a JavaScript string, while the function name and child id
                // are inserted bare.
                view.loadUrl("javascript:" + method + "(" + childId + ",'" + AccountManager.getInstance().getToken()
                        + "'," + appId + ")");
            }
        });
        webView.loadUrl(HttpHelper.baseWebViewUrl + url);
        return webView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * ChildRecordActivity posts a ChildRecord after it has fetched the records again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordLoaded(ChildRecord childRecord) {
        webView.loadUrl(HttpHelper.baseWebViewUrl + url);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the WebView is destroyed, so no late event loads a page into it.
        EventBus.getDefault().unregister(this);
        webView.destroy();
        super.onDestroyView();
    }
}
