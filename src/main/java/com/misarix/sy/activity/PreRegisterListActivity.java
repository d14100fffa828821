/*
 * Shows a paged list of hospitals fetched for the user's coordinates, and gets those coordinates
 * first. init asks for location permission through PreRegisterListActivityPermissionsDispatcher.
 * Once permission is granted, locationNeeds either starts a location fix or prompts the user to
 * turn location on. A fix arrives as a LocationBean on EventBus; declining the prompt falls back
 * to the coordinates held by LocationManager. Both paths reset to page 1 and call getData, which
 * sends the page and coordinates and then replaces or appends adapter rows. The activity registers
 * with EventBus in init and unregisters in onDestroy.
 */
package com.misarix.sy.activity;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.misarix.sy.R;
import com.misarix.sy.adapter.PreRegisterAdapter;
import com.misarix.sy.base.GlhBaseListRvActivity;
import com.misarix.sy.helper.LocationHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.LocationManager;
import com.misarix.sy.pojo.bean.IHHospital;
import com.misarix.sy.pojo.eventBean.LocationBean;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Response;

/**
 * The generated dispatcher calls back into the three annotated location methods below, so they
 * must keep package visibility and these signatures.
 */
@RuntimePermissions
public class PreRegisterListActivity extends GlhBaseListRvActivity {

    private List<IHHospital> mList = new ArrayList<>();
    /**
     * Reused for every request: pageSize is put once in init, and getData overwrites the other
     * four keys each call, so each request carries all five.
     */
    private Map<String, String> parmsHash = new HashMap<>();

    /**
     * Zero until a fix or fallback sets them; a getData call before that would send "0.0" for
     * both.
     */
    private double latitude = 0D;
    private double longitude = 0D;

    private DialogFragment dialogFragment;
    /**
     * Matched in onActivityResult to recognise the return from the system location settings
     * screen.
     */
    private int GPS_REQUEST_CODE = 10;

