/*
 * Builds the find-doctor screen. init sets the title and fills a four-column department grid from
 * a fixed list of eight entries. It then registers this activity as the ViewControl of a
 * SoreButton and hands it two page layouts. setView fills each page with a three-column grid of
 * doctors, and tapping any doctor opens DoctorInfoDetailActivity. Clicks on the search text and on
 * the container are routed to onViewClicked by the matching binding class.
 */
package com.misarix.sy.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.FindDoctorAdapter;
import com.misarix.sy.adapter.FindDoctorAdapter2;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.pojo.bean.ImageAndText;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.widget.NestedScrollViewForSoreButton;

import fj.mtsortbutton.lib.Interface.ViewControl;
import fj.mtsortbutton.lib.SoreButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 找医生界面
 */
public class FindDoctorActivity extends GlhBaseTitleActivity implements ViewControl {
    @BindView(R.id.cl_find_doctor)
    ConstraintLayout mClFindDoctor;
    @BindView(R.id.gridView_department)
    RecyclerView mGvDepartment;
    /**
     * Paged container whose pages come from the layout ids in list and are filled through this
     * activity's setView.
     */
    @BindView(R.id.soreButton)
    SoreButton mSoreButton;
    @BindView(R.id.nestedScrollView)
    NestedScrollViewForSoreButton mNestedScrollView;

    @BindView(R.id.tv_search)
    TextView mTvSearch;
    private FindDoctorAdapter adapter;
    /**
     * Layout resource ids, one per SoreButton page; both entries are the same layout, so two pages
     * are built from it.
     */
    private List<Integer> list = new ArrayList<>();

    /**
     * Entries shown in the department grid, each with a label and a mipmap icon.
     */
    private List<ImageAndText> mDepartmentsList = new ArrayList<>();

    @Override
    protected void init() {
        super.init();
        titleTv.setText("找医生");
        initView();
    }

    private void initView() {
        mDepartmentsList.add(new ImageAndText("测试0", R.mipmap.ggws_old));
        mDepartmentsList.add(new ImageAndText("测试1", R.mipmap.zxzx));
        mDepartmentsList.add(new ImageAndText("测试2", R.mipmap.jkw));
        mDepartmentsList.add(new ImageAndText("测试3", R.mipmap.ggws_old));
        mDepartmentsList.add(new ImageAndText("测试4", R.mipmap.ggws_old));
        mDepartmentsList.add(new ImageAndText("测试5", R.mipmap.ggws_old));
        mDepartmentsList.add(new ImageAndText("测试6", R.mipmap.ggws_old));
        mDepartmentsList.add(new ImageAndText("测试7", R.mipmap.ggws_old));
        // Four columns, so the eight entries fill two full rows.
        GridLayoutManager manager = new GridLayoutManager(_mActivity, 4);
        mGvDepartment.setLayoutManager(manager);
        adapter = new FindDoctorAdapter(mDepartmentsList);
        mGvDepartment.setAdapter(adapter);
        adapter.setNewData(mDepartmentsList);

        // Registered before init() runs, so that the pages it builds can be filled through
        // setView.
        mSoreButton.setViewControl(this);
        list.add(R.layout.home_viewpager_page);
        list.add(R.layout.home_viewpager_page);
        // setView returns the SoreButton itself, which lets init() be chained on it.
        mSoreButton.setView(list).init();
    }


    @OnClick({R.id.cl_find_doctor, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_find_doctor:
                break;
            case R.id.tv_search:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_doctor;
    }

    @Override
    public void setView(View view, int position) {
        switch (position) {
            case 0:
                RecyclerView recyclerView = view.findViewById(R.id.gridView);
                FindDoctorAdapter2 adapter = new FindDoctorAdapter2(setData());
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3));
                recyclerView.setAdapter(adapter);
                // setData builds a new list on each call, so the adapter shows a fresh list of the
                // same three entries, not the one passed to its constructor.
                adapter.setNewData(setData());
                // The item position is ignored, so every doctor opens the same
                // DoctorInfoDetailActivity.
                adapter.setOnItemClickListener((adapter1, view1, position1) -> JumpUtils.toActivity(_mActivity, DoctorInfoDetailActivity.class));
                break;
            case 1:
                RecyclerView recyclerView1 = view.findViewById(R.id.gridView);
                FindDoctorAdapter2 adapter1 = new FindDoctorAdapter2(setData());
                recyclerView1.setAdapter(adapter1);
                recyclerView1.setLayoutManager(new GridLayoutManager(_mActivity, 3));
                recyclerView1.setAdapter(adapter1);
                // The constructor got setData's list, but this call replaces it, so page 1 shows
                // 张三4 to 张三6.
                adapter1.setNewData(setData2());
                adapter1.setOnItemClickListener((adapter2, view2, position2) -> JumpUtils.toActivity(_mActivity, DoctorInfoDetailActivity.class));
                break;
        }
    }

    /**
     * Returns a new list of three fixed doctor entries on each call, all with the same icon,
     * department and hospital.
     */
    private List<ImageAndText> setData() {
        List<ImageAndText> list = new ArrayList<>();
        ImageAndText imageAndText = new ImageAndText(R.mipmap.home_doctor, "张三1", "内科", "浙大附属");
        ImageAndText imageAndText2 = new ImageAndText(R.mipmap.home_doctor, "张三2", "内科", "浙大附属");
        ImageAndText imageAndText3 = new ImageAndText(R.mipmap.home_doctor, "张三3", "内科", "浙大附属");
        list.add(imageAndText);
        list.add(imageAndText2);
        list.add(imageAndText3);
        return list;
    }

    /**
     * Same shape as setData, but with the names 张三4 to 张三6, so the two pages can be told apart.
     */
    private List<ImageAndText> setData2() {
        List<ImageAndText> list = new ArrayList<>();
        ImageAndText imageAndText = new ImageAndText(R.mipmap.home_doctor, "张三4", "内科", "浙大附属");
        ImageAndText imageAndText2 = new ImageAndText(R.mipmap.home_doctor, "张三5", "内科", "浙大附属");
        ImageAndText imageAndText3 = new ImageAndText(R.mipmap.home_doctor, "张三6", "内科", "浙大附属");
        list.add(imageAndText);
        list.add(imageAndText2);
        list.add(imageAndText3);
        return list;
    }
}
