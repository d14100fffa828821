/*
 * Checks the user's current password before allowing either a password change or a phone number
 * change. The purpose arrives as an int in the intent and sets the title; pressing confirm
 * validates the entered password locally, sends it to the server, and on success opens the next
 * screen with the token the server returns. When the server returns a null token no screen opens.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.helper.RegularHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.PasswordEditText;

import retrofit2.Response;

/**
 * 验证老密码
 */
public class VerificatPwdActivity extends GlhBaseTitleActivity {
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_pwd)
    PasswordEditText mEtPwd;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Read only from the "data" extra in init(), then forwarded unchanged to the next screen.
     */
    private int verificatType;//2:修改密码，3:修改手机号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void init() {
        super.init();
        // A missing extra gives 0, which leaves the title text unchanged.
        verificatType = getIntent().getIntExtra("data", 0);

        if (verificatType == 2) {
            titleTv.setText("修改密码");
        } else if (verificatType == 3) {
            titleTv.setText("修改手机号");
        }
        mTvPhone.setText("当前手机号为:" + AccountManager.getInstance().getPhoneNumber());
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        String password = mEtPwd.getText().toString().trim();
        // Surrounding spaces are trimmed first, so input made only of spaces is rejected here as
        // empty.
        if (password.length() == 0) {
            ToastUtils.Tip("密码不能为空");
            return;
        }
        // The format rule is RegularHelper's, applied before any request so an invalid password
        // never reaches the server.
        if (!RegularHelper.isPassword(password)) {
            ToastUtils.Tip("密码格式不对哦");
            return;
        }

        HttpHelper.getInstance().checkPwd(password)
                .enqueue(new HTCallback<String>() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip(msg);
                    }

                    @Override
                    public void setDate(Response<BaseResponse<String>> response) {
                        String data = response.body().getData();
                        // A non-null token means the password was accepted; null shows a
                        // verification error instead.
                        if (data != null) {

                            Intent intent;
                            // Only type 2 goes to the new-password screen; 3, and any other value
                            // such as 0, goes to SettingCodeActivity.
                            if (verificatType == 2) {
                                intent = new Intent(_mActivity, SettingNewPdwActivity.class);
                            } else {
                                intent = new Intent(_mActivity, SettingCodeActivity.class);
                            }
                            intent.putExtra("data",verificatType);
                            // The token from the check is forwarded so the next screen can prove
                            // that the old password was verified.
                            intent.putExtra("pwdToken",data);
                            startActivity(intent);

                        }else {
                            ToastUtils.Tip("验证错误");
                        }
                    }
                });

    }
}