    @Override
    protected void init() {
        super.init();
        titleTv.setText("预约挂号");
        parmsHash.put("pageSize", String.valueOf(pageSize));
        // Calls locationNeeds at once if both permissions are held; otherwise the answer comes
        // back through onRequestPermissionsResult.
        PreRegisterListActivityPermissionsDispatcher.locationNeedsWithCheck(this);
        // EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    void locationNeeds() {
        // Permission is already granted here, so GPS state alone decides between starting a fix
        // and asking the user to enable location.
        if (LocationHelper.isGpsOPen(_mActivity)){
            startLocation();
        }else {
            //没有开启定位
            new CircleDialog.Builder()
                    .setMaxHeight(.8F)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setText("当前您未开启定位,应用无法确定您的位置.\n" +
                            "您可以通过以下操作提供应用的定位精确度:在位置设置中打开GPS和无线网络")
                    .configText(params -> {
                        // The long two-line message is laid out top-left, with padding of 10 and
                        // 30 on alternating sides.
                        params.gravity=Gravity.LEFT | Gravity.TOP;
                        params.padding = new int[]{10,30,10,30};//设置文本padding
                    })
                    .setNegative("取消", v -> {
                        // The dialog cannot be cancelled or dismissed by touching outside, so this
                        // button and the settings button are the only ways out.
                        stillCloseGps();
                    })
                    .setPositive("去设置", v -> {
                        // On return, onActivityResult checks GPS again and either starts a fix or
                        // falls back.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent,GPS_REQUEST_CODE);
                    })
                    .show(getSupportFragmentManager());
        }
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    void locationDenied() {
        // Denial and never-ask-again show the same toast, and neither one loads the list.
        ToastUtils.Tip(getResources().getString(R.string.permission_group_location));
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    void locationNeverAskAgain() {
        ToastUtils.Tip(getResources().getString(R.string.permission_group_location));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings round trip is handled here; other request codes are left to super.
        if (requestCode == GPS_REQUEST_CODE){
            if (LocationHelper.isGpsOPen(_mActivity)){
                startLocation();
            }else {
                stillCloseGps();
            }
        }
    }

    /**
     * Fallback when permission is held but location is off: it uses LocationManager's stored
     * coordinates. It dismisses any progress dialog, stops load-more and sets TYPE_REFRESH at page
     * 1, so setDate replaces the rows instead of appending.
     */
    private void stillCloseGps(){
        //拿到了权限，但是没有开启定位
        latitude = LocationManager.getLocation().getLatitude();
        longitude = LocationManager.getLocation().getLongitude();
        if (dialogFragment != null){
            dialogFragment.dismiss();
        }
        if (mAdapter != null){
            mAdapter.setEnableLoadMore(false);
        }
        pageNo = 1;
        DATA_TYPE = TYPE_REFRESH;
        getData();
    }

    /**
     * Keeps the progress dialog in dialogFragment so that locationEvent or stillCloseGps can
     * dismiss it when coordinates arrive.
     */
    private void startLocation(){
        LocationManager.getLocation().startInit();
        dialogFragment = new CircleDialog.Builder()
                .setWidth(0.6f)
                .setProgressText("定位中...")
                .setProgressStyle(1)
                .show(getSupportFragmentManager());
    }

    /**
     * Runs on the main thread because it touches the dialog and adapter. Each LocationBean posted
     * triggers a new page-1 reload with the event's coordinates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(LocationBean bean) {
         latitude = bean.getLat();
         longitude = bean.getLon();
        if (dialogFragment != null){
            dialogFragment.dismiss();
        }
        if (mAdapter != null){
            mAdapter.setEnableLoadMore(false);
        }
        pageNo = 1;
        DATA_TYPE = TYPE_REFRESH;
        getData();
    }

    @Override
    protected void setAdapter() {
        mAdapter = new PreRegisterAdapter(mList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's current data, so the id matches the row on screen after
            // refreshes and appends.
            int id = ((IHHospital) adapter.getData().get(position)).id;
            JumpUtils.toActivity(_mActivity,PreRegisterDetailActivity.class, id);
        });
    }



    @Override
    protected void getData() {
        // pageNo comes from the base class; for example, page 2 sends "2". The "type" key is
        // always "1".
        parmsHash.put("pageNum", pageNo + "");
        parmsHash.put("type", "1");
        parmsHash.put("longitude", longitude + "");
        parmsHash.put("latitude", latitude + "");
        Log.e("被调用次数", "getData: AAAAAAAAAAAAAAAA" );
        HttpHelper.getInstance().getIhHospitalList(parmsHash).enqueue(new HTCallback<List<IHHospital>>() {
            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
                // Stops the pull-to-refresh spinner, which would otherwise stay visible after a
                // failure.
                mSwipeRefreshLayout.setRefreshing(false);
                showLoadFailed();
            }

            @Override
            public void setDate(Response<BaseResponse<List<IHHospital>>> response) {
                // Decides at the end of setDate whether another page may load.
                hasNext = response.body().isHasNext();
                Log.e("被调用次数", "getData: AAAAAAAAAAAAAAAA" );
                // The field mList only seeds the adapter.
                List<IHHospital> hospitals = response.body().getData();
                mSwipeRefreshLayout.setRefreshing(false);
                empty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // A refresh replaces the rows; any other DATA_TYPE appends this page to the
                // existing ones.
                if (DATA_TYPE == TYPE_REFRESH) {
                    mAdapter.setNewData(hospitals);
                } else {
                    mAdapter.addData(hospitals);
                }
                // loadMoreComplete allows another load-more request, while loadMoreEnd marks the
                // list as finished.
                if (hasNext) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    protected void setDivider() {

    }


    @Override
     public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routes the result to locationNeeds, locationDenied or locationNeverAskAgain.
        PreRegisterListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in init so the destroyed activity receives no more
        // events.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
