/*
 * Lets the user change the account's phone number by verifying both the current number and the new
 * one. Each send button puts the target number and type "4" in a parameter map and passes it to
 * PhoneNumManager.getIdentifyCode2, together with a TimerDown built for the tapped send view.
 * Commit repeats the new-number checks, requires both codes, and sends the account id, the old
 * number, the new number and both codes to HttpHelper.changePhone. On success the new number is
 * written into the stored Account through AccountManager and the screen closes.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.TimerDown;
import com.misarix.sy.util.ToastUtils;

import java.util.HashMap;

import retrofit2.Response;

public class PhoneNumChageActivity extends BaseUiActivity {
    @BindView(R.id.et_first_code)
     EditText etFirstCode;
    @BindView(R.id.tv_first_send)
    TextView tvFirstSend;
    @BindView(R.id.et_new_phonenum)
    EditText etNewPhonenum;
    @BindView(R.id.et_second_code)
    EditText etSecondCode;
    @BindView(R.id.tv_second_send)
    TextView tvSecondSend;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonenum_chage);
        // Binding must follow setContentView, because the required lookups search the inflated
        // layout and fail for ids that are not there yet.
        ButterKnife.bind(this);
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("我的手机");
    }

    @OnClick({R.id.tv_first_send, R.id.tv_second_send, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_first_send:
                HashMap<String, String> params = new HashMap<>(16);
                // The first code goes to the number AccountManager already holds, so no input is
                // checked before this request.
                params.put("phone", AccountManager.getInstance().getPhoneNumber());
                params.put("type", "4");
                // The timer gets 60 * 1000 = 60000 ms in total and 1000 ms per step, which is 60
                // ticks.
                PhoneNumManager.getIdentifyCode2(params, new TimerDown(60 * 1000, 1000, tvFirstSend),null);
                break;
            case R.id.tv_second_send:
                HashMap<String, String> params2 = new HashMap<>(16);
                params2.put("phone", etNewPhonenum.getText().toString());
                params2.put("type", "4");
                // The map is built before validation, but the request is sent only when check()
                // passes, so no code is sent to an empty, malformed or unchanged number.
                if (check()){
                    PhoneNumManager.getIdentifyCode2(params2, new TimerDown(60 * 1000, 1000, tvSecondSend),null);
                }
                break;
            case R.id.btn_commit:
                modifyPhoneNum();
                break;
        }
    }

    /**
     * Returns true only if the new number is non-empty, passes PhoneNumManager.checkPhoneNumber
     * and differs from the account's stored number. It stops at the first failing rule, shows its
     * toast and returns false.
     */
    private boolean check() {
        if (TextUtils.isEmpty(etNewPhonenum.getText().toString())) {
            ToastUtils.Tip("手机号不能为空");
            return false;
        }
        if (!PhoneNumManager.checkPhoneNumber(etNewPhonenum.getText().toString())) {
            ToastUtils.Tip("请输入正确的手机号码");
            return false;
        }
        if (etNewPhonenum.getText().toString().equals(AccountManager.getInstance().getAccount().getPhoneNumber())){
            ToastUtils.Tip("不能输入原手机号");
            return false;
        }
        return true;
    }

    /**
     * The first three checks duplicate check(). Editing one copy without the other lets the send
     * and commit steps accept different numbers.
     */
    private void modifyPhoneNum() {
        if (TextUtils.isEmpty(etNewPhonenum.getText().toString())) {
            ToastUtils.Tip("手机号不能为空");
            return;
        }
        if (!PhoneNumManager.checkPhoneNumber(etNewPhonenum.getText().toString())) {
            ToastUtils.Tip("请输入正确的手机号码");
            return;
        }
        if (etNewPhonenum.getText().toString().equals(AccountManager.getInstance().getAccount().getPhoneNumber())){
            ToastUtils.Tip("不能输入原手机号");
            return;
        }
        // Both codes must be non-empty; either one blank stops the commit.
        if (TextUtils.isEmpty(etFirstCode.getText().toString()) || TextUtils.isEmpty(etSecondCode.getText().toString())) {
            ToastUtils.Tip("验证码不能为空");
            return;
        }
        // The loading view shown here is hidden in both callbacks, on success and on error.
        LoadingView.show(this);
        HttpHelper.getInstance().changePhone(AccountManager.getInstance().getAccount().getAccountId(), AccountManager.getInstance().getAccount().getPhoneNumber(),
                etNewPhonenum.getText().toString(), etFirstCode.getText().toString(), etSecondCode.getText().toString()).enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("修改成功");
                LoadingView.hide();
                Account account = AccountManager.getInstance().getAccount();
                // The new number is read again from the text field when the response arrives, not
                // captured when the request was sent.
                account.setPhoneNumber(etNewPhonenum.getText().toString());
                //保存新的账户信息
                AccountManager.getInstance().saveAccount(account);
                // finish runs after saveAccount, so the updated number is stored before the screen
                // closes.
                finish();
            }

            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
                LoadingView.hide();
            }
        });

    }
}
