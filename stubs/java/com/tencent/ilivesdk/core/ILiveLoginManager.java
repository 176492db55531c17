package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;

/**
 * Stand-in for iLive's login manager (com.tencent.ilivesdk, not served by any registry). No live
 * server here, so it succeeds locally: login with a non-empty user ID logs that user in (an empty
 * one fails with 1004, bad parameter), logout logs out; nobody ever forces this user offline.
 * Answers arrive later on the main thread.
 */
public class ILiveLoginManager {
    private static final String MODULE = "ILiveSDK";
    private static final ILiveLoginManager INSTANCE = new ILiveLoginManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String loginId;
    private TILVBStatusListener statusListener;

    public interface TILVBStatusListener {
        void onForceOffline(int error, String message);
    }

    private ILiveLoginManager() {
    }

    public static ILiveLoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isLogin() {
        return loginId != null;
    }

    public synchronized String getMyUserId() {
        return loginId;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void iLiveLogin(final String id, String sig, final ILiveCallBack callBack) {
        // The sig argument is never read, so any signature logs in; the real SDK checks it with
        // its server and fails the login when it is wrong.
        final boolean ok = id != null && !id.isEmpty();
        if (ok) {
            synchronized (this) {
                loginId = id;
            }
        }
        handler.post(() -> {
            if (callBack == null) {
                return;
            }
            if (ok) {
                callBack.onSuccess(0);
            } else {
                callBack.onError(MODULE, 1004, "invalid user id");
            }
        });
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void iLiveLogout(final ILiveCallBack callBack) {
        synchronized (this) {
            loginId = null;
        }
        handler.post(() -> {
            if (callBack != null) {
                callBack.onSuccess(0);
            }
        });
    }

    public synchronized void setUserStatusListener(TILVBStatusListener listener) {
        statusListener = listener;
    }
}
