package me.goldze.mvvmhabit.binding.viewadapter.viewgroup;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): binding adapters that set a
 * view's width in pixels.
 */
public final class ViewAdapter {
    private ViewAdapter() {
    }

    /** Binds {@code android:layout_width} to a pixel value. */
    @BindingAdapter("android:layout_width")
    public static void setLayoutWidth(View view, float width) {
        applyWidth(view, width);
    }

    /** Binds {@code app:customWidth} to a pixel value. */
    @BindingAdapter("customWidth")
    public static void customWidth(View view, float width) {
        applyWidth(view, width);
    }

    private static void applyWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = (int) width;
        }
        view.setLayoutParams(params);
    }
}
