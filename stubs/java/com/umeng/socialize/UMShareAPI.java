package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Umeng's share/sign-in API (com.umeng.socialize, not served by any registry).
 * A platform is supported when the app set its keys in PlatformConfig. There is no WeChat or QQ on the other side: a platform's client counts as installed only when
 * its package is installed on the device, so WeChat reports "not installed" and sign-in and share
 * answer onError. When the client is there, nobody answers in it, so the user comes back and the
 * listeners get onCancel. A test can play the other side with {@link #setTestAnswer}: the client
 * then counts as installed, sign-in completes with the given user fields and share succeeds.
 * Answers arrive later on the main thread, as from the real SDK.
 */
public class UMShareAPI {
    private static UMShareAPI instance;
    private static Map<String, String> testAnswer;
    private static String appKey;
    private final Context context;
    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /** Starts the SDK with the app's Umeng key (kept; nothing is contacted). */
    public static synchronized void init(Context context, String umengAppKey) {
        appKey = umengAppKey;
        get(context);
    }

    public static synchronized String getAppKey() {
        return appKey;
    }

    /**
     * Test hook: the other side's answer. Non-null: platform clients count as installed, sign-in
     * completes with these user fields (openid, unionid, name, profile_image_url…) and shares
     * succeed. Null (the default): no answer.
     */
    public static synchronized void setTestAnswer(Map<String, String> userInfo) {
        testAnswer = userInfo == null ? null : new HashMap<>(userInfo);
    }

    static synchronized Map<String, String> testAnswer() {
        return testAnswer == null ? null : new HashMap<>(testAnswer);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isInstalled(platform);
    }

    boolean isInstalled(SHARE_MEDIA platform) {
        if (testAnswer() != null) {
            return true;
        }
        String pkg = platform.getClientPackage();
        if (pkg == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The platforms whose keys the app set in PlatformConfig. */
    public boolean isSupport(Activity activity, SHARE_MEDIA platform) {
        return PlatformConfig.isConfigured(platform);
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        synchronized (authorized) {
            return authorized.contains(platform);
        }
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    private void signIn(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        // Unlike the SDK, this stub launches no platform client for sign-in. Whether the sign-in
        // completes depends only on the test hook.
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (!isInstalled(platform)) {
                listener.onError(platform, action, new Throwable("2008 没有安装应用"));
                return;
            }
            listener.onStart(platform);
            Map<String, String> answer = testAnswer();
            if (answer == null) {
                listener.onCancel(platform, action);
                return;
            }
            synchronized (authorized) {
                authorized.add(platform);
            }
            listener.onComplete(platform, action, answer);
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        synchronized (authorized) {
            authorized.remove(platform);
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onStart(platform);
                listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>());
            }
        });
    }

    /** Results from platform clients: none come back here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    void post(Runnable runnable) {
        handler.post(runnable);
    }
}
