/*
 * Pages through health articles ten per request into a list with pull-to-refresh and loading on
 * scroll. currentPage and hasMore are shared by the refresh listener, the scroll listener and each
 * request's callbacks: refresh resets to page 1, reaching the bottom while hasMore is true moves
 * to the next page, and each response clears, appends or rolls back based on the page it was sent
 * for. Tapping a row opens the article detail with that row's id.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.adapter.ChildHealthAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.HealthInfo;
import com.misarix.sy.pojo.requestbody.HealthInfoRequest;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChildNewsListActivity extends BaseUiActivity {
    ChildHealthAdapter adapter;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.rl_empty)
    RelativeLayout empty;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;

    /**
     * Page most recently requested; a callback whose captured page differs from this is dropped.
     */
    int currentPage = 1;
    /**
     * Set from the response's hasNext and cleared when the next page is requested, so a burst of
     * scroll events sends one request.
     */
    boolean hasMore = false;

    @Override
    public void setTitle(TextView tv) {
        tv.setText("育儿宝典");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_child_news_list);
        ButterKnife.bind(this);
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getInfo();
            }
        });
        adapter = new ChildHealthAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll fires repeatedly; the hasMore gate, reset right after the call, limits
                // it to one request per page. Example: 10 rows with rows 0 to 9 visible gives 0 +
                // 10 >= 10, so page 2 is requested once.
                if ((firstVisibleItem + visibleItemCount >= totalItemCount)
                        && hasMore == true) {
                    currentPage += 1;
                    getInfo();
                    hasMore = false;
                }
            }
        });
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // a refresh reloads the list from the first page
                currentPage = 1;
                getInfo();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ChildNewsListActivity.this, HealthInfoDetailActivity.class);
                intent.putExtra("id", l);
                startActivity(intent);
            }
        });
        getInfo();
    }

    private void getInfo() {
        HealthInfoRequest r = new HealthInfoRequest();
        r.setClassify("17");
        r.setPageSize("10");
        // Captured so the callbacks can tell whether a newer request has since changed
        // currentPage; e.g. a refresh setting it back to 1 makes a late page 3 response be
        // ignored.
        final int page = currentPage;
        r.setPageNo(page + "");
        r.setType("2");

        Call c = HttpHelper.getInstance().getHealthInfo(r);
        c.enqueue(new HTCallback<List<HealthInfo>>() {
            @Override
            public void setErrorMessage(String msg) {
                if (page != currentPage)
                    return;
                // A first-page error hides the list and shows the empty view; a later page error
                // keeps the list and allows that page to be requested again.
                if (page > 1) {
                    // Example: page 3 fails, so currentPage goes to 2 and hasMore to true, and the
                    // next scroll to the bottom asks for page 3 again.
                    currentPage -= 1;
                    hasMore = true;
                } else {
                    empty.setVisibility(View.VISIBLE);
                    lv.setVisibility(View.GONE);
                }
                // Stops the refresh spinner whether the failed page was first or later.
                sw.setRefreshing(false);
                ToastUtils.Tip(msg);
            }

            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> response) {

                if (page != currentPage)
                    return;
                List<HealthInfo> list = response.body().getData();

                // Page 1 clears the adapter first so a refresh does not keep old rows; later pages
                // go to setData without clearing.
                if (page == 1)
                    adapter.clearData();
                adapter.setData(list);

                // The server's hasNext decides whether scrolling can load another page.
                hasMore = response.body().isHasNext();
                // A successful page restores the list if an earlier first-page error had hidden
                // it.
                empty.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);
                sw.setRefreshing(false);
            }
        });
    }
}
