package com.tencent.mm.sdk.openapi;

import android.content.Intent;

/**
 * Stand-in for the old WeChat SDK's API (com.tencent.mm.sdk, not served by any registry).
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Reads a WeChat result from the intent and tells the handler; false when it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
