/*
 * Finds which runtime permissions in a list an activity still lacks and requests only those; both
 * public checks are built on getDeniedPermissions.
 */
package com.velmemex.base.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限
 */
public class PermissionUtil {
    private PermissionUtil() {
    }

    /**
     * @return 所有权限都已授予
     */
    public static boolean checkPermission(Activity activity, List<String> permissions, int requestCode) {
        return getDeniedPermissions(activity, permissions).isEmpty();
    }

    /**
     * 申请尚未授予的权限，结果回到 activity 的 onRequestPermissionsResult(requestCode, ...)
     */
    public static void requestPermission(Activity activity, List<String> permissions, int requestCode) {
        List<String> denied = getDeniedPermissions(activity, permissions);
        // When everything is already granted no request is made, so this call produces no
        // onRequestPermissionsResult.
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Keeps the input order; an empty input list yields an empty result, which checkPermission
     * treats as all granted.
     */
    public static List<String> getDeniedPermissions(Activity activity, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
