/*
 * Finishes a login from the server's LoginRes: it builds the account, saves it through
 * AccountManager, and then either completes the login or opens real-name verification. The account
 * is saved before loginSucess runs or the verification screen starts, so AccountManager already
 * holds the token at that point.
 */
package com.misarix.sy.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.misarix.sy.activity.AuthenticationActivity2;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.bean.LoginRes;

/**
 * 登录成功后的处理
 */
public class LoginHelper {

    /**
     * 保存账号（带上token，置为已登录）。已实名的完成登录并关闭登录页；
     * 未实名的去实名认证，登录页留着，认证成功后（"AuthenticationSuccess"）由登录页完成登录。
     */
    public static void setData(Activity activity, LoginRes data) {
        // Falls back to an empty Account when the response has no accountInfo, so the token and
        // the login flag are still saved.
        Account account = data.accountInfo != null ? data.accountInfo : new Account();
        account.setToken(data.token);
        account.setLoginStatus(true);
        if (data.accountReal != null) {
            // Only non-empty real-name values overwrite the account's own, so an empty field in
            // accountReal keeps what accountInfo had.
            if (!TextUtils.isEmpty(data.accountReal.userName)) {
                account.setUserName(data.accountReal.userName);
            }
            if (!TextUtils.isEmpty(data.accountReal.idCard)) {
                account.setIdCard(data.accountReal.idCard);
            }
        }
        AccountManager.getInstance().saveAccount(account);

        // Any non-zero isReal counts as verified. A new Account starts at 0, so a response without
        // accountInfo always leads to verification.
        boolean isReal = account.getIsReal() != 0;
        AccountManager.getInstance().setAuthentic(isReal);
        if (isReal) {
            AccountManager.getInstance().loginSucess();
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, AuthenticationActivity2.class));
        }
    }
}
