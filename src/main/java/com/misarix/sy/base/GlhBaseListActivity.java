/*
 * Base activity that shows a ListView with an empty view, optional pull-to-refresh and paging that
 * starts when the list is scrolled to its end. Subclasses supply the adapter through setAdapter
 * and load data in getData. init caches the refresh flag, builds the views and then calls getData
 * once for the first page. currentPage, hasMore and DATA_TYPE are shared with getData, which reads
 * them to tell a refresh from a further page.
 */
package com.misarix.sy.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.sy.R;
import com.zhy.adapter.abslistview.CommonAdapter;

/**
 * @Description: listView及下拉刷新 基类(包含空布局)
 */

public abstract class GlhBaseListActivity extends GlhBaseTitleActivity {
    protected ListView lvInfo;
    protected View empty;
    protected TextView tvEmpty;
    protected SwipeRefreshLayout sw;
    protected CommonAdapter adapter;
    protected int itemCount = 10;
    protected boolean haveRefresh;
    protected int currentPage = 1;
    /**
     * Starts false, so scroll paging does nothing until some code sets it true after a page
     * arrives.
     */
    protected boolean hasMore;


    protected static final int TYPE_REFRESH = 0;
    protected static final int TYPE_MORE = 1;

    protected int DATA_TYPE = 0;

    @Override
    protected void init() {
        super.init();
        // Must be cached before initViews, which reads it; when false, sw stays null and no
        // refresh listener is added.
        haveRefresh = haveRefresh();
        initViews();
        getData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listview;
    }

    protected boolean haveRefresh() {
        return true;
    }

    protected void initViews() {
        lvInfo = findViewById(R.id.lv_info);
        empty = findViewById(R.id.rl_empty);
        tvEmpty = findViewById(R.id.tv_empty);
        if (haveRefresh) {
            sw = findViewById(R.id.sw);
        }

        lvInfo.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible 5, visible 5, total 10 gives 10 >= 10, so page 2 is
                // requested; onScroll fires repeatedly, and clearing hasMore stops each later
                // callback from asking again.
                if (firstVisibleItem + visibleItemCount >= totalItemCount && hasMore) {
                    currentPage++;
                    DATA_TYPE = TYPE_MORE;
                    getData();
                    hasMore = false;
                }

            }
        });

        if (haveRefresh) {
            sw.setOnRefreshListener(() -> {
                // Marks the request as a refresh so getData can replace rather than append.
                DATA_TYPE = TYPE_REFRESH;
                getData();
            });
        }
        // The hooks run only after the views are found and the listeners are attached.
        setAdapter();
        setEmptyText();
        setDivider();
        setMargin();
    }

    /**
     * Default removes all dividers; override to keep them.
     */
    protected void setDivider() {
        lvInfo.setDivider(null);
        lvInfo.setDividerHeight(0);
    }

    protected void setMargin() {

    }

    protected void setEmptyText() {
    }

    protected abstract void setAdapter();

    protected abstract void getData();
}
