/*
 * Shows a record report in a bridged WebView and lets the user share a link to it. onCreate reads
 * the "ID" and "RECORDID" extras: an id of 0 selects the history-record page and its record JS
 * call, and any other id selects the dynamic blood-oxygen report page and its bx_record call. The
 * same id switch later picks which shared page URL is built. Tapping the right-hand share icon
 * fetches a share token for recordId, then opens a bottom popup whose buttons go through
 * RecommendClick to oneKeyShare. The shareToken field carries the token between those steps, and a
 * completed share is reported to the server from onComplete.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.PopWindowUtils;
import com.misarix.sy.util.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import java.util.HashMap;

import retrofit2.Response;

public class HistoryRecordDetailActivity extends BaseUiActivity implements PlatformActionListener {
    @BindView(R.id.wv)
    BridgeWebView wv;
    /**
     * Read from the "ID" extra. In the shown code it only switches between the two page variants
     * (title, page URL, JS call, share URL) and is never sent to the server.
     */
    long id;
    /**
     * Read from the "RECORDID" extra, defaulting to 0. It is inserted into the page's JS call and
     * passed to the share-token request.
     */
    long recordId;
    private Button btnCancel;
    private LinearLayout llWechate;
    private LinearLayout llFriendsCircle;
    private LinearLayout llWechateCollect;
    private LinearLayout llqq;
    private LinearLayout llqqZon;
    private LinearLayout llWeibo;
    /**
     * Kept so that RecommendClick and onDestroy can dismiss the popup that getToken shows once the
     * token arrives.
     */
    private PopupWindow popupWindow;
    /**
     * Written by getToken's success callback and read by oneKeyShare. The share popup is only
     * shown after this is set, so every share URL carries the latest token.
     */
    String shareToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_record_detail);
        ButterKnife.bind(this);
        // A missing extra reads as 0, which falls into the history-record branch everywhere id is
        // tested.
        id = getIntent().getLongExtra("ID",0);
        recordId = getIntent().getLongExtra("RECORDID",0);
        initWebView();
        // ivRight and mTitleTx are not declared here, so they come from the base activity's layout
        // handling.
        ivRight.setImageResource(R.mipmap.share_btn_n);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a fresh token request. The share popup only appears once that
                // request succeeds.
                getToken();
            }
        });
        if(id==0){
            mTitleTx.setText("历史档案");
        }else{
            mTitleTx.setText("动态血氧报告");
        }
    }

    //初始化webview
    private void initWebView(){
        // The SDK is initialised here, before oneKeyShare asks it for platform objects.
        ShareSDK.initSDK(this);
        // loadData runs here, after onCreate has read id and recordId, so the JS string it hands
        // over already reflects both extras.
        wv.generateBridgeWebViewClient(loadData());
        wv.setDefaultHandler(new DefaultHandler());
        // 设置setWebChromeClient对象
        wv.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture)
            {
                openFileChooser(valueCallback);
            }
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType)
            {
                openFileChooser(valueCallback);
            }
            public void openFileChooser(ValueCallback<Uri> valueCallback)
            {

            }
        });

        // Uses the same id switch as the title: 0 loads the history-record page, anything else
        // loads bx_record.html.
        if(id==0){
            wv.loadUrl(HttpHelper.baseWebViewUrl+"html/history_record_id.html");
        }else{
            wv.loadUrl(HttpHelper.baseWebViewUrl+"html/bx_record.html");

        }
        //与原生交互
        wv.registerHandler("jumpToNative", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                callBackFunction.onCallBack("");
                ToastUtils.Tip("暂未开放");
            }
        });
    }

    /**
     * Wraps any URI string in an ACTION_VIEW intent. FLAG_ACTIVITY_NEW_TASK allows the intent to
     * be started even from a non-activity context.
     */
    public Intent getPdfFileIntent( String param ){
        Uri uri = Uri.parse(param);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Builds the JS call handed to the page. For example, id 0 and recordId 12 give
     * "javascript:record(12,'<token>',<appId>)", and a non-zero id gives bx_record instead.
     */
    public String loadData(){
        // The token is wrapped in single quotes as a JS string literal, while recordId and appId
        // are inserted unquoted.
        if(id==0){
            return "javascript:record("+recordId+",'"+ AccountManager.getInstance().getToken()+"',"+appId+")";
        }else {
            return "javascript:bx_record("+recordId+",'"+ AccountManager.getInstance().getToken()+"',"+appId+")";
        }
    }

    /**
     * Left empty because onCreate writes the title straight into mTitleTx, chosen by id.
     */
    @Override
    public void setTitle(TextView tv) {

    }

    /**
     * Requests a share token for recordId. On success it stores the token, inflates pop_recommend,
     * shows it full-width at the bottom and wires its buttons. On failure only a toast appears and
     * no popup is shown.
     */
    private void getToken(){
        HttpHelper.getInstance().getShareToken(recordId).enqueue(new HTCallback<String>() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip("获取分享链接失败");
            }

            @Override
            public void setDate(Response<BaseResponse<String>> response) {
                shareToken=response.body().getData();
                View popView = View.inflate(HistoryRecordDetailActivity.this, R.layout.pop_recommend, null);
                // The returned window is kept so the click handler and onDestroy can close it.
                popupWindow = PopWindowUtils.showPopWindow(HistoryRecordDetailActivity.this, popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0);
                recommendViewClick(popView);
            }
        });
    }


    /**
     * 推荐好友 分享设备pop 按钮点击
     * @param popView
     */
    private void recommendViewClick(View popView) {
        // The views are looked up in the newly inflated popup on every token success, replacing
        // the references from any earlier popup.
        btnCancel = (Button) popView.findViewById(R.id.btn_cancel);
        llWechate = (LinearLayout) popView.findViewById(R.id.ll_wechat);
        llFriendsCircle = (LinearLayout) popView.findViewById(R.id.ll_friends_circle);
        llWechateCollect = (LinearLayout) popView.findViewById(R.id.ll_wechat_collection);
        llqq = (LinearLayout) popView.findViewById(R.id.ll_qq);
        llqqZon = (LinearLayout) popView.findViewById(R.id.ll_qq_zon);
        llWeibo = (LinearLayout) popView.findViewById(R.id.ll_weibo);
        // One listener instance serves all seven buttons and tells them apart by view id.
        RecommendClick click= new RecommendClick();
        btnCancel.setOnClickListener(click);
        llWechate.setOnClickListener(click);
        llFriendsCircle.setOnClickListener(click);
        llWechateCollect.setOnClickListener(click);
        llqq.setOnClickListener(click);
        llqqZon.setOnClickListener(click);
        llWeibo.setOnClickListener(click);
    }

    /**
     * Called through the callback set in oneKeyShare. The "share succeeded" toast appears only
     * after the result upload succeeds, and an upload failure shows "share failed" even though the
     * platform reported success.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        HttpHelper.getInstance().uploadShareResults().enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip("分享失败");
            }

            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("分享成功");
            }
        });
    }

    /**
     * Platform errors and cancellations are ignored here, so no result is uploaded for them.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }


    /**
     * Maps each popup row to its platform name and opens the share UI. btn_cancel falls through to
     * default, so it shares nothing.
     */
    private class RecommendClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_wechat:
                    oneKeyShare(ShareSDK.getPlatform(Wechat.NAME).getName());
                    break;
                case R.id.ll_friends_circle:
                    oneKeyShare(ShareSDK.getPlatform(WechatMoments.NAME).getName());
                    break;
                case R.id.ll_wechat_collection:
                    oneKeyShare(ShareSDK.getPlatform(WechatFavorite.NAME).getName());
                    break;
                case R.id.ll_weibo:
                    oneKeyShare(ShareSDK.getPlatform(SinaWeibo.NAME).getName());
                    break;
                case R.id.ll_qq:
                    oneKeyShare(ShareSDK.getPlatform(QQ.NAME).getName());
                    break;
                case R.id.ll_qq_zon:
                    oneKeyShare(ShareSDK.getPlatform(QZone.NAME).getName());
                    break;
                default:
                    break;
            }
            // Runs for every click, including cancel. It closes the popup after oneKeyShare has
            // opened the share UI and restores the background alpha to 1.
            popupWindow.dismiss();
            PopWindowUtils.darkenBackgroud(HistoryRecordDetailActivity.this,1f);
        }

    }

    /**
     * Configures a share to the single given platform. Title link and content link are the same
     * URL; for example, id 0 gives baseWebViewUrl + "html/history_record.html?token=" +
     * shareToken, and a non-zero id uses bx_recordshared.html instead.
     */
    private void oneKeyShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.setUrlType();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(getString(R.string.jkb_doctor));
        String url;
        if(id==0){
            url=HttpHelper.baseWebViewUrl+"html/history_record.html?token="+shareToken;
        }else{
            url=HttpHelper.baseWebViewUrl+"html/bx_recordshared.html?token="+shareToken;
        }
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // url是分享的链接
        oks.setUrl(url);
        // Only the Weibo share gets the URL as its body text; the other platforms send none.
        if(ShareSDK.getPlatform(SinaWeibo.NAME).getName().equals(platform)){
            oks.setText(url);
        }
        // comment是我对这条分享的评论
        oks.setComment("");
        // site是分享此内容的网站名称
        oks.setSite("");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(HttpHelper.baseWebViewUrl+"html/about.html");
        // Routes the share result to this activity's onComplete, onError and onCancel.
        oks.setCallback(HistoryRecordDetailActivity.this);
        // 启动分享GUI
        oks.show(HistoryRecordDetailActivity.this);
    }


    @Override
    protected void onDestroy() {
        // The popup is closed before super.onDestroy so its window does not outlive the activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }
}
