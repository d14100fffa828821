/*
 * Message centre screen with a tabbed pager holding a single system-message page, built from
 * MessageFragment with ID 1. After binding the views it links the pager to the tab strip. It then
 * calls the message counter manager with 1 and 0 and posts a new PushData on the default EventBus
 * for any registered subscribers.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.fragment.MessageFragment;
import com.misarix.sy.manager.MessageNumManager;
import com.misarix.sy.pojo.bean.PushData;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;

public class StationInforActivity extends BaseUiActivity{
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public void setTitle(TextView title_txt) {
        title_txt.setText("消息");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_project);

        // Must follow setContentView so that the bound ids exist in the inflated layout.
        ButterKnife.bind(this);


        FragmentPagerItems pages = new FragmentPagerItems(this);

        Bundle systemMessageArgs = new Bundle();
        systemMessageArgs.putInt("ID", 1);
        Bundle characterTwo = new Bundle();
        characterTwo.putInt("ID", 2);
        pages.add(FragmentPagerItem.of("系统消息", MessageFragment.class, systemMessageArgs));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewpager.setAdapter(adapter);
        // The tab strip reads its tab titles from the pager's adapter, so this call comes after
        // setAdapter.
        viewpagertab.setViewPager(viewpager);
        MessageNumManager.getInstance().messageUpdate(1,0);
        PushData pushData = new PushData();
        EventBus.getDefault().post(pushData);
    }
}
