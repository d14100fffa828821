/*
 * Shows a two-tab pager, "健康屋" and "运动场馆", each backed by HospitalLocationFragment, under the
 * title "网点查找". Shortly after creation it shows a one-time tip popup over a darkened background.
 * The "is_showed" flag in SpUtils keeps the tip from appearing again once set. The location
 * methods are driven by HospitalLocationActivityPermissionsDispatcher: with ACCESS_FINE_LOCATION
 * granted it opens HospitalLocationNearbyActivity, and otherwise it shows a location-permission
 * toast.
 */
package com.misarix.sy.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.fragment.HospitalLocationFragment;
import com.misarix.sy.util.PopWindowUtils;
import com.misarix.sy.util.SpUtils;
import com.misarix.sy.util.ToastUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class HospitalLocationActivity extends BaseUiActivity {


    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private PopupWindow popWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_location);
        ButterKnife.bind(this);
        initSelect();
        initData();
        // Posting with a 100 ms delay lets onCreate finish before the popup is shown. The flag is
        // set right after showing, so the tip counts as seen even if btn_know is never tapped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!SpUtils.getInstance().getBoolean("is_showed")){
                    showPopWin();
                    SpUtils.getInstance().setboolean("is_showed",true);
                }
            }
        },100);
    }

    private void initData() {
    }

    private void showPopWin() {
        View popView = View.inflate(this, R.layout.pop_tip, null);
        // The popup fills the screen, centred, and the background is dimmed to alpha 0.1 until
        // dismissal.
        popWindow = PopWindowUtils.showPopWindow(this, popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER, 0);
        PopWindowUtils.darkenBackgroud(this, 0.1f);
        initPopView(popView);
    }

    /**
     * btn_know only dismisses the popup. The dismiss listener restores alpha 1 on any dismissal,
     * including the one in onDestroy.
     */
    private void initPopView(View popView) {
        popView.findViewById(R.id.btn_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopWindowUtils.darkenBackgroud(HospitalLocationActivity.this, 1f);
            }
        });
    }

    private void initSelect() {
        // The tab titles become the tab labels in this order. setViewPager is called after
        // setAdapter so the tab strip can read the adapter's pages.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(HospitalLocationActivity.this)
                .add("健康屋", HospitalLocationFragment.class)
                .add("运动场馆", HospitalLocationFragment.class)
                .create());

        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
    }

    @Override
    public void setTitle(TextView tv) {
        tv.setText("网点查找");
    }

    @Override
    protected void onDestroy() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Reached only through the dispatcher, once ACCESS_FINE_LOCATION is held or has just been
     * granted.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION})
    void locationHospital() {
        startActivity(new Intent(HospitalLocationActivity.this, HospitalLocationNearbyActivity.class));
    }

    /**
     * Both the denied and the never-ask-again callbacks show the same location-permission toast.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION})
    void accessFineLocationDenied() {
        ToastUtils.Tip(getResources().getString(R.string.permission_group_location));
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION})
    void accessFineLocationNeverAskAgain() {
        ToastUtils.Tip(getResources().getString(R.string.permission_group_location));
    }

    /**
     * Passes the result on so the dispatcher can call locationHospital or one of the denial
     * callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        HospitalLocationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
