/*
 * Plots nearby hospitals on a Baidu map with a different icon for types 1, 2 and 3. Three buttons
 * pan the map to the first hospital of each type. onCreateView binds the views, takes the map and
 * sends one request. Its response fills data and the per-type lists, adds one marker per matched
 * hospital titled with its index in data, registers the marker listener and clicks the type-1
 * button. Tapping a marker parses that index back to build an info window with distance and name.
 * Tapping the window asks another app to show the place through a geo: URI.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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

import retrofit2.Call;
import retrofit2.Response;

/**
 * 医院分布
 */
public class HospitalLocationNearbyFragment extends BaseFragment implements BaiduMap.OnMarkerClickListener {
  @BindView(R.id.mapView)
  MapView mapView;
  @BindView(R.id.ll_type1)
  LinearLayout llType1;
  @BindView(R.id.ll_type2)
  LinearLayout llType2;
  @BindView(R.id.ll_type3)
  LinearLayout llType3;
  @BindView(R.id.ll_parent)
  LinearLayout llParent;
  /**
   * Returned by ButterKnife.bind and released in onDestroyView.
   */
  Unbinder unbinder;
  private BaiduMap map;
  /**
   * Full response list; marker titles are indexes into it, so onMarkerClick reads the entry a
   * marker was made from.
   */
  private List<HospitalLocationNearByResponse> data;
  /**
   * Cleared and refilled on each response; the first element of each list is the target of its
   * type button.
   */
  private List<HospitalLocationNearByResponse> type1 = new ArrayList();
  private List<HospitalLocationNearByResponse> type2 = new ArrayList();
  private List<HospitalLocationNearByResponse> type3 = new ArrayList();
  /**
   * infoWindow, ll and bitmapDescriptor hold the state for the last tapped marker; ll is also read
   * later by the window's click listener.
   */
  InfoWindow infoWindow;
  LatLng ll;
  BitmapDescriptor bitmapDescriptor;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.activity_hospital_location_nearby, null);
    unbinder = ButterKnife.bind(this, view);
    initBaiduMap();
    initData();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbind nulls the bound fields, which is how a response arriving later sees that the view is
    // gone.
    unbinder.unbind();
  }

  /**
   * Each button pans to the first hospital of its type; an empty list leaves the map where it is.
   */
  @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_type1:
        if (type1 != null && type1.size() > 0) {
          HospitalLocationNearByResponse nearByResponse = type1.get(0);
          // newLatLng moves only the map centre; LatLng takes latitude first, then longitude.
          map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(nearByResponse.getHouseLat(), nearByResponse.getHouseLong())));
        }
        break;
      case R.id.ll_type2:
        if (type2 != null && type2.size() > 0) {
          HospitalLocationNearByResponse nearByResponse = type2.get(0);
          map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(nearByResponse.getHouseLat(), nearByResponse.getHouseLong())));
        }
        break;
      case R.id.ll_type3:
        if (type3 != null && type3.size() > 0) {
          HospitalLocationNearByResponse nearByResponse = type3.get(0);
          map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(nearByResponse.getHouseLat(), nearByResponse.getHouseLong())));
        }
        break;
    }
  }

  private void initBaiduMap() {
    map = mapView.getMap();
  }

  private void initData() {
    // The request passes longitude before latitude, the reverse of LatLng's order.
    Call<BaseResponse<List<HospitalLocationNearByResponse>>> nearBy = HttpHelper.getInstance().getHospitalLocationNearBy(LocationManager.getLocation().getLongitude(), LocationManager.getLocation().getLatitude(), null);
    nearBy.enqueue(new HTCallback<List<HospitalLocationNearByResponse>>() {
      @Override
      public void setDate(Response<BaseResponse<List<HospitalLocationNearByResponse>>> response) {
        // llType1 is null once onDestroyView has unbound the views, so a late response is dropped
        // before it touches the map.
        if (llType1 == null) {
          return;
        }
        data = response.body().getData();
        // A null body list is treated as empty: no markers are added and the type-1 click finds
        // nothing to pan to.
        if (data == null) {
          data = new ArrayList<>();
        }
        BitmapDescriptor bitmap = null;
        // One MarkerOptions is reused; each addOverlay takes its current icon and position, which
        // the next pass overwrites.
        MarkerOptions option = new MarkerOptions();
        type1.clear();
        type2.clear();
        type3.clear();
        for (int i = 0; i < data.size(); i++) {
          HospitalLocationNearByResponse entity = data.get(i);
          // A type other than 1, 2 or 3 joins no list and gets no marker.
          switch (entity.getHouseType()) {
            case 1:
              bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.common_icon_c_n);
              type1.add(entity);
              break;
            case 2:
              bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.common_icon_a_n);
              type2.add(entity);
              break;
            case 3:
              bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.common_icon_b_n);
              type3.add(entity);
              break;
            default:
              continue;
          }
          LatLng ll = new LatLng(entity.getHouseLat(), entity.getHouseLong());
          // The title is the index into data, not into a type list. For example, the fifth row
          // gets "4" even if earlier rows were skipped, and onMarkerClick parses it back.
          option.icon(bitmap).position(ll).draggable(true).title(i + "");
          map.addOverlay(option);
        }
        // The listener is set after all markers are added, on every successful response.
        map.setOnMarkerClickListener(HospitalLocationNearbyFragment.this);
        // Running the type-1 button's click centres the map on the first type-1 hospital once the
        // markers exist.
        llType1.performClick();
      }

      @Override
      public void setErrorMessage(String message) {

      }
    });
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // A title of "4" leads to data.get(4), the row that marker was built from.
    int i = Integer.parseInt(marker.getTitle());
    ll = new LatLng(data.get(i).getHouseLat(), data.get(i).getHouseLong());
    bitmapDescriptor = BitmapDescriptorFactory.fromView(getInfoWindowView(data.get(i).getDistance(), data.get(i).getName()));
    // The window is drawn from a bitmap of the inflated view, placed at ll with a vertical offset
    // of -34 dp converted to pixels.
    infoWindow = new InfoWindow(bitmapDescriptor, ll, DensityUtils.dip2px(getActivity(), -34), new InfoWindow.OnInfoWindowClickListener() {
      @Override
      public void onInfoWindowClick() {
        try {
          // The geo: URI carries latitude,longitude plus the hospital name as the query. If no app
          // can handle it, startActivity throws and the catch shows a toast telling the user to
          // install a map app.
          Uri mapUri = Uri.parse("geo:" + ll.latitude + "," + ll.longitude + "?q=" + data.get(i).getName());
          Intent intent = new Intent(Intent.ACTION_VIEW, mapUri);
          startActivity(intent);
        } catch (Exception e) {
          ToastUtils.Tip("请前往应用市场下载地图导航");
        }
      }
    });
    map.showInfoWindow(infoWindow);
    return false;
  }

  /**
   * Inflates a fresh layout on each call and fills in the distance and name text; the caller turns
   * it into a bitmap.
   */
  private View getInfoWindowView(String distance, String name) {
    View view = View.inflate(getActivity(), R.layout.item_hospital_infowindow, null);
    TextView tvDistance = view.findViewById(R.id.tv_distance);
    TextView tvName = view.findViewById(R.id.tv_name);
    tvDistance.setText(distance);
    tvName.setText(name);
    return view;
  }



}
