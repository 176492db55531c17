package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for LiteAV's live player listener (com.tencent.rtmp, not served by any registry in the
 * player edition; see TXLivePlayer).
 */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
