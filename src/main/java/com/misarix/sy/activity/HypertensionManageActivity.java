/*
 * Hypertension management screen with two pages, a calendar and a data curve, in a
 * NoScrollViewPager that is switched only by two icon buttons. initView fills the adapter in a
 * fixed order, so page 0 is the calendar and page 1 is the curve. Each icon tap sets the page and
 * calls switchTabs with the same index to keep the icon states in step. Two more buttons open the
 * record and notice screens.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.fragment.HypertensionCalendarFragment;
import com.misarix.sy.fragment.HypertensionCurveFragment;
import com.misarix.sy.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class HypertensionManageActivity extends BaseUiActivity {
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("高血压慢病管理");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must follow setContentView, and initView must follow bind because it uses the bound
        // views.
        setContentView(R.layout.ac_hypertension_manage);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        CustomViewPagerAdapter adapter = new CustomViewPagerAdapter(getSupportFragmentManager());
        HypertensionCurveFragment curveFragment = new HypertensionCurveFragment();
        Bundle bundle = new Bundle();
        // The curve fragment gets "type" = "hypertension" in its arguments; the calendar fragment
        // gets no arguments.
        bundle.putString("type", "hypertension");
        curveFragment.setArguments(bundle);
        // The order of the addFragment calls fixes the page positions: calendar at 0, curve at 1.
        // onViewClicked and switchTabs rely on these indexes.
        adapter.addFragment(new HypertensionCalendarFragment());
        adapter.addFragment(curveFragment);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // Called directly because setting the page in code does not go through onViewClicked.
        switchTabs(0);
    }

    @OnClick({R.id.iv_calendar, R.id.iv_data, R.id.iv_add, R.id.tv_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_calendar:
                viewpager.setCurrentItem(0);
                switchTabs(0);
                break;
            case R.id.iv_data:
                viewpager.setCurrentItem(1);
                switchTabs(1);
                break;
            case R.id.iv_add:
                startActivity(new Intent(this, HypertensionRecordActivity.class));
                break;
            case R.id.tv_notice:
                startActivity(new Intent(this, HypertensionNoticeActivity.class));
                break;
        }
    }

    private void switchTabs(int position) {
        // Both icons are first reset to normal, then only the chosen one is set to selected; any
        // position other than 0 selects the data icon.
        ivCalendar.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hypertension_manage_calendar_normal));
        ivData.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hypertension_manage_data_normal));
        if (position == 0) {
            ivCalendar.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hypertension_manage_calendar_select));
        } else {
            ivData.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hypertension_manage_data_select));
        }
    }

    /**
     * Static, so it holds no reference to the activity; pages come from a list in insertion order.
     */
    static class CustomViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();

        public CustomViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance for the position; a position past the list throws
            // IndexOutOfBoundsException.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
