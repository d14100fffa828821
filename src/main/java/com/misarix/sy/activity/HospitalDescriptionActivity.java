/*
 * Shows a hospital's service-details web page. onCreate requires a HospitalInfo under the
 * "hospitalInfo" extra; it uses its name as the title and then loads serviceDetails/index.html
 * with JavaScript on and caching off. When that page finishes loading, the WebViewClient calls the
 * page's serviceDetails function with the hospital id, the account token and appId.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.global.Constants;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.HospitalInfo;
import com.misarix.sy.util.LogUtils;

public class HospitalDescriptionActivity extends BaseUiActivity {

    private HospitalInfo hospitalInfo;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Overrides onJsAlert but only hands the alert to the default handling.
     */
    protected WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    };

    @Override
    public void setTitle(TextView tv) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_description);
        ButterKnife.bind(this);
        hospitalInfo= (HospitalInfo) getIntent().getSerializableExtra("hospitalInfo");
        // getName is called directly, so the activity must be started with a non-null HospitalInfo
        // under "hospitalInfo".
        setTitle(hospitalInfo.getName());
        initWeb();
    }
    private void initWeb() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(HttpHelper.baseWebViewUrl+"serviceDetails/index.html");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire for any loaded URL. The prefix check makes the
                // serviceDetails call run only for the details page, and a null URL is skipped.
                if (url == null || !url.startsWith(HttpHelper.baseWebViewUrl+"serviceDetails/index.html")) {
                    return;
                }
                LogUtils.e("id="+hospitalInfo.getId()+"  appId ="+Constants.appId);
                // This log line prints '***' in place of the token; the real call on the next line
                // carries the actual token.
                LogUtils.e("javascript:serviceDetails("+hospitalInfo.getId()+",'***','"+Constants.appId+"')");
                webView.loadUrl("javascript:serviceDetails("+hospitalInfo.getId()+",'"+AccountManager.getInstance().getToken()+"','"+Constants.appId+"')");
            }
        });
    }
}
