/*
 * Wraps an AMap location client that reports successful fixes to a Handler supplied by the caller.
 * The constructor sets the options: address lookup, no GPS priority, interval 1000, high accuracy,
 * and single-shot when isGetNature is true. start(Handler) stores the handler and starts the
 * client; stop() halts it and drops the handler. onLocationChanged copies each successful fix into
 * a GaoDeEntity and posts it as message what 0, so a handler must be set through start for any
 * result to be delivered.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velmemex.base.bean.GaoDeEntity;

/**
 *    desc   : 经纬度定位Service
 * 
 */

public class LocationService implements AMapLocationListener {
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Set by start and cleared by stop; while it is null, location results are dropped.
     */
    private Handler handler;
    public LocationService(Context context, Boolean isGetNature){
        // Only the application context is handed to the client.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationOption = new AMapLocationClientOption();
        //地址信息
        locationOption.setNeedAddress(true);
        // 是否优先使用GPS
        locationOption.setGpsFirst(false);
        // 设置发送定位请求的时间间隔
        locationOption.setInterval(Long.valueOf("1000"));
        //高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationListener(this);
        //设置是否单次定位
        locationOption.setOnceLocation(isGetNature);
        // The option object is passed after setOnceLocation is set on it, so the once flag applies.
        locationClient.setLocationOption(locationOption);
    }

    /**
     * The handler is replaced even when the client is already running, because only the
     * startLocation call is guarded.
     */
    public void start(Handler handler){
        this.handler = handler;
        this.start();
    }

    private void start(){
        // Avoids calling startLocation again on a client that is already running.
        if(!locationClient.isStarted()){
            locationClient.startLocation();
        }
    }

    public boolean isStarted(){
        return locationClient.isStarted();
    }

    public void stop(){
        if(locationClient != null)
            locationClient.stopLocation();
        // Clearing the handler turns any callback that still arrives after stop into a no-op.
        handler = null;
    }

    @Override
    public void onLocationChanged(AMapLocation bdLocation) {
        // A null location, a non-success error code or a missing handler means the fix is silently
        // ignored.
        if (null != bdLocation && handler != null
                && bdLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            // obtainMessage binds the message to this handler, so sendMessage delivers it on that
            // handler's thread.
            Message message = handler.obtainMessage();
            GaoDeEntity gaoDeEntity = new GaoDeEntity();
            gaoDeEntity.setAddress(bdLocation.getAddress());
            gaoDeEntity.setCity(bdLocation.getCity());
            gaoDeEntity.setCityCode(bdLocation.getCityCode());
            gaoDeEntity.setDistrict(bdLocation.getDistrict());
            gaoDeEntity.setLongitude(bdLocation.getLongitude());
            gaoDeEntity.setLatitude(bdLocation.getLatitude());
            gaoDeEntity.setProvince(bdLocation.getProvince());
            gaoDeEntity.setStreet(bdLocation.getStreet());
            gaoDeEntity.setAdCode(bdLocation.getAdCode());
            gaoDeEntity.setStreetNum(bdLocation.getStreetNum());
            gaoDeEntity.setRoad(bdLocation.getRoad());
            gaoDeEntity.setPoiName(bdLocation.getPoiName());
            message.obj = gaoDeEntity;
            // Receivers tell a location result apart by checking for what 0.
            message.what = 0;
            handler.sendMessage(message);
        }
    }
}
