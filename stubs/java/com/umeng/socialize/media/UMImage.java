package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for Umeng's shared image (com.umeng.socialize, not served by any registry): a
 * drawable resource or an image URL, with the format it is compressed to.
 */
public class UMImage {
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }

    public int getResId() {
        return resId;
    }

    public String toUrl() {
        return url;
    }
}
