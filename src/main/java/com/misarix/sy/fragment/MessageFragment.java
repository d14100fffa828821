/*
 * Shows one type of message as a paged list built in code, with an empty text laid over it.
 * onViewCreated sets up the adapter and a scroll listener, then loads page 1. The listener asks
 * for the next page once the last loaded item is visible, the server has reported more, and no
 * request is in flight. currentPage, hasMore, loading and datas are shared between the listener
 * and the reply callback. Page 1 replaces datas; later pages append to it.
 */
package com.misarix.sy.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.adapter.MessageAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.StationInfoResponse;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 消息列表（StationInforActivity 的一页）。参数 "ID" 是消息类型（1 系统消息，2 家庭圈消息，3 签约消息），
 * 按页取 app/info/inmess，滑到底部且还有下一页时取下一页；点击一条进入 GradeDetailActivity（见 MessageAdapter）。
 * 视图在代码中创建：列表和空提示。
 */
public class MessageFragment extends BaseFragment {

    RecyclerView recyclerView;
    TextView tvEmpty;
    private MessageAdapter adapter;
    private List<StationInfoResponse> datas = new ArrayList<>();
    private int type;
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Starts false, so scrolling loads nothing until the first reply reports a next page.
     */
    private boolean hasMore;
    /**
     * onScrolled fires many times during one fling; this flag stops currentPage from being bumped
     * repeatedly before the reply arrives.
     */
    private boolean loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        recyclerView = new RecyclerView(getActivity());
        recyclerView.setId(R.id.recyclerView);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tvEmpty = new TextView(getActivity());
        tvEmpty.setText("暂无消息");
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setVisibility(View.GONE);
        root.addView(tvEmpty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = getArguments().getInt("ID");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Example: 10 items loaded, last visible position 9 ≥ 10 − 1, hasMore true and not
                // loading, so page 2 is requested.
                if (hasMore && !loading && layoutManager.findLastVisibleItemPosition() >= datas.size() - 1) {
                    // The page number is advanced before the request and is not rolled back on
                    // failure; the error path turns hasMore off instead.
                    currentPage++;
                    getData();
                }
            }
        });
        getData();
    }

    /**
     * The message type goes as the "type" query; the classify filter is left out.
     */
    private void getData() {
        loading = true;
        HttpHelper.getInstance().getStationInfo(AccountManager.getInstance().getAccountId(), null, type, currentPage, pageSize)
                .enqueue(new HTCallback<List<StationInfoResponse>>() {
                    @Override
                    public void setDate(Response<BaseResponse<List<StationInfoResponse>>> response) {
                        loading = false;
                        // Only the first page clears the list, so later pages are shown in the
                        // order their replies arrive.
                        if (currentPage == 1) {
                            datas.clear();
                        }
                        if (response.body().getData() != null) {
                            datas.addAll(response.body().getData());
                        }
                        // The server's next-page flag decides whether further scrolling triggers
                        // another request.
                        hasMore = response.body().isHasNext();
                        // The whole accumulated list is handed to the adapter each time, not just
                        // the new page.
                        adapter.setData(datas);
                        tvEmpty.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void setErrorMessage(String message) {
                        loading = false;
                        // After a failure, paging stays off for the rest of this view, so
                        // scrolling does not retry the failed page.
                        hasMore = false;
                        ToastUtils.Tip(message);
                        tvEmpty.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
