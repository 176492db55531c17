package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for LiteAV's video surface (com.tencent.rtmp, not served by any registry in the player
 * edition; see TXVodPlayer): a plain frame (nothing is decoded, so it stays empty) that records
 * when its video view is removed and when it is destroyed.
 */
public class TXCloudVideoView extends FrameLayout {
    private boolean videoViewRemoved;
    private boolean destroyed;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In this stub this and onDestroy only set flags; the SDK removes and releases its rendering
     * view.
     */
    public void removeVideoView() {
        videoViewRemoved = true;
    }

    public void onDestroy() {
        destroyed = true;
    }

    public boolean isVideoViewRemoved() {
        return videoViewRemoved;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
