/*
 * Diabetes management screen with two pager pages, a calendar and a data curve, chosen by two icon
 * buttons. initView fills the pager and highlights the first icon. onViewClicked keeps the pager
 * page and the icon highlight in step through switchTabs. Two more buttons open the measurement
 * guide and the new-record screen.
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
import com.misarix.sy.fragment.HypertensionCurveFragment;
import com.misarix.sy.fragment.SugarCalendarFragment;
import com.misarix.sy.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SugarManageActivity extends BaseUiActivity {
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @Override
    public void setTitle(TextView title_txt) {
        title_txt.setText("糖尿病慢病管理");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sugar_manage);

        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        CustomViewPagerAdapter adapter = new CustomViewPagerAdapter(getSupportFragmentManager());
        HypertensionCurveFragment hypertensionCurveFragment = new HypertensionCurveFragment();
        // The curve fragment receives the type argument sugar.
        Bundle bundle = new Bundle();
        bundle.putString("type", "sugar");
        hypertensionCurveFragment.setArguments(bundle);
        // The order of adds fixes the page indices: the calendar is page 0 and the curve is page
        // 1, matching the indices used in onViewClicked.
        adapter.addFragment(new SugarCalendarFragment());
        adapter.addFragment(hypertensionCurveFragment);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        switchTabs(0);
    }

    private void switchTabs(int pos) {
        // Both icons are reset to normal first, so exactly one ends up highlighted; any pos other
        // than 0 highlights the data icon.
        ivCalendar.setImageDrawable(ContextCompat.getDrawable(SugarManageActivity.this, R.mipmap.hypertension_manage_calendar_normal));
        ivData.setImageDrawable(ContextCompat.getDrawable(SugarManageActivity.this, R.mipmap.hypertension_manage_data_normal));
        if (pos == 0) {
            ivCalendar.setImageDrawable(ContextCompat.getDrawable(SugarManageActivity.this, R.mipmap.hypertension_manage_calendar_select));
        } else {
            ivData.setImageDrawable(ContextCompat.getDrawable(SugarManageActivity.this, R.mipmap.hypertension_manage_data_select));
        }
    }

    /**
     * Static, so it holds no reference to the activity. Fragments must be added before the adapter
     * is set on the pager, because nothing here calls notifyDataSetChanged and ViewPager rejects a
     * count change it was not told about.
     */
    static class CustomViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();

        public CustomViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }


    @OnClick({R.id.iv_calendar, R.id.iv_data, R.id.iv_add, R.id.tv_guide})
    public void onViewClicked(View view) {
        // Each page switch pairs setCurrentItem with switchTabs, and changing one without the
        // other leaves the highlight on the wrong icon.
        switch (view.getId()) {
            case R.id.tv_guide:
                startActivity(new Intent(SugarManageActivity.this, MeasurementGuidanceActivity.class));
                break;
            case R.id.iv_calendar:
                viewpager.setCurrentItem(0);
                switchTabs(0);
                break;
            case R.id.iv_data:
                viewpager.setCurrentItem(1);
                switchTabs(1);
                break;
            case R.id.iv_add:
                startActivity(new Intent(SugarManageActivity.this, SugarRecordActivity.class));
                break;
        }
    }
}
