/*
 * Shows the signed-in user's name and portrait, a system-message badge and an update marker, and a
 * list of rows that open other screens, with every row click gated on being logged in. Sticky
 * EventBus events (PushData, AccountChange) re-read AccountManager and MessageNumManager on the
 * main thread; the fragment registers in onCreateView and unregisters in onDestroy. Changing the
 * portrait goes from the click through MyFragmentPermissionsDispatcher to a gallery pick with
 * request code 30. onActivityResult then resolves the file path, and compressAndUpload and
 * uploadFile send it, with updateImgRes run on success. The recommend row opens a bottom popup
 * whose RecommendClick items call oneKeyShare, and the fragment receives the ShareSDK result
 * callbacks.
 */
package com.misarix.sy.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.misarix.sy.activity.AuthentSucceedActivity;
import com.misarix.sy.activity.AuthenticationActivity2;
import com.misarix.sy.activity.DoctorScreenListActivity;
import com.misarix.sy.activity.LoginActivity;
import com.misarix.sy.activity.MyInfoActivity;
import com.misarix.sy.activity.PhoneNumChageActivity;
import com.misarix.sy.activity.SettingActivity;
import com.misarix.sy.activity.SettingCodeActivity;
import com.misarix.sy.activity.StationInforActivity;
import com.misarix.sy.activity.SuggestActivity;
import com.misarix.sy.global.HTApplication;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.MessageNumManager;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.bean.AccountChange;
import com.misarix.sy.pojo.bean.LoginRes;
import com.misarix.sy.pojo.bean.PushData;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.FileUtils;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.PictureUtil;
import com.misarix.sy.util.PopWindowUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.BadgeView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Response;

/****
 *我的界面
 */
@RuntimePermissions
public class MyFragment extends BaseFragment implements PlatformActionListener {
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    private View view;

