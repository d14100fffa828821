/*
 * Shows the user's family members in the list provided by the base list activity, with a header
 * row and a title-bar action that opens the add-family screen. getData fetches the whole list in
 * one request and fills the adapter from it. Paging is switched off, so the server's hasNext flag
 * only tells the adapter whether to show more-loading as complete or ended. The activity also
 * listens on the EventBus for the "AddFamilySuccess" string and re-fetches when it arrives; the
 * detail screen posts that string after a successful unbind. Tapping a row opens the detail screen
 * in family mode with that row's relation id.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misarix.sy.R;
import com.misarix.sy.adapter.MyFamilyAdapter;
import com.misarix.sy.base.GlhBaseListRvActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.MyFamilyList;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MyFamilyActivity extends GlhBaseListRvActivity {

    /**
     * Holds the last list received from the server until setDate hands it to the adapter.
     */
    private List<MyFamilyList> mMyFamilyLists;

    @Override
    protected void init() {
        super.init();
        titleTv.setText("我的家人");
        setRightText("添加家人", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtils.toActivity(_mActivity, AddNewFamilyActivity.class);
            }
        });

        // The guard stops a repeated init from registering twice, since EventBus throws when the
        // same subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Any String posted on the default bus arrives here on the main thread. Only
     * "AddFamilySuccess" triggers a reload, and every other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAuthentica(String json) {
        if ("AddFamilySuccess".equals(json)) {
            getData();
        }
    }

    @Override
    protected boolean haveLoadMore() {
        // Returning false turns off paging for this screen, so one request always brings the full
        // list.
        return false;
    }

    @Override
    protected void setAdapter() {
        // 设置适配器
        mAdapter = new MyFamilyAdapter(null);
        View headerView = LayoutInflater.from(_mActivity).inflate(R.layout.myfamily_header, null);

        mAdapter.setHeaderView(headerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                }

            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is a boxed Long. A null id marks the main account's own entry, which gets
                // a toast pointing to the personal info page instead of a detail screen.
                Long familyRelationId =
                        ((MyFamilyList) adapter.getData().get(position)).id;

                if (familyRelationId == null) {
                    ToastUtils.Tip("主账号请去个人信息页面查看");
                    return;
                }

                Intent intent = new Intent();
                // Type 0 makes the detail screen load a family member by this id and show the
                // unbind button.
                intent.putExtra("data", familyRelationId)
                        .putExtra("type", 0);
                JumpUtils.toActivity(_mActivity, MyFamilyDetaiActivity.class, intent);
            }
        });
    }

    @Override
    protected void setDivider() {
    }

    @Override
    protected void getData() {
        // On failure the refresh spinner stops, the list is hidden and the empty view is shown. On
        // success the visibility is reversed.
        HttpHelper.getInstance().getFamilyList().enqueue(new HTCallback<List<MyFamilyList>>() {
            @Override
            public void setErrorMessage(String errorMessage) {
                ToastUtils.Tip(errorMessage);
                mSwipeRefreshLayout.setRefreshing(false);
                empty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<MyFamilyList>>> response) {
                hasNext = response.body().isHasNext();
                mMyFamilyLists = response.body().getData();
                mSwipeRefreshLayout.setRefreshing(false);
                empty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // A refresh replaces the adapter's rows. Any other data type appends the received
                // rows after the existing ones.
                if (DATA_TYPE == TYPE_REFRESH)
                    mAdapter.setNewData(mMyFamilyLists);
                else
                    mAdapter.addData(mMyFamilyLists);
                if (hasNext)
                    mAdapter.loadMoreComplete();
                else
                    mAdapter.loadMoreEnd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in init, so a destroyed activity no longer receives
        // bus events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_family;
    }
}
