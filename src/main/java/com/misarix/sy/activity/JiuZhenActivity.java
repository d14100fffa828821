/*
 * Shows a hospital record page in a web view. The "type" extra is matched against a list of item
 * names, and the match picks both the title and the page path. The "cardNum" extra is passed as
 * the rid query value. initTitle must run before initWebView, since it sets the position the URL
 * lookup uses.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.global.Constants;
import com.misarix.sy.http.HttpHelper;

public class JiuZhenActivity extends BaseUiActivity {
    private String type;
    /**
     * Index shared by the parallel item, title and URL constant arrays; only initTitle sets it.
     */
    private int position = -1;
    String cardNum = "110101190001010000";

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiu_zhen);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        cardNum = getIntent().getStringExtra("cardNum");
        initTitle();
        initWebView();
    }

    @Override
    public void setTitle(TextView title) {
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // The URL is built from the base web address, "hospitalRcd/", the page for the matched
        // item, and "?rid=" followed by the card number.
        webView.loadUrl(HttpHelper.baseWebViewUrl + "hospitalRcd/" + Constants.HEALTHRECORD2_URL[position] + "?rid=" + cardNum);
    }

    private void initTitle() {
        // The loop does not stop at a match, so if a type appears twice, the later entry sets the
        // title and position.
        for (int i = 0; i < Constants.HEALTHRECORD2_ITEM.length; i++) {
            if (Constants.HEALTHRECORD2_ITEM[i].equals(type)) {
                setTitle(Constants.HEALTHRECORD2_TITLE[i]);
                position = i;
            }
        }
    }
}
