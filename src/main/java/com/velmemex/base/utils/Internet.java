/*
 * Answers whether the device has a connected network, and whether that active network is WiFi or
 * mobile. Each query asks ConnectivityManager afresh for the active network, so nothing is cached
 * between calls.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络状态：是否联网、WiFi 还是移动网络
 */
public class Internet {
    private static final Internet INSTANCE = new Internet();

    private Internet() {
    }

    public static Internet getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null when the connectivity service is unavailable or no network is active; every
     * caller treats null as not connected.
     */
    private NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public boolean isConnectingToInternet(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public boolean isWIFI(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Only the active network counts, and it has a single type, so at most one of isWIFI and
        // isMobile is true at a time.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isMobile(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
