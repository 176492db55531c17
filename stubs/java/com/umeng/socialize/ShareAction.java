package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng's share request (com.umeng.socialize, not served by any registry): records
 * the platform and page shared (see {@link #getLastShared()}) and answers the listener the way
 * UMShareAPI describes: onError when the platform's client is not installed, otherwise onStart
 * and then onResult when a test answer is set or onCancel when nobody answers.
 */
public class ShareAction {
    private static ShareAction lastShared;
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getWeb() {
        return web;
    }

    /** The last share asked for, or null. */
    public static synchronized ShareAction getLastShared() {
        return lastShared;
    }

    public void share() {
        synchronized (ShareAction.class) {
            lastShared = this;
        }
        final UMShareAPI api = UMShareAPI.get(activity);
        // Unlike the SDK's share, this stub opens no platform app. The answer is posted to the
        // main thread at once and is chosen by the test hook.
        api.post(() -> {
            if (listener == null) {
                return;
            }
            if (platform == null || !api.isInstalled(platform)) {
                listener.onError(platform, new Throwable("2008 没有安装应用"));
                return;
            }
            listener.onStart(platform);
            if (UMShareAPI.testAnswer() != null) {
                listener.onResult(platform);
            } else {
                listener.onCancel(platform);
            }
        });
    }
}
