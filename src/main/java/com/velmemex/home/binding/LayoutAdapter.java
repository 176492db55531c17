/*
 * Sets a view's width in pixels from the layoutWidthPx attribute and leaves the height as it was.
 */
package com.velmemex.home.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Layout-size binding for the home lists: item_menu takes its width from
 * CategoryItem.itemWidth, which HomeViewModel computes in pixels (a quarter of the screen).
 */
public class LayoutAdapter {
    // 按像素设置宽度; 0 或负数保留布局里的宽度
    @BindingAdapter("layoutWidthPx")
    public static void setLayoutWidthPx(View view, float widthPx) {
        if (widthPx <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view with no params yet gets new ones with a wrap-content height; for example,
            // 270.6f becomes a width of 270 because the cast truncates.
            params = new ViewGroup.LayoutParams((int) widthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = (int) widthPx;
        }
        view.setLayoutParams(params);
    }
}
