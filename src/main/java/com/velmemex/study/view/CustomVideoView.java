/*
 * A video view whose measured size comes only from the limits its parent sets, ignoring the size
 * of the video being played, so the playing surface spans the whole area it is given.
 */
package com.velmemex.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that fills the space its parent gives it instead of keeping the video's aspect
 * ratio, so a local video covers the whole player area (also in landscape).
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 0 as the fallback, a 1080-pixel exact or at-most spec gives 1080, and an
        // unspecified spec gives 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
