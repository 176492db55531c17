/*
 * Maps custom layout attributes onto progress bars, text colours and an ImageView. Int attributes
 * are either raw values (progress, max) or colour resource ids resolved against the view's
 * context. The cover-picture adapter loads a URL through Glide with a blur and a fixed
 * placeholder/error drawable.
 */
package com.velmemex.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velmemex.base.view.RoundProgressBar;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * page viewmodel属性绑定自定义
 */

public class OtherViewAdapter {
    /**
     * The "url" attribute here carries an int progress value. Data binding picks this adapter over
     * the BridgeWebView one by view type.
     */
    @BindingAdapter(value = "url")
    public static void setUrl(ProgressBar view, int url) {
        view.setProgress(url);
    }

    @BindingAdapter(value = "circleProgressUrl")
    public static void setCircleProgressColor(RoundProgressBar view, int url) {
        // The int must be a colour resource id. ContextCompat.getColor throws
        // Resources.NotFoundException for anything else, so a raw ARGB value cannot be passed.
        view.setCircleProgressColor(ContextCompat.getColor(view.getContext(), url));
    }

    @BindingAdapter(value = "setCircleProgress")
    public static void setCircleProgress(RoundProgressBar view, int url) {
        view.setProgress(url);
    }

    @BindingAdapter(value = "setOtherTextColor")
    public static void setOtherTextColor(TextView view, int url) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), url));
    }

    @BindingAdapter(value = "materialMax")
    public static void setMax(MaterialProgressBar view, int max) {
        view.setMax(max);
    }

    /**
     * BindingAdapter requires all listed attributes by default, so this runs only when both
     * load_cover_pic and load_cover_pic_error are set.
     */
    @BindingAdapter(value = {"load_cover_pic", "load_cover_pic_error"})
    public static void setGaosiUrl(final ImageView iv, String url, int errorImg) {
        Context context = iv.getContext();
        // Glide.with rejects a destroyed Activity. Contexts that are not an Activity, such as a
        // wrapped context, skip loading entirely and leave the view unchanged.
        if (context != null && context instanceof Activity && !((Activity) context).isDestroyed()) {
            final String newUrl;
            // A null URL is replaced with an empty string before it reaches Glide.
            newUrl = url == null ? "" : url;
            Glide.with(context).load(newUrl)
                    .placeholder(errorImg)
                    .error(errorImg)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(14, 3)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(iv);
        }
    }
}
