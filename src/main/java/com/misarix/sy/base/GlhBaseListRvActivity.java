/*
 * Base activity for a RecyclerView list with BaseQuickAdapter load-more, optional pull-to-refresh
 * and an empty view. init reads the two feature flags, builds the views and adapter, loads the
 * first page through refresh, and only then attaches the refresh and load-more listeners. PageInfo
 * changes pageNo and DATA_TYPE on the activity, and getData reads them to pick the page and
 * whether to replace or append. hasNext decides whether a load-more request fetches another page,
 * and showLoadFailed rolls paging back when a fetch fails.
 */
package com.misarix.sy.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misarix.sy.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * @Description:RecyclerView_Activity 基类  
 */

public abstract class GlhBaseListRvActivity extends GlhBaseTitleActivity {
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;
    protected boolean haveRefresh;
    protected boolean haveLoadMore;
    protected static final int pageSize = 10;
    protected int pageNo = 1;
    protected static final int TYPE_REFRESH = 0;
    protected static final int TYPE_MORE = 1;
    protected int DATA_TYPE = 0;

    /**
     * Holds no state of its own; it only edits the activity's paging fields.
     */
    private PageInfo pageInfo = new PageInfo();
    protected View empty;
    protected TextView tvEmpty;
    /**
     * While false, a load-more request only turns load-more off.
     */
    protected boolean hasNext;

    @Override
    protected void init() {
        super.init();
        haveRefresh = haveRefresh();
        haveLoadMore = haveLoadMore();
        initViews();
        // Needs mAdapter already set by initViews, because refresh calls setEnableLoadMore on it.
        refresh();
        initRefreshLayout();
        initLoadMore();
    }


    protected void initViews() {
        mRecyclerView = findViewById(R.id.recyclerView);
        empty = findViewById(R.id.rl_empty);
        tvEmpty = findViewById(R.id.tv_empty);
        if (haveRefresh) {
            mSwipeRefreshLayout = findViewById(R.id.sw);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        setEmptyText();
        setDivider();
    }

    private void initAdapter() {
        setAdapter();
        // setAdapter must assign mAdapter before this point, or the RecyclerView gets null.
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initRefreshLayout() {
        if (haveRefresh) {
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refresh();
                }
            });
        }

    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        // Sets pageNo to 1 and DATA_TYPE to TYPE_REFRESH before getData reads them.
        pageInfo.reset();
        getData();
    }


    /**
     * 上拉加载
     */
    private void loadMore() {
        if (hasNext) {
            mAdapter.setEnableLoadMore(true);
            // Example: pageNo 2 becomes 3 and DATA_TYPE becomes TYPE_MORE before getData runs.
            pageInfo.nextPage();
            getData();
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }


    private void initLoadMore() {
        if (haveLoadMore) {
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMore();
                }
            });
        }

    }


    protected void setDivider() {
        // Horizontal dividers inset by base_margin on both sides.
        HorizontalDividerItemDecoration hor = new HorizontalDividerItemDecoration.Builder(this).marginResId(R.dimen.base_margin, R.dimen.base_margin)
                .visibilityProvider((position, parent) -> {
                    // The library hides the divider where this returns true; with 10 items that is
                    // position 8 only.
                    return position == (parent.getAdapter().getItemCount() - 2);
                })
                .build();
        mRecyclerView.addItemDecoration(hor);
    }

    protected void setEmptyText() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }

    //是否需要下拉刷新;默认需要
    protected boolean haveRefresh() {
        return true;
    }

    //是否需要上拉加载;默认需要
    protected boolean haveLoadMore() {
        return true;
    }

    protected abstract void setAdapter();

    protected abstract void getData();

    /**
     * For a failed getData: a failed refresh hides the list and shows the empty view; a failed
     * further page keeps the list, steps back a page and marks load-more as failed.
     */
    protected void showLoadFailed() {
        if (DATA_TYPE == TYPE_REFRESH) {
            empty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            // Undoes the increment from nextPage, e.g. a failed page 3 puts pageNo back to 2, so a
            // retry asks for page 3 again.
            pageNo--;
            mAdapter.loadMoreFail();
        }
    }


    /**
     * Non-static so its methods can write the outer pageNo and DATA_TYPE.
     */
    class PageInfo {
        void nextPage() {
            pageNo = pageNo + 1;
            DATA_TYPE = TYPE_MORE;
        }

        void reset() {
            pageNo = 1;
            DATA_TYPE = TYPE_REFRESH;
        }

        boolean isFirstPage() {
            // True only for page 1, such as right after reset.
            return pageNo == 1;
        }
    }
}
