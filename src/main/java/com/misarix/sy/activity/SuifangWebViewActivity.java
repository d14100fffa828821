/*
 * Shows a follow-up web page and lets that page call back into the app. onCreate reads TYPE from
 * the intent. With TYPE 1 it also reads a chat username; otherwise it reads a numeric ID. It then
 * installs a WebViewClient and a JavaScript bridge named "$App". Finally it calls initWeb(), which
 * configures settings and the back key and chooses which page to load from type. The bridge can
 * close the screen, show a toast, or send a follow-up message to the stored chat user and then
 * close.
 */
package com.misarix.sy.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.util.AndroidBug5497Workaround;
import com.misarix.sy.util.EaseSendMessageUtils;
import com.misarix.sy.util.SpUtils;
import com.misarix.sy.util.ToastUtils;

public class SuifangWebViewActivity extends BaseUiActivity {

    @BindView(R.id.web)
    WebView web;

    private WebSettings settings;
    /**
     * 1 selects the list page and enables send(); any other value, including the default 0,
     * selects the evaluation page for id.
     */
    int type;
    /**
     * Set only when type is 1, so send() passes null in the other mode.
     */
    String toChatUsername;
    int id;

    @Override
    public void setTitle(TextView mTitle) {
        mTitle.setText("随访");
    }

    /**
     * Depends on type, id and toChatUsername being read first, which is why onCreate calls it
     * last.
     */
    private void initWeb() {
        //初始化WebView
        settings = web.getSettings();
        settings.setAllowContentAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The back key first steps back through web history. It returns false when there is no
        // history, so the activity handles back normally and closes.
        web.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (web.canGoBack()) {
                        web.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        // Both URLs carry the account token in the fragment query. Mode 1 adds the stored appId,
        // the other mode adds id.
        if (type == 1) {
            web.loadUrl(HttpHelper.baseWebViewUrl + "suifang/index.html#/?token=" + AccountManager.getInstance().getToken() + "&appId=" + SpUtils.getInstance().getString("appId"));
        } else
            web.loadUrl(HttpHelper.baseWebViewUrl + "suifang/index.html#/flupUnEvaluate?userType=1&token=" + AccountManager.getInstance().getToken() + "&id=" + id);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_suifang_web);
        AndroidBug5497Workaround.assistActivity(this);
        ButterKnife.bind(this);

        // A missing extra gives 0, which takes the else path, and a missing ID then loads id 0.
        type = getIntent().getIntExtra("TYPE", 0);
        if (type == 1) {
            toChatUsername = getIntent().getStringExtra("TOUSERNAME");
        } else {
            id = getIntent().getIntExtra("ID", 0);
        }

        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in every case means only URLs under baseWebViewUrl are loaded, in
                // this WebView; any other link, or null, goes nowhere.
                if (url != null && url.startsWith(HttpHelper.baseWebViewUrl)) {
                    view.loadUrl(url);//载入网页
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                web.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
        // Page scripts reach the annotated bridge methods through the global $App object.
        web.addJavascriptInterface(new SuifangWebViewActivity.JsJavaBridge(SuifangWebViewActivity.this, web), "$App");
        // Called after the client and bridge are installed, so the first page already sees $App
        // and the link filtering.
        initWeb();
    }

    /**
     * Declared as an inner class so send() can read the activity's toChatUsername field.
     */
    public class JsJavaBridge {

        private Activity activity;
        private WebView webView;


        public JsJavaBridge(Activity pActivity, WebView pWebView) {
            this.activity = pActivity;
            this.webView = pWebView;
        }

        @JavascriptInterface
        public void onFinishActivity() {
            activity.finish();
        }

        @JavascriptInterface
        public void showToast(String password) {
            ToastUtils.Tip(password);
        }

        /**
         * H5 点击发送给患者，返回我的随访列表
         */
        @JavascriptInterface
        public void send(String id) {
            // The page passes id as a string; Integer.parseInt turns it into a number and throws
            // if it is not numeric.
            EaseSendMessageUtils.sendSuifangMessage(activity, toChatUsername, Integer.parseInt(id));
            activity.finish();
        }
    }

}
