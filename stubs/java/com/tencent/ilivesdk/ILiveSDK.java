package com.tencent.ilivesdk;

import android.content.Context;

/**
 * Stand-in for the iLive SDK entry (com.tencent.ilivesdk, not served by any registry): keeps the
 * app ID and account type it was started with; there is no live service behind it.
 */
public class ILiveSDK {
    private static final ILiveSDK INSTANCE = new ILiveSDK();
    private Context context;
    private int appId;
    private int accountType;

    private ILiveSDK() {
    }

    public static ILiveSDK getInstance() {
        return INSTANCE;
    }

    public synchronized void initSdk(Context context, int appId, int accountType) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.accountType = accountType;
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }

    public synchronized int getAppId() {
        return appId;
    }

    public synchronized int getAccountType() {
        return accountType;
    }
}
