/*
 * Lists the user's health house check reports one page at a time. It relies on the base list
 * activity's page number, page size, hasNext flag, DATA_TYPE mode, adapter and refresh views. Each
 * getData call writes the current page number into a reused parameter map and requests that page.
 * A refresh replaces the list and a load-more appends to it, and hasNext decides whether load-more
 * stays open.
 */
package com.misarix.sy.activity;

import android.view.View;

import com.misarix.sy.adapter.HealthHouseAdapter;
import com.misarix.sy.base.GlhBaseListRvActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.HealthHouseRecord;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 健康屋体检报告
 */

public class HealthHouseActivity extends GlhBaseListRvActivity {


    private List<HealthHouseRecord> mList = new ArrayList<>();

    /**
     * This map is reused for every request, and only pageNo changes after init.
     */
    private Map<String, String> parmsHash = new HashMap<>();


    @Override
    protected void init() {
        super.init();
        titleTv.setText("健康屋体检报告");

        // The page size is put once; pageNo is written again before each request.
        parmsHash.put("pageNo", pageNo + "");
        parmsHash.put("pageSize", String.valueOf(pageSize));

    }

    @Override
    protected void setAdapter() {
        mAdapter = new HealthHouseAdapter(mList);
    }

    @Override
    protected void getData() {
        // The page number is read again here because the base class changes it between a refresh
        // and a load-more.
        parmsHash.put("pageNo", pageNo + "");
        HttpHelper.getInstance().getHealthHouseRecordList(parmsHash)
                .enqueue(new HTCallback<List<HealthHouseRecord>>() {
                    @Override
                    public void setErrorMessage(String errormessage) {
                        ToastUtils.Tip(errormessage);
                        // On failure the refresh spinner is stopped and the failed-load state is
                        // shown.
                        mSwipeRefreshLayout.setRefreshing(false);
                        showLoadFailed();
                    }

                    @Override
                    public void setDate(Response<BaseResponse<List<HealthHouseRecord>>> response) {
                        hasNext = response.body().isHasNext();
                        List<HealthHouseRecord> Data = response.body().getData();
                        mSwipeRefreshLayout.setRefreshing(false);
                        empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);

                        // In refresh mode the list is replaced with this page; otherwise, for
                        // example for page 2 after page 1, the page is appended.
                        if (DATA_TYPE == TYPE_REFRESH) {
                            mAdapter.setNewData(Data);
                        } else {
                            mAdapter.addData(Data);
                        }

                        // When more pages remain, load-more is left open for the next page;
                        // otherwise it is marked as ended.
                        if (hasNext) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }

                    }
                });


    }

}
