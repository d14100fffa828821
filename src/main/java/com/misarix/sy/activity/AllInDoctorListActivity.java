/*
 * Shows a server-supplied list of doctors in a ListView, with pull-to-refresh, a load-more hook
 * when the list is scrolled to the bottom, and a keyword search. init reads a long id from the
 * launching intent, wires the views and makes the first request. Every request goes through
 * getData, which sends parmsHash; when the reply arrives, it replaces or appends rows according to
 * the DATA_TYPE field set by whichever listener started the request. The adapter shares
 * mDoctorList, so the list is changed in place and the adapter is then notified. Tapping a row
 * stamps the intent id onto that doctor and opens its detail screen.
 */
package com.misarix.sy.activity;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.AllInDoctorAdapter;
import com.misarix.sy.base.GlhBaseActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.AllInDoctor;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class AllInDoctorListActivity extends GlhBaseActivity {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_near)
    TextView mTvNear;
    @BindView(R.id.tv_screen)
    TextView mTvScreen;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    private ListView lvInfo;
    private View empty;
    private TextView tvEmpty;
    private SwipeRefreshLayout sw;
    /**
     * Taken from the "data" intent extra, or 0 when the extra is absent, and copied onto each
     * doctor the user taps.
     */
    private long diseaseOrderId;
    /**
     * This is the same instance the adapter wraps, so it must be mutated in place rather than
     * reassigned, or the ListView would keep showing the old list.
     */
    private List<AllInDoctor> mDoctorList = new ArrayList<>();
    private AllInDoctorAdapter adapter;
    private static final int TYPE_REFRESH = 0;//刷新
    private static final int TYPE_MORE = 1;//加载更多
    /**
     * Read inside the response callback rather than when the request is sent, so the value when
     * the reply arrives decides between replacing and appending.
     */
    private int DATA_TYPE = TYPE_REFRESH;
    //页数
    private boolean hasMore;
    private int itemCount = 10;
    private int currentPage = 1;
    /**
     * Sent as the query of every request. It starts empty, and only the search button fills it.
     */
    private Map<String, String> parmsHash = new HashMap<>();
    private String searchKey;

    @Override
    protected void init() {
        diseaseOrderId = getIntent().getLongExtra("data", 0);
        initView();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_indoctor_list;
    }

    private void initView() {
        lvInfo = ((ListView) findViewById(R.id.lv_info));
        empty = findViewById(R.id.rl_empty);
        tvEmpty = ((TextView) findViewById(R.id.tv_empty));
        sw = (SwipeRefreshLayout) findViewById(R.id.sw);
        adapter = new AllInDoctorAdapter(_mActivity, mDoctorList);
        lvInfo.setAdapter(adapter);
        lvInfo.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // True once the last visible row reaches the end. For example, first 5 plus 6
                // visible is 11, which is at least 10 total; with an empty list, 0 + 0 >= 0 also
                // holds.
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    if (hasMore) {
                        currentPage++;
                        DATA_TYPE = TYPE_MORE;
                        getData();
                        hasMore = false;
                    }
                }
            }
        });
        sw.setOnRefreshListener(() -> {
            DATA_TYPE = TYPE_REFRESH;
            // Reuses parmsHash, so a refresh after a search repeats the same search.
            getData();
        });
        setEmptyText();
        setDivider();
    }

    private void getData() {
        HttpHelper.getInstance().
                allinDoctorList(parmsHash).enqueue(new HTCallback<List<AllInDoctor>>() {
            @Override
            public void setDate(Response<BaseResponse<List<AllInDoctor>>> response) {
                // Refresh drops the old rows before adding the new page; load-more keeps them and
                // appends.
                if (DATA_TYPE == TYPE_REFRESH) {
                    mDoctorList.clear();
                    mDoctorList.addAll(response.body().getData());
                } else if (DATA_TYPE == TYPE_MORE) {
                    mDoctorList.addAll(response.body().getData());
                }
                // A successful response shows the list when it has rows, and the empty view when
                // there are none.
                boolean noRows = mDoctorList.isEmpty();
                empty.setVisibility(noRows ? View.VISIBLE : View.GONE);
                lvInfo.setVisibility(noRows ? View.GONE : View.VISIBLE);
                // Stops the pull-to-refresh spinner whether or not that gesture started the
                // request.
                sw.setRefreshing(false);
                adapter.notifyDataSetChanged();


            }

            @Override
            public void setErrorMessage(String message) {
                // On failure the empty view is shown and the list hidden, even if earlier rows are
                // still in mDoctorList.
                empty.setVisibility(View.VISIBLE);
                lvInfo.setVisibility(View.GONE);
                sw.setRefreshing(false);
            }
        });
        // Set again on every getData call, and each call replaces the previous listener with an
        // equivalent one.
        lvInfo.setOnItemClickListener((parent, view, position, id) -> {
            // The row position indexes mDoctorList directly because the adapter is built on that
            // same list.
            AllInDoctor doctor = mDoctorList.get(position);
            doctor.diseaseOrderId = diseaseOrderId;
            JumpUtils.toActivity(_mActivity, DoctorInfoDetailActivity.class, doctor);

        });
    }

    private void setEmptyText() {
        // Set once, so the same message appears for an empty result and for a failure.
        tvEmpty.setText("还没有开通服务的医生哦");
    }

    private void setDivider() {
        lvInfo.setDivider(new ColorDrawable(getResources().getColor(R.color.line_base)));
        lvInfo.setDividerHeight(1);
    }

    @OnClick({R.id.iv_back, R.id.tv_all, R.id.tv_near, R.id.tv_sort, R.id.tv_screen, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_all:
                ToastUtils.Tip("敬请期待");
                break;
            case R.id.tv_near:
                ToastUtils.Tip("敬请期待");
                break;
            case R.id.tv_sort:
                ToastUtils.Tip("敬请期待");
                break;
            case R.id.tv_screen:
                ToastUtils.Tip("敬请期待");
                break;
            case R.id.tv_search:
                // The input is trimmed, so input of only spaces counts as empty and is rejected.
                searchKey = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    ToastUtils.Tip("请输入搜索内容");
                    return;
                }

                // Cleared first so the request carries only the "key" entry from this search.
                parmsHash.clear();
                parmsHash.put("key", searchKey);

                // The reply is applied with whatever DATA_TYPE the last listener left.
                getData();
                break;
        }
    }
}
