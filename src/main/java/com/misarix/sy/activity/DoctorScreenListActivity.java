/*
 * Shows a list of rows in a RecyclerView, where tapping any row opens DoctorInfoDetailActivity.
 * init sets the header and calls initView. initView fills testList with five identical strings,
 * attaches a DoctorScreenAdapter with a vertical linear layout, and hands the list to the adapter.
 */
package com.misarix.sy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.misarix.sy.R;
import com.misarix.sy.adapter.DoctorScreenAdapter;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.util.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorScreenListActivity extends GlhBaseTitleActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private DoctorScreenAdapter mAdapter;

    private List<String> testList = new ArrayList<>();

    @Override
    protected void init() {
        super.init();

        titleTv.setText("医生筛选");

        initView();

    }

    private void initView() {
        for (int i = 0; i < 5; i++) {
            testList.add("aaaa");
        }

        mAdapter = new DoctorScreenAdapter(null);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // The handler ignores position, so every row opens the same detail screen with no extras.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpUtils.toActivity(_mActivity, DoctorInfoDetailActivity.class);
        });

        mAdapter.setNewData(testList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_screen;
    }
}
