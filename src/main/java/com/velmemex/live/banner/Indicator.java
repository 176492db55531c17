/*
 * Callbacks a banner indicator receives on selection and on scrolling.
 */
package com.velmemex.live.banner;

/**
 * 轮播图标签接口
 */
public interface Indicator {
    void onViewSelected(int position);

    void onScrolled(int scrolledOffset, float pixelsPerScroll);
}
