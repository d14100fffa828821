/*
 * Shows the settings screen: cache size, the account phone number, and a logout button visible
 * only when logged in. Rows open other screens, or clear the cache or log out after a confirmation
 * dialog. A ChangePhoneEvent over EventBus updates the phone label while the screen is alive;
 * registration in init and unregistration in onDestroy bracket that.
 */
package com.misarix.sy.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.DataCleanManager;
import com.misarix.sy.pojo.eventBean.ChangePhoneEvent;
import com.misarix.sy.util.EncryptUtils;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends GlhBaseTitleActivity {

  @BindView(R.id.tv_cache_size)
  TextView tvCacheSize;

  /**
   * If the size lookup throws, this keeps its previous value and the label shows that.
   */
  private String totalCache = "";
  @BindView(R.id.tv_exit_login)
  TextView tvExitLogin;
  @BindView(R.id.tv_phone)
  TextView mTvPhone;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_setting;
  }

  @Override
  protected void init() {
    super.init();
    titleTv.setText("设置");
    // A failed size lookup is only printed, so the screen still opens.
    try {
      totalCache = DataCleanManager.getTotalCacheSize(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    tvCacheSize.setText(totalCache);
    if (AccountManager.getInstance().isLogin()) {
      tvExitLogin.setVisibility(View.VISIBLE);
      String phone = AccountManager.getInstance().getAccount().getPhoneNumber();
      // The stored number passes through EncryptUtils.phone before display. When logged out the
      // label is blanked and the logout button hidden.
      mTvPhone.setText(EncryptUtils.phone(phone));
    } else {
      tvExitLogin.setVisibility(View.GONE);
      mTvPhone.setText("");
    }
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void changePhone(ChangePhoneEvent event) {
    // Only successful events change the label; others are ignored.
    if (event.success) {
      //修改电话
      mTvPhone.setText(EncryptUtils.phone(event.phone));
    }
  }

  @OnClick({R.id.ll_message, R.id.ll_cache, R.id.ll_chang_phone, R.id.ll_chang_pwd, R.id.ll_authorize, R.id.tv_exit_login})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_message:
        JumpUtils.toActivity(_mActivity, EmptyActivity.class);
        break;
      case R.id.ll_cache:
        cacheClear();
        break;
      case R.id.ll_chang_phone:
//        更换手机号码
        JumpUtils.toActivity(_mActivity, VerificatPwdActivity.class, 3);
        break;
      case R.id.ll_chang_pwd:
//修改密码
        JumpUtils.toActivity(_mActivity, VerificatPwdActivity.class, 2);
        break;
      case R.id.ll_authorize:
//        授权登录空页面
        JumpUtils.toActivity(_mActivity, EmptyActivity.class);
        break;
      case R.id.tv_exit_login:
        exitLogin();
        break;
    }
  }

  private void cacheClear() {
    // Back and outside touches are disabled, so only the two buttons close the dialog.
    new CircleDialog.Builder()
            .setMaxHeight(0.8f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("提示")
            .setText("确认清除缓存?")
            .configText(params -> {
              params.gravity = Gravity.TOP | Gravity.LEFT;
              // One padding value for each of the four sides.
              params.padding = new int[]{10, 30, 10, 30};
            })
            .setNegative("取消", null)
            .setPositive("确定", v -> {
              // The size is read again after clearing and shown, keeping the old text if that read
              // throws.
              DataCleanManager.clearAllCache(this);
              try {
                totalCache = DataCleanManager.getTotalCacheSize(this);
              } catch (Exception e) {
                e.printStackTrace();
              }
              tvCacheSize.setText(totalCache);
            })
            .show(getSupportFragmentManager());
  }

  private void exitLogin() {
    new CircleDialog.Builder()
            .setMaxHeight(0.8f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("提示")
            .setText("是否确认退出当前账号")
            .configText(params -> {
              params.gravity = Gravity.TOP | Gravity.LEFT;
              params.padding = new int[]{10, 30, 10, 30};
            })
            .setNegative("取消", null)
            .setPositive("确定", v -> {
              // exitAccount runs before the toast and finish, so the screen closes only after
              // logout was requested.
              AccountManager.getInstance().exitAccount(true);
              ToastUtils.Tip("退出登录成功");
              finish();
            })
            .configPositive(params -> {
              // Color.BLACK is opaque black: alpha 0xff, with red, green and blue all 0.
              params.textColor = Color.BLACK;
            })
            .show(getSupportFragmentManager());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guarded because unregistering a subscriber that is not registered is not allowed, for
    // example if init never ran.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }
}
