/*
 * Runs a phone login screen in one of two modes: password (1) or verification code (any other
 * value, default 2). The mode comes from the "data" intent extra and decides which inputs setUI
 * shows. The login button runs checkPhone and then normalLogin, which posts the form and either
 * stores the returned login data or sends the user to set a new password. Switching modes finishes
 * this screen and starts a fresh one with the other mode. The screen is subscribed to EventBus
 * from init until onDestroy, and a posted "AuthenticationSuccess" string closes it and marks the
 * account as logged in.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseActivity;
import com.misarix.sy.constant.WvType;
import com.misarix.sy.global.AppManager;
import com.misarix.sy.helper.LoginHelper;
import com.misarix.sy.helper.RegularHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.PhoneNumManager;
import com.misarix.sy.pojo.bean.LoginRes;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.AESUtil;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.TimerDown;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.util.UniqueIDUtils;
import com.misarix.sy.widget.SmileyLoadingView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 登陆界面
 */
public class LoginActivity extends GlhBaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;
    @BindView(R.id.tv_login_code)
    TextView mTvLoginCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_forget)
    TextView mTvForget;
    @BindView(R.id.loading_view)
    SmileyLoadingView loadingView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.tv_register_hint)
    TextView mTvRegisterHint;
    @BindView(R.id.status)
    View mStatus;
    // 1: password login, 2: verification code login
    private int mLoginType = 2;
    /**
     * Sent as the "type" field of the verification-code request; only the password branch of setUI
     * writes it.
     */
    private String codeType = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {

        mStatus.setBackgroundResource(R.color.bg_white);
        // A missing extra gives 2, code login; any value other than 1 gets the code layout, but
        // the raw value is still sent as loginType.
        mLoginType = getIntent().getIntExtra("data", 2);
        setUI();
        // Initialises ShareSDK with this activity as its context before any sharing or third-party
        // call is made from the screen.
        ShareSDK.initSDK(this);
        // EventBus throws if a subscriber registers twice, so registration is guarded in case init
        // runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void setUI() {
        // Each mode hides the other mode's inputs, and mTvLoginCode is labelled with the other
        // mode because tapping it switches to that mode.
        if (mLoginType == 1) {
            etPassword.setVisibility(View.VISIBLE);
            mLlCode.setVisibility(View.GONE);
            mTvRegisterHint.setVisibility(View.INVISIBLE);
            mTvLoginCode.setText("验证码登录/注册");
            mTvForget.setVisibility(View.VISIBLE);
            codeType = "0";
        } else {
            etPassword.setVisibility(View.GONE);
            mLlCode.setVisibility(View.VISIBLE);
            mTvRegisterHint.setVisibility(View.VISIBLE);
            mTvLoginCode.setText("密码登录");
            mTvForget.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_agree, R.id.tv_forget, R.id.tv_login_code, R.id.tv_get_code, R.id.tv_login,R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.tv_agree:
                JumpUtils.toActivity(_mActivity, GlhWebActivity.class, WvType.REGISTER_PROTOCOL);
                break;
            case R.id.tv_get_code:
                // This path only rejects an empty phone; the 11-character check in checkPhone
                // applies to login, not to requesting a code.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.Tip("手机号不能为空");
                    return;
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("type", codeType);
                // The request gets a 60,000 ms countdown with 1,000 ms steps tied to mTvGetCode;
                // the success callback ignores the returned code, which the user types in by hand.
                PhoneNumManager.getIdentifyCode2(map, new TimerDown(60 * 1000, 1000, mTvGetCode), new PhoneLoginActivity.IdentifyCodeCallBack() {
                    @Override
                    public void succed(String code) {
                    }
                });
                break;
            case R.id.tv_forget:
                JumpUtils.toActivity(_mActivity, SettingCodeActivity.class, 1);
                break;
            case R.id.tv_login_code:
                // Restarts with the flipped mode: 1 becomes 2, while 2 or any other value becomes
                // 1.
                finish();
                JumpUtils.toActivity(_mActivity, LoginActivity.class, mLoginType == 1 ? 2 : 1);
                break;
            case R.id.tv_login:
                // checkPhone shows its own toast on failure, so nothing else is needed when it
                // returns false.
                if (checkPhone()) {
                    normalLogin();
                }
                break;
        }
    }

    private void normalLogin() {
        // The loading view is shown before the request, and both callbacks hide it once the
        // request completes.
        LoadingView.show(this);
        Map<String, String> params = new HashMap<>();
        params.clear();
        params.put("loginName", etPhone.getText().toString().trim());
        if (mLoginType == 1) {
            // Only the password is encrypted with AESUtil before it is sent; unlike the phone and
            // the code, it is not trimmed.
            params.put("pwd", AESUtil.encrypt(etPassword.getText().toString(), "YOUR_AES_KEY_16B"));
        } else {
            params.put("code", etCode.getText().toString().trim());
        }
        // Sent as a decimal string, for example "1" for password login.
        params.put("loginType", mLoginType + "");
        // Identifies the device to the server alongside the login name.
        params.put("cid", UniqueIDUtils.getUniqueID(this));
        params.put("origin", "ANDROIDAPP");
        HttpHelper.getInstance().nlogin(params).enqueue(new HTCallback<LoginRes>() {
            @Override
            public void setDate(Response<BaseResponse<LoginRes>> response) {
                // A null pwdToken means login is complete; a non-null token opens
                // SettingNewPdwActivity with "data" 0 and the token, and this screen stays open
                // behind it.
                String pwdToken = response.body().getData().pwdToken;
                if (pwdToken == null) {
                    ToastUtils.Tip("登录成功");
                    LoginHelper.setData(_mActivity, response.body().getData());
                } else {
                    Intent intent = new Intent(_mActivity, SettingNewPdwActivity.class);
                    intent.putExtra("data", 0);
                    intent.putExtra("pwdToken", pwdToken);
                    startActivity(intent);
                }
                LoadingView.hide();
            }

            @Override
            public void setErrorMessage(String error) {
                ToastUtils.Tip(error);
                LoadingView.hide();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAuthentica(String event) {
        if ("AuthenticationSuccess".equals(event)) {//是否身份认证成功回调
            AppManager.getAppManager().finishActivity(LoginActivity.class);
            AccountManager.getInstance().loginSucess();//登录成功
        }
    }

    private boolean checkPhone() {
        // Requires exactly 11 characters after trimming; the characters themselves are not checked
        // here.
        if (etPhone.getText().toString().trim().length() != 11) {
            ToastUtils.Tip("请检查手机号");
            return false;
        }
        if (mLoginType == 1) {
            if (etPassword.getText().toString().trim().length() == 0) {
                ToastUtils.Tip("密码不能为空");
                return false;
            } else if (!RegularHelper.isPassword(etPassword.getText().toString())) {
                ToastUtils.Tip("密码格式不对哦");
                return false;
            }
        } else {
            if (etCode.getText().toString().trim().length() == 0) {
                ToastUtils.Tip("验证码不能为空");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 with RESULT_OK closes this screen.
        if (requestCode == 0 && resultCode == RESULT_OK)
            finish();

    }

    /**
     * Starts the animation of the SmileyLoadingView bound to loading_view; stop below halts it,
     * passing false.
     */
    public void start() {
        loadingView.start();
    }

    public void stop() {
        loadingView.stop(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in init so the destroyed activity no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
