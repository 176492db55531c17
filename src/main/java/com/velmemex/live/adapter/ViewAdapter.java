/*
 * Loads a url into a RoundImageView from layout attributes, using a placeholder resource while
 * loading, on error, and when the url is empty.
 */
package com.velmemex.live.adapter;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Binding adapters of the live module.
 */
public class ViewAdapter {

    /**
     * Loads a head image into a round image view; the placeholder shows while loading and when
     * the url is empty or fails.
     */
    @BindingAdapter(value = {"roundUrl", "roundPlaceholder"}, requireAll = false)
    public static void setRoundImageViewUri(RoundImageView imageView, String url, int placeholderRes) {
        // An empty or null url makes no request. The view shows the placeholder, or keeps its
        // current image when placeholderRes is 0.
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        // Because requireAll is false, an unset roundPlaceholder arrives as 0. Zero therefore
        // means neither a placeholder nor an error image.
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
