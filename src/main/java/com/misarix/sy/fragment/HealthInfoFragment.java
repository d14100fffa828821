/*
 * Shows one category of health articles as a paged list, with pull-to-refresh and loading of the
 * next page when the list is scrolled to its bottom. The category comes from the "id" argument.
 * getInfo requests currentPage, and its callbacks fill the adapter, update hasMore and stop the
 * refresh spinner. Refresh resets currentPage to 1 and scrolling advances it, while each callback
 * drops results whose page no longer matches currentPage. Tapping a row opens the detail screen,
 * and a HealthInfo event from EventBus raises that article's view count in the list.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.misarix.sy.R;
import com.misarix.sy.activity.HealthInfoDetailActivity;
import com.misarix.sy.adapter.HealthInfoAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.HealthInfo;
import com.misarix.sy.pojo.requestbody.HealthInfoRequest;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class HealthInfoFragment extends BaseFragment{

    private ListView lv_info;
    private View empty;
    private SwipeRefreshLayout swipeRefreshLayout;

    private HealthInfoAdapter adapter;

    /**
     * Category sent as the request classify value; Bundle.getInt gives 0 when the "id" argument is
     * absent.
     */
    private int id;
    /**
     * True only while the last loaded page reported a next page; the scroll listener clears it as
     * soon as it asks for more, so reaching the bottom once sends one request.
     */
    private boolean hasMore;
    private int itemCount=10;
    /**
     * Page being shown or loaded, starting at 1.
     */
    private int currentPage=1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // EventBus throws when an already registered object registers again, and the view can be
        // created again for the same fragment instance, so this check comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.f_health_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be set before the view is created.
        id = getArguments().getInt("id");
        lv_info = (ListView) view.findViewById(R.id.lv_info);
        empty = view.findViewById(R.id.rl_empty);
        //滑动刷新
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.sw);
        //设置刷新时动画的颜色，可以设置4个
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,android.R.color.holo_red_light,android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // The spinner ends 24dp below the top, converted to pixels for the screen density.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,getResources().getDisplayMetrics()));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, and the page-1 response clears the adapter
                // before adding rows.
                currentPage = 1;
                getInfo();
            }
        });
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), HealthInfoDetailActivity.class);
                // Passes the row id reported by the ListView; this parameter shadows the
                // fragment's category field.
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        adapter = new HealthInfoAdapter(getActivity());
        lv_info.setDivider(null);
        lv_info.setDividerHeight(0);
        lv_info.setAdapter(adapter);
        lv_info.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                LogUtils.e("firstVisibleItem", firstVisibleItem+"");
                LogUtils.e("visibleItemCount", visibleItemCount+"");
                LogUtils.e("totalItemCount", totalItemCount+"");
                //当到了底部的时候
                if (firstVisibleItem + visibleItemCount >= totalItemCount && hasMore) {
                    // Reached when the last row is visible, e.g. first 5 plus 5 visible of 10
                    // total gives 10 >= 10, which also holds for a list shorter than the screen.
                    // hasMore is cleared right after the asynchronous request is queued, so
                    // further scroll events do nothing until a response sets it again.
                    currentPage++;
                    getInfo();
                    hasMore = false;
                }
            }
        });
        getInfo();
    }

    public void getInfo() {
        HealthInfoRequest request= new HealthInfoRequest();
        request.setClassify(""+id);
        request.setPageSize(itemCount+"");
        // Records which page this request is for. For example, a refresh while page 3 loads sets
        // currentPage to 1, and the page-3 result is then dropped.
        final int page = currentPage;
        request.setPageNo(page+"");
        request.setType("2");
        HttpHelper.getInstance().getHealthInfo(request).enqueue(new HTCallback<List<HealthInfo>>() {
            @Override
            public void setErrorMessage(String error) {
                if (page != currentPage)
                    return;
                // A first-page error hides the list and shows the empty view; a later page error
                // keeps the list and allows that page to be requested again.
                if (page > 1) {
                    // Steps back one page, so the next bottom reach asks for the same failed page
                    // number again.
                    currentPage -= 1;
                    hasMore = true;
                } else {
                    empty.setVisibility(View.VISIBLE);
                    lv_info.setVisibility(View.GONE);
                }
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> response) {
                if (page != currentPage)
                    return;
                List<HealthInfo> info = response.body().getData();
                LogUtils.e("lz",""+info.size());
                // Only the first page clears rows, so a refresh replaces the list, while later
                // pages are handed to the adapter on top of what it already holds.
                if (page == 1) {
                    adapter.clearData();
                }
                adapter.setData(info);
                // The server's next-page flag decides whether the scroll listener may load more.
                hasMore = response.body().isHasNext();
                empty.setVisibility(View.GONE);
                lv_info.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    //阅读数加1
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readHealthInfo(HealthInfo info) {
        // Checks every row and does not stop at the first match. Each match has its view count,
        // kept as a numeric string, parsed, raised by one and written back (e.g. "41" becomes
        // "42"), and the list is redrawn.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (info.getId() == adapter.getData().get(i).getId()) {
                int num = Integer.parseInt(adapter.getData().get(i).getPageViews());
                num = num + 1;
                adapter.getData().get(i).setPageViews(num + "");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs once per fragment instance, while onCreateView may run several times.
        EventBus.getDefault().unregister(this);
    }
}
