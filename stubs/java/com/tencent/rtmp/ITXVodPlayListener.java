package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for LiteAV's on-demand player listener (com.tencent.rtmp, not served by any registry
 * in the player edition; see TXVodPlayer). Network status reports are optional to handle (the
 * stand-in sends none), so onNetStatus has an empty default.
 */
public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    default void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
