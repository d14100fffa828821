/*
 * Shows the history chart for one measurement type in a WebView, loading an HTML page under
 * HttpHelper.baseWebViewUrl that is chosen by the "fromWhere" index and the "MACHINE" flag in the
 * arguments. onCreateView binds the view, then initWebView picks the account, configures the
 * WebView and starts the load. Machine pages receive the account id, token and appId in the query
 * string that getParameter builds. The other pages receive them after loading, through a
 * page-specific JavaScript function called from onPageFinished. The accountId field is shared by
 * both paths, so it must be set before either runs.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.activity.HistoryInfoActivity;
import com.misarix.sy.global.Constants;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.responsebody.FamilyListResponse;
import com.misarix.sy.util.LogUtils;

public class CurveShowFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Paths relative to HttpHelper.baseWebViewUrl, used only when isMachine is false; fromWhere 0
     * to 7 maps to these in declaration order.
     */
    private String BloodPressureUrl = "html/bloodPressure_history.html";
    private String HeightUrl = "html/high_history.html";
    private String BloodSugarUrl = "html/sugar_history.html";
    private String WaistCircumUrl = "html/waistline_history.html";
    private String WeightUrl = "html/weight_history.html";
    private String TemperatureUrl = "html/temperature_history.html";
    private String EcgUrl = "html/heartRate_history.html";
    private String BloodOxygenUrl = "html/oxygen_history.html";
    /**
     * Measurement index from 0 to 7; any other value leaves the WebView blank, because no switch
     * case matches.
     */
    private int fromWhere;
    boolean isMachine;
    /**
     * Read by getParameter and by the JavaScript calls, so initWebView sets it before any page is
     * loaded.
     */
    long accountId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_curve_show, null);
        ButterKnife.bind(this, view);
        // Must run after ButterKnife.bind, because it dereferences webView.
        initWebView();

        return view;
    }

    private void initWebView() {
        // A missing arguments Bundle throws NullPointerException here. Missing keys read as 0 and
        // false, which selects the plain blood pressure page.
        fromWhere = getArguments().getInt("fromWhere");
        isMachine=getArguments().getBoolean("MACHINE");
        FamilyListResponse.ListBean urlFamiBean = null;
        // The cast throws ClassCastException when the host is another activity; it is caught, so
        // the code below falls back to the logged-in account.
        try {
            urlFamiBean = ((HistoryInfoActivity) getActivity()).getFamilyInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When no family member is available the charts are shown for the logged-in account
        // itself.
        if (urlFamiBean == null) {
            accountId = AccountManager.getInstance().getAccount().getAccountId();
        } else {
            accountId = urlFamiBean.getAccountId();
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 显示缩放按钮
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each visit fetch the chart page again instead of reusing a cached
        // copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Loads followed links inside this same WebView and reports them as handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Machine pages exist only for indexes 0, 2, 6 and 7; for any other index nothing is
        // loaded. Example: fromWhere 6 loads html/heartRate_history2.html plus the query string
        // from getParameter.
        if(isMachine){
            switch (fromWhere) {
                case 0:
                    webView.loadUrl(getParameter(HttpHelper.baseWebViewUrl + "html/bloodPressure_history2.html"));
                    break;
                case 2:
                    webView.loadUrl(getParameter(HttpHelper.baseWebViewUrl + "html/sugar_history2.html"));
                    break;
                case 6:
                    webView.loadUrl(getParameter(HttpHelper.baseWebViewUrl + "html/heartRate_history2.html"));
                    break;
                case 7:
                    webView.loadUrl(getParameter(HttpHelper.baseWebViewUrl + "html/oxygen_history2.html"));
                    break;
            }

        }else{
            // Plain pages load without query parameters; their data is requested once the page
            // finishes loading, in onPageFinished below.
            switch (fromWhere) {
                case 0:
                    webView.loadUrl(HttpHelper.baseWebViewUrl + BloodPressureUrl);
                    break;
                case 1:
                    webView.loadUrl(HttpHelper.baseWebViewUrl + HeightUrl);
                    break;
                case 2:
                    webView.loadUrl(HttpHelper.baseWebViewUrl + BloodSugarUrl);
                    break;
                case 3:
                    webView.loadUrl(HttpHelper.baseWebViewUrl + WaistCircumUrl);
                    break;
                case 4:
                    webView.loadUrl(HttpHelper.baseWebViewUrl + WeightUrl);
                    break;
                case 5:
                    webView.loadUrl(HttpHelper.baseWebViewUrl + TemperatureUrl);
                    break;
                case 6:
                    webView.loadUrl(HttpHelper.baseWebViewUrl + EcgUrl);
                    break;
                case 7:
                    webView.loadUrl(HttpHelper.baseWebViewUrl + BloodOxygenUrl);
                    break;
            }
        }


        // Takes the place of the client set above, since a WebView holds one client at a time.
        // Setting it after loadUrl still covers this load, because the finish callback runs on the
        // main thread and cannot come before this method returns.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Skips pages outside the base web URL, so a page loaded from elsewhere is not
                // given the account id and token.
                if (url == null || !url.startsWith(HttpHelper.baseWebViewUrl)) {
                    return;
                }
                LogUtils.e("accountId:" + accountId + " appId:"+Constants.appId);
                // Machine pages already got their data in the query string, so only plain pages
                // are called here. Example: fromWhere 4 runs
                // weight_history(accountId,'token',appId), where only the token is quoted as a
                // JavaScript string.
                if(!isMachine){
                    switch (fromWhere) {
                        case 0:
                            webView.loadUrl("javascript:bloodPressure_history(" + accountId + ",'" + AccountManager.getInstance().getToken() +"',"+Constants.appId+ ")");
                            break;
                        case 1:
                            webView.loadUrl("javascript:high_history(" + accountId + ",'" + AccountManager.getInstance().getToken() +"',"+Constants.appId+ ")");
                            break;
                        case 2:
                            webView.loadUrl("javascript:sugar_history(" + accountId + ",'" + AccountManager.getInstance().getToken() +"',"+Constants.appId+ ")");
                            break;
                        case 3:
                            webView.loadUrl("javascript:waistline_history(" + accountId + ",'" + AccountManager.getInstance().getToken()  +"',"+Constants.appId+ ")");
                            break;
                        case 4:
                            webView.loadUrl("javascript:weight_history(" + accountId + ",'" + AccountManager.getInstance().getToken()  +"',"+Constants.appId+ ")");
                            break;
                        case 5:
                            webView.loadUrl("javascript:temperature_history(" + accountId + ",'" + AccountManager.getInstance().getToken()  +"',"+Constants.appId+ ")");
                            break;
                        case 6:
                            webView.loadUrl("javascript:heartRate_history(" + accountId + ",'" + AccountManager.getInstance().getToken()  +"',"+Constants.appId+ ")");
                            break;
                        case 7:
                            webView.loadUrl("javascript:oxygen_history(" + accountId + ",'" + AccountManager.getInstance().getToken()  +"',"+Constants.appId+ ")");
                            break;
                    }


                }

            }
        });
    }

    /**
     * Appends the query string to a page URL. Example: base + "html/sugar_history2.html" becomes
     * base + "html/sugar_history2.html?accountId=<accountId>&token=<token>&appId=<appId>".
     * accountId must already be set.
     */
    private String getParameter(String parameter) {
        return parameter + "?accountId=" + accountId + "&token=" + AccountManager.getInstance().getToken() +
                "&appId=" + appId;
    }

}
