/*
 * Shows nearby facilities as markers on a Baidu map around the device's current location. onCreate
 * binds the views, takes the BaiduMap from the MapView, then requests locations. The response
 * callback sorts the results into three type lists, adds one marker for each entry of a known
 * type, and centers the map on the first health house by simulating a tap on its tab. The type
 * tabs recenter on the first entry of each list. A marker tap uses the index stored in the
 * marker's title to show an info window, and tapping that window opens an external map app.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.LocationManager;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.HospitalLocationNearByResponse;
import com.misarix.sy.util.DensityUtils;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class HospitalLocationNearbyActivity extends BaseUiActivity implements BaiduMap.OnMarkerClickListener {

    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Kept as a field so the response callback can call performClick on it.
     */
    @BindView(R.id.ll_type1)
    LinearLayout llType1;//健康屋
    private BaiduMap map;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_location_nearby);
        ButterKnife.bind(this);
        // initBaiduMap must run before initData, because the response callback adds overlays
        // through map.
        initBaiduMap();
        initData();
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("附近网点");
    }

    private void initBaiduMap() {
        map = mapView.getMap();
    }

    /**
     * Holds the whole response, including entries of unknown type that get no marker; marker
     * titles are positions in this list, and onMarkerClick reads it by that index.
     */
    private List<HospitalLocationNearByResponse> data;

    private void initData() {
        // Longitude is passed before latitude, and the third argument is null;
        // LocationManager.getLocation() must return a location by this point, since it is read
        // twice.
        HttpHelper.getInstance().getHospitalLocationNearBy(LocationManager.getLocation().getLongitude(), LocationManager.getLocation().getLatitude(), null)
                .enqueue(new HTCallback<List<HospitalLocationNearByResponse>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HospitalLocationNearByResponse>>> response) {
                // A null list is replaced with an empty one, so the loop adds no markers and the
                // type lists stay empty.
                data = response.body().getData();
                if (data == null) {
                    data = new ArrayList<>();
                }

                // One MarkerOptions is reused for every marker; each pass sets its icon, position
                // and title again before addOverlay.
                MarkerOptions markerOptions = new MarkerOptions();
                // The lists are cleared before refilling so they hold only this response's
                // entries.
                type1.clear();
                type2.clear();
                type3.clear();
                BitmapDescriptor icon = null;
                for (int i = 0; i < data.size(); i++) {
                    HospitalLocationNearByResponse hospitalLocationNearByResponse = data.get(i);

                    int houseType = hospitalLocationNearByResponse.getHouseType();
                    // Each known type picks an icon and joins its list. The default branch's
                    // continue skips entries of other types, so they get no marker but keep their
                    // index in data.
                    switch (houseType) {
                        case 1:
                            icon = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.common_icon_c_n);
                            type1.add(hospitalLocationNearByResponse);
                            break;
                        case 2:
                            icon = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.common_icon_a_n);
                            type2.add(hospitalLocationNearByResponse);
                            break;
                        case 3:
                            icon = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.common_icon_b_n);
                            type3.add(hospitalLocationNearByResponse);
                            break;
                        default:
                            continue;
                    }


                    // LatLng takes latitude first, then longitude.
                    LatLng ll = new LatLng(hospitalLocationNearByResponse.getHouseLat(), hospitalLocationNearByResponse.getHouseLong());
                    // the marker title holds the index into data, read back in onMarkerClick
                    markerOptions.icon(icon).position(ll).draggable(true).title(i + "");
                    map.addOverlay(markerOptions);
                }
                // The listener is registered only after all markers from this response are added.
                map.setOnMarkerClickListener(HospitalLocationNearbyActivity.this);
                // performClick runs onClick for ll_type1 and centers on the first type-1 entry; if
                // there are none, the map stays where it is.
                llType1.performClick();
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * Filled only by the response callback; until it runs, tab clicks return early because the
     * lists are empty.
     */
    private List<HospitalLocationNearByResponse> type1 = new ArrayList<>();
    private List<HospitalLocationNearByResponse> type2 = new ArrayList<>();
    private List<HospitalLocationNearByResponse> type3 = new ArrayList<>();
    @OnClick({R.id.ll_type1,R.id.ll_type2,R.id.ll_type3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_type1:
                if (type1 == null || type1.size() <= 0)
                    return;
                // Recenters on the list's first entry; later entries of the same type are never
                // targeted by the tab.
                map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(type1.get(0).getHouseLat(), type1.get(0).getHouseLong())));
                break;
            case R.id.ll_type2:
                if (type2 == null || type2.size() <= 0)
                    return;
                map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(type2.get(0).getHouseLat(), type2.get(0).getHouseLong())));
                break;
            case R.id.ll_type3:
                if (type3 == null || type3.size() <= 0)
                    return;
                map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(type3.get(0).getHouseLat(), type3.get(0).getHouseLong())));
                break;
        }
    }

    /**
     * These three fields are overwritten on every marker tap; the info-window listener reads ll
     * from the field, so it uses the position of the most recently tapped marker.
     */
    InfoWindow infoWindow;
    LatLng ll;
    BitmapDescriptor bitmapDescriptor;
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Recovers the index written into the title when the marker was added; for example, title
        // "4" reads data.get(4).
        int i = Integer.parseInt(marker.getTitle());
        ll = new LatLng(data.get(i).getHouseLat(), data.get(i).getHouseLong());
        bitmapDescriptor = BitmapDescriptorFactory.fromView(getInfoWindowView(data.get(i).getDistance(), data.get(i).getName()));

        // The -34 dp value, converted to pixels, is the vertical offset given to the InfoWindow
        // relative to the marker position.
        infoWindow = new InfoWindow(bitmapDescriptor, ll, DensityUtils.dip2px(this, -34), new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                try {
                    // i is the index captured from this tap, while ll is read from the shared
                    // field.
                    Uri uri = Uri.parse("geo:" + ll.latitude + "," + ll.longitude + "?q=" + data.get(i).getName());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                } catch (Exception e) {
                    ToastUtils.Tip("请前往应用市场下载地图导航");
                }
            }
        });

        map.showInfoWindow(infoWindow);
        return false;
    }

    private View getInfoWindowView(String distance, String name) {
        // Inflated without a parent, then turned into a bitmap by fromView in onMarkerClick, so
        // the window shows a fixed image of the distance and name.
        View view = View.inflate(this, R.layout.item_hospital_infowindow, null);
        TextView tv_distance = view.findViewById(R.id.tv_distance);
        tv_distance.setText(distance);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(name);
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView's lifecycle calls follow the activity's onDestroy, onResume and onPause.
        mapView.onDestroy();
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


}
