package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for Umeng's platform keys (com.umeng.socialize, not served by any registry): the app
 * sets the keys of the platforms it uses; UMShareAPI.isSupport answers true only for those.
 */
public final class PlatformConfig {
    private static final Map<SHARE_MEDIA, String[]> KEYS = new EnumMap<>(SHARE_MEDIA.class);

    private PlatformConfig() {
    }

    public static synchronized void setWeixin(String appId, String appSecret) {
        String[] keys = {appId, appSecret};
        KEYS.put(SHARE_MEDIA.WEIXIN, keys);
        KEYS.put(SHARE_MEDIA.WEIXIN_CIRCLE, keys);
        KEYS.put(SHARE_MEDIA.WEIXIN_FAVORITE, keys);
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        String[] keys = {appId, appKey};
        KEYS.put(SHARE_MEDIA.QQ, keys);
        KEYS.put(SHARE_MEDIA.QZONE, keys);
    }

    /** Whether the app set keys for this platform. */
    public static synchronized boolean isConfigured(SHARE_MEDIA platform) {
        return KEYS.containsKey(platform);
    }
}
