package me.goldze.mvvmhabit.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): network checks through
 * ConnectivityManager.
 */
public class NetworkUtil {
    private NetworkUtil() {
    }

    /** True when there is an active, connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
