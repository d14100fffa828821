/*
 * Shows a hospital's doctors as a paged list that four sort tabs can reorder, and in select mode
 * lets the user send a record to a chosen doctor. onCreate reads the intent extras, builds the
 * adapter and requests page 1. Scrolling to the bottom and tapping a tab both go through refresh,
 * which sends the hospital id, sort and page and fills the adapter. sort, currentPage and hasMore
 * are shared by the scroll listener, the tabs and the network callbacks, and a reply whose sort or
 * page no longer matches is ignored. A row button either posts the selection or opens the team
 * page, and two EventBus events close the screen.
 */
package com.misarix.sy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.DoctorItemAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.DoctorListInfo;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.eventBean.SignDoctorEvent;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class DoctorListActivity extends BaseUiNetActivity implements DoctorItemAdapter.ButtonClickListener {

    @BindView(R.id.lv_doctor)
    ListView lvDoctor;
    /**
     * Built in onCreate with the select flag and with this activity as its button listener, so
     * onButtonClick receives the tapped row's position.
     */
    DoctorItemAdapter doctorItemAdapter;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.iv_3)
    ImageView iv3;
    View empty;
    TextView tv_empty;
    /**
     * Set from the IS_SELECT extra. When true, ll_1 and ll_3 are hidden, button taps post the
     * selection instead of opening details, and row taps forward RECORDID.
     */
    boolean isSelect = false;
    /**
     * Sort code sent with each list request, 1 to 4 by tab. It starts at 1, which matches tv1
     * being highlighted in onCreate.
     */
    int sort = 1;

    /**
     * Extras default to 0 when absent. recordId goes to the selection request, the pay screen and
     * the team page; hospitalId goes into every list request.
     */
    long recordId;
    String title;
    long hospitalId;
    boolean isForOld;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list);
        ButterKnife.bind(this);

        // The check avoids EventBus's error on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        empty = findViewById(R.id.rl_empty);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        isSelect = getIntent().getBooleanExtra("IS_SELECT", false);
        recordId = getIntent().getLongExtra("RECORDID", 0);
        isForOld = getIntent().getBooleanExtra("IS_FOR_OLD", false);
        title = getIntent().getStringExtra("HOSPITALNAME");
        hospitalId = getIntent().getLongExtra("ID", 0);
        if (!TextUtils.isEmpty(title)) {
            mTitleTx.setText(title);
        }
        // INVISIBLE rather than GONE keeps the remaining tabs in their places.
        if (isSelect) {
            ll1.setVisibility(View.INVISIBLE);
            ll3.setVisibility(View.INVISIBLE);
            setTitle("选择家庭医生");
        }
        doctorItemAdapter = new DoctorItemAdapter(this, isSelect, this);
        lvDoctor.setAdapter(doctorItemAdapter);
        lvDoctor.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads the next page once the last row is visible and the last reply said more
                // exists. Example: with 20 rows, first visible 12 and 8 visible, 12+8 >= 20, so
                // page 2 is requested. hasMore is cleared first so that further scroll callbacks
                // during that request don't ask for page 3. hasMore starts false, so nothing loads
                // this way until page 1 has answered.
                if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount) && hasMore) {
                    currentPage++;
                    hasMore = false;
                    refresh();
                }
            }
        });
        refresh();
        tv1.setTextColor(getResources().getColor(R.color.indicator_blue));

        lvDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DoctorListActivity.this, TeamDetailActivity.class);
                // The adapter's row id is narrowed to int for the ID extra. RECORDID is added only
                // in select mode.
                intent.putExtra("ID", (int) id);
                if (isSelect) {
                    intent.putExtra("RECORDID", recordId);
                }
                intent.putExtra("IS_FOR_OLD", isForOld);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onButtonClick(int position) {
        if (isSelect) {
            final long id = doctorItemAdapter.getItemId(position);
            HttpHelper.getInstance().selectDoctortoRecord(recordId, id)
                    .enqueue(new HTCallback<Double>() {
                        @Override
                        public void setDate(Response<BaseResponse<Double>> response) {
                            if (response.body().getData() == 0) {
                                ToastUtils.Tip("发送成功");
                                finish();
                            } else {
                                showDialog(id, response.body().getData());
                            }
                        }

                        @Override
                        public void setErrorMessage(String message) {

                        }
                    });
        } else {
            Intent intent = new Intent(this, TeamDetailActivity.class);
            intent.putExtra("ID", (int) doctorItemAdapter.getItemId(position));
            intent.putExtra("IS_FOR_OLD", isForOld);
            startActivity(intent);
        }
    }

    /**
     * Asks the user to confirm paying price. Confirming opens the pay screen with the price,
     * doctor id, record id and IS_SELECT set; this list stays open unless a later SignBean or
     * SignDoctorEvent closes it.
     */
    void showDialog(final long id, final double price) {
        AlertDialog.Builder builder = new AlertDialog.Builder(DoctorListActivity.this);
        builder.setMessage("将健康档案发送给家庭医生需要支付" + price + "元");
        builder.setPositiveButton("确认支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(DoctorListActivity.this, SelectPayActivity.class);
                intent.putExtra("PRICE", price);
                intent.putExtra("ID", id);
                intent.putExtra("RECORDID", recordId);
                intent.putExtra("IS_SELECT", true);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void setTitle(TextView mTitleTx) {
        mTitleTx.setText("家庭医生");
    }

    /**
     * 监听事件回调
     * 在主线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean obj) {
        finish();
    }

    /**
     * Like changeState, this closes the list when its event is posted. Both handlers depend on the
     * registration done in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fin(SignDoctorEvent ev) {
        finish();
    }

    /**
     * currentPage is the page last requested. hasMore holds isHasNext from the last successful
     * reply, and the scroll listener clears it while a page is loading.
     */
    boolean hasMore;
    int currentPage = 1;
    @Override
    public void refresh() {
        Map<String, String> map = new HashMap<>();

        // A first-page request scrolls to the top and empties the adapter before sending, so a new
        // sort doesn't start with the previous sort's rows on screen.
        if (currentPage == 1) {
            lvDoctor.setSelection(0);
            doctorItemAdapter.clearData();
        }
        map.put("hospitalId", "" + hospitalId);
        map.put("sort", "" + sort);
        map.put("pageNo", "" + currentPage);
        // Snapshot of this request's sort and page. The callbacks compare it with the live fields
        // and drop the reply if the tab or page changed meanwhile. Example: sort 1, page 1 is in
        // flight, the user taps ll_2 so sort becomes 2, and the late sort-1 reply is discarded.
        final int requestSort = sort;
        final int requestPage = currentPage;

        HttpHelper.getInstance().getDoctorList(map)
                .enqueue(new HTCallback<List<DoctorListInfo>>() {
                    @Override
                    public void setErrorMessage(String error) {
                        if (requestSort != sort || requestPage != currentPage) {
                            return;
                        }
                        // A failed later page steps currentPage back and restores hasMore, so the
                        // next scroll to the bottom retries the same page and the loaded rows
                        // stay. Only a failed first page shows the empty view with its message.
                        if (requestPage > 1) {
                            currentPage--;
                            hasMore = true;
                            return;
                        }
                        empty.setVisibility(View.VISIBLE);
                        lvDoctor.setVisibility(View.GONE);
                        tv_empty.setText("还没有医生哦");
                    }

                    @Override
                    public void setDate(Response<BaseResponse<List<DoctorListInfo>>> response) {
                        if (requestSort != sort || requestPage != currentPage) {
                            return;
                        }
                        doctorItemAdapter.setData(response.body().getData());
                        hasMore = response.body().isHasNext();
                        empty.setVisibility(View.GONE);
                        lvDoctor.setVisibility(View.VISIBLE);
                    }
                });
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void onViewClicked(View view) {
        // All four labels return to the neutral color before the tapped one is highlighted.
        // Tapping the active tab only recolors it and sends no request. Any tab change restarts
        // paging at page 1.
        clearSelect();
        switch (view.getId()) {
            case R.id.ll_1:
                if (sort != 1) {
                    sort = 1;
                    currentPage = 1;
                    refresh();
                }
                tv1.setTextColor(getResources().getColor(R.color.indicator_blue));
                break;
            case R.id.ll_2:
                if (sort != 2) {
                    sort = 2;
                    currentPage = 1;
                    refresh();
                }
                tv2.setTextColor(getResources().getColor(R.color.indicator_blue));
                break;
            case R.id.ll_3:
                if (sort != 3) {
                    sort = 3;
                    currentPage = 1;
                    refresh();
                }
                tv3.setTextColor(getResources().getColor(R.color.indicator_blue));
                break;
            case R.id.ll_4:
                if (sort != 4) {
                    sort = 4;
                    currentPage = 1;
                    refresh();
                }
                tv4.setTextColor(getResources().getColor(R.color.indicator_blue));
                break;
        }
    }

    void clearSelect() {
        tv1.setTextColor(getResources().getColor(R.color.text_assist));
        tv2.setTextColor(getResources().getColor(R.color.text_assist));
        tv3.setTextColor(getResources().getColor(R.color.text_assist));
        tv4.setTextColor(getResources().getColor(R.color.text_assist));
    }
}
