/*
 * Shows detail readings for one record as five swipeable tabs. The record id arrives as the
 * RECORDID long extra, defaulting to 0 when absent, and is copied into each tab's argument Bundle.
 * SmartTabLayout then draws the tab strip from the pager's adapter.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.fragment.BodyCompositionFragment;
import com.misarix.sy.fragment.CommonHealthDataFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 体检报告
 */
public class HealthRecordDetailActivity extends BaseUiActivity {

    long recordId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_record_detail);

        recordId = getIntent().getLongExtra("RECORDID", 0);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);

        FragmentPagerItems pages = new FragmentPagerItems(this);

        // The four CommonHealthDataFragment tabs get POSITION values 1, 2, 4 and 5, the same
        // values that HealthRecordDetailHistoryActivity's switch recognises. The
        // BodyCompositionFragment bundle carries only the record id.
        Bundle b1 = new Bundle();
        b1.putInt("POSITION", 1);
        b1.putLong("RECORDID", recordId);

        Bundle b2 = new Bundle();
        b2.putInt("POSITION", 2);
        b2.putLong("RECORDID", recordId);

        Bundle b3 = new Bundle();
        b3.putInt("POSITION", 4);
        b3.putLong("RECORDID", recordId);

        Bundle b4 = new Bundle();
        b4.putInt("POSITION", 5);
        b4.putLong("RECORDID", recordId);

        Bundle b5 = new Bundle();
        b5.putLong("RECORDID", recordId);

        // The tab order differs from the bundle numbering: the body-composition tab sits third,
        // between the POSITION 2 and POSITION 4 tabs.
        pages.add(FragmentPagerItem.of("血压", CommonHealthDataFragment.class, b1));
        pages.add(FragmentPagerItem.of("血糖", CommonHealthDataFragment.class, b2));
        pages.add(FragmentPagerItem.of("人体成分", BodyCompositionFragment.class, b5));
        pages.add(FragmentPagerItem.of("血氧", CommonHealthDataFragment.class, b3));
        pages.add(FragmentPagerItem.of("心率", CommonHealthDataFragment.class, b4));

        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(pagerAdapter);

        // This is called after setAdapter because the tab strip builds its tabs from the pager's
        // current adapter.
        viewPagerTab.setViewPager(viewPager);

    }


    @Override
    public void setTitle(TextView t) {
        t.setText("详细报告");
    }
}
