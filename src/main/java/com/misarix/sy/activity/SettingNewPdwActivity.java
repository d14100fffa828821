/*
 * Final step of the password flows: it takes a new password twice, checks that both are filled and
 * equal, and sends them with the pwdToken from the launching intent. The "data" extra only picks
 * the title (0 set, 1 forgot, 2 change); SettingCodeActivity passes 1. When the server answers,
 * whether it reports success or failure, the activity shows a tip and asks AppManager to finish
 * the code, verification and this screen.
 */
package com.misarix.sy.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseActivity;
import com.misarix.sy.global.AppManager;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.ToastUtils;

import retrofit2.Response;

public class SettingNewPdwActivity extends GlhBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;         //标题文本

    @BindView(R.id.et_psw)
    EditText mEtPsw;     //密码
    @BindView(R.id.et_psw_again)
    EditText mEtPswAgain;  //再次输入密码
    @BindView(R.id.status)
    View mStatus;              //状态栏

    /**
     * Filled by checkCode and read by settingPsd, so checkCode must run before every request.
     */
    private String psd, psdAgain;

    /******************************************界面初始化、跳转***********************************/

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_newpdw;
    }

    @Override
    protected void init() {
        mStatus.setBackgroundResource(R.color.bg_white);
        int ptype = getIntent().getIntExtra("data", 0);
        // Any other value keeps the layout's title; the bold paint below is applied in every case.
        if (ptype == 0) {
            tvTitle.setText("设置登录密码");
        } else if (ptype == 1) {
            tvTitle.setText("忘记密码");
        } else if (ptype == 2) {
            tvTitle.setText("修改密码");
        }
        tvTitle.getPaint().setFakeBoldText(true);
    }



    @OnClick({R.id.tv_commit, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.tv_commit:
                if (checkCode()) {
                    settingPsd();
                }
                break;
        }
    }

    /******************************************密码检测***********************************/

    private boolean checkCode() {
        psd = mEtPsw.getText().toString();
        psdAgain = mEtPswAgain.getText().toString();

        if (TextUtils.isEmpty(psd)) {
            ToastUtils.Tip("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(psdAgain)) {
            ToastUtils.Tip("请输入密码");
            return false;
        }

        // Exact string comparison: "abc" and "abc " differ, so a trailing space makes the entries
        // mismatch.
        if (!psdAgain.equals(psd)) {
            ToastUtils.Tip("两次密码输入不一致");
            return false;
        }
        return true;
    }

    /******************************************http:设置密码***********************************/

    private void settingPsd() {
        // Hidden again in both callbacks, whether the request fails or returns.
        LoadingView.show(_mActivity);
        String pwdToken = getIntent().getStringExtra("pwdToken");
        HttpHelper.getInstance()
                .changePsd(pwdToken, psd, psdAgain)
                .enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setErrorMessage(String message) {
                        ToastUtils.Tip(message);
                        LoadingView.hide();
                    }

                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> response) {
                        LoadingView.hide();
                        Boolean isSucceed = response.body().getData();
                        if (isSucceed) {
                            ToastUtils.Tip("设置成功");
                        } else {
                            ToastUtils.Tip("设置失败,请稍后重试");
                        }
                        // Runs for both outcomes; the tip above is the only difference between
                        // success and failure.
                        AppManager.getAppManager().finishActivity(SettingCodeActivity.class);
                        AppManager.getAppManager().finishActivity(VerificatPwdActivity.class);
                        AppManager.getAppManager().finishActivity(SettingNewPdwActivity.class);
                    }
                });
    }


}
