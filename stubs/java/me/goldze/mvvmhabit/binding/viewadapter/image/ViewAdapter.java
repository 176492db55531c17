package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): image binding adapters that
 * load urls with Glide or set drawable resources.
 */
public final class ViewAdapter {
    private ViewAdapter() {
    }

    /**
     * Loads {@code url} into the view with Glide. A non-zero {@code placeholderRes} is shown while
     * loading and when the url is empty or fails.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        load(imageView, url, placeholderRes, false);
    }

    /** Like {@link #setImageUri} but crops the picture to fill the view (recommendation cards). */
    @BindingAdapter(value = {"recUrl", "recPlaceholderRes"}, requireAll = false)
    public static void setRecImageUri(ImageView imageView, String url, int placeholderRes) {
        load(imageView, url, placeholderRes, true);
    }

    /** Sets a drawable resource; 0 leaves the view unchanged. */
    @BindingAdapter("imageSrc")
    public static void setImageSrc(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    /** Plays an animated GIF resource in the view. */
    @BindingAdapter("gifRes")
    public static void setImageGif(ImageView imageView, int gifRes) {
        if (gifRes != 0) {
            Glide.with(imageView).asGif().load(gifRes).into(imageView);
        }
    }

    private static void load(ImageView imageView, String url, int placeholderRes, boolean centerCrop) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes);
        }
        if (centerCrop) {
            options = options.centerCrop();
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
