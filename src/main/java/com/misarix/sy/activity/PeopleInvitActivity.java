/*
 * Shows a family member passed in the launching Intent and lets the user invite them, either by a
 * server request or by sharing through WeChat, QQ or SMS. onCreate inflates and fills the layout,
 * then registers on EventBus. Click handlers route to invite, to oneKeyShare, or to the SMS
 * permission flow run by PeopleInvitActivityPermissionsDispatcher. A successful invite posts an
 * InviteEvent, which this same activity receives in fin to close itself, so the registration made
 * in onCreate must be in place before invite runs; onDestroy drops it.
 */
package com.misarix.sy.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.PeopleInfo;
import com.misarix.sy.pojo.eventBean.InviteEvent;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Response;

/**
 * 功能描述:邀请家人
 */
@RuntimePermissions
public class PeopleInvitActivity extends BaseUiActivity implements PlatformActionListener {
    @BindView(R.id.ll_no_register)
    LinearLayout llNoRegister;
    @BindView(R.id.tv_special_num)
    TextView tvSpecialNum;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.sb)
    SwitchButton sb;
    @BindView(R.id.btn_invitation)
    Button btnInvitation;
    @BindView(R.id.tv_address)
    TextView tvPhone;
    /**
     * Set once in initView from the "distinguish" extra and read by every later handler, including
     * the SMS and invite paths.
     */
    private PeopleInfo peopleInfo;

    /**
     * 功能描述: 初始化view控件
     */
    private void initView() {
        setContentView(R.layout.activity_people_invit);
        // Must follow setContentView, because the binding looks up each required view in the
        // window and throws if a view is not there yet.
        ButterKnife.bind(this);
        // The extra must be present and hold a PeopleInfo; if it is missing, peopleInfo is null
        // and the switch below throws.
        peopleInfo = (PeopleInfo) getIntent().getSerializableExtra("distinguish");
        // 20 shows the unregistered layout with only the number; 21 shows the full profile with
        // portrait, name, number and nickname. Any other value changes no visibility, so both
        // containers stay as the layout declares them.
        switch (peopleInfo.getIsEmpty()) {
            case 20:
                llNoRegister.setVisibility(View.VISIBLE);
                rlNormal.setVisibility(View.GONE);
                tvSpecialNum.setText(peopleInfo.getNum());
                break;
            case 21:
                llNoRegister.setVisibility(View.GONE);
                rlNormal.setVisibility(View.VISIBLE);
                ImageUtils.getInstance().loadPortrait(this, peopleInfo.getImageUrl(), ivPicture);
                tvName.setText(peopleInfo.getName());
                tvPhoneNum.setText(peopleInfo.getNum());
                tvNickname.setText(peopleInfo.getNickName());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The guard avoids a second register call, which EventBus rejects with an exception when
        // the subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("添加家人");
    }

    @OnClick({R.id.btn_invitation, R.id.ll_wx_invit, R.id.ll_qq_invit, R.id.ll_sms_invit, R.id.rl_nick_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invitation:
                invite();
                break;
            case R.id.ll_wx_invit:
                oneKeyShare(ShareSDK.getPlatform(Wechat.NAME).getName());
                break;
            case R.id.ll_qq_invit:
                oneKeyShare(ShareSDK.getPlatform(QQ.NAME).getName());
                break;
            case R.id.ll_sms_invit:
                // Goes through the dispatcher rather than calling doSendSMSTo directly, so
                // SEND_SMS is checked and, if missing, requested before the message is composed.
                PeopleInvitActivityPermissionsDispatcher.doSendSMSToWithCheck(PeopleInvitActivity.this, peopleInfo.getNum(), "健康宝服务云平台（以下简称“健康宝”），采用物联网、移动互联网、云计算和大数据分析技术,将设备采集到的生命体征健康数据传输到云端，并同步到PHR，通过大数据智能精准推送服务，并建立个人就医通道,实现一站式健康服务。");
                break;
        }
    }

    @NeedsPermission(Manifest.permission.SEND_SMS)
    public void doSendSMSTo(String phoneNumber, String message) {
        // Numbers that fail this check are dropped with no intent and no toast. The SENDTO intent
        // only opens an SMS app with the recipient and body filled in; the user still sends the
        // message there.
        if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
            intent.putExtra("sms_body", message);
            startActivity(intent);
        }
    }

    /**
     * The dispatcher picks this one when the system would still show a rationale; it shows the
     * same toast as sendSmsNeverAskAgain.
     */
    @OnPermissionDenied(Manifest.permission.SEND_SMS)
    void sendSmsDenied() {
        ToastUtils.Tip(getResources().getString(R.string.permission_group_sms));
    }

    @OnNeverAskAgain(Manifest.permission.SEND_SMS)
    void sendSmsNeverAskAgain() {
        ToastUtils.Tip(getResources().getString(R.string.permission_group_sms));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        PeopleInvitActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    /**
     * 功能描述: 分享
     */
    private void oneKeyShare(String platform_name) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform_name);
        oks.disableSSOWhenAuthorize();
        oks.setUrlType();
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(getString(R.string.jkb_doctor));
        // titleUrl是标题的网络链接，QQ和QQ空间等使用
        oks.setTitleUrl(HttpHelper.baseWebViewUrl + "html/about.html");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("健康宝个人健康服务云平台通过大数据智能精准推送，实现一站式健康服务");
        oks.setUrl(HttpHelper.baseWebViewUrl + "html/about.html");
        oks.setComment("");
        oks.setSite("");
        oks.setSiteUrl(HttpHelper.baseWebViewUrl + "html/about.html");

        // Share results arrive in onCancel, onComplete and onError above.
        oks.setCallback(this);
        // 启动分享GUI
        oks.show(this);
    }

    private void invite() {
        // The id must parse as a decimal long, or parseLong throws before any request is sent. The
        // switch sets the last argument: checked sends 2, unchecked sends 1. The nickname is read
        // from the TextView at click time, not from peopleInfo.
        HttpHelper.getInstance().addFamily(Long.parseLong(peopleInfo.getId()), peopleInfo.getNum(), tvNickname.getText().toString(), sb.isChecked() ? 2 : 1).enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String error) {
                ToastUtils.Tip("出了点小状态,我们正在加班加点处理哦");
                // On failure the screen closes right after the toast.
                finish();
            }

            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("邀请成功");
                // The activity does not finish here; it closes when fin receives this same event
                // on the main thread.
                EventBus.getDefault().post(new InviteEvent());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity stops receiving
        // InviteEvent.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fin(InviteEvent event) {
        finish();
    }

    private void initData() {

    }
}
