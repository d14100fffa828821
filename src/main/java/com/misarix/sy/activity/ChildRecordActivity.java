/*
 * Shows one child's growth records in four swipeable tabs: a record list and three web chart pages
 * for height, weight and head circumference. Each tab is built from the "ID" and "SEX" extras of
 * the launching intent. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy. Each ChildRecord.ChildRecordBean event triggers getAll, which fetches every record,
 * stores it in AccountManager and posts a new ChildRecord event. The same fetch runs on first open
 * when the cached record has id 0.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.fragment.ChildRecordListFragment;
import com.misarix.sy.fragment.ChildRecordWebFragment;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.ChildRecord;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 儿童成长记录
 */
public class ChildRecordActivity extends BaseUiActivity {
    ViewPager viewPager;
    SmartTabLayout viewPagerTab;
    FragmentPagerItems pages;
    String childId;
    int sex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_info);
        // The guard avoids registering twice, because EventBus throws if a subscriber that is
        // already registered is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        pages = new FragmentPagerItems(this);
        // The "ID" extra is a string but is parsed as an int everywhere below, so it must hold
        // digits; null or text makes Integer.parseInt throw NumberFormatException.
        childId = getIntent().getStringExtra("ID");
        // A missing "SEX" extra falls back to 0 and is passed on as is to the record list tab.
        sex = getIntent().getIntExtra("SEX", 0);
        initData();
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("成长记录");
    }

    @Override
    public void setTvRight(TextView tv_right) {
        super.setTvRight(tv_right);
        tv_right.setText("添加");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen gets the same string ID this screen received, unparsed.
                Intent i = new Intent(ChildRecordActivity.this, AddChildRecordActivity.class);
                i.putExtra("ID", childId);
                startActivity(i);

            }
        });
    }

    /**
     * Tab order comes from insertion order: list, height, weight, head. Each tab gets its own new
     * Bundle, so one page's keys never end up in another's arguments.
     */
    void initData() {
        Bundle b = new Bundle();
        b.putInt("ID", Integer.parseInt(childId));
        b.putInt("SEX", sex);
        pages.add(FragmentPagerItem.of("记录列表", ChildRecordListFragment.class, b));

         b = new Bundle();
        // The chart tabs all use ChildRecordWebFragment and differ only in the relative page URL
        // and the METHOD name placed in their arguments.
        b.putString("URL", "childManage/childHeight.html");
        b.putString("METHOD", "getHeight");
        b.putInt("ID", Integer.parseInt(childId));

        pages.add(FragmentPagerItem.of("身高曲线", ChildRecordWebFragment.class, b));

        b = new Bundle();
        b.putString("URL", "childManage/childWeight.html");
        b.putString("METHOD", "getWeight");
        b.putInt("ID", Integer.parseInt(childId));
        pages.add(FragmentPagerItem.of("体重曲线", ChildRecordWebFragment.class, b));

        b = new Bundle();
        b.putString("URL", "childManage/childHead.html");
        b.putString("METHOD", "getHead");
        b.putInt("ID", Integer.parseInt(childId));
        pages.add(FragmentPagerItem.of("头围曲线", ChildRecordWebFragment.class, b));

        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(pagerAdapter);
        viewPagerTab.setViewPager(viewPager);

        // getChildRecord must return a non-null object. An id of 0 marks an empty cache, and only
        // then is a network fetch started here.
        ChildRecord childRecord = AccountManager.getInstance().getChildRecord(Integer.parseInt(childId));
        if (childRecord.getId() == 0) {
            getAll();
        }


    }

    /**
     * Runs on the main thread whatever thread posted the event, so the network call below always
     * starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRecordChange(ChildRecord.ChildRecordBean childRecord) {
        getAll();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the bus would keep a reference to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    void getAll() {
        HttpHelper.getInstance().allRecord(Integer.parseInt(childId)).enqueue(new HTCallback<ChildRecord>() {
            @Override
            public void setDate(Response<BaseResponse<ChildRecord>> response) {
                // The response body is assumed non-null; its data replaces the cached record that
                // initData checks.
                AccountManager.getInstance().setChildRecord(response.body().getData());
                // Posts a fresh, empty ChildRecord only as a change signal; listeners have to read
                // the data back from AccountManager.
                EventBus.getDefault().post(new ChildRecord());

            }

            // Failures are dropped silently, so the cache keeps its old contents and no event is
            // posted.
            @Override
            public void setErrorMessage(String message) {

            }
        });
    }
}
