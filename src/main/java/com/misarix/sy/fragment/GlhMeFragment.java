/*
 * Runs the "me" tab. It shows either the signed-in user's name and portrait or a login prompt,
 * plus a badge for unread system messages and an update marker, and it sends menu taps to other
 * screens once the user is logged in. Sticky EventBus events refresh the badge and the account
 * header; the fragment registers in lazyFetchData and unregisters in onDestroy. Changing the
 * portrait takes several steps: a storage-permission check, the gallery picker, onActivityResult
 * with request code 30, an optional copy of a content-Uri image into the external cache,
 * compression, and a multipart upload whose returned URL is saved into the account. A bottom popup
 * offers six share targets, which all go through oneKeyShare, and this fragment receives the share
 * result callbacks.
 */
package com.misarix.sy.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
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
import com.misarix.sy.activity.AboutUsActivity;
import com.misarix.sy.activity.AuthenticationActivity2;
import com.misarix.sy.activity.GlhWebActivity;
import com.misarix.sy.activity.HealthRecordsAuthorizeActivity;
import com.misarix.sy.activity.LoginActivity;
import com.misarix.sy.activity.MyFamilyActivity;
import com.misarix.sy.activity.MyFamilyDetaiActivity;
import com.misarix.sy.activity.SettingActivity;
import com.misarix.sy.activity.StationInforActivity;
import com.misarix.sy.activity.SuggestActivity;
import com.misarix.sy.base.GlhBaseFragment;
import com.misarix.sy.constant.WvType;
import com.misarix.sy.global.HTApplication;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.AuthorManager;
import com.misarix.sy.manager.MessageNumManager;
import com.misarix.sy.manager.NameAuthorManager;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.bean.AccountChange;
import com.misarix.sy.pojo.bean.PushData;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.GetImgFromAlbum;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.PopWindowUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.BadgeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mylhyl.circledialog.CircleDialog;
import com.umeng.analytics.MobclickAgent;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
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

import retrofit2.Call;
import retrofit2.Response;

@RuntimePermissions
public class GlhMeFragment extends GlhBaseFragment implements PlatformActionListener {

    @BindView(R.id.iv_update)
    ImageView ivUpdate;
    @BindView(R.id.iv_notify)
    ImageView ivNotify;
    @BindView(R.id.iv_portrait)
    RoundedImageView ivPortrait;
    @BindView(R.id.tv_info)
    TextView mTvInfo;

    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Created and attached to ivNotify in initViews; setMessageNum null-checks it because that
     * subscriber is a public event handler, not tied to initViews having run.
     */
    private BadgeView badgeView;

