/*
 * Launch screen that, on the first run of an app version, shows a swipeable guide, and otherwise
 * jumps to the main screen after a delay. Startup waits until the service agreement is accepted.
 * onCreate picks the guide or the plain image through isFirst, then either shows the agreement
 * dialog or calls init at once. init checks permissions: if some are missing it requests them, and
 * onRequestPermissionsResult schedules the delayed jump; otherwise init starts push and schedules
 * the jump itself. The shared Timer is cancelled in onDestroy.
 */
package com.misarix.sy.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.misarix.sy.R;
import com.misarix.sy.constant.WvType;
import com.misarix.sy.helper.PermissionHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.LocationManager;
import com.misarix.sy.manager.VersionManager;
import com.misarix.sy.service.IntentService;
import com.misarix.sy.service.PushService;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.SpUtils;
import com.misarix.sy.util.ToastUtils;
import com.igexin.sdk.PushManager;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.res.drawable.CircleDrawable;
import com.mylhyl.circledialog.res.values.CircleColor;
import com.stx.xhb.xbanner.XBanner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionHelper.PermissionGrant {
    /**
     * Request code for the batch request in requestPermission; results with other codes go to the
     * superclass.
     */
    private static final int REQUEST_PERMISSION = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION: {
                // The grant results are not inspected, so once the dialog returns, a non-guide
                // launch moves on after 3000 ms whatever the user chose.
                if (timer != null&&!isFirst) {
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SplashActivity.this, MainActivity2.class));
                            finish();

                        }
                    }, 3000);
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
                break;
        }
    }

    private void requestPermission() {
        // Storage, phone state and coarse location are requested together under one request code.
        ActivityCompat
                .requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                        },
                        REQUEST_PERMISSION);
    }

    XBanner mXBanner;
    private List<Integer> imageViewList;
    View iv,tv_sure;
    /**
     * True only while this version's guide is shown. Both timed jumps check it, so guide users
     * leave only through the confirm button.
     */
    boolean isFirst = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        iv = findViewById(R.id.iv);
        mXBanner = (XBanner) findViewById(R.id.banner_1);
        tv_sure = findViewById(R.id.tv_sure);
        // First launch of this version: builds the four-page guide and keeps the confirm button
        // hidden until the last page.
        if (VersionManager.getInstance().isFristToVersion(this)) {
            initData();
            isFirst = true;
            mXBanner.setData(imageViewList, null);
            mXBanner.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ((ImageView) view).setImageResource(imageViewList.get(position));
                }
            });
            mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // With four images, the confirm button appears only at index 3 and hides again
                    // if the user swipes back.
                    if (position == imageViewList.size() - 1) {
                        tv_sure.setVisibility(View.VISIBLE);
                    } else {
                        tv_sure.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else {
            isFirst = false;
            tv_sure.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
        }
        // Until the agreement is accepted, the dialog is posted to the view's queue to show after
        // onCreate returns, and init waits for the user's answer.
        if (!AccountManager.getInstance().getFistApp()) {
            findViewById(R.id.iv).post(new Runnable() {
                public void run() {
                    popWindowLicence();
                }
            });
        } else {
            init();
        }

        if(AccountManager.getInstance().isLogin()){
            AccountManager.getInstance().refreshAccount();
        }
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the current version code under the version key before leaving for the
                // main screen.
                SpUtils.getInstance().setString("version", VersionManager.getInstance().getVersionCode(SplashActivity.this));
                startActivity(new Intent(SplashActivity.this, MainActivity2.class));
                finish();
            }
        });
    }

    private void init() {
        PackageManager pkgManager = getPackageManager();

        boolean sdCardWritePermission =
                pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // true when the phone state permission is missing
        boolean phoneStateMissing =
                pkgManager.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) != PackageManager.PERMISSION_GRANTED;

        // Requests permissions when storage write is missing on Android 6 or later, or when phone
        // state is missing on any version, since the && binds before the ||.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !sdCardWritePermission || phoneStateMissing) {
            requestPermission();
        } else {
            // Push initialisation and the 2000 ms jump run only on this branch, when no request is
            // made.
            PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
            if (timer != null&&!isFirst) {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplashActivity.this, MainActivity2.class));
                        finish();
                    }
                }, 2000);
            }
        }

        // Registers the push intent service on both branches.
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), IntentService.class);

        File destDir = new File(getApplicationInfo().nativeLibraryDir + File.separator + "libgetuiext2.so");
        Log.e(TAG, "libgetuiext2.so exist = " + destDir.exists());

        // Separate location request whose grant callback is onPermissionGranted.
        PermissionHelper.requestPermission(this, PermissionHelper.CODE_LOCATION, this);
    }

    /**
     * Shared by both delayed jumps and cancelled in onDestroy, so a pending jump does not fire
     * after the screen is gone.
     */
    Timer timer = new Timer();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // The location code starts the location manager; any other code shows a toast asking for
        // the location permission.
        if (requestCode == PermissionHelper.CODE_LOCATION) {
            LocationManager.getLocation().startInit();
        } else {
            ToastUtils.Tip("请开启定位权限");
        }
    }

    private void initData() {
        int[] imageIds = new int[]{
                R.drawable.guide_one,
                R.drawable.guide_two,
                R.drawable.guide_three,
                R.drawable.guide_four,
        };
        imageViewList = new ArrayList<>();
        for (int i = 0; i < imageIds.length; i++) {
            imageViewList.add(imageIds[i]);
        }
    }

    private void popWindowLicence() {
        // The dialog can't be dismissed by back or by an outside touch, so the user must agree or
        // quit. Refusing finishes the activity, and agreeing records acceptance, so later launches
        // skip the dialog, then continues with init.
        new CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("服务协议和隐私政策")
                .setBodyView(R.layout.pop_licence, v -> {
                    v.setBackgroundDrawable(new CircleDrawable(CircleColor.DIALOG_BACKGROUND, 0, 0, 0, 0));
                    // The link in the dialog body opens the web screen for the register protocol
                    // type.
                    v.findViewById(R.id.tv_licence).setOnClickListener(v1 -> JumpUtils.toActivity(SplashActivity.this, GlhWebActivity.class, WvType.REGISTER_PROTOCOL));
                })
                .setNegative("不同意并退出", v -> finish())
                .setPositive("同意", v -> {
                    AccountManager.getInstance().setFistApp(true);
                    init();

                })
                .show(getSupportFragmentManager());
    }
}
