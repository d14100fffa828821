/*
 * Shows history for one measurement kind as a list tab and a curve tab that use the same
 * arguments. The POSITION extra is mapped to a fromWhere value, and the IS_RIGHT extra decides
 * whether the pager opens on the second tab.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.fragment.CurveShowFragment;
import com.misarix.sy.fragment.ListShowFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class HealthRecordDetailHistoryActivity extends BaseUiActivity {

    int position;
    boolean isRight;

    @Override
    public void setTitle(TextView t) {
        t.setText("历史记录");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_record_detail_history);

        Intent intent = getIntent();
        position = intent.getIntExtra("POSITION", 0);
        isRight = intent.getBooleanExtra("IS_RIGHT", false);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);

        FragmentPagerItems pages = new FragmentPagerItems(this);

        Bundle b1 = new Bundle();
        // Maps POSITION to fromWhere: 1 gives 0, 2 gives 2, 4 gives 7, and 5 gives 6. Any other
        // value, including the default 0 for a missing extra, adds no fromWhere key.
        switch (position) {
            case 1:
                b1.putInt("fromWhere", 0);
                break;
            case 2:
                b1.putInt("fromWhere", 2);
                break;
            case 4:
                b1.putInt("fromWhere", 7);
                break;
            case 5:
                b1.putInt("fromWhere", 6);
                break;
        }
        b1.putBoolean("MACHINE", true);

        // The same Bundle object is passed to both tabs.
        pages.add(FragmentPagerItem.of("列表", ListShowFragment.class, b1));
        pages.add(FragmentPagerItem.of("曲线", CurveShowFragment.class, b1));

        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        viewPager.setAdapter(pagerAdapter);

        viewPagerTab.setViewPager(viewPager);

        // Selects index 1, the curve tab. This runs after the adapter is set, since a ViewPager
        // with no adapter has no page to select.
        if (isRight) {
            viewPager.setCurrentItem(1);
        }
    }
}
