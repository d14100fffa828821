/*
 * Logs a user in with a phone number and a verification code. The get-code view validates the
 * number and asks PhoneNumManager for a code; the login button checks both inputs, then posts them
 * through HttpHelper. On success the returned account goes to AccountManager and the screen
 * closes; on failure the server message is shown. Both paths hide the loading view that phoneLogin
 * shows.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.PhoneNumManager;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.TimerDown;
import com.misarix.sy.util.ToastUtils;

import java.util.HashMap;

import retrofit2.Response;

public class PhoneLoginActivity extends BaseUiActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @Override
    public void setTitle(TextView v) {
        // Title text handed to the base activity, which passes in the view to fill.
        v.setText(getResources().getText(R.string.no_password));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves both clickable views, told apart by id.
     */
    @OnClick({R.id.btn_login, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (check()) {
                    phoneLogin();
                }
                break;
            case R.id.tv_get_code:
                // The phone is put into the map before it is validated; if a check fails, the map
                // is simply dropped.
                HashMap<String, String> params = new HashMap<>();
                params.put("phone", etPhone.getText().toString());
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.Tip("手机号不能为空");
                    return;
                }
                // The number's format is checked only here; check() only tests that each field is
                // non-empty.
                if (!PhoneNumManager.checkPhoneNumber(etPhone.getText().toString())) {
                    ToastUtils.Tip("请输入正确的手机号码");
                    return;
                }
                params.put("type", "0");
                // TimerDown is given tvGetCode along with 60000 and 1000. The callback's succed
                // does nothing, so the code is not read here and the user types it into etCode.
                PhoneNumManager.getIdentifyCode2(params,
                        new TimerDown(60000, 1000, tvGetCode), new IdentifyCodeCallBack() {
                            @Override
                            public void succed(String identifyCode) {
                            }
                        });
                break;
        }
    }

    /**
     * Returns false at the first empty field, so only one tip shows even when both fields are
     * empty.
     */
    private boolean check() {
        if (etPhone.getText().toString().isEmpty()) {
            ToastUtils.Tip("电话号码不能为空");
            return false;
        }
        if (etCode.getText().toString().isEmpty()) {
            ToastUtils.Tip("验证码不能为空");
            return false;
        }

        return true;
    }

    /**
     * LoadingView is shown before the request and is hidden in both callback methods, so it does
     * not stay up after either outcome.
     */
    private void phoneLogin() {  //手机号登录
        LoadingView.show(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("origin", "ANDROIDAPP");
        params.put("loginName", etPhone.getText().toString());
        params.put("code", etCode.getText().toString());
        // loginType "2" and origin "ANDROIDAPP" are sent together with loginName and code.
        params.put("loginType", "2");
        HttpHelper.getInstance().phonelogin(params).enqueue(new HTCallback<Account>() {

            @Override
            public void setDate(Response<BaseResponse<Account>> response) {
                ToastUtils.Tip("登录成功");
                LoadingView.hide();
                // The account is saved first; then loginSucess is called and the screen finishes.
                AccountManager.getInstance().saveAccount(response.body().getData());
                AccountManager.getInstance().loginSucess();
                finish();
            }

            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
                LoadingView.hide();
            }
        });
    }

    //获取验证码
    public interface IdentifyCodeCallBack {
        /**
         * Callback type passed to PhoneNumManager.getIdentifyCode2 along with the timer.
         */
        void succed(String identifyCode);
    }
}
