/*
 * Delivers device location to one registered callback. setAddressCallback picks a provider,
 * reports the last known fix at once, then registers for updates. Each fix goes out first as
 * coordinates. After reverse geocoding on a single background thread, it also goes out as an
 * Address posted to the main thread. The callback field is the shared state:
 * removeLocationUpdatesListener clears it and unregisters, and a new setAddressCallback replaces
 * it and starts again.
 */
package com.velmemex.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 系统定位（WGS84 坐标）：设置回调后开始定位，先给出最近一次的已知位置，
 * 之后位置变化时继续回调；调用前须已取得定位权限
 */
public class LocationUtils {
    /**
     * Created lazily with double-checked locking; volatile makes the constructed object visible to
     * threads that read it without the lock.
     */
    private static volatile LocationUtils instance;

    /**
     * Holds the application context, never the passed one, so the singleton keeps no screen alive.
     */
    private final Context context;
    private final LocationManager locationManager;
    private AddressCallback addressCallback;
    private String provider;
    /**
     * A single thread means geocoding requests run one after another in arrival order.
     */
    private final ExecutorService geocodeExecutor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The same listener object is registered and later removed, so removeUpdates stops exactly
     * these updates; only onLocationChanged does anything.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            dispatch(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationUtils(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The context argument is used only on the first call; later calls return the existing
     * instance whatever context they pass.
     */
    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * 设置回调并开始定位
     */
    public void setAddressCallback(AddressCallback addressCallback) {
        this.addressCallback = addressCallback;
        startLocation();
    }

    @SuppressLint("MissingPermission")
    private void startLocation() {
        if (locationManager == null) {
            return;
        }
        // Network is preferred over GPS when both are enabled. If neither is enabled, the best
        // coarse-accuracy provider among the enabled ones is tried, and that may be null.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            provider = locationManager.getBestProvider(criteria, true);
        }
        if (provider == null) {
            KLog.e("LocationUtils", "没有可用的定位方式");
            return;
        }
        try {
            // A cached fix is dispatched first so the callback has coordinates before the first
            // update arrives; it may be stale.
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                dispatch(last);
            }
            // Updates are requested with a 5000 ms minimum interval and a 10 m minimum distance,
            // delivered on the main looper.
            locationManager.requestLocationUpdates(provider, 5000, 10, locationListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            KLog.e("LocationUtils", "没有定位权限: " + e);
        }
    }

    private void dispatch(Location location) {
        // Skips fixes that arrive after the callback was cleared.
        if (addressCallback == null || location == null) {
            return;
        }
        addressCallback.onGetLocation(location.getLatitude(), location.getLongitude());
        // The callback is captured now. The posted task compares it with the current field, so an
        // address is not delivered to a callback that was removed or replaced while geocoding ran.
        final AddressCallback callback = addressCallback;
        geocodeExecutor.execute(() -> {
            Address address = getAddress(location);
            if (address != null) {
                mainHandler.post(() -> {
                    if (callback == addressCallback) {
                        callback.onGetAddress(address);
                    }
                });
            }
        });
    }

    private Address getAddress(Location location) {
        // Returns null when no geocoder backend exists, when the lookup throws, or when it finds
        // nothing; only the first match is asked for.
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> result = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return result == null || result.isEmpty() ? null : result.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 停止定位并清除回调
     */
    public void removeLocationUpdatesListener() {
        // Clearing the callback first means any address still being geocoded is dropped when its
        // posted task runs.
        addressCallback = null;
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    public interface AddressCallback {
        /**
         * 定位到的坐标（WGS84）
         */
        void onGetLocation(double latitude, double longitude);

        /**
         * 坐标对应的地址（地址解析可用时）
         */
        void onGetAddress(Address address);
    }
}
