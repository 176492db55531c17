/*
 * Binds the "imageUri" attribute two ways, chosen by view and value type: a string list starts a
 * Glide-backed Banner, and an int sets a view's background resource.
 */
package com.velmemex.base.adapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.velmemex.base.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.List;

/**
 * page viewmodel属性绑定自定义
 */

public final class ViewAdapter {
    @BindingAdapter(value = "imageUri")
    public static void setImageUri(Banner banner, List<String> url) {
        // A null list throws here. An empty list leaves the banner as it was, keeping any earlier
        // images.
        if (banner != null && url.size() > 0) {
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(url);
            banner.start();
        }
    }

    @BindingAdapter(value = "imageUri")
    public static void setImageUri(View view, int url) {
        view.setBackgroundResource(url);
    }
}