    /**
     * 新浪微博
     */
    private LinearLayout llWeibo;
    /**
     * 微信朋友圈
     */
    private LinearLayout llFriendsCircle;
    /**
     * 微信收藏
     */
    private LinearLayout llWechateCollect;
    /**
     * 微信
     */
    private LinearLayout llWechate;
    /**
     * QQ
     */
    private LinearLayout llqq;
    /**
     * qq空间
     */
    private LinearLayout llqqZon;
    /**
     * These popup views are looked up again from a newly inflated popup on each recommend tap, so
     * they always refer to the popup shown most recently.
     */
    private Button btnCancel;
    /**
     * Replaced on each recommend tap; RecommendClick dismisses whichever popup this holds when a
     * share option is picked.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViews() {
        //未读消息设置
        badgeView = new BadgeView(getActivity());
        badgeView.setTargetView(ivNotify);
        // Called directly with null to set the starting badge state; the method ignores its
        // argument and reads only MessageNumManager, so null works here.
        setMessageNum(null);
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);

        // The update marker is chosen once from the stored flag when the views are set up, and it
        // is not refreshed while this view exists.
        if (AccountManager.getInstance().getShowUpdate()) {
            ivUpdate.setVisibility(View.VISIBLE);
        } else {
            ivUpdate.setVisibility(View.GONE);
        }

        // As with setMessageNum, the argument is ignored; the header is built from
        // AccountManager's current login state.
        refreshLogin(null);
    }

    //初始化分享
    @Override
    protected void lazyFetchData() {
        // Sets up the share SDK used by the recommend popup, then registers for the sticky events
        // below. The isRegistered check matters because EventBus throws if the same subscriber
        // registers twice, for example on a second lazy fetch.
        ShareSDK.initSDK(getActivity());
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }


    /**
     * Because the subscription is sticky, the last posted PushData is delivered at registration,
     * so the badge catches up on messages that arrived earlier. The badge shows a fixed count of 1
     * whenever any system message exists, not the real count.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setMessageNum(PushData content) {
        boolean haveSystem = MessageNumManager.getInstance().getTypeNum().isHaveSystem();
        if (haveSystem) {
            if (badgeView != null) {
                badgeView.setBadgeCount(1);     //显示数字
                badgeView.setVisibility(View.VISIBLE);
            }
        } else {
            if (badgeView != null) {
                badgeView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Sticky, so registration replays the last AccountChange. Each event rebuilds the header from
     * AccountManager, whatever the payload holds.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshLogin(AccountChange accountChange) {
        if (AccountManager.getInstance().isLogin()) {
            Account account = AccountManager.getInstance().getAccount();
            upUserInfo(account);
        } else {
            // Logged-out state: the default portrait, a login/register prompt with a forward arrow
            // on the name line, and a slogan with no arrow on the info line. When logged in,
            // upUserInfo moves the arrow onto the info line instead.
            ivPortrait.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.default_icon));
            String next = "立即登录/注册";
            Drawable drawable = getResources().getDrawable(R.mipmap.common_next_white);
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            tvName.setText(next);
            mTvInfo.setText("智慧健康服务,开启美好一天");
            mTvInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void upUserInfo(Account account) {
        // A null account leaves the header as it was, even though isLogin was true.
        if (account != null) {
            tvName.setText(account.getUserName());
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            Drawable drawable = getResources().getDrawable(R.mipmap.common_next_white);
            mTvInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            mTvInfo.setText("个人信息");
            ImageUtils.getInstance().loadPortrait(getContext(), account.getHeadImg(), ivPortrait);
        }
    }

    @OnClick({2131363159, 2131363107, 2131363247, 2131362447, 2131362458, 2131362420, 2131362453, 2131362296,
            2131362287, 2131363046, 2131362359})
    public void onClick(View view) {
        // A logged-out user gets a toast and the login screen for any bound tap, and no switch
        // case runs; so every case below may assume a logged-in account.
        if (!AccountManager.getInstance().isLogin()) {
            ToastUtils.Tip("您还未登录，请先登录");
            JumpUtils.toActivity(_mActivity, LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_notify:    // 消息通知
                Intent infoAuthor = new Intent(getActivity(), StationInforActivity.class);
                startActivity(infoAuthor);
                break;
            case R.id.iv_portrait:  // 修改头像
                // Runs upPortrait through the generated dispatcher, so the picker opens only with
                // storage permissions. A denial ends in one of the two toast handlers further
                // down.
                GlhMeFragmentPermissionsDispatcher.upPortraitWithCheck(this);
                break;
            case R.id.ll_about_us:  // 关于我们
                JumpUtils.toActivity(_mActivity, AboutUsActivity.class);
                break;
            case R.id.ll_kefu: // 联系客服
                kefuDialog();
                break;
            case R.id.ll_recommend: // 推荐分享下载地址
                // A new popup is inflated on every tap and shown full width at the bottom. Its
                // dismiss listener resets the activity background alpha to 1f however the popup is
                // closed.
                View view1 = View.inflate(getActivity(), R.layout.pop_recommend, null);
                popupWindow = PopWindowUtils.showPopWindow(getActivity(), view1,
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM, 0);
                // 推荐页面按钮点击事件
                recommendViewClick(view1);
                // 弹窗消失时恢复透明度
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        PopWindowUtils.darkenBackgroud(_mActivity, 1f);
                    }
                });
                break;
            case R.id.ll_setting:   // 设置
                JumpUtils.toActivity(_mActivity, SettingActivity.class);
                break;
            case R.id.ll_suggest:   // 意见反馈
                Intent intentSuggest = new Intent(getActivity(), SuggestActivity.class);
                startActivity(intentSuggest);
                break;
            case R.id.tv_family:    // 我的家庭
                JumpUtils.toActivity(_mActivity, MyFamilyActivity.class);
                break;
            case R.id.tv_info:      // 个人信息页
                // The user's own account id goes out as "data" with type 1, so the family-member
                // detail screen opens for the current user.
                long fmId = AccountManager.getInstance().getAccountId();
                Intent intent = new Intent();
                intent.putExtra("data", fmId).putExtra("type", 1);
                JumpUtils.toActivity(_mActivity, MyFamilyDetaiActivity.class, intent);
                break;
            case R.id.tv_record:    // 健康档案
                MobclickAgent.onEvent(HTApplication.getInstance(),"gg_jkda");
                // HEALTH_RECORD is passed to GlhWebActivity only after both authorization checks
                // pass.
                webViewJump(WvType.HEALTH_RECORD);
                break;
        }
    }

    /**
     * Reached only through callPhoneWithCheck once CALL_PHONE is granted. ACTION_DIAL opens the
     * dialer with the number filled in; it does not place the call itself.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-0000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    // 拨打电话
    private void kefuDialog() {
        // Touching outside the dialog and pressing back are both turned off, so the user must pick
        // cancel or dial. Dial goes through the permission dispatcher, not straight to callPhone.
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("客服电话")
                .setText("拨打电话000-0000000\n工作时间:周一至周五(8:00-21:00)")
                .configText(
                        params -> {
                            params.gravity = Gravity.TOP | Gravity.LEFT;
                            params.padding = new int[]{10, 30, 10, 30};
                        })
                .setNegative("取消", null)
                .setPositive("拨打", view -> {
                    GlhMeFragmentPermissionsDispatcher.callPhoneWithCheck(this);
                })
                .show(getChildFragmentManager());
    }

    /*修改头像*/
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void upPortrait() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 30 is what onActivityResult checks to recognise this picker's result.
        startActivityForResult(intent, 30);
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void writeExternalStorageDenied() {
        ToastUtils.Tip(getResources().getString(R.string.write_external_storage));
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void writeExternalStorageNeverAskAgain() {
        ToastUtils.Tip(getResources().getString(R.string.write_external_storage));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher needs this forwarding; without it the @NeedsPermission methods would
        // never run after the user answers the system permission dialog.
        GlhMeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a different result code or no data, so only a completed pick
        // with a Uri goes on to compression and upload.
        if (requestCode == 30 && resultCode == Activity.RESULT_OK && data != null) {
            Uri fileUri = data.getData();
            try {
                String path = GetImgFromAlbum.getRealPathFromUri(getContext(), fileUri);
                compressAndUpload(path, fileUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 找不到本地文件时从 uri 取得或复制到缓存目录，压缩后上传
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void compressAndUpload(String path, Uri fileUri) {
        File file = new File(path);
        InputStream is = null;
        Cursor cursor = null;
        try {
            // The Uri is used only when the resolved path is not an existing file: a file Uri
            // gives its path directly, and a content Uri is copied into the external cache
            // directory.
            if (!file.exists()) {
                if (fileUri.getScheme().equals("file")) {
                    file = new File(fileUri.getPath());
                } else if (fileUri.getScheme().equals("content")) {
                    ContentResolver resolver = _mActivity.getContentResolver();
                    cursor = resolver.query(fileUri, null, null, null, null);
                    // An empty cursor skips the copy, so file stays the original missing path and
                    // the compression step below receives it.
                    if (cursor.moveToFirst()) {
                        @SuppressLint("Range") String orgFileName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                        is = resolver.openInputStream(fileUri);

                        // Math.random() is in [0,1), so random is in [1,2) and round is between
                        // 1000 and 2000. For example, 0.4567 becomes 1.4567, then 1457, which
                        // gives a name like "1457photo.jpg". The prefix makes it less likely that
                        // an earlier copy with the same display name is overwritten.
                        double random = Math.random() + 1;
                        long round = Math.round(random * 1000);
                        // getName keeps only the last segment of the display name, so any path
                        // separators in it cannot place the copy outside the cache directory.
                        String baseName = orgFileName == null ? null : new File(orgFileName).getName();
                        File fileNew = new File(_mActivity.getExternalCacheDir().getAbsolutePath(), round + baseName);
                        try (FileOutputStream os = new FileOutputStream(fileNew)) {
                            FileUtils.copy(is, os);
                        }
                        file = fileNew;
                        is.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor and stream are released whether the copy worked or threw. After a
            // failure, file still points at the original path and the upload step below still
            // runs.
            if (cursor != null) {
                cursor.close();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Compressor writes a smaller copy. If that file does not exist the original is uploaded
        // instead, and any exception here ends the flow without an upload or a message.
        try {
            //------上传图片
            File comFile = new Compressor(_mActivity).compressToFile(file);
            if (comFile.exists()) {
                uploadFile(comFile, fileUri);
            } else {
                uploadFile(file, fileUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadFile(File file, Uri fileUri) {
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData(
                "file", ".png",
                RequestBody.create(MediaType.parse("image/*"), file));
        Call<BaseResponse<String>> call = HttpHelper.getInstance().upHeadPortrait(imgPart);
        call.enqueue(new HTCallback<String>() {
            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
            }
            @Override
            public void setDate(Response<BaseResponse<String>> response) {
                // A non-empty URL is shown at once and written into the stored Account, so later
                // refreshLogin calls load the new portrait from there; an empty URL only produces
                // a retry toast.
                String imgUrl = response.body().getData();
                if (!TextUtils.isEmpty(imgUrl)) {
                    ImageUtils.getInstance().loadPortrait(_mActivity, imgUrl, ivPortrait);
                    Account account = AccountManager.getInstance().getAccount();
                    account.setHeadImg(imgUrl);
                    AccountManager.getInstance().saveAccount(account);
                } else {
                    ToastUtils.Tip("上传失败,稍后重试");
                }
            }
        });
    }

    // 初始化分享按钮
    private void recommendViewClick(View view) {
        // All seven popup views share one RecommendClick, which dismisses the popup after any of
        // them is tapped, the cancel button included.
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        llWechate = (LinearLayout) view.findViewById(R.id.ll_wechat);
        llFriendsCircle = (LinearLayout) view.findViewById(R.id.ll_friends_circle);
        llWechateCollect = (LinearLayout) view.findViewById(R.id.ll_wechat_collection);
        llqq = (LinearLayout) view.findViewById(R.id.ll_qq);
        llqqZon = (LinearLayout) view.findViewById(R.id.ll_qq_zon);
        llWeibo = (LinearLayout) view.findViewById(R.id.ll_weibo);
        // 设置弹出按钮点击事件
        RecommendClick recommendClick = new RecommendClick();
        btnCancel.setOnClickListener(recommendClick);
        llWechate.setOnClickListener(recommendClick);
        llFriendsCircle.setOnClickListener(recommendClick);
        llWechateCollect.setOnClickListener(recommendClick);
        llqq.setOnClickListener(recommendClick);
        llqqZon.setOnClickListener(recommendClick);
        llWeibo.setOnClickListener(recommendClick);

    }

    /**
     * Shared by oneKeyShare as the title link, the content link and the site link, and for Weibo
     * only it is also added to the share text.
     */
    String url = "http://www.health-portal.example/views/wechat/wxsign/html/center/down.html?v=2018";

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        ToastUtils.Tip("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // The toast adds the throwable's toString to the failure text, so a null throwable would
        // fail here.
        ToastUtils.Tip("分享失败" + throwable.toString());
    }


    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.Tip("分享取消");
    }

    // 推荐页面中的按钮的实现点击事件
    private class RecommendClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            //点击的时候处理事情的地方
            switch (view.getId()) {
                // 点击微信按钮回调
                case R.id.ll_wechat:
                    // Each case passes the platform name taken from ShareSDK; oneKeyShare compares
                    // it with Weibo's name to choose the share text.
                    oneKeyShare(ShareSDK.getPlatform(Wechat.NAME).getName());
                    break;
                // 点击微信朋友圈按钮回调
                case R.id.ll_friends_circle:
                    oneKeyShare(ShareSDK.getPlatform(WechatMoments.NAME).getName());
                    break;
                // 点击微信收藏按钮回调
                case R.id.ll_wechat_collection:
                    oneKeyShare(ShareSDK.getPlatform(WechatFavorite.NAME).getName());
                    break;
                // 点击QQ按钮回调
                case R.id.ll_qq:
                    oneKeyShare(ShareSDK.getPlatform(QQ.NAME).getName());
                    break;
                // 点击qq空间按钮回调
                case R.id.ll_qq_zon:
                    oneKeyShare(ShareSDK.getPlatform(QZone.NAME).getName());
                    break;
                // 点击新浪微博按钮回调
                case R.id.ll_weibo:
                    oneKeyShare(ShareSDK.getPlatform(SinaWeibo.NAME).getName());
                    break;
                default:
                    break;
            }
            // Runs after every branch, default included, so any tap in the popup closes it and
            // brings the background back to full opacity.
            popupWindow.dismiss();
            PopWindowUtils.darkenBackgroud(_mActivity, 1f);
        }
    }

    //分享内容
    private void oneKeyShare(String platname) {
        // setPlatform limits the share UI to the single platform chosen in the popup instead of
        // showing a list of all platforms.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.setPlatform(platname);
        oks.disableSSOWhenAuthorize();
        oks.setUrlType();
        oks.setTitle(getString(R.string.jkb_doctor));
        // titleUrl是标题的网络链接，QQ和QQ空间等使用
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        if (ShareSDK.getPlatform(SinaWeibo.NAME).getName().equals(platname))
            oks.setText("健康盛京，为健康签约家庭医生" + url);//新浪微博在文本中附带链接
        else
            oks.setText("健康盛京，为健康签约家庭医生");
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(url);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
        oks.setCallback(this);
        // 启动分享GUI
        oks.show(getActivity());
    }

    // 实名认证--权限认证--跳转
    private void webViewJump(final int type) {
        // Two asynchronous checks run one after the other: real-name status first, then
        // health-record authorization. Failing the first opens AuthenticationActivity2, and
        // failing the second opens HealthRecordsAuthorizeActivity. The login branch here repeats
        // the guard in onClick.
        if (!AccountManager.getInstance().isLogin()) {
            JumpUtils.toActivity(_mActivity, LoginActivity.class);
        } else {
            new NameAuthorManager().getAuthorStatus(new NameAuthorManager.OnNameAuthenticStatusListener() {
                @Override
                public void authorStatus(boolean onNameAuthenticStatus) {
                    if (onNameAuthenticStatus) {
                        new AuthorManager().getAuthorStatus(new AuthorManager.OnAuthorStatusListener() {
                            @Override
                            public void authorStatus(boolean onAuthorStatus) {
                                if (!onAuthorStatus) {
                                    JumpUtils.toActivity(_mActivity, HealthRecordsAuthorizeActivity.class);
                                } else {
                                    JumpUtils.toActivity(_mActivity, GlhWebActivity.class, type);
                                }
                            }
                        });
                    } else {
                        JumpUtils.toActivity(_mActivity, AuthenticationActivity2.class);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in lazyFetchData, so the bus stops delivering events to this
        // fragment and no longer holds it once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
