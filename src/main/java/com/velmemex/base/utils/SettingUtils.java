/*
 * Stores three on/off user settings in the default SPUtils store, each under its own key. Reads
 * fall back to true, so every setting counts as enabled until its setter writes false.
 */
package com.velmemex.base.utils;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 用户的播放、下载、推送设置
 */
public class SettingUtils {
    /**
     * Changing a key string makes stored choices unreadable, and that setting reverts to its
     * default of true.
     */
    private static final String KEY_AUTO_PLAY = "setting_auto_play";
    private static final String KEY_WIFI_DOWNLOAD = "setting_wifi_download";
    private static final String KEY_PUSH_ON = "setting_push_on";

    private SettingUtils() {
    }

    /**
     * 播放完自动播放下一节，默认开启
     */
    public static boolean getIsAutoPlay() {
        return SPUtils.getInstance().getBoolean(KEY_AUTO_PLAY, true);
    }

    public static void setIsAutoPlay(boolean autoPlay) {
        SPUtils.getInstance().put(KEY_AUTO_PLAY, autoPlay);
    }

    /**
     * 仅在 WiFi 下下载，默认开启
     */
    public static boolean getIsWifiDownload() {
        return SPUtils.getInstance().getBoolean(KEY_WIFI_DOWNLOAD, true);
    }

    public static void setIsWifiDownload(boolean wifiDownload) {
        SPUtils.getInstance().put(KEY_WIFI_DOWNLOAD, wifiDownload);
    }

    /**
     * 接收推送消息，默认开启
     */
    public static boolean getIsPushOn() {
        return SPUtils.getInstance().getBoolean(KEY_PUSH_ON, true);
    }

    public static void setIsPushOn(boolean pushOn) {
        SPUtils.getInstance().put(KEY_PUSH_ON, pushOn);
    }
}
