/*
 * Shows a doctor's user reviews in GlhBaseListFragment's list, with its empty view and refresh
 * layout. getData reads doctorId and type from the arguments, requests the reviews and, depending
 * on DATA_TYPE, replaces or extends mAppriaseList before notifying the adapter. Without arguments,
 * no request is made.
 */
package com.misarix.sy.fragment;

import android.os.Bundle;
import android.view.View;

import com.misarix.sy.adapter.UserEvaluationAdapter;
import com.misarix.sy.base.GlhBaseListFragment;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.AllInDoctorAppraise;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 用户评价列表
 */
public class UserEvaluationFragment extends GlhBaseListFragment{

    /**
     * Handed to the adapter when it is created; getData mutates this same list and then calls
     * notifyDataSetChanged.
     */
    private List<AllInDoctorAppraise> mAppriaseList = new ArrayList<>();

    @Override
    public void setAdapter() {
        adapter = new UserEvaluationAdapter(mContext,mAppriaseList);
    }

    @Override
    protected void getData() {

        Bundle arguments = getArguments();
        if (arguments ==null){
            return;
        }

        // Bundle getters return 0 for missing keys, so an absent doctorId or type is requested as
        // 0.
        long doctorId = arguments.getLong("doctorId");
        int type = arguments.getInt("type");

        // The adapter is attached again on every load.
        lvInfo.setAdapter(adapter);
        HttpHelper.getInstance().diseaseAppraiseList(doctorId,type).enqueue(new HTCallback<List<AllInDoctorAppraise>>() {
            @Override
            public void setErrorMessage(String msg) {
                // A failure shows the empty view and stops the refresh indicator, whether or not
                // items were already listed.
                empty.setVisibility(View.VISIBLE);
                lvInfo.setVisibility(View.GONE);
                sw.setRefreshing(false);
            }

            @Override
            public void setDate(Response<BaseResponse<List<AllInDoctorAppraise>>> response) {

                // DATA_TYPE 0 replaces the list and 1 appends to it; any other value leaves the
                // list unchanged, though it is still shown and the adapter is still notified.
                if (DATA_TYPE==0){
                    mAppriaseList.clear();
                    mAppriaseList.addAll(response.body().getData());
                }else if (DATA_TYPE==1){
                    mAppriaseList.addAll(response.body().getData());
                }

                empty.setVisibility(View.GONE);
                lvInfo.setVisibility(View.VISIBLE);

                sw.setRefreshing(false);
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void setEmptyText() {
        super.setEmptyText();
        // Overrides the empty-view text that the base class sets.
        tvEmpty.setText("还没有用户评论哦");
    }
}
