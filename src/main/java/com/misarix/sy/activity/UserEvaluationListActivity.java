/*
 * Shows a doctor's user evaluations as four swipeable tabs, each backed by its own
 * UserEvaluationFragment. init() reads the doctor id from the launching intent, builds one page
 * per tab label with that id and a numeric type, and hands the pages to a pager adapter. The tab
 * strip is then linked to the ViewPager so the tabs and the swipe position stay in step.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.fragment.UserEvaluationFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;

/**
 * 用户评价列表
 */

public class UserEvaluationListActivity extends GlhBaseTitleActivity {

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewPagerTab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ArrayList<String> nameList = new ArrayList<>();
    private ArrayList<Integer> idList = new ArrayList<>();
    private FragmentPagerItems pages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_evalution_list;
    }


    @Override
    protected void init() {
        super.init();

        titleTv.setText("用户评价");
        // The id comes from the "data" long extra; when it is absent every tab receives 0.
        final long doctorId = getIntent().getLongExtra("data",0);

        pages = new FragmentPagerItems(this);
        nameList.add("全部");
        nameList.add("好评");
        nameList.add("中评");
        nameList.add("差评");
        idList.add(1);
        idList.add(2);
        idList.add(3);
        idList.add(4);
        // nameList and idList are read by the same index, so the label at index i is paired with
        // type idList[i]; for example "好评" (the second label) gets type 2.
        for (int i = 0; i < nameList.size(); i++) {
            // Each page needs a Bundle of its own because the adapter passes it to that page's
            // fragment as its arguments.
            Bundle bundle = new Bundle();
            bundle.putLong("doctorId", doctorId);
            bundle.putInt("type",idList.get(i));
            pages.add(FragmentPagerItem.of(nameList.get(i), UserEvaluationFragment.class, bundle));
        }

        // The support fragment manager owns the tab fragments, which tie their lifetime to this
        // activity.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);


        // The adapter must be set before setViewPager, because the tab layout builds its tabs from
        // the pager's adapter.
        viewPager.setAdapter(adapter);
        //将menuTab和viewpager绑在一起
        viewPagerTab.setViewPager(viewPager);
    }
}
