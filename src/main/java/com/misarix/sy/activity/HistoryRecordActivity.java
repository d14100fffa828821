/*
 * Lists the current user's history records one page at a time and opens a detail screen for a
 * tapped record. The parent list activity supplies the recycler view, refresh layout, paging
 * fields and empty view; this class supplies the adapter and fills it from the server in getData.
 * A refresh replaces the list and other loads append to it. The server's hasNext flag decides
 * whether loading more stays enabled.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.view.View;

import com.misarix.sy.adapter.HistoryRecordAdapter;
import com.misarix.sy.base.GlhBaseListRvActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.HistoryRecord;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import java.util.List;

import retrofit2.Response;

public class HistoryRecordActivity extends GlhBaseListRvActivity {

    @Override
    protected void init() {
        super.init();
        titleTv.setText("历史档案");
    }

    @Override
    protected void setDivider() {

    }

    @Override
    protected void setAdapter() {
        // Starts with no data; getData fills it.
        mAdapter = new HistoryRecordAdapter(null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which includes every page appended so
            // far.
            HistoryRecord item = (HistoryRecord) adapter.getData().get(position);
            Long id = item.getId();//跳转到详情
            Intent intent = new Intent(this, HistoryRecordDetailActivity.class);
            // The id goes as a Long extra under "RECORDID" and is null if the record has none.
            intent.putExtra("RECORDID", id);
            startActivity(intent);
        });
    }

    @Override
    protected void getData() {
        HttpHelper.getInstance()
                .getHistoryRecord(AccountManager.getInstance().getUserId(), pageNo)
                .enqueue(new HTCallback<List<HistoryRecord>>() {

                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip(msg);
                        // Stops the refresh spinner and shows the failure state, so a failed load
                        // does not keep spinning.
                        mSwipeRefreshLayout.setRefreshing(false);
                        showLoadFailed();
                    }

                    @Override
                    public void setDate(Response<BaseResponse<List<HistoryRecord>>> response) {
                        // Stored in the parent's field before the adapter is updated, and read
                        // again below to set the load-more state.
                        hasNext = response.body().isHasNext();
                        List<HistoryRecord> data = response.body().getData();
                        mSwipeRefreshLayout.setRefreshing(false);
                        empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // On a refresh the page replaces everything shown; otherwise, for example,
                        // page 2's records are appended after page 1's.
                        if (DATA_TYPE == TYPE_REFRESH) {
                            mAdapter.setNewData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // loadMoreComplete keeps load-more available for the next page, and
                        // loadMoreEnd marks that no further pages exist.
                        if (hasNext) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                });
    }

}
