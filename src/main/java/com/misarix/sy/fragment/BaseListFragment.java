/*
 * Base class for list screens. onCreateView inflates f_health_info. onViewCreated reads the ID
 * argument and finds the list, empty view and refresh layout. It then calls setAdapter,
 * setEmptyText, setDivider, setItemClick and setMargin in that order, attaches the adapter, and
 * loads the first page with getData. Later pages are requested from the scroll listener through
 * currentPage and hasMore.
 */
package com.misarix.sy.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.adapter.BaseListAdapter;

/**
 * 一些固定的BaseLIst
 */

public abstract class BaseListFragment extends BaseFragment {
    Context context;

    ListView lv_info;//信息列表
    View empty;//空提示布局
    TextView tv_empty;//空提示文字
    BaseListAdapter adapter;//适配器
    protected int intentId;//接收的Intent值

    protected int itemCount = 10;//分页每页显示条数
    protected int currentPage = 1;//当前页
    /**
     * hasMore starts false, so nothing past the first page loads until getData sets it to true.
     */
    protected boolean hasMore;//是否还有数据

    SwipeRefreshLayout sw;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //加载布局
        View view = inflater.inflate(R.layout.f_health_info, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取intent值
        intentId = getArguments().getInt("ID");

        context = getContext();

        lv_info = (ListView) view.findViewById(R.id.lv_info);
        empty = view.findViewById(R.id.rl_empty);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        sw = (SwipeRefreshLayout) view.findViewById(R.id.sw);
        //设置适配器
        setAdapter();
        //设置空状态文字
        setEmptyText();
        //设置分割线
        setDivider();
        //设置item点击事件
        setItemClick();
        //设置边距
        setMargin();

        // setAdapter() has already run above, so it must assign the adapter field or the list
        // receives null.
        lv_info.setAdapter(adapter);
        lv_info.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //判断是否加载更多
                if(firstVisibleItem + visibleItemCount >= totalItemCount && hasMore){
                    currentPage ++ ;
                    getData();
                    hasMore = false;
                }
            }
        });

        // 设置悬浮的刷新控件
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh calls getData without resetting currentPage or hasMore.
                getData();
            }
        });

        getData();
    }

    // 设置适配器
    public abstract void setAdapter();

    /**
     * 设置分割线
     */
    void setDivider(){
        lv_info.setDivider(null);
        lv_info.setDividerHeight(0);
    }

    /**
     * 获取数据
     */
    abstract void getData();

    /**
     * 设置空状态提示文字
     */
    void setEmptyText(){}

    /**
     * 设置点击事件
     */
    abstract void setItemClick();

    /**
     * 设置边距
     */
    void setMargin(){}
}
