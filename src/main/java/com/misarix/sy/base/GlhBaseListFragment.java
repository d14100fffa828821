/*
 * Fragment form of the ListView base, finding views in mView and loading only when lazyFetchData
 * runs rather than at creation. The list scrolled to its end with hasMore set advances currentPage
 * and calls getData; a pull-down swipe calls getData directly. Subclasses supply setAdapter and
 * getData, which reads the shared paging fields.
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
 * @Description: GlhBaseListFragment 基类
 */

public abstract class GlhBaseListFragment extends GlhBaseNetFragment {
    protected ListView lvInfo;
    protected View empty;
    protected TextView tvEmpty;
    protected SwipeRefreshLayout sw;
    protected int itemCount = 10;
    protected int currentPage = 1;
    protected CommonAdapter adapter;
    protected boolean hasMore;

    protected static final int TYPE_REFRESH = 0;
    protected static final int TYPE_MORE = 1;

    protected int DATA_TYPE = 0;

    @Override
    protected void lazyFetchData() {
        // The parent hook in GlhBaseNetFragment is empty, so the first getData comes from here.
        super.lazyFetchData();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listview;
    }

    @Override
    protected void initViews() {
        lvInfo = mView.findViewById(R.id.lv_info);
        empty = mView.findViewById(R.id.rl_empty);
        tvEmpty = mView.findViewById(R.id.tv_empty);
        // Looked up without a flag and used just below, so the layout must contain R.id.sw.
        sw = mView.findViewById(R.id.sw);
        lvInfo.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible 3, visible 7, total 10 reaches the end, moving
                // currentPage from 1 to 2; hasMore is cleared so further scroll events do not
                // repeat the request.
                if (firstVisibleItem + visibleItemCount >= totalItemCount && hasMore) {
                    currentPage++;
                    getData();
                    hasMore = false;
                }

            }
        });

        // A swipe calls getData with no change to currentPage or DATA_TYPE.
        sw.setOnRefreshListener(() -> getData());

        setAdapter();
        setEmptyText();
        setDivider();
        setMargin();
    }

    protected void setDivider() {
        lvInfo.setDivider(null);
        lvInfo.setDividerHeight(0);
    }

    protected void setMargin() {

    }

    protected void setEmptyText() {
    }

    public abstract void setAdapter();

    protected abstract void getData();


}
