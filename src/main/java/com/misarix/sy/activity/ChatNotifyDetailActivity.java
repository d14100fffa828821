/*
 * Shows one announcement's HTML content in a WebView. onCreate reads the "id" extra (default 0),
 * binds views with ButterKnife, configures the WebView and requests the notice through HttpHelper.
 * A successful response loads the content as an HTML string, with network images held back until
 * the page has finished and then released.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.R;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.ChatNotify;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import retrofit2.Call;
import retrofit2.Response;

public class ChatNotifyDetailActivity extends BaseUiActivity {

    @BindView(R.id.com_ac_layout_webview)
    WebView comAcLayoutWebview;

    long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_chat_notify_detail);
        id = this.getIntent().getLongExtra("id", 0);

        // Must run before the settings below, since comAcLayoutWebview is null until bound.
        ButterKnife.bind(this);

        //设置
        WebSettings ws = comAcLayoutWebview.getSettings();
        // SINGLE_COLUMN fits content to the view width; JavaScript is turned on for the loaded
        // HTML.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setJavaScriptEnabled(true);


        getDetail(id);
    }

    /**
     * 设置title
     */
    @Override
    public void setTitle(TextView ts) {
        ts.setText("公告详情");
    }

    /**
     * A null body or null data leaves the page blank with no message; a failed call shows a short message.
     */
    void getDetail(final long id) {
        HttpHelper.getInstance().getChatNotify(id).enqueue(new retrofit2.Callback<BaseResponse<ChatNotify>>() {
            @Override
            public void onResponse(Call<BaseResponse<ChatNotify>> call, Response<BaseResponse<ChatNotify>> response) {
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        saveInfo(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ChatNotify>> call, Throwable t) {
                ToastUtils.Tip("加载失败");
            }
        });
    }

    /**
     * 保存数据
     */
    private void saveInfo(ChatNotify p) {
        // Only the content field of the notice is used.
        setWebView(p.getContent());
    }

    /**
     * 设置webView
     */
    private void setWebView(String str) {
        //设置图片为最后加载
        comAcLayoutWebview.getSettings().setBlockNetworkImage(true);
        // Images are blocked before loading and unblocked in onPageFinished, so text appears first
        // and images fill in afterwards; the view is made visible once the page finishes.
        comAcLayoutWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.setVisibility(View.VISIBLE);
                //设置成false，当加载网页时，将加载出来的html里带有img标签的地方先pass，过后再重新设置成true，
                // 调用它，即可让之前pass掉的图片显示出来，实现一开始无图后来有图的效果
                comAcLayoutWebview.getSettings().setBlockNetworkImage(false);
                // Turning automatic image loading back on when it was off lets the skipped images
                // be fetched.
                if (!comAcLayoutWebview.getSettings().getLoadsImagesAutomatically()) {
                    comAcLayoutWebview.getSettings().setLoadsImagesAutomatically(true);
                }

            }
        });

        // With a null base URL, relative links in the content resolve against about:blank; the
        // string is loaded as UTF-8 HTML.
        comAcLayoutWebview.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
    }
}
