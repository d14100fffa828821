/*
 * Lets the user pick a place on a Baidu map. The map opens centred on the device's location with a
 * marker, and a nearby search around that point fills the bottom list. Tapping the map adds a
 * second marker at the tap and reruns that search around it. Typing in the box starts a separate
 * keyword search around the tapped point, or the device location if there is none, and its results
 * fill a second list that replaces the map area. Either of two EventBus events closes the screen,
 * and onDestroy releases the map view and both searches.
 */
package com.misarix.sy.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.misarix.sy.R;
import com.misarix.sy.adapter.LocatChooseAdapter;
import com.misarix.sy.manager.LocationManager;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.eventBean.SignDoctorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationChooseActivity extends BaseUiActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_input)
    EditText edInput;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.view_center)
    View viewCenter;
    @BindView(R.id.view_locat)
    View viewLocat;
    @BindView(R.id.recycView_bottom)
    RecyclerView recycViewBottom;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.recycView_search)
    RecyclerView recycViewSearch;
    //搜索相关
    private LocatChooseAdapter locatChooseAdapter, locatSearchAdapter;
    private BaiduMap map;
    /**
     * One MarkerOptions object serves both markers; each addOverlay call happens before the
     * options are changed again.
     */
    private MarkerOptions marker;
    private BitmapDescriptor bitmap,clickBitmap;
    /**
     * clickLocation stays null until the first map tap, and the keyword search then falls back to
     * currentLocation.
     */
    private LatLng clickLocation,currentLocation;
    /**
     * mPoiSearch fills the bottom list and mKeywordSearch fills the keyword list. Each instance
     * holds a single result listener, so each answer reaches only its own list.
     */
    PoiSearch mPoiSearch = PoiSearch.newInstance();
    private PoiSearch mKeywordSearch = PoiSearch.newInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_choose);
        ButterKnife.bind(this);
        // init runs first because the map listener and the searches use map, marker and
        // currentLocation, which init sets. Both adapters are created before the first search so
        // its results have a list to go into.
        init();
        initLocatPopWinBottom();
        initLocatSeacher();
        initListener();
        initPoi(new LatLng(LocationManager.getLocation().getLatitude(), LocationManager.getLocation().getLongitude()));
        // Registering only when not yet registered avoids EventBus's exception for a duplicate
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideSoftInput();
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("选择家人位置");
        // Also hides the base screen's line under the title bar.
        mViewLine.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fin(SignDoctorEvent event) {
        finish();
    }


    private void initLocatSeacher() {
        recycViewSearch.setLayoutManager(new LinearLayoutManager(this));
        locatSearchAdapter = new LocatChooseAdapter(LocationChooseActivity.this);
        recycViewSearch.setAdapter(locatSearchAdapter);
    }

    /**
     * 底部列表
     */
    private void initLocatPopWinBottom() {
        recycViewBottom.setLayoutManager(new LinearLayoutManager(this));
        locatChooseAdapter = new LocatChooseAdapter(LocationChooseActivity.this);
        recycViewBottom.setAdapter(locatChooseAdapter);
    }

    private void init() {
        map = mapView.getMap();
        marker = new MarkerOptions();
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.now_location);
        clickBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.click_location);
        currentLocation = new LatLng(LocationManager.getLocation().getLatitude(), LocationManager.getLocation().getLongitude());
        LocationManager.navigateTo(map, currentLocation);
        marker.icon(bitmap).position(currentLocation).draggable(true).title("current_location");
        map.addOverlay(marker);
        edInput.addTextChangedListener(edInputChangeListener);
    }

    private void initListener() {
        map.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                clickLocation=latLng;
                // clear removes every overlay, so the current-location marker is added back first.
                // The same options object is then switched to the click icon and added again,
                // leaving the two markers.
                map.clear();
                marker.icon(bitmap).position(currentLocation).draggable(true).title("current_location");
                map.addOverlay(marker);
                marker.icon(clickBitmap).position(latLng).draggable(true).title("click_location");
                map.addOverlay(marker);
                // The bottom list is refreshed around the tapped point.
                initPoi(latLng);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    private TextWatcher edInputChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Blank or whitespace-only text brings back the map and bottom list, and no keyword
            // search is sent.
            if (edInput.getText().toString().trim().isEmpty()) {
                llMap.setVisibility(View.VISIBLE);
                recycViewSearch.setVisibility(View.GONE);
            } else {
                // Set on every text change on the keyword search instance.
                mKeywordSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                    @Override
                    public void onGetPoiResult(PoiResult poiResult) {
                        // The box may be cleared between the request and its answer, and returning
                        // here keeps a late result from hiding the map again.
                        if (edInput.getText().toString().trim().isEmpty()) {
                            return;
                        }
                        // An empty result leaves the previous list contents in place but still
                        // switches to the search list.
                        if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0)
                            locatSearchAdapter.setDatas(poiResult.getAllPoi());
                        llMap.setVisibility(View.GONE);
                        recycViewSearch.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

                    }

                    @Override
                    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                    }
                });
                // Each text change sends a new request for the first page of up to 20 results,
                // nearest first.
                mKeywordSearch.searchNearby(new PoiNearbySearchOption()
                        .keyword(edInput.getText().toString())
                        .sortType(PoiSortType.distance_from_near_to_far)
                        .location(clickLocation == null ? currentLocation : clickLocation)
                        .radius(1000000000)
                        .pageCapacity(20)
                        .pageNum(0));
            }

        }
    };

    /**
     * Replaces mPoiSearch's listener and searches a fixed keyword near the given point. The answer
     * fills the bottom list and switches back to the map view, so a late answer also hides any
     * keyword results on screen.
     */
    private void initPoi(LatLng location) {
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0)
                    locatChooseAdapter.setDatas(poiResult.getAllPoi());
                llMap.setVisibility(View.VISIBLE);
                recycViewSearch.setVisibility(View.GONE);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .keyword("小区")
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(location)
                .radius(1000000000)
                .pageCapacity(20)
                .pageNum(0));
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView must receive the activity's lifecycle calls; onResume and onPause below forward
        // the others.
        mapView.onDestroy();
        // Both search instances are released here, since they live as long as the activity.
        mPoiSearch.destroy();
        mKeywordSearch.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Called at the end of onCreate so the keyboard is not left open over the map.
     */
    void hideSoftInput() {
        InputMethodManager manamger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manamger != null) {
            manamger.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(final SignBean event) {
        if (!isFinishing()) {
            finish();
        }
    }
}
