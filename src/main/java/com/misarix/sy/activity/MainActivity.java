/*
 * Hosts four fragment pages in a ViewPager with a bottom tab bar and keeps the tab highlight in
 * step with the page. On start it asks the server for the latest version and may prompt an update.
 * It also offers a phone call behind a permission request and treats back as a two-press exit.
 * Swipes reach switchTabs through the page listener, while taps go through onClick, which sets
 * both the page and the highlight. onKeyDown and onKeyUp share preTime to time the second back
 * press.
 */
package com.misarix.sy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.fragment.BasicMedicalFragment;
import com.misarix.sy.fragment.HomeFragment;
import com.misarix.sy.fragment.MyFragment;
import com.misarix.sy.fragment.PublicHygieneFragment;
import com.misarix.sy.helper.PermissionHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.VersionManager;
import com.misarix.sy.pojo.bean.Version;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MainActivity extends BaseActivity implements PermissionHelper.PermissionGrant {
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_health)
    ImageView ivHealth;
    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.iv_society)
    ImageView ivSociety;
    @BindView(R.id.ll_society)
    LinearLayout llSociety;
    @BindView(R.id.tv_tab_1)
    TextView tvTab1;
    @BindView(R.id.tv_tab_2)
    TextView tvTab2;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_tab_3)
    TextView tvTab3;
    @BindView(R.id.tv_tab_4)
    TextView tvTab4;
    @BindView(R.id.iv_me)
    ImageView ivMe;
    @BindView(R.id.ll_me)
    LinearLayout llMe;
    @BindView(R.id.tv_tab_5)
    TextView tvTab5;
    @BindView(R.id.iv_family)
    ImageView ivFamily;
    @BindView(R.id.ll_family)
    LinearLayout llFamily;

    /**
     * Found with findViewById in setViewPager rather than through binding.
     */
    ViewPager customViewPager;

    /**
     * tvTabs and ivTabs are parallel: index i holds the text and icon for pager page i, so their
     * order must match the order in which fragments are added.
     */
    List<TextView> tvTabs = new ArrayList<>();
    List<ImageView> ivTabs = new ArrayList<>();

    /**
     * Returns fragments in the order they were added, so a position is the insertion index. The
     * instances are created once in setViewPager.
     */
    static class CustomViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();

        public CustomViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // initTab must fill the lists before switchTabs(0); with empty lists its loop does nothing
        // and no tab is highlighted.
        setViewPager();
        initTab();
        initVersion();
        switchTabs(0);
    }

    private void initVersion() {
        // Network errors are ignored. A missing body or data throws inside setDate, and that is
        // caught, leaving the update flag unchanged.
        HttpHelper.getInstance().getVersion()
                .enqueue(new HTCallback<Version>() {
                    @Override
                    public void setErrorMessage(String str) {

                    }

                    @Override
                    public void setDate(Response<BaseResponse<Version>> response) {
                        try {
                            String version = VersionManager.getInstance().getVersionName(MainActivity.this);
                            String androidVersion = response.body().getData().getAndroidVersion();
                            int i = VersionManager.getInstance().compareVersion(androidVersion, version);
                            // Only a result of exactly 1 stores true and shows the dialog; any
                            // other result stores false.
                            if (i == 1) {
                                AccountManager.getInstance().setShowUpdate(true);
                                showUpDate();
                            } else {
                                AccountManager.getInstance().setShowUpdate(false);
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    /**
     * The confirm button opens a store page with ACTION_VIEW; cancel only dismisses the dialog.
     */
    private void showUpDate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("应用有更新请及时更新,以免影响使用");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.misarix.sy");
                intent.setData(uri);
                startActivity(intent);

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        builder.create().show();

    }

    /**
     * Pairs index 0 with tvTab1 and ivHome, 1 with tvTab2 and ivHealth, 2 with tvTab3 and
     * ivFamily, and 3 with tvTab5 and ivMe.
     */
    private void initTab() {
        tvTabs.add(tvTab1);
        tvTabs.add(tvTab2);
        tvTabs.add(tvTab3);
        tvTabs.add(tvTab5);

        ivTabs.add(ivHome);
        ivTabs.add(ivHealth);
        ivTabs.add(ivFamily);
        ivTabs.add(ivMe);
    }


    private void setViewPager() {
        customViewPager = (ViewPager) findViewById(R.id.vp_contain);

        CustomViewPagerAdapter mCustomViewPagerAdapter = new CustomViewPagerAdapter(getSupportFragmentManager());
        mCustomViewPagerAdapter.addFragment(new HomeFragment());
        mCustomViewPagerAdapter.addFragment(new BasicMedicalFragment());
        mCustomViewPagerAdapter.addFragment(new PublicHygieneFragment());
        mCustomViewPagerAdapter.addFragment(new MyFragment());
        customViewPager.setAdapter(mCustomViewPagerAdapter);
        // Set before the listener is attached, so no callback fires for the first page; onCreate
        // highlights it with switchTabs(0) instead.
        customViewPager.setCurrentItem(0);
        // Keeps the tab highlight in step when the user swipes between pages.
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Marks one entry and unmarks the rest. For example, position 2 colours tvTab3 and selects
     * ivFamily; a position outside 0..3 leaves every tab unmarked.
     */
    private void switchTabs(int position) {
        for (int i = 0; i < tvTabs.size(); i++) {
            // The colours are fixed: one for the selected tab, another for the rest.
            if (i == position) {
                tvTabs.get(i).setTextColor(Color.parseColor("#87abf8"));
                ivTabs.get(i).setSelected(true);
            } else {
                tvTabs.get(i).setTextColor(Color.parseColor("#bdc8d2"));
                ivTabs.get(i).setSelected(false);
            }
        }
    }

    @OnClick({R.id.ll_home, R.id.ll_health, R.id.ll_family, R.id.ll_society, R.id.ll_me, R.id.iv_call})
    public void onClick(View view) {
        // When the page changes, setCurrentItem also triggers onPageSelected, so switchTabs may
        // run twice with the same index. ll_society has no case, so its taps do nothing.
        switch (view.getId()) {
            case R.id.ll_home:
                switchTabs(0);
                customViewPager.setCurrentItem(0);
                break;
            case R.id.ll_health:
                customViewPager.setCurrentItem(1);
                switchTabs(1);
                break;
            case R.id.ll_family:
                customViewPager.setCurrentItem(2);
                switchTabs(2);
                break;
            case R.id.ll_me:
                customViewPager.setCurrentItem(3);
                switchTabs(3);
                break;
            case R.id.iv_call:
                showDialog();
                break;
        }
    }

    /**
     * The call is placed only after confirmation and the permission request; the result arrives in
     * onPermissionGranted.
     */
    void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("拨打电话120");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes this activity as the PermissionGrant callback.
                PermissionHelper.requestPermission(MainActivity.this, PermissionHelper.CODE_CALL_PHONE, MainActivity.this);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        builder.create().show();

    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Starts ACTION_CALL to the fixed tel: URI. Any other request code shows a prompt to
        // enable call permission instead.
        if (requestCode == PermissionHelper.CODE_CALL_PHONE) {
            Intent phoneIntent = new Intent();
            phoneIntent.setAction(Intent.ACTION_CALL);
            phoneIntent.setData(Uri.parse("tel:120"));
            startActivity(phoneIntent);
        } else {
            ToastUtils.Tip("请开启通话权限");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When getFistApp is false, a back press finishes the activity at once.
        if (keyCode == KeyEvent.KEYCODE_BACK && !AccountManager.getInstance().getFistApp()) {
            finish();
            return true;
        }
        // For example, if the last release was 1500 ms ago, the press finishes the activity; if it
        // was 2500 ms ago, it only shows the toast.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - preTime) > 2000) {
                ToastUtils.Tip("再按一次返回键退出程序");
            } else {
                finish();
            }
        }
        // Only back is consumed here. Other keys go on to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last back release. It starts at 0, so the first back press is always more than
     * 2000 ms later and only shows the toast.
     */
    private long preTime;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Stamped on release, so the 2000 ms window for the next press runs from the end of the
        // previous one.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            preTime = System.currentTimeMillis();
        }
        // Only the back release is consumed. Other keys go on to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyUp(keyCode, event);
    }
}
