/*
 * Collects a name and ID-card number, checks them locally, submits them with HttpHelper.realName
 * and branches on the numeric type in the response. Type 1 goes straight to authenSuccess. Type 2
 * first shows a confirmation dialog whose confirm button calls fieldRealName with the returned
 * realToken. Types 3 to 5 only show explanatory dialogs. Leaving by the back key or the title's
 * left image opens authenDialog, whose decline button signs out and returns to login.
 * authenSuccess writes the name and ID into the stored Account, posts two EventBus events and
 * finishes. The two input views are injected by AuthenticationActivity2_ViewBinding before init
 * runs.
 */
package com.misarix.sy.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.constant.WvType;
import com.misarix.sy.global.AppManager;
import com.misarix.sy.helper.RegularHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.bean.AccountChange;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.RealNameRes;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.ToastUtils;
import com.glh.glhsdk.widget.IDCardKeyboardEt;
import com.mylhyl.circledialog.CircleDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AuthenticationActivity2 extends GlhBaseTitleActivity {
    /**
     * Name input; read and trimmed both in realName for validation and again in authenSuccess as a
     * fallback value.
     */
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * ID-card input; read as plain text the same way as etName.
     */
    @BindView(R.id.et_num)
    IDCardKeyboardEt etNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_2;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("实名认证");
        // The right title icon opens GlhWebActivity with WvType.REAL_CERTIFICAT.
        setRightDrawableResource(R.drawable.common_question, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtils.toActivity(_mActivity, GlhWebActivity.class, WvType.REAL_CERTIFICAT);
            }
        });
        // Replaces the left title button's click listener, so tapping it shows the warning dialog
        // instead of leaving the screen directly.
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                authenDialog();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not forwarded to super.onKeyDown, so the base handling for back is skipped and
        // the warning dialog appears instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            authenDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //----弹窗-----

    /**
     * 未认证温馨提示框
     */
    private void authenDialog() {
        // Neither an outside touch nor back dismisses this dialog, so the user must pick a button;
        // the positive button adds no action of its own and leaves the user on this form.
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setText("未完成实名认证将无法使用本应用的诸多功能。")
                .configText(params -> {
                    params.gravity = Gravity.LEFT | Gravity.TOP;
                    params.padding = new int[]{10, 30, 10, 30};
                })
                .setNegative("暂不认证", v -> {
                    // Declining signs the account out, closes the activities AppManager tracks and
                    // then opens LoginActivity; occupy uses the same three steps.
                    AccountManager.getInstance().exitAccount(true);
                    AppManager.getAppManager().finishAllActivity();
                    JumpUtils.toActivity(_mActivity, LoginActivity.class);
                })
                .setPositive("去认证", null)
                .show(getSupportFragmentManager());
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        // The keyboard is hidden first so that it does not cover the toast or dialog that follows.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.tv_confirm:
                realName();
                break;
        }
    }

    /**
     * 上传实名认证信息
     */
    private void realName() {
        // Checks run in order and the first failure shows a toast and returns, so no request is
        // sent; for example, an empty name stops here even when the ID is also invalid.
        String name = etName.getText().toString().trim();
        String idCard = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.Tip("姓名不能为空");
            return;
        }
        if (!RegularHelper.isChineseWord(name)) {
            ToastUtils.Tip("请输入正确姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.Tip("身份证号不能为空");
            return;
        }
        if (!RegularHelper.isIDCard(idCard)) {
            ToastUtils.Tip("身份证输入不正确,请重新核查");
            return;
        }
        // The loading view is hidden again in both setDate and setErrorMessage.
        LoadingView.show(_mActivity);
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("idCard", idCard);
        // The request body has exactly two keys, "name" and "idCard", both holding trimmed values.
        HttpHelper.getInstance().realName(map).enqueue(new HTCallback<RealNameRes>() {
            @Override
            public void setDate(Response<BaseResponse<RealNameRes>> response) {
                LoadingView.hide();
                RealNameRes data = response.body().getData();
                // Only types 1 to 5 are handled; any other value shows nothing beyond hiding the
                // loading view.
                switch (data.type) {
                    case 1://1:认证成功
                        authenSuccess(data);
                        break;
                    case 2://2:需用户确认后再提交认证信息
                        notSyPersoon(data);
                        break;
                    case 3://3:该身份证已经绑定其他账号，请联系客服删除
                        bingding(data);
                        break;
                    case 4://4:该身份证已经认证过并绑定其他手机号（请在登录页进行登录）
                        occupy(data.phoneNumber);
                        break;
                    case 5://5:年龄小于18周岁
                        ageSmall();
                        break;
                }
            }

            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
                LoadingView.hide();
            }
        });
    }

    /**
     * 确认提交认证信息提示框
     */
    private void notSyPersoon(RealNameRes res) {
        // Shows the name and ID returned by the server; "去修改" only closes the dialog so the fields
        // can be edited, while "确认" sends the final submission.
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setText("确认提交后认证信息将无法更改,是否确认提交?")
                .setSubTitle(res.name + "   " + res.idCard)
                .configText(params -> {
                    params.gravity = Gravity.LEFT | Gravity.TOP;
                    params.padding = new int[]{10, 30, 10, 30};
                })
                .setNegative("去修改", null)
                .setPositive("确认", v -> fieldRealName(res))
                .show(getSupportFragmentManager());

    }

    /**
     * 年龄小于18提示框
     */
    private void ageSmall() {
        // Purely informational; the single button closes the dialog and the form stays as it was.
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setText("18周岁以下无可作为主账号,需以监护人作为主账号")
                .configText(params -> {
                    params.gravity = Gravity.LEFT | Gravity.TOP;
                    params.padding = new int[]{10, 30, 10, 30};
                })
                .setPositive("知道了", null)
                .show(getSupportFragmentManager());
    }

    /**
     * 身份信息被绑定
     */
    private void bingding(RealNameRes res) {
        // Both buttons have null listeners, so either one only closes the dialog.
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setText("此身份信息已被其他人绑定,请联系后删除")
                .setSubTitle(res.name + "   " + res.idCard)
                .configText(params -> {
                    params.gravity = Gravity.LEFT | Gravity.TOP;
                    params.padding = new int[]{10, 40, 10, 40};
                })
                .setNegative("信息有误并修改", null)
                .setPositive("确认", null)
                .show(getSupportFragmentManager());
    }

    /**
     * 已经被认证过但是绑定不同手机号
     */
    private void occupy(String phoneNumber) {
        // The phone number from the response is inserted into the message text as it is.
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setText("此身份信息已被" + phoneNumber + "认证,如号码是您的原手机号,可直接进行登录,若有疑问请联系客服")
                .configText(params -> {
                    params.gravity = Gravity.LEFT | Gravity.TOP;
                    params.padding = new int[]{10, 30, 10, 30};
                })
                .setNegative("取消", null)
                .setPositive("原手机号登录", v -> {
                    AccountManager.getInstance().exitAccount(true);
                    AppManager.getAppManager().finishAllActivity();
                    JumpUtils.toActivity(_mActivity, LoginActivity.class);
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 确认提交认证信息
     */
    private void fieldRealName(RealNameRes realNameRes) {
        // Only the realToken from the earlier type-2 response is sent, not the field text. When
        // data is true, authenSuccess receives that same earlier RealNameRes; when it is false,
        // nothing happens.
        HttpHelper.getInstance().fieldRealName(realNameRes.realToken).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                if (response.body().getData())
                    authenSuccess(realNameRes);
            }

            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
                LoadingView.hide();
            }
        });
    }

    //----其他-----

    private void hideSoftInput() {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            // Flags 0 hides the keyboard unconditionally for the window that owns the decor view.
            mInputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 认证成功
     */
    private void authenSuccess(RealNameRes data) {
        // The authenticated flag is set before the account object is read and updated.
        AccountManager.getInstance().setAuthentic(true);
        Account account = AccountManager.getInstance().getAccount();
        String name = etName.getText().toString().trim();
        String idCard = etNum.getText().toString().trim();
        // Server values win and the trimmed field text is only a fallback; TextUtils.isEmpty
        // treats null and "" alike. Example: data.name is "" and the field holds a name, so the
        // field's name is stored.
        if (TextUtils.isEmpty(data.name)) {
            account.setUserName(name);
        } else {
            account.setUserName(data.name);
        }
        if (TextUtils.isEmpty(data.idCard)) {
            account.setIdCard(idCard);
        } else {
            account.setIdCard(data.idCard);
        }
        // The account is saved before the events are posted, so listeners reacting to
        // AccountChange read the updated account.
        AccountManager.getInstance().saveAccount(account);
        EventBus.getDefault().post(new AccountChange());
        // A plain String event is posted as well, so subscribers to String receive
        // "AuthenticationSuccess".
        EventBus.getDefault().post("AuthenticationSuccess");
        ToastUtils.Tip("认证成功");
        finish();
    }
}
