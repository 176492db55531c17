/*
 * Tracks connectivity and passes each change to registered objects through reflection. init
 * registers one CONNECTIVITY_ACTION receiver and sets currentType from the live state. The
 * receiver recomputes the type on each broadcast and, only when it differs, stores it and calls
 * post. registerObserver scans an object's public methods for @Network once and caches them, so
 * post only walks that cache and invokes each method whose filter matches. Nothing is dispatched
 * before init.
 */
package com.velmemex.base.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 网络变化分发：监听系统的网络变化广播，调用已注册对象中标了 {@link Network} 的方法
 */
public class NetworkManager {
    private static final String TAG = "NetworkManager";
    /**
     * Eager singleton, so the whole app shares one receiver, one current type and one observer
     * map.
     */
    private static final NetworkManager INSTANCE = new NetworkManager();

    private Application application;
    private NetType currentType = NetType.NONE;
    private final Map<Object, List<Method>> observers = new LinkedHashMap<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            NetType type = getNetType(context);
            // 同一网络的重复广播不再分发
            if (type == currentType) {
                return;
            }
            // currentType changes before dispatch, so getCurrentType already returns the new type
            // inside observer methods.
            currentType = type;
            post(type);
        }
    };

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    /**
     * 开始监听网络变化，多次调用只注册一次
     */
    public void init(Application application) {
        // The application field also serves as the already-initialised flag; a later call with
        // another Application is ignored.
        if (this.application != null) {
            return;
        }
        this.application = application;
        // Seeding from the live state means a broadcast that repeats this state right after
        // registration is not dispatched.
        currentType = getNetType(application);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 系统广播，只在本应用内接收
            application.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(receiver, filter);
        }
    }

    public NetType getCurrentType() {
        return currentType;
    }

    public void registerObserver(Object observer) {
        // Null and already-registered objects are ignored, so registering twice never doubles the
        // calls.
        if (observer == null || observers.containsKey(observer)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        // getMethods returns only public methods, inherited ones included, so non-public annotated
        // methods are never found.
        for (Method method : observer.getClass().getMethods()) {
            Network network = method.getAnnotation(Network.class);
            if (network == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || params[0] != NetType.class) {
                // The throw comes before put, so an object with any malformed @Network method is
                // not registered at all.
                throw new IllegalArgumentException(method.getName() + " must take one NetType parameter");
            }
            methods.add(method);
        }
        observers.put(observer, methods);
    }

    public void unRegisterObserver(Object observer) {
        observers.remove(observer);
    }

    public void unRegisterAllObserver() {
        observers.clear();
    }

    private void post(NetType type) {
        // A snapshot of the entries lets an observer unregister itself or others during dispatch
        // without a ConcurrentModificationException.
        for (Map.Entry<Object, List<Method>> entry : new ArrayList<>(observers.entrySet())) {
            for (Method method : entry.getValue()) {
                NetType wanted = method.getAnnotation(Network.class).netType();
                // Example: switching to MOBILE calls AUTO and MOBILE methods but not WIFI ones; a
                // drop to NONE reaches every method.
                if (wanted == NetType.AUTO || wanted == type || type == NetType.NONE) {
                    invoke(entry.getKey(), method, type);
                }
            }
        }
    }

    private void invoke(Object observer, Method method, NetType type) {
        try {
            method.invoke(observer, type);
        } catch (Exception e) {
            KLog.e(TAG, "网络变化分发失败: " + method.getName() + " " + e);
        }
    }

    private static NetType getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network, or a network that is not connected all
        // count as NONE.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        // 以太网等其他网络按 WiFi 处理（不计流量）
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NetType.MOBILE : NetType.WIFI;
    }
}
