/*
 * Lists the hospitals near the device's last known location that belong to one tab of a pager.
 * onCreateView reads the tab position and the coordinates, sets an empty adapter, then requests
 * page one. Rows whose house type minus one equals the tab position go into splitData, which the
 * adapter shows. loadMore adds later pages to that same list, so it must run only after initData's
 * response has created it.
 */
package com.misarix.sy.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.adapter.HospitalLocationAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.LocationManager;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.HospitalLocationResponse;
import com.misarix.sy.util.ToastUtils;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HospitalLocationFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HospitalLocationAdapter adapter;
    /**
     * True when the last page returned any rows at all, even if none of them matched this tab.
     */
    private Boolean hasMore = false;
    /**
     * Pages are numbered from 1, with 10 rows asked for per request.
     */
    private int currentPager = 1;
    private int pagerSize = 10;
    private double lon;//经度
    private double lat;//纬度
    /**
     * Zero-based tab index, compared with houseType - 1: tab 0 shows type 1, tab 2 shows type 3.
     */
    private int from;
    /**
     * Created by initData's response and then shared with loadMore, which appends to it.
     */
    private List<HospitalLocationResponse> splitData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_hospital_location, null);
        from = FragmentPagerItem.getPosition(getArguments());
        ButterKnife.bind(this, view);
        // The location is read once here, so every request from this fragment uses the same
        // coordinates.
        lat = LocationManager.getLocation().getLatitude();
        lon = LocationManager.getLocation().getLongitude();
        initView();
        initData();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data until the first response arrives.
        adapter = new HospitalLocationAdapter(getActivity(), null);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fetches page pager with the same coordinates and filter, adding the matches to splitData
     * rather than replacing it.
     */
    private void loadMore(int pager) {
        Call<BaseResponse<List<HospitalLocationResponse>>> locations = HttpHelper.getInstance().getHospitalLocations(lon, lat, null, pager, pagerSize);
        locations.enqueue(new HTCallback<List<HospitalLocationResponse>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HospitalLocationResponse>>> response) {
                List<HospitalLocationResponse> data = response.body().getData();

                if (data != null) {
                    for (HospitalLocationResponse d : data) {
                        // Example with from = 1: a row of type 2 is kept (2 - 1 = 1), while a row
                        // of type 3 is skipped.
                        if (d.getHouseType() - 1 == from) {
                            splitData.add(d);
                        }
                    }
                }

                adapter.setData(splitData);
                // hasMore depends on the raw page size, not on the filtered count. A page of 10
                // rows with none for this tab still sets it to true. Only an empty or null page
                // toasts that there is no more data.
                if (data != null && data.size() > 0) {
                    hasMore = true;
                } else {
                    hasMore = false;
                    ToastUtils.Tip("没有数据了");
                }
            }

            @Override
            public void setErrorMessage(String message) {
                hasMore = false;
            }
        });
    }

    private void initData() {
        Call<BaseResponse<List<HospitalLocationResponse>>> locations = HttpHelper.getInstance().getHospitalLocations(lon, lat, null, currentPager, pagerSize);
        locations.enqueue(new HTCallback<List<HospitalLocationResponse>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HospitalLocationResponse>>> response) {
                List<HospitalLocationResponse> data = response.body().getData();
                // A fresh list on each first-page response drops anything loaded earlier.
                splitData = new ArrayList();
                if (data != null) {
                    for (HospitalLocationResponse d : data) {
                        if (d.getHouseType() - 1 == from) {
                            splitData.add(d);
                        }
                    }
                }

                adapter.setData(splitData);
                if (data != null && data.size() > 0) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
            }

            @Override
            public void setErrorMessage(String message) {//请求失败
                ToastUtils.Tip(message);
            }
        });
    }
}
