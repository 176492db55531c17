/*
 * Runs one-time static setup of the Tencent IM and live SDKs from a Context. It turns off beacon
 * reporting and loads the cached MySelfInfo. It lowers SDK logging and initialises ILiveSDK with
 * the app id and account type from BuildConfigHelper. Only after that does it configure the live
 * manager with MessageEvent as its message listener.
 */
package com.velmemex.base.utils;

import android.content.Context;

import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.livesdk.ILVLiveConfig;
import com.tencent.livesdk.ILVLiveManager;

/**
 *    @description: 初始化腾讯云SDK
 * 
 */

public class InitBusinessHelper {

    private static String TAG = InitBusinessHelper.class.getSimpleName();

    private InitBusinessHelper(){}

    public static void initApp(Context mContext) {
        //初始化腾讯云相关的信息（IM聊天,直播Live）
        TIMManager.getInstance().disableBeaconReport();//关闭灯塔上报
        MySelfInfo.getInstance().getCache(mContext);
        TIMManager.getInstance().setLogLevel(TIMLogLevel.WARN);
        ILiveLog.setLogPrint(false);
        ILiveSDK.getInstance().initSdk(mContext,BuildConfigHelper.getSdkAppId() , BuildConfigHelper.getAccountType());
        ILVLiveConfig liveConfig = new ILVLiveConfig();
        liveConfig.setLiveMsgListener(MessageEvent.getInstance());
        ILVLiveManager.getInstance().init(liveConfig);
    }
}
