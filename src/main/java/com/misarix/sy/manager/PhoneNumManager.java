/*
 * Checks the format of a phone number and requests a verification code from the server. The
 * countdown timer starts only after the server replies successfully, and the optional callback
 * receives the response data.
 */
package com.misarix.sy.manager;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.misarix.sy.activity.PhoneLoginActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.TimerDown;
import com.misarix.sy.util.ToastUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

/**
 * <p>Description: 手机号码相关逻辑</p>
 */

public class PhoneNumManager {

    /**
     * Accepts exactly 11 digits starting with 1. For example, "13800000000" matches, while a
     * 10-digit number or one starting with 2 does not.
     */
    public static boolean checkPhoneNumber(String phoneNumber) {
        String regEx = "^1[0-9]{10}$";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    /**
     * 获取验证码
     */
    public static void getIdentifyCode2(HashMap<String, String> params, TimerDown timer, @Nullable final PhoneLoginActivity.IdentifyCodeCallBack callBack){
        // TextUtils.isEmpty is also true for null, so checkPhoneNumber is never handed a null
        // number.
        if (TextUtils.isEmpty(params.get("phone"))) {
            ToastUtils.Tip("手机号不能为空");
            return;
        }
        if (!checkPhoneNumber(params.get("phone"))) {
            ToastUtils.Tip("请输入正确的手机号码");
            return;
        }
        HttpHelper.getInstance().getIdentifyCode2(params).enqueue(new HTCallback<String>() {
            @Override
            public void setDate(Response<BaseResponse<String>> response) {
                // The countdown starts only once the code request succeeded.
                timer.start();
                if (callBack!=null) callBack.succed(response.body().getData());
            }

            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
                // On failure the message is shown and the timer's finish handling runs directly.
                timer.onFinish();
            }
        });

    }
}
