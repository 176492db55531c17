package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for LiteAV's live player (com.tencent.rtmp: only the 25 MB Professional edition is
 * served, with native code that cannot run here). No stream is fetched or decoded. It keeps its
 * state (URL, play type, playing or paused, view) as the app drives it and fires the play events
 * only when driven by whoever plays the stream's part - a test or the start command - through
 * {@link #driveFirstFrame} and {@link #driveDisconnect}.
 */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_TYPE_VOD_MP4 = 4;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;
    public static final int PLAY_TYPE_LOCAL_VIDEO = 6;

    private static TXLivePlayer lastCreated;

    private final Context context;
    private TXCloudVideoView view;
    private ITXLivePlayListener listener;
    private int renderMode;
    private String url;
    private int playType;
    private boolean playing;

    public TXLivePlayer(Context context) {
        this.context = context;
        synchronized (TXLivePlayer.class) {
            lastCreated = this;
        }
    }

    /** The player made last (for tests and the start command to drive). */
    public static synchronized TXLivePlayer getLastCreated() {
        return lastCreated;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public TXCloudVideoView getPlayerView() {
        return view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /**
     * The mode is only stored in this stub, since nothing is drawn; the SDK applies it to how the
     * video fills the view.
     */
    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    /** Starts the stream; 0 when accepted, -1 for an empty URL. */
    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        this.playType = playType;
        playing = true;
        return 0;
    }

    /**
     * clearLastFrame is ignored in this stub; in the SDK, true also clears the last frame left in
     * the view.
     */
    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null) {
            playing = true;
        }
    }

    /** Goes back to the live edge of the stream and plays. */
    public void resumeLive() {
        // In this stub this is the same as resume, with no live edge to jump to.
        resume();
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getPlayUrl() {
        return url;
    }

    public int getPlayType() {
        return playType;
    }

    /** Driver: the stream's first frame arrived: fires PLAY_EVT_RCV_FIRST_I_FRAME then PLAY_EVT_PLAY_BEGIN. */
    public void driveFirstFrame() {
        if (url == null) {
            return;
        }
        fire(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
        fire(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
    }

    /** Driver: the connection dropped: stops and fires PLAY_ERR_NET_DISCONNECT. */
    public void driveDisconnect() {
        if (url == null) {
            return;
        }
        playing = false;
        fire(TXLiveConstants.PLAY_ERR_NET_DISCONNECT);
    }

    private void fire(int event) {
        ITXLivePlayListener l = listener;
        if (l != null) {
            Bundle bundle = new Bundle();
            bundle.putLong(TXLiveConstants.EVT_TIME, System.currentTimeMillis());
            l.onPlayEvent(event, bundle);
        }
    }
}
