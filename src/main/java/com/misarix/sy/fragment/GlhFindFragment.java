/*
 * Builds the discovery screen: a grid of five shortcut buttons, plus a banner and four image
 * shortcuts that open GlhWebActivity with a WvType page or open EmptyActivity. initViews sets up
 * the grid over dataList, and lazyFetchData fills that list through setData. Clicks on the images
 * reach onViewClicked through the generated GlhFindFragment_ViewBinding.
 */
package com.misarix.sy.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.activity.EmptyActivity;
import com.misarix.sy.activity.GlhWebActivity;
import com.misarix.sy.adapter.SortBtnAdapter;
import com.misarix.sy.base.GlhBaseFragment;
import com.misarix.sy.constant.SortBtnConstant;
import com.misarix.sy.constant.WvType;
import com.misarix.sy.pojo.bean.SortBtnModel;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.widget.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

//发现
public class GlhFindFragment extends GlhBaseFragment {


    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.gridView)
    GridViewForScrollView mGridView;
    @BindView(R.id.iv_child)
    ImageView mIvChild;
    @BindView(R.id.iv_doctor)
    ImageView mIvDoctor;
    @BindView(R.id.iv_women)
    ImageView mIvWomen;
    @BindView(R.id.iv_insurance)
    ImageView mIvInsurance;

    /**
     * Shared by the grid adapter and setData; grid position N is the Nth entry that setData adds.
     */
    private List<SortBtnModel> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initViews() {
        // dataList is still empty at this point; its entries are added later, in lazyFetchData.
        SortBtnAdapter adapter = new SortBtnAdapter(_mActivity, R.layout.item_sore_button, dataList, SortBtnConstant.FIND_DOCTOR);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions follow the order in setData: 0 is 名医推荐 and 1 is 医院推荐, while positions 2 to
            // 4 open EmptyActivity.
            if (position == 0) {
                JumpUtils.toActivity(_mActivity, GlhWebActivity.class, WvType.TEMP_EMPTY_4);
            } else if (position == 1) {
                JumpUtils.toActivity(_mActivity, GlhWebActivity.class, WvType.TEMP_EMPTY_5);
            } else {
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
            }

        });
    }

    @Override
    protected void lazyFetchData() {
        setData();
    }

    @OnClick({R.id.iv_banner, R.id.iv_child, R.id.iv_doctor, R.id.iv_women, R.id.iv_insurance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The banner is bound and clickable but has no action.
            case R.id.iv_banner:

                break;
            case R.id.iv_child:
                JumpUtils.toActivity(_mActivity, GlhWebActivity.class, WvType.TEMP_EMPTY_2);
                break;
            case R.id.iv_doctor:
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
                break;
            case R.id.iv_women:
                JumpUtils.toActivity(_mActivity, GlhWebActivity.class, WvType.TEMP_EMPTY_3);
                break;
            case R.id.iv_insurance:
                JumpUtils.toActivity(_mActivity, GlhWebActivity.class, WvType.TEMP_EMPTY_1);
                break;
        }
    }

    /**
     * Appends five entries without clearing the list first. Their order must match the position
     * checks in initViews.
     */
    private List<SortBtnModel> setData() {
        dataList.add(new SortBtnModel(R.drawable.find_doc, "名医推荐"));
        dataList.add(new SortBtnModel(R.drawable.find_hosp, "医院推荐"));
        dataList.add(new SortBtnModel(R.drawable.find_ai, "智能自诊"));
        dataList.add(new SortBtnModel(R.drawable.find_qus, "智能回答"));
        dataList.add(new SortBtnModel(R.drawable.find_prop, "智能保险"));
        return dataList;
    }

}
