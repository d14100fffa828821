/*
 * Shows one hospital's details, fetched by id, and sends the user either to the hospital's
 * configured booking channel or to the phone dialer. init reads the id and calls initData, which
 * sends it with the current longitude and latitude to getIhHospitalDetail. The response is stored
 * in hospital, and setData fills the views from it. Both click actions do nothing until that field
 * is set. The call button goes through PreRegisterDetailActivityPermissionsDispatcher, which ends
 * in callPhone or in one of the two denial handlers.
 */
package com.misarix.sy.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.constant.WvType;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.LocationManager;
import com.misarix.sy.pojo.bean.IHHospital;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.StringUtils;
import com.misarix.sy.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Response;

/**
 * 医院预挂号详情
 */
@RuntimePermissions
public class PreRegisterDetailActivity extends GlhBaseTitleActivity {
    /**
     * Null until the detail response arrives; onViewClicked uses it as its readiness check.
     */
    private IHHospital hospital;
    private int hospitalId;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_type_1)
    TextView mTvType1;
    @BindView(R.id.tv_type_2)
    TextView mTvType2;
    @BindView(R.id.tv_type_3)
    TextView mTvType3;

    @Override
    protected void init() {
        super.init();
        mViewLine.setBackgroundResource(R.color.bg_theme);
        titleTv.setText("挂号详情");
        // A missing "data" extra gives id 0, which is still sent to the server.
        hospitalId = getIntent().getIntExtra("data", 0);
        initData();
    }

    private void initData() {
        double longitude = LocationManager.getLocation().getLongitude();
        double latitude = LocationManager.getLocation().getLatitude();
        HttpHelper.getInstance().getIhHospitalDetail(hospitalId, longitude, latitude).enqueue(new HTCallback<IHHospital>() {
            @Override
            public void setDate(Response<BaseResponse<IHHospital>> response) {
                // The body is used without a null check, and the views are filled right after it
                // is stored.
                hospital = response.body().getData();
                setData();
            }

            @Override
            public void setErrorMessage(String s) {
                ToastUtils.Tip(s);
            }
        });
    }

    private void setData() {
        mTvHospital.setText(hospital.name);
        mTvDistance.setText(StringUtils.showDistance(hospital.distance));
        mTvAddress.setText(hospital.address);
        ImageUtils.getInstance().loadImage(_mActivity, hospital.headImg, mIv);
        // Each tag is visible only when its value is present: yibao equal to 1, a non-empty level,
        // a non-empty score. The text is set even when the tag is hidden.
        mTvType1.setVisibility(hospital.yibao == 1 ? View.VISIBLE : View.GONE);
        mTvType1.setText("医保");
        mTvType2.setVisibility(!TextUtils.isEmpty(hospital.level) ? View.VISIBLE : View.GONE);
        mTvType2.setText(hospital.level);
        mTvType3.setVisibility(TextUtils.isEmpty(hospital.score) ? View.GONE : View.VISIBLE);
        mTvType3.setText(hospital.score);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_register_detail;
    }

    @OnClick({R.id.iv_call, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Taps before the details have loaded are ignored.
        if (hospital == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_call:
                // A blank phone value shows a toast and never reaches the permission request.
                if (TextUtils.isEmpty(hospital.phone)) {
                    ToastUtils.Tip("该医院暂未提供电话");
                    return;
                }
                PreRegisterDetailActivityPermissionsDispatcher.callPhoneWithCheck(this);
                break;
            case R.id.tv_confirm:
                nextUi();
                break;
            default:
                break;
        }

    }

    private void nextUi() {
        // The channel is chosen in a fixed order: mini program (1), then web link (2), then
        // official account (3), else 0. For example, an empty skipWxMicro with both skipHtmlLink
        // and skipWechat set gives 2, because the link is checked first.
        int which;
        if (!TextUtils.isEmpty(hospital.skipWxMicro)) {
            which = 1;
        } else {
            if (!TextUtils.isEmpty(hospital.skipHtmlLink)) {
                which = 2;
            } else if (!TextUtils.isEmpty(hospital.skipWechat)) {
                which = 3;
            } else which = 0;
        }
        switch (which) {
            case 1:
                wxMini();
                break;
            case 2:
                Intent i = new Intent(_mActivity, GlhWebActivity.class);
                // The web screen gets the page type under "data" and the hospital's link under
                // "url".
                i.putExtra("data", WvType.IH_HOSPITAL_PREGISTER);
                i.putExtra("url", hospital.skipHtmlLink);
                startActivity(i);
                break;
            case 3:
                // The whole hospital object is handed to the official-account screen.
                JumpUtils.toActivity(_mActivity, WechatOfficialActivity.class, hospital);
                break;
            default:
                ToastUtils.Tip("参数异常,请联系客服");
                break;
        }
    }

    /**
     * 打开微信小程序
     */
    private void wxMini() {
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // skipWxMicro is expected as "prefix:name", and the part after the first colon becomes the
        // user name, so "x:abc" gives "abc". With no colon, the whole value is the name.
        String[] mini = hospital.skipWxMicro.split(":", 2);
        req.userName = mini.length > 1 ? mini[1] : mini[0];
        // Always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user places the call.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhone() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:" + hospital.phone));
        startActivity(i);
    }

    /**
     * Plain denial and never-ask-again both show the same hint string.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void callPhoneDenied() {
        ToastUtils.Tip(getResources().getString(R.string.permission_call_phone_hint));
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    void callPhoneNeverAskAgain() {
        ToastUtils.Tip(getResources().getString(R.string.permission_call_phone_hint));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is forwarded so that the dispatcher can run callPhone or a denial handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PreRegisterDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
