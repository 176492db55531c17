/*
 * Compresses a bitmap to JPEG at quality 80 and returns it as one Base64 line, since NO_WRAP adds
 * no line breaks; a null bitmap yields an empty string.
 */
package com.velmemex.base.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转换
 */
public class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * 图片压缩为 JPEG 后转 Base64 字符串（上传头像用）
     */
    public static String bitmapToString(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
