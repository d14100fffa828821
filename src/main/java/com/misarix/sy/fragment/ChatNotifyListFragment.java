/*
 * Pages through hospital announcements on top of BaseListFragment, which supplies currentPage,
 * hasMore, the adapter, the list, the empty view and the refresh layout. getData fetches the
 * current page, and its callback fills the adapter and switches between the list and the empty
 * view. setAdapter and setItemClick plug in the row layout and the tap handler.
 */
package com.misarix.sy.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.misarix.sy.activity.ChatNotifyDetailActivity;
import com.misarix.sy.adapter.BaseListAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.ChatNotify;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import java.util.List;

import retrofit2.Response;

/**
 * 医院公告列表（hospital/article/list，按页取）。每行显示标题和发布时间，点击进入 ChatNotifyDetailActivity。
 */
public class ChatNotifyListFragment extends BaseListFragment {

    @Override
    void getData() {
        // Only the page number is sent; the request carries no user id.
        HttpHelper.getInstance().getChatNotifyList(currentPage).enqueue(new HTCallback<List<ChatNotify>>() {
            @Override
            public void setErrorMessage(String msg) {
                // A failed load keeps the rows already shown and shows the empty view only when
                // there are none; both callbacks stop the refresh spinner.
                boolean isEmpty = adapter.getCount() == 0;
                empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                lv_info.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                sw.setRefreshing(false);
            }

            @Override
            public void setDate(Response<BaseResponse<List<ChatNotify>>> response) {
                // Page 1 replaces the rows, so a refresh does not append them again.
                if (currentPage == 1) {
                    adapter.clearData();
                }
                // A null page adds nothing, so after page 1's clear the empty view shows.
                if (response.body().getData() != null) {
                    adapter.setData(response.body().getData());
                }
                // Stores the server's flag for whether a further page exists.
                hasMore = response.body().isHasNext();
                boolean isEmpty = adapter.getCount() == 0;
                empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                lv_info.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                sw.setRefreshing(false);
            }
        });
    }

    @Override
    public void setAdapter() {
        adapter = new ChatNotifyAdapter(context);
    }

    @Override
    void setItemClick() {
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is used directly as the index into the adapter data.
                ChatNotify notify = ((ChatNotifyAdapter) adapter).getData().get(position);
                Intent intent = new Intent(getActivity(), ChatNotifyDetailActivity.class);
                // The detail page receives the announcement id under the lowercase key "id".
                intent.putExtra("id", notify.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    void setEmptyText() {
        // The parent runs first so this text replaces its default.
        super.setEmptyText();
        tv_empty.setText("暂无公告");
    }

    /**
     * Rows use the framework's two-line item: the title above, the time below.
     */
    static class ChatNotifyAdapter extends BaseListAdapter<ChatNotify> {

        ChatNotifyAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is offered.
            if (convertView == null) {
                convertView = View.inflate(context, android.R.layout.simple_list_item_2, null);
            }
            ChatNotify notify = list.get(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(notify.getTitle());
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(notify.getCreateTime());
            return convertView;
        }
    }
}
