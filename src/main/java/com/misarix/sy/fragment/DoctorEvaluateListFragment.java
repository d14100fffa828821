/*
 * Lists evaluations of the current team, fetched page by page through HttpHelper.getFeedBacks and
 * filtered by type according to intentId. The list machinery comes from BaseListFragment: adapter,
 * paging fields, empty view and swipe refresh. This class fills it in through setAdapter,
 * setEmptyText and getData. While its view exists, the fragment listens on EventBus for
 * DoctorEvaBean and reloads from page one when an event matches its intentId.
 */
package com.misarix.sy.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misarix.sy.adapter.DoctorEvaluateAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.EvaluateInfo;
import com.misarix.sy.pojo.eventBean.DoctorEvaBean;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class DoctorEvaluateListFragment extends BaseListFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check prevents a second registration when the view is created again for the same
        // instance, since EventBus throws on registering a subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onCreateView, so events stop reaching the fragment once
        // its view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void setAdapter() {
        adapter = new DoctorEvaluateAdapter(context);
    }

    @Override
    void setEmptyText() {
        super.setEmptyText();
        tv_empty.setText("还没有评价哦");
    }

    @Override
    void setItemClick() {

    }

    /**
     * Delivered on the main thread because getData touches the adapter and views; events whose
     * getGood() differs from intentId are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DoctorEvaBean bean) {
        if (bean.getGood() == intentId) {
            currentPage = 1;
            getData();
        }
    }

    @Override
    void getData() {
        HttpHelper.getInstance().getFeedBacks(AccountManager.getInstance().getTeamId(),currentPage).enqueue(new HTCallback<List<EvaluateInfo>>() {
            @Override
            public void setErrorMessage(String msg) {
                // On failure the empty view shows only when the adapter holds nothing, so rows
                // already loaded stay visible.
                boolean isEmpty = adapter.getCount() == 0;
                empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                lv_info.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                sw.setRefreshing(false);
            }

            @Override
            public void setDate(Response<BaseResponse<List<EvaluateInfo>>> response) {
                List<EvaluateInfo> list = new ArrayList<>();
                // Filtering runs after the server has paged the data, so one page may add fewer
                // rows than it returned. intentId 1 keeps type 1 entries; every other intentId
                // keeps type 2 entries.
                if (intentId == 1) {
                    for (EvaluateInfo entry: response.body().getData()) {
                        if (entry.getType() == 1) {
                            list.add(entry);
                        }
                    }
                } else {
                    for (EvaluateInfo entry: response.body().getData()) {
                        if (entry.getType() == 2) {
                            list.add(entry);
                        }
                    }
                }
                // Page 1 clears the adapter before adding, so a refresh replaces the list instead
                // of extending it.
                if (currentPage == 1) {
                    adapter.clearData();
                }
                adapter.setData(list);
                // Taken from the server's paging flag rather than the filtered list, so more pages
                // can follow even when this page added no rows.
                hasMore = response.body().isHasNext();
                empty.setVisibility(View.GONE);
                lv_info.setVisibility(View.VISIBLE);
                sw.setRefreshing(false);
            }
        });

    }
}
