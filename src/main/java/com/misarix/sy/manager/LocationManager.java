/*
 * Gets one-shot device locations from the Baidu location client and hands the results to the rest
 * of the app. It saves the last latitude and longitude in SpUtils and posts a LocationBean on
 * EventBus. Building the instance, or calling startInit, creates a fresh client with
 * MyLocationListener attached and starts a request straight away. getCity adds a listener that
 * also fills in the city name. getLatitude and getLongitude read the saved coordinates back,
 * falling back to fixed defaults. navigateTo moves a map view to a point.
 */
package com.misarix.sy.manager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.misarix.sy.global.HTApplication;
import com.misarix.sy.pojo.eventBean.LocationBean;
import com.misarix.sy.util.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Description:  定位管理类</p>
 */

public class LocationManager {
    /**
     * Replaced each time initLocation runs; getCity always works on whichever client was created
     * last.
     */
    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;

    /**
     * Volatile so the unlocked first check in getLocation sees a fully constructed instance.
     */
    static volatile LocationManager instance = null;

    public static LocationManager getLocation() {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so any direct construction also starts a location request immediately.
     */
    public LocationManager() {
        initLocation();
    }

    /**
     * 初始化location
     */
    public void startInit() {
        // Builds a new client and listener and starts another single fix; the field then points at
        // the new client.
        initLocation();

    }

    /**
     * Registers an extra listener on the current client and starts it. The listener posts a bean
     * with city, lat and lon, then unregisters and stops the client, but only once a city name
     * longer than one character arrives. Until then it stays registered.
     */
    public void getCity() {
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                location.getLocType();
                // The length check guarantees the substring keeps at least one character. The last
                // character is dropped, so a three-character name keeps its first two.
                if (location.getCity() != null && location.getCity().length() > 1) {
                    //发消息获取当前地址
                    LocationBean locationBean = new LocationBean();
                    locationBean.setCity(location.getCity().substring(0, location.getCity().length() - 1));
                    locationBean.setLat(location.getLatitude());
                    locationBean.setLon(location.getLongitude());
                    // Stored as strings so getLatitude and getLongitude can read them back later.
                    SpUtils.getInstance().setString("latitude", String.valueOf(location.getLatitude()));
                    SpUtils.getInstance().setString("longitude", String.valueOf(location.getLongitude()));
                    EventBus.getDefault().post(locationBean);
                    mLocationClient.unRegisterLocationListener(this);
                    mLocationClient.stop();
                }
                location.getLatitude();

            }
        });
        mLocationClient.start();
    }

    public double getLatitude() {
        // Returns the saved value when one is present and non-empty; with nothing saved it returns
        // 41.68. getLongitude works the same way with a default of 123.47.
        return SpUtils.getInstance().getString("latitude") != null && !SpUtils.getInstance().getString("latitude").equals("") ? Double.valueOf(SpUtils.getInstance().getString("latitude")) : 41.68d;
    }

    public double getLongitude() {
        return SpUtils.getInstance().getString("longitude") != null && !SpUtils.getInstance().getString("longitude").equals("") ? Double.valueOf(SpUtils.getInstance().getString("longitude")) : 123.47d;
    }

    /**
     * z初始化LocationClinet
     */
    private void initLocation() {
        // Built on the application context, so the client is not tied to any activity.
        mLocationClient = new LocationClient(HTApplication.getInstance());
        // Created after the client field is assigned, so the listener's captured client is this
        // new one.
        myLocationListener = new MyLocationListener();
        LocationClientOption option = new LocationClientOption();
        mLocationClient.registerLocationListener(myLocationListener);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
        option.setScanSpan(0);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setNeedDeviceDirect(true);//可选，设置是否需要设备方向结果
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        mLocationClient.setLocOption(option);//初始化option
        // Scan span is 0, so each start yields one fix.
        mLocationClient.start();//定位开始
    }

    /**
     * 定位点进行中心点移动
     *
     * @param baiduMap 地图对象实例
     * @param ll       经纬度地址
     */
    public static void navigateTo(BaiduMap baiduMap, LatLng ll) {

        //更新地图比例尺
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));
        // Two animations are issued: first centre on ll, then zoom in 5 levels from the current
        // zoom.
        MapStatusUpdate update = MapStatusUpdateFactory.zoomBy(5);
        baiduMap.animateMapStatus(update);

        // Sets only latitude and longitude on the my-location data, with no accuracy or direction.
        MyLocationData.Builder builder = new MyLocationData.Builder();
        builder.latitude(ll.latitude);
        builder.longitude(ll.longitude);
        baiduMap.setMyLocationData(builder.build());
    }

    /**
     * Takes the fix when it succeeded, or otherwise the saved or default coordinates. It writes
     * them back, posts a bean without a city, then detaches itself and stops its own client.
     */
    private class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Captured when the listener is built, so it still refers to the client it was registered
         * on after initLocation replaces mLocationClient.
         */
        private final LocationClient client = mLocationClient;

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LocationBean locationBean = new LocationBean();
            //出错取上次的值
            double latitude = 0;
            double longitude = 0;
            SpUtils su = SpUtils.getInstance();//保存用户当前位置
            //先判断句柄是否为空，然后再执行操作
            if (bdLocation != null && bdLocation.getLocTypeDescription().contains("successful")) {
                latitude = bdLocation.getLatitude();//获取纬度信息
                longitude = bdLocation.getLongitude();
            } else {
                // Fallback chain: last saved value, else 41.68 and 123.47.
                latitude = getLatitude();
                longitude = getLongitude();
            }

            // The fallback is written back too, so saved coordinates exist after the first
            // callback of any kind.
            su.setString("latitude", String.valueOf(latitude));
            su.setString("longitude", String.valueOf(longitude));
            locationBean.setLon(longitude);
            locationBean.setLat(latitude);
            EventBus.getDefault().post(locationBean);
            client.unRegisterLocationListener(this);
            client.stop();
        }
    }
}
