/*
 * Shows a paged list of hospitals in one fixed province and city, filtered by district or by an
 * insurance type, and opens a doctor list for the tapped hospital. refreshData builds each request
 * from shared state (currentPage, regionId, type, lat and lng), and its callback either replaces
 * the rows on page 1 or adds a later page. Two tabs share one popup list: selectItem records which
 * tab is open, changeView marks its arrow, and a pick in the popup updates the tab label and the
 * filter, then reloads from page 1. Scrolling to the bottom asks for the next page while hasMore
 * is set, and either event bus event closes the screen.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.DoctorFilterAdapter;
import com.misarix.sy.adapter.HospitalAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.HospitalInfo;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.eventBean.SignDoctorEvent;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 选择医院
 */
public class SelectHospitalActivity extends BaseActivity {


    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.rl_empty)
    RelativeLayout empty;

    HospitalAdapter adapter;


    /**
     * regionId is a position in regionList and regionIds, not a district code, and 0 means nearby;
     * type is a position in sortOptions, and 0 sends no type at all.
     */
    int regionId = 0;
    int type = 0;
    Double lat, lng;
    boolean isForOld;

    /**
     * Set from each page response and cleared as soon as a next-page load starts, so the scroll
     * listener requests one page at a time.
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
     * regionList and regionIds are matched by position: index 2 shows 和平区 and sends 210102, while
     * index 0 has no code and switches the query to a distance filter.
     */
    String[] regionList = new String[]{"附近", "市辖区", "和平区", "沈河区", "大东区", "皇姑区"
            , "铁西区", "苏家屯区", "浑南区", "沈北新区", "于洪区", "辽中县", "康平县", "法库县", "新民市"};
    int[] regionIds = new int[]{0, 210101, 210102, 210103, 210104, 210105, 210106,
            210111, 210112, 210113, 210114, 210122, 210123, 210124, 210181};

    //筛选相关
    PopupWindow popupWindow;
    ListView lv_filter;
    DoctorFilterAdapter doctorFilterAdapter;
    View recommendView;//推荐的view
    /**
     * The popup row last tapped; setCheckedPosition consumes it and then resets it to 0.
     */
    int checkedPosition = 0;

    List<String> regionNames;//区域;
    ArrayList<String> sortOptions = new ArrayList<>();//筛选
    /**
     * 0 means no popup, 1 the district tab and 2 the sort tab; isShow tells changeView whether an
     * arrow should be marked.
     */
    int selectItem = 0;//选中了哪个item
    boolean isShow = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_hospital);
        ButterKnife.bind(this);

        // Missing extras fall back to 0.0, which is then sent as the position for the nearby
        // search.
        lat = getIntent().getDoubleExtra("LAT", 0.0);
        lng = getIntent().getDoubleExtra("LNG", 0.0);
        isForOld = getIntent().getBooleanExtra("IS_FOR_OLD", false);

        adapter = new HospitalAdapter(this);

        lv.setAdapter(adapter);

        refreshData();

        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(SelectHospitalActivity.this, DoctorListActivity.class);
                // l is the row id from HospitalAdapter, passed on as the long extra ID.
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
                LogUtils.e("firstVisibleItem", firstVisibleItem + "");
                LogUtils.e("visibleItemCount", visibleItemCount + "");
                LogUtils.e("totalItemCount", totalItemCount + "");
                // Fires when the last row is on screen: with firstVisibleItem 3, visibleItemCount
                // 7 and totalItemCount 10, 3 + 7 >= 10 loads page 2. On an empty list 0 + 0 >= 0
                // also holds, but hasMore is still false at that point.
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    if (hasMore) {
                        currentPage++;
                        refreshData();
                        // Cleared right away because onScroll keeps firing while the bottom stays
                        // visible; the next response sets it again.
                        hasMore = false;
                    }
                }

            }
        });

        // Fixed-size view over regionList, so the popup shows the same order that regionId
        // positions refer to.
        regionNames = Arrays.asList(regionList);
        sortOptions = new ArrayList<>();
        sortOptions.add("智能排序");
        sortOptions.add("医保");
        sortOptions.add("新农合");
        sortOptions.add("医保+新农合");


        initPopWindow();

    }

    /**
     * Either event closes this screen; onCreate registers for them once, guarded against a second
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean bean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void fin(SignDoctorEvent signDoctorEvent) {

        finish();
    }

    void refreshData() {
        Map<String, Object> map = new HashMap<>();
        // Province and city codes are fixed, so only the district, distance and type vary between
        // requests.
        map.put("provinceId", "210000");
        map.put("cityId", "210100");
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("pageNo", currentPage + "");
        map.put("pageSize", itemCount + "");
        // A chosen district sends its code from regionIds; otherwise the search is limited by a
        // distance around lat and lng.
        if (regionId != 0)
            map.put("regionId", regionIds[regionId] + "");
        else
            map.put("distance", "5000");
        if (type != 0)
            map.put("type", type + "");
        HttpHelper.getInstance().getHospitallist(map).enqueue(new HTCallback<List<HospitalInfo>>() {
            @Override
            public void setErrorMessage(String string) {
                // A first-page error hides the list and shows the empty view; a later page error
                // keeps the list and allows that page to be requested again.
                if (currentPage > 1) {
                    currentPage--;
                    hasMore = true;
                    return;
                }
                empty.setVisibility(View.VISIBLE);
                lv.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<HospitalInfo>>> response) {
                // Page 1 clears the adapter first, so a new filter replaces the rows; later pages
                // are handed to setData without clearing.
                if (currentPage == 1)
                    adapter.clearData();
                // hasNext from the server turns paging back on, and false stops the scroll
                // listener from asking again.
                hasMore = response.body().isHasNext();
                empty.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);
                adapter.setData(response.body().getData());
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.ll_1, R.id.ll_2, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_1:
                // Tapping the tab that is already open sets 0 and closes the popup; tapping the
                // other tab switches to it and marks it shown.
                if (selectItem == 1) {
                    selectItem = 0;
                } else {
                    selectItem = 1;
                    isShow = true;
                }
                selectItem();
                break;
            case R.id.ll_2:
                if (selectItem == 2) {
                    selectItem = 0;
                } else {
                    selectItem = 2;
                    isShow = true;
                }
                selectItem();
                break;
            case R.id.rl_search:
                // Passes the same coordinates and flag on to the search screen.
                Intent intent = new Intent(this, SearchHospitalActivity.class);
                intent.putExtra("IS_FOR_OLD", isForOld);
                intent.putExtra("LAT", lat);
                intent.putExtra("LNG", lng);
                startActivity(intent);
                break;
        }
    }


    void initPopWindow() {
        recommendView = View.inflate(this, R.layout.pop_list, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(recommendView);
        lv_filter = (ListView) recommendView.findViewById(R.id.lv);
        doctorFilterAdapter = new DoctorFilterAdapter(this);
        lv_filter.setAdapter(doctorFilterAdapter);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Setting a background together with setOutsideTouchable lets touches outside dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置pop关闭监听，用于还原筛选箭头的选中状态
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = false;
                changeView();
            }
        });

        lv_filter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // setCheckedPosition must run while selectItem still names the open tab, before it
                // is set to 0 to close the popup.
                checkedPosition = i;
                setCheckedPosition();
                selectItem = 0;//关闭弹窗
                selectItem();
            }
        });
    }

    void changeView() {
        // When the popup is closed (isShow false), both arrows are cleared whatever selectItem
        // holds.
        if (isShow)
            switch (selectItem) {
                case 0:
                    iv1.setSelected(false);
                    iv2.setSelected(false);
                    break;
                case 1:
                    iv1.setSelected(true);
                    iv2.setSelected(false);
                    break;
                case 2:
                    iv1.setSelected(false);
                    iv2.setSelected(true);
                    break;
                case 3:
                    iv1.setSelected(false);
                    iv2.setSelected(false);
                    break;

            }
        else {
            iv1.setSelected(false);
            iv2.setSelected(false);
        }
    }

    void selectItem() {
        // The arrows are updated and the popup list is emptied before it is refilled for the
        // chosen tab.
        changeView();
        doctorFilterAdapter.clearData();
        switch (selectItem) {
            case 0:
                popupWindow.dismiss();
                break;
            case 1:
                // The current filter position is marked as selected in the popup.
                doctorFilterAdapter.setSelect(regionId);
                doctorFilterAdapter.setData(regionNames);
                popupWindow.showAsDropDown(ll1);
                break;
            case 2:
                doctorFilterAdapter.setSelect(type);
                doctorFilterAdapter.setData(sortOptions);
                // Both tabs anchor the popup under ll1, so it drops from the same place for either
                // tab.
                popupWindow.showAsDropDown(ll1);
                break;
        }
    }

    void setCheckedPosition() {
        switch (selectItem) {
            case 1:
                tv1.setText(regionNames.get(checkedPosition));
                // Position 1 (市辖区) becomes 0 after its name is shown, so the search runs like
                // nearby, by distance, while the label reads 市辖区.
                if (checkedPosition == 1)
                    checkedPosition = 0;
                regionId = checkedPosition;
                break;
            case 2:
                tv2.setText(sortOptions.get(checkedPosition));
                type = checkedPosition;
                break;
        }
        checkedPosition = 0;
        // Any filter change starts over at page 1, so the reply replaces the list.
        currentPage = 1;
        refreshData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned ID is stored in regionId, which refreshData reads as an index into
        // regionIds.
        if (resultCode == RESULT_OK) {
            regionId = data.getIntExtra("ID", 0);
            currentPage = 1;
            refreshData();
        }
    }
}
