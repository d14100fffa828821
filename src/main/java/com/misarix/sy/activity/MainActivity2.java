/*
 * Runs a four-tab main screen whose tabs swap fragments inside R.id.fragment_content. A tab click
 * goes through onClick to selectedFragment, which hides the fragments created so far and adds or
 * shows the chosen one, and to tabSelected, which highlights that tab. mPosition holds the current
 * tab and is saved and restored when the activity is recreated. init starts location setup, opens
 * the first tab, wires the tab clicks and asks the server for its version, whose reply may open an
 * update dialog. Two back presses within exitduration close the app.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseActivity;
import com.misarix.sy.fragment.GlhFindFragment;
import com.misarix.sy.fragment.GlhHealthFragment;
import com.misarix.sy.fragment.GlhMeFragment;
import com.misarix.sy.fragment.GlhMedicalFragment;
import com.misarix.sy.global.AppManager;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.LocationManager;
import com.misarix.sy.manager.VersionManager;
import com.misarix.sy.pojo.bean.Version;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;

import retrofit2.Response;

/**
 * 主页面
 */
public class MainActivity2 extends GlhBaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_home)
    LinearLayout mLlHome;

    @BindView(R.id.ll_health)
    LinearLayout mLlHealth;

    @BindView(R.id.ll_find)
    LinearLayout mLlFind;
    private GlhFindFragment mFindFragment;

    @BindView(R.id.ll_me)
    LinearLayout mLlMe;

    private GlhMeFragment mMeFragment;

    private GlhMedicalFragment mHomeFragment;

    private GlhHealthFragment mHealthFragment;

    /**
     * Current tab: 0 home, 1 health, 2 find, 3 me.
     */
    private int mPosition = 0;

    /**
     * Stays 0 until the first back press, so that first press shows the exit hint.
     */
    private long lastPressTime;
    private final int exitduration = 2000; //退出间隔毫秒值


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A missing key yields 0, the home tab. The fragment fields are null in a new instance, so
        // selectedFragment adds a fresh fragment for the restored tab.
        mPosition = savedInstanceState.getInt("position");//恢复当前页面为上次退出前的页面
        selectedFragment(mPosition);
        // Any index other than 1, 2 or 3 highlights home.
        tabSelected(mPosition == 1 ? mLlHealth : mPosition == 2 ? mLlFind : mPosition == 3 ? mLlMe : mLlHome);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same "position" key that onRestoreInstanceState reads.
        if (outState != null)
            outState.putInt("position", mPosition);
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void init() {

        LocationManager.getLocation().startInit();

        // mPosition starts at 0, so this opens the home fragment, which matches the tab
        // highlighted on the next line.
        selectedFragment(mPosition);
        tabSelected(mLlHome);

        initclickLister();

        initVersion();
    }

    private void initclickLister() {
        mLlHome.setOnClickListener(this);
        mLlHealth.setOnClickListener(this);
        mLlFind.setOnClickListener(this);
        mLlMe.setOnClickListener(this);
    }

    private void initVersion() {
        HttpHelper.getInstance().getVersion().enqueue(new HTCallback<Version>() {
            @Override
            public void setErrorMessage(String Message) {
            }

            @Override
            public void setDate(Response<BaseResponse<Version>> response) {
                try {
                    String versionName = VersionManager.getInstance().getVersionName(MainActivity2.this);
                    String serverVersion = response.body().getData().getAndroidVersion();
                    // Only a compareVersion result of 1 sets the update flag and shows the dialog;
                    // any other result clears the flag. An exception, such as one from a missing
                    // body, leaves the flag as it was and shows nothing.
                    if (VersionManager.getInstance().compareVersion(serverVersion, versionName) == 1) {
                        AccountManager.getInstance().setShowUpdate(true);
                        showUpDate();
                    } else AccountManager.getInstance().setShowUpdate(false);
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * 更新提示弹窗
     */
    private BaseCircleDialog upDateDialog = null;

    private void showUpDate() {
        // The dialog can't be cancelled by the back key or by a touch outside, so it closes
        // through its buttons. They dismiss it via upDateDialog, which is assigned from show()
        // before any tap.
        upDateDialog = new CircleDialog.Builder()
                .setMaxHeight(.6f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setBodyView(R.layout.pop_update, view -> {
                    // Confirm opens the fixed address with an ACTION_VIEW intent and then
                    // dismisses the dialog; the close icon only dismisses it.
                    view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.misarix.sy");
                        intent.setData(content_url);
                        startActivity(intent);
                        upDateDialog.dialogDismiss();
                    });
                    view.findViewById(R.id.iv_close).setOnClickListener(v -> upDateDialog.dialogDismiss());
                })
                .show(getSupportFragmentManager());


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_find:
                selectedFragment(2);
                tabSelected(mLlFind);
                break;

            case R.id.ll_health:
                selectedFragment(1);
                tabSelected(mLlHealth);
                break;

            case R.id.ll_home:
                selectedFragment(0);
                tabSelected(mLlHome);
                break;

            case R.id.ll_me:
                selectedFragment(3);
                tabSelected(mLlMe);
                break;

            default:
                break;
        }
    }

    /**
     * One transaction hides every fragment created so far, then adds the chosen one on first use
     * or shows it again. Each tab's fragment is therefore created once and afterwards only hidden
     * or shown.
     */
    private void selectedFragment(int position) {
        mPosition = position;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);
        switch (position) {
            case 0:
                if (mHomeFragment == null) {
                    mHomeFragment = new GlhMedicalFragment();
                    ft.add(R.id.fragment_content, mHomeFragment);
                } else
                    ft.show(mHomeFragment);
                break;

            case 1:
                if (mHealthFragment == null) {
                    mHealthFragment = new GlhHealthFragment();
                    ft.add(R.id.fragment_content, mHealthFragment);
                } else
                    ft.show(mHealthFragment);
                break;

            case 2:
                if (mFindFragment == null) {
                    mFindFragment = new GlhFindFragment();
                    ft.add(R.id.fragment_content, mFindFragment);
                } else
                    ft.show(mFindFragment);
                break;

            case 3:
                if (mMeFragment == null) {
                    mMeFragment = new GlhMeFragment();
                    ft.add(R.id.fragment_content, mMeFragment);
                } else
                    ft.show(mMeFragment);
                break;

            // An index outside 0 to 3 leaves every fragment hidden, yet mPosition keeps that
            // index.
            default:
                break;
        }
        ft.commit();
    }


    private void hideFragment(FragmentTransaction ft) {
        if (mHomeFragment != null)
            ft.hide(mHomeFragment);
        if (mHealthFragment != null)
            ft.hide(mHealthFragment);
        if (mFindFragment != null)
            ft.hide(mFindFragment);
        if (mMeFragment != null)
            ft.hide(mMeFragment);
    }

    /**
     * Clearing all four tabs first leaves exactly one tab selected.
     */
    private void tabSelected(LinearLayout selectedView) {
        mLlHome.setSelected(false);
        mLlHealth.setSelected(false);
        mLlFind.setSelected(false);
        mLlMe.setSelected(false);
        selectedView.setSelected(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With exitduration at 2000: a press at 10000 ms stores that time and shows the hint.
            // A press at 11500 gives 1500 ≤ 2000 and exits, while a press at 12500 gives 2500,
            // shows the hint again and restarts the window.
            long currentPressTime = System.currentTimeMillis();
            long elapse = currentPressTime - lastPressTime;
            if (elapse <= exitduration) {
                AppManager.getAppManager().AppExit();
            } else {
                lastPressTime = currentPressTime;
                ToastUtils.Tip("再按一次返回键退出程序");
            }
            // The back key never reaches super.onKeyDown; other keys do.
            return false;
        } else
            return super.onKeyDown(keyCode, event);

    }

}
