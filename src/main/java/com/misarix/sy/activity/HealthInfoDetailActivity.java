/*
 * Shows one health-news article in a WebView, loading a server page keyed by the "id" extra (0
 * when the extra is absent). After starting the load it posts a HealthInfo carrying the same id on
 * the default EventBus.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.HealthInfo;

import org.greenrobot.eventbus.EventBus;

public class HealthInfoDetailActivity extends BaseUiNetActivity {
    long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_info_detail);
        id = getIntent().getLongExtra("id", 0L);
        // Binding must happen before the settings are read, since the WebView field stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this);
        WebSettings webSettings = comAcLayoutWebview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        refresh();
        HealthInfo healthInfo = new HealthInfo();
        healthInfo.setId(id);
        EventBus.getDefault().post(healthInfo);

    }

    @Override
    public void setTitle(TextView tv) {
        tv.setText("健康资讯");
    }

    @Override
    public void refresh() {
        Log.e(TAG, "refresh: " + HttpHelper.baseWebViewUrl + "html/newsDetail.html?id=" + id);
        // With id 42 this loads baseWebViewUrl + "html/newsDetail.html?id=42"; refresh reloads the
        // same page.
        comAcLayoutWebview.loadUrl(HttpHelper.baseWebViewUrl + "html/newsDetail.html?id=" + id);
    }

    @BindView(R.id.com_ac_layout_webview)
    WebView comAcLayoutWebview;
}
