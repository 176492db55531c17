/*
 * Extends ScrollView so that one registered listener receives every scroll offset change, in
 * pixels. Only one listener is kept: setting another replaces it, and setting null stops the
 * callbacks.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动的 ScrollView
 */
public class MyScrollView extends ScrollView {
    private scrollChangedListener scrollChangeListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollChangeListener(scrollChangedListener listener) {
        this.scrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base call runs first, so the listener sees the view already at the new offset. t and
        // oldt are the new and previous vertical scroll positions.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onMyScrollViewScroll(l, t, oldl, oldt);
        }
    }

    /**
     * 滚动监听
     */
    public interface scrollChangedListener {
        void onMyScrollViewScroll(int l, int t, int oldl, int oldt);
    }
}
