/*
 * Shows health-education categories as swipeable tabs. onCreate finds the pager and tab strip and
 * creates the shared page list before calling initData, because the async callback fills that list
 * and wires it in. Each category from the server becomes one HealthInfoFragment page with the
 * category id in its arguments. refresh simply repeats the same request and rebuild.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.fragment.HealthInfoFragment;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.HealthIndex;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthInfoActivity extends BaseUiNetActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_info);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        pages = new FragmentPagerItems(this);
        initData();
    }

    @Override
    public void setTitle(TextView tv) {
        tv.setText("健康教育");
    }

    @Override
    public void refresh() {
        initData();
    }

    void initData() {
        HttpHelper.getInstance().getHealthIndex().enqueue(new Callback<BaseResponse<List<HealthIndex>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<HealthIndex>>> call, Response<BaseResponse<List<HealthIndex>>> response) {
                // Pages are rebuilt only when both the body and its data list are non-null; a
                // failed call (empty onFailure) or empty body leaves the current tabs untouched.
                if (response.body() != null && response.body().getData() != null) {
                    // Clearing first keeps a refresh from appending a second copy of every tab.
                    pages.clear();
                    for (HealthIndex index : response.body().getData()
                            ) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", index.getId());
                        // Tab titles are the trimmed name cut to at most two characters, e.g. "
                        // 饮食健康 " becomes "饮食" and "运动" stays "运动"; a null name would throw here.
                        String title = index.getName().trim().length() > 2 ? index.getName().trim().substring(0, 2) : index.getName().trim();
                        pages.add(FragmentPagerItem.of(title, HealthInfoFragment.class, bundle));
                    }

                    // A new adapter is built on every load because the page list changed, and
                    // setViewPager must follow setAdapter so the tab strip reads the new pages.
                    FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
                    viewPager.setAdapter(adapter);
                    viewPagerTab.setViewPager(viewPager);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<HealthIndex>>> call, Throwable t) {

            }
        });
    }

    FragmentPagerItems pages;
    ViewPager viewPager;
    SmartTabLayout viewPagerTab;
}
