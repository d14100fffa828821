/*
 * Collects a phone number and a verification code, then runs one of two flows chosen by the int
 * "data" extra that init reads. With 1 it requests type "3" codes, and on commit it trades phone
 * and code for a pwdToken that it hands to SettingNewPdwActivity. With 3 it requests type "0"
 * codes, and on commit it sends the pwdToken it was launched with, plus phone and code, to change
 * the bound number. The phone and mcode fields are refreshed from the inputs on each get-code or
 * commit click, and the request callbacks read them later.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseActivity;
import com.misarix.sy.global.AppManager;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.PhoneNumManager;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.bean.LoginRes;
import com.misarix.sy.pojo.eventBean.ChangePhoneEvent;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.TimerDown;
import com.misarix.sy.util.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class SettingCodeActivity extends GlhBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;         //标题文本
    @BindView(R.id.et_phoneNum)
    EditText mEtPhone;    //输入手机号
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;    //输入验证码布局
    @BindView(R.id.et_code)
    EditText mEtCode;         //输入验证码
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;      //获取验证码
    @BindView(R.id.status)
    View mStatus;             //状态栏
    @BindView(R.id.tv_commit)
    TextView mTvCommit;       //提交
    @BindView(R.id.iv_close)
    ImageView mIvClose;       //关闭
    @BindView(R.id.view_line)
    View mViewLine;

    /**
     * Selects the flow: 1 is forgot password and 3 is change phone; any other value, including the
     * default 0 when the extra is absent, passes validation on commit but sends nothing.
     */
    private int pwdType;            //页面类型
    private String phone;           //输入的手机号
    private String mcode;           //输入的验证码

    /**
     * Only init changes this, and only for pwdType 1, so for any other page type get-code requests
     * carry "0".
     */
    private String codeType = "0";   //0:修改绑定手机;3:重置登录密码

    /******************************************页面跳转、初始化**************************************/

    @OnClick({R.id.tv_get_code, R.id.tv_commit, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.tv_get_code:
                // Read again on every click so the code goes to the number currently typed; only
                // emptiness is checked, not the format.
                phone = mEtPhone.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.Tip("手机号不能为空");
                    return;
                }

                HashMap<String,String> param = new HashMap<>();
                param.put("phone",phone);
                param.put("type",codeType);

                // The request gets the phone and type map and a TimerDown built on the get-code
                // view with 60000 and 1000; the button's state while waiting is left to those
                // classes.
                PhoneNumManager.getIdentifyCode2(param,new TimerDown(60000,1000,mTvGetCode),new PhoneLoginActivity.IdentifyCodeCallBack() {
                    @Override
                    public void succed(String i) {

                    }

                });



                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_code;
    }

    /**********************************************界面初始化************************************/

    @Override
    protected void init() {
        mStatus.setBackgroundResource(R.color.bg_white);
        // A missing extra gives 0, which matches neither branch, so the layout's own title, hint
        // and button text stay.
        pwdType = getIntent().getIntExtra("data", 0);
        if (pwdType == 1) {
            tvTitle.setText("忘记密码");
            mEtPhone.setHint("请输入手机号");
            mTvCommit.setText("下一步");

            // Example: launched with data=1, the screen shows 忘记密码 and 下一步, and get-code requests
            // go out with type "3".
            codeType = "3";
        } else if (pwdType == 3) {
            tvTitle.setText("修改手机号");
            mEtPhone.setHint("请输入待绑定的手机号");
            mTvCommit.setText("确认");

            codeType = "0";
        }
    }

    /**********************************************提交************************************/

    private void commit() {
        // Validation runs before the branch, so an unknown pwdType still shows the empty-field
        // tips.
        if (checkCode()) {
            if (pwdType == 1) {
                forgetPsd();
            } else if (pwdType == 3) {
                changePhone();
            }
        }
    }

    /**
     * Copies both inputs into phone and mcode, which forgetPsd and changePhone read, and stops at
     * the first empty one with a tip.
     */
    private boolean checkCode() {
        phone = mEtPhone.getText().toString();
        mcode = mEtCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.Tip("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(mcode)) {
            ToastUtils.Tip("请输入验证码");
            return false;
        }
        return true;
    }

    /******************************************http:忘记密码***********************************/

    private void forgetPsd() {
        HttpHelper.getInstance().forgetPsd(phone, mcode)
                .enqueue(new HTCallback<LoginRes>() {
                    @Override
                    public void setErrorMessage(String message) {
                        ToastUtils.Tip(message);
                        LoadingView.hide();
                    }

                    @Override
                    public void setDate(Response<BaseResponse<LoginRes>> response) {

                        // The returned pwdToken authorizes the next screen's password change;
                        // passing pwdType (here 1) makes SettingNewPdwActivity title itself 忘记密码.
                        String pwdToken = response.body().getData().pwdToken;
                        Intent intent = new Intent(SettingCodeActivity.this._mActivity, SettingNewPdwActivity.class);
                        intent.putExtra("data", pwdType);
                        intent.putExtra("pwdToken", pwdToken);
                        startActivity(intent);
                    }
                });
    }

    /******************************************http:修改手机号***********************************/

    private void changePhone() {
        // The token comes from whichever screen launched this one, not from this screen's own
        // requests.
        String pwdToken = getIntent().getStringExtra("pwdToken");
        HttpHelper.getInstance().changePhoneV2(pwdToken, phone, mcode).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
                LoadingView.hide();
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                Boolean isSucceed = response.body().getData();
                if (isSucceed) {
                    ToastUtils.Tip("修改成功");

                    // The cached account is updated only after the server confirms, and the event
                    // tells EventBus subscribers the new number with a true flag.
                    Account account = AccountManager.getInstance().getAccount();
                    account.setPhoneNumber(phone);
                    AccountManager.getInstance().saveAccount(account);
                    EventBus.getDefault().post(new ChangePhoneEvent(phone, true));
                    // Asks AppManager to finish the verification, new-password and this screen so
                    // none of the flow stays open after the change.
                    AppManager.getAppManager().finishActivity(VerificatPwdActivity.class);
                    AppManager.getAppManager().finishActivity(SettingNewPdwActivity.class);
                    AppManager.getAppManager().finishActivity(SettingCodeActivity.class);
                } else {
                    ToastUtils.Tip("修改失败,请重试");
                }
            }
        });
    }


}
