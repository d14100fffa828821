/*
 * Searches hospitals by name as the user types, pages through the results and opens a hospital's
 * doctor list on tap. Each text change resets paging and asks for page 1. Scrolling to the end
 * asks for the next page while hasMore is set, and replies for a keyword no longer in the box are
 * dropped. Location and the IS_FOR_OLD flag come in as extras and are passed on. Sign events on
 * EventBus close the screen, so the register in onCreate is paired with unregister in onDestroy.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.HospitalAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.HospitalInfo;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.eventBean.SignDoctorEvent;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 搜索医院：按输入的医院名称查询，点击医院进入该医院的医生团队列表
 */
public class SearchHospitalActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.rl_empty)
    RelativeLayout empty;

    HospitalAdapter adapter;

    /**
     * Both default to 0.0 when the extras are missing, and they are sent with every query either
     * way.
     */
    Double lat, lng;
    boolean isForOld;

    /**
     * Set from each response's hasNext and cleared when the next page is requested.
     */
    private boolean hasMore;

    /**
     * 每页条数
     */
    private int itemCount = 10;

    /**
     * 当前页数
     */
    private int currentPage = 1;

    /**
     * 当前搜索的名称
     */
    private String keyword = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hospital);
        ButterKnife.bind(this);

        lat = getIntent().getDoubleExtra("LAT", 0.0);
        lng = getIntent().getDoubleExtra("LNG", 0.0);
        isForOld = getIntent().getBooleanExtra("IS_FOR_OLD", false);

        adapter = new HospitalAdapter(this);
        lv.setAdapter(adapter);
        ivClear.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);

        // EventBus throws when the same subscriber registers twice, so registration is guarded by
        // the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().trim();
                // The icon follows the raw length, so text of only spaces shows it even though the
                // trimmed keyword is empty.
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                currentPage = 1;
                // Clearing hasMore stops a scroll from loading page 2 of the old keyword before
                // the new page 1 reply arrives.
                hasMore = false;
                // An empty box shows nothing rather than every hospital.
                if (TextUtils.isEmpty(keyword)) {
                    adapter.clearData();
                    empty.setVisibility(View.GONE);
                    lv.setVisibility(View.VISIBLE);
                } else {
                    refreshData();
                }
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same extras as SelectHospitalActivity passes for a picked hospital.
                Intent intent = new Intent(SearchHospitalActivity.this, DoctorListActivity.class);
                // l is the row id the adapter reports for position i. The hospital name comes from
                // the adapter's list at the same position.
                intent.putExtra("ID", l);
                intent.putExtra("IS_FOR_OLD", isForOld);
                intent.putExtra("HOSPITALNAME", adapter.getData().get(i).getName());
                startActivity(intent);
            }
        });

        //滑动加载更多
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // This fires on many scroll callbacks while the last row is in view. Clearing
                    // hasMore right after the request means only one next page is asked for until
                    // a reply sets it again.
                    if (hasMore) {
                        currentPage++;
                        refreshData();
                        hasMore = false;
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Signing from a hospital found here closes the search as it closes the hospital list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean bean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fin(SignDoctorEvent signDoctorEvent) {
        finish();
    }

    void refreshData() {
        // A reply for an older keyword is dropped when the box has changed since.
        final String searchName = keyword;
        // The page is captured with the keyword, so the reply knows which page it answered even
        // after currentPage moves on.
        final int page = currentPage;
        Map<String, Object> map = new HashMap<>();
        // Fixed province and city ids go with every search, along with the location from the
        // extras.
        map.put("provinceId", "210000");
        map.put("cityId", "210100");
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("name", searchName);
        // Pages count from 1 and go as strings. For example, the third page sends pageNo "3" and
        // pageSize "10".
        map.put("pageNo", page + "");
        map.put("pageSize", itemCount + "");
        HttpHelper.getInstance().getHospitallist(map).enqueue(new HTCallback<List<HospitalInfo>>() {
            @Override
            public void setErrorMessage(String string) {
                if (!searchName.equals(keyword)) {
                    return;
                }
                // A failed later page steps currentPage back and restores hasMore, so the next
                // scroll retries it. For example, if page 3 fails, currentPage goes back to 2 and
                // the next scroll asks for 3 again.
                if (page > 1) {
                    currentPage = page - 1;
                    hasMore = true;
                    return;
                }
                // A failed first page shows the empty view in place of the list.
                empty.setVisibility(View.VISIBLE);
                lv.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<HospitalInfo>>> response) {
                if (!searchName.equals(keyword)) {
                    return;
                }
                // Only page 1 clears the adapter; later pages are handed to setData on top of what
                // is already listed.
                if (page == 1)
                    adapter.clearData();
                List<HospitalInfo> data = response.body().getData();
                // hasNext from the server decides whether scrolling may ask for another page.
                hasMore = response.body().isHasNext();
                if (data != null)
                    adapter.setData(data);
                // No match shows the empty view.
                if (adapter.getCount() == 0) {
                    empty.setVisibility(View.VISIBLE);
                    lv.setVisibility(View.GONE);
                } else {
                    empty.setVisibility(View.GONE);
                    lv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Setting empty text runs afterTextChanged, which clears the list and hides this
                // icon.
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