    @BindView(R.id.iv_notify)
    ImageView ivNotify;
    @BindView(R.id.iv_update)
    ImageView ivUpdate;
    @BindView(R.id.iv_portrait)
    RoundedImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    /**
     * Created in onViewCreated, so it is null while sticky events are first delivered during
     * registration in onCreateView; setMessageNum checks for that.
     */
    BadgeView badgeView;
    /**
     * Shared link passed to oneKeyShare as title link, share URL and site URL, and appended to the
     * text only for Sina Weibo.
     */
    String url = "http://www.health-app.example/views/wechat/wxsign/html/center/down.html?v=2018";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the framework attaches the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.f_my, null);
        ButterKnife.bind(this, view);
        // ShareSDK is initialised here so ShareSDK.getPlatform and OnekeyShare work by the time
        // the share popup can be opened.
        ShareSDK.initSDK(getActivity());
        // EventBus throws if an already-registered subscriber registers again, and onCreateView
        // can run more than once for the same fragment instance while it is only unregistered in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The badge is attached to the notify icon before setMessageNum runs, because a sticky
        // event delivered at registration found badgeView still null and changed nothing.
        badgeView = new BadgeView(getActivity());
        badgeView.setTargetView(ivNotify);
        // Called directly with null because the payload is ignored; this applies the current
        // message state whether or not an event was posted.
        setMessageNum(null);
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
        // Flag read once per view creation, so a later change shows only after the view is
        // recreated.
        if (AccountManager.getInstance().getShowUpdate()) {
            ivUpdate.setVisibility(View.VISIBLE);
        } else {
            ivUpdate.setVisibility(View.GONE);
        }
        // Fills the header from the current account state, since the sticky AccountChange may
        // never have been posted.
        refreshLogin(null);
    }

    //设置系统消息提示
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setMessageNum(PushData pushData) {
        // State comes from MessageNumManager, not from the event; the badge shows a fixed count of
        // 1 as a marker rather than the real number of messages.
        if (MessageNumManager.getInstance().getTypeNum().isHaveSystem()) {
            if (null != badgeView) {
                badgeView.setBadgeCount(1);
                badgeView.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != badgeView)
                badgeView.setVisibility(View.GONE);
        }
    }

    //刷新登录信息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshLogin(AccountChange accountChange) {
        // Logged out clears the name and shows the default icon, so a previous user's details do
        // not stay visible.
        if (AccountManager.getInstance().isLogin()) {
            upUserInfo(AccountManager.getInstance().getAccount());
        } else {
            tvName.setText("");
            ivPortrait.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.default_icon));
        }
    }

    //更新用户信息
    private void upUserInfo(Account account) {
        // Name fallback order is nickname, then user name, then login name, else empty; only null
        // is skipped, so an empty nickname still wins, and nickname null with user name "li" shows
        // "li".
        if (null != account) {
            String name = "";
            if (null != account.getNickName()) {
                name = account.getNickName();
            } else if (null != account.getUserName()) {
                name = account.getUserName();
            } else if (null != account.getLoginName()) {
                name = account.getLoginName();
            }
            tvName.setText(name);
            // The portrait URL from the account goes to ImageUtils, which loads it into the
            // rounded view.
            ImageUtils.getInstance().loadPortrait(getContext(), account.getHeadImg(), ivPortrait);
        }
    }

    /**
     * These ids are bound to this method by MyFragment_ViewBinding through debounced listeners;
     * iv_message has no case below, so for it only the login gate acts.
     */
    @OnClick({R.id.rl_info, R.id.rl_phone, R.id.rl_password, R.id.rl_authentication, R.id.rl_recommend,
            R.id.rl_suggest, R.id.rl_setting, R.id.iv_portrait, R.id.iv_notify, R.id.iv_message,R.id.tv_test})
    public void onClick(View view) {
        // Every listed view, the portrait included, sends a logged-out user to LoginActivity and
        // stops here.
        if (!AccountManager.getInstance().isLogin()) {
            ToastUtils.Tip("您还未登录，请先登录");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.rl_info:
                Intent infoIntent = new Intent(getActivity(), MyInfoActivity.class);
                // The "fromWhere" extra tells MyInfoActivity it was opened from this screen.
                infoIntent.putExtra("fromWhere","myFragment");
                startActivity(infoIntent);
                break;
            case R.id.rl_phone:
                startActivity(new Intent(getActivity(), PhoneNumChageActivity.class));
                break;
            case R.id.rl_password:
                Intent intent = new Intent(getActivity(), SettingCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_authentication:
                // Users with the authenticated flag see the success screen; the others go to the
                // authentication flow.
                if (AccountManager.getInstance().getAuthentic()) {
                    Intent intent1 = new Intent(getActivity(), AuthentSucceedActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(getActivity(), AuthenticationActivity2.class);
                    startActivity(intent1);
                }
                break;
            case R.id.rl_recommend:
                View contentView = View.inflate(getActivity(), R.layout.pop_recommend, null);
                // The popup is kept in a field so RecommendClick can dismiss it after a share item
                // is tapped.
                popupWindow = PopWindowUtils.showPopWindow(getActivity(), contentView,
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM, 0);
                recommendViewClick(contentView);
                // On dismiss the background alpha goes back to 1.0, covering a tap outside the
                // popup as well as a tap on its items.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        PopWindowUtils.darkenBackgroud(getActivity(), 1.0F);
                    }
                });
                break;
            case R.id.rl_suggest:
                startActivity(new Intent(getActivity(), SuggestActivity.class));
                break;
            case R.id.rl_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            // Goes through the dispatcher so the gallery opens only once WRITE_EXTERNAL_STORAGE is
            // held.
            case R.id.iv_portrait:
                //相册读写权限检查
                MyFragmentPermissionsDispatcher.upPortraitWithCheck(this);
                break;
            case R.id.iv_notify:
                startActivity(new Intent(getActivity(), StationInforActivity.class));
                break;
            case R.id.tv_test:
                JumpUtils.toActivity(getContext(),DoctorScreenListActivity.class);
                break;
        }
    }

    /**
     * Called only by MyFragmentPermissionsDispatcher, once the permission is held or has just been
     * granted; request code 30 must match the check in onActivityResult.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void upPortrait() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");//相片类型
        startActivityForResult(intent, 30);
    }

    /**
     * Runs when the user denies the request but may still be asked again.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void writeExternalStorageDenied() {
        ToastUtils.Tip(getResources().getString(R.string.write_external_storage));
    }

    /**
     * Runs when the denial also stops the system from asking again; the user sees the same message
     * as for a plain denial.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void writeExternalStorageNeverAskAgain() {
        ToastUtils.Tip(getResources().getString(R.string.write_external_storage));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is needed because the dispatcher decides between upPortrait and the two
        // denial handlers from the request code and results.
        MyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed gallery pick with data proceeds; a cancelled pick returns
        // RESULT_CANCELED and leaves the portrait as it was.
        if (requestCode == 30 && resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 30:
                    Uri uri = data.getData();
                    Log.i(TAG, uri.getPath());
                    // Failures while resolving the path or compressing are caught and printed, and
                    // then nothing is uploaded.
                    try {
                        String path = PictureUtil.getRealPathFromUriAboveApiAndroidK(getContext(), uri);
                        compressAndUpload(path, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    void compressAndUpload(String selectPath, Uri uri) {
        // Every upload writes to the same compressPic.jpg in the external cache dir, so each pick
        // overwrites the previous compressed file.
        String compressImagePath = PictureUtil.compressImage(selectPath, FileUtils.getExternalCacheDir(HTApplication.getInstance()) + "compressPic.jpg", 30);
        File file = new File(compressImagePath);
        // If no compressed file was produced, the originally selected file is uploaded instead.
        if (file.exists()) {
            uploadFile(file, uri);
        } else {
            File file1 = new File(selectPath);
            uploadFile(file1, uri);
        }
    }

    /**
     * 上传图片
     */
    public void uploadFile(File file, final Uri uri) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sent as a multipart form field named "file" that carries the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        HttpHelper.getInstance().upHeadPortrait(part).enqueue(new HTCallback<String>() {
            @Override
            public void setDate(Response<BaseResponse<String>> response) {
                // The view shows the local picked image from its URI rather than a URL returned by
                // the server, and the user's base info is requested afterwards.
                ImageUtils.getInstance().loadPortrait(getContext(), uri, ivPortrait);
                updateImgRes();
            }

            @Override
            public void setErrorMessage(String message) {
            }
        });
    }

    /**
     * Requests the user's base info again after a successful portrait upload.
     */
    void updateImgRes() {
        HttpHelper.getInstance().getUserBaseInfo().enqueue(new HTCallback<LoginRes>() {
            @Override
            public void setDate(Response<BaseResponse<LoginRes>> response) {

            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * These popup fields are reassigned each time the recommend popup is opened.
     */
    private PopupWindow popupWindow;
    private Button btnCancel;
    private LinearLayout llWechate;
    private LinearLayout llFriendsCircle;
    private LinearLayout llWechateCollect;
    private LinearLayout llqq;
    private LinearLayout llqqZon;
    private LinearLayout llWeibo;

    /**
     * 推荐点击事件
     */
    private void recommendViewClick(View contentView) {
        // Views come from the popup's own content view, not from the fragment layout, because they
        // live in pop_recommend.
        btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        llWechate = (LinearLayout) contentView.findViewById(R.id.ll_wechat);
        llFriendsCircle = (LinearLayout) contentView.findViewById(R.id.ll_friends_circle);
        llWechateCollect = (LinearLayout) contentView.findViewById(R.id.ll_wechat_collection);
        llqq = (LinearLayout) contentView.findViewById(R.id.ll_qq);
        llqqZon = (LinearLayout) contentView.findViewById(R.id.ll_qq_zon);
        llWeibo = (LinearLayout) contentView.findViewById(R.id.ll_weibo);

        // One listener serves all seven views; it tells them apart by view id.
        RecommendClick listener = new RecommendClick();
        btnCancel.setOnClickListener(listener);
        llWechate.setOnClickListener(listener);
        llFriendsCircle.setOnClickListener(listener);
        llWechateCollect.setOnClickListener(listener);
        llqq.setOnClickListener(listener);
        llqqZon.setOnClickListener(listener);
        llWeibo.setOnClickListener(listener);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The fragment receives these share callbacks because oneKeyShare registers it through
        // setCallback.
        ToastUtils.Tip("分享成功");

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The throwable's text is appended to the failure toast.
        ToastUtils.Tip("分享失败" + throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.Tip("分享取消");
    }

    /**
     * 一键分享到指定平台
     */
    private void oneKeyShare(String platform) {
        // Setting a platform sends the share straight to that target instead of showing the
        // platform picker.
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setUrlType();
        // title标题
        oks.setTitle(getString(R.string.jkb_doctor));
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本

        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        // Compares the requested platform name with Sina Weibo's; only that platform gets the link
        // appended to the text as well as set as the URL.
        if (sina.getName().equals(platform)) {
            oks.setText("健康盛京，为健康签约家庭医生" + url);    //在新浪上分享的内容
        } else {
            oks.setText("健康盛京，为健康签约家庭医生");    //分享文本
        }
        // url是分享链接
        oks.setUrl(url);
        // comment是我对这条分享的评论
        oks.setComment("");
        // site是分享此内容的网站名称
        oks.setSite("");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        // Routes the share outcome to onComplete, onError or onCancel on this fragment.
        oks.setCallback(this);
        // 启动分享GUI
        oks.show(getActivity());
    }

    /**
     * 点击分享
     */
    private class RecommendClick implements View.OnClickListener {

        /**
         * btn_cancel has no case, so it only reaches the dismiss below.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_wechat:                                //微信好友
                    oneKeyShare(ShareSDK.getPlatform(Wechat.NAME).getName());
                    break;
                case R.id.ll_friends_circle:                        //微信朋友圈
                    oneKeyShare(ShareSDK.getPlatform(WechatMoments.NAME).getName());
                    break;
                case R.id.ll_wechat_collection:                     //微信收藏
                    oneKeyShare(ShareSDK.getPlatform(WechatFavorite.NAME).getName());
                    break;
                case R.id.ll_qq:                                    //QQ
                    oneKeyShare(ShareSDK.getPlatform(QQ.NAME).getName());
                    break;
                case R.id.ll_qq_zon:                                //QQ空间
                    oneKeyShare(ShareSDK.getPlatform(QZone.NAME).getName());
                    break;
                case R.id.ll_weibo:                                 //微博
                    oneKeyShare(ShareSDK.getPlatform(SinaWeibo.NAME).getName());
                    break;
            }
            // Every click dismisses the popup and restores the background alpha, whether or not a
            // share started.
            popupWindow.dismiss();
            PopWindowUtils.darkenBackgroud(getActivity(), 1.0F);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the guarded registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
