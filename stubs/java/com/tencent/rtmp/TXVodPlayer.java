package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

/**
 * Stand-in for LiteAV's on-demand player (com.tencent.rtmp: only the 25 MB Professional edition is
 * served, with native code that cannot run here). No media is fetched or decoded. The player
 * keeps its state (URL, playing or paused, position, duration, rate, view, settings) as the app
 * drives it, and fires the play events only when driven: by the app (startPlay of a local file
 * that does not exist answers PLAY_ERR_FILE_NOT_FOUND) or by whoever plays the media's part -
 * a test or the start command - through {@link #driveLoaded}, {@link #driveProgress} and
 * {@link #driveDisconnect}. Progress events carry seconds (and ms) as ints, like the SDK's.
 */
public class TXVodPlayer {
    private static TXVodPlayer lastCreated;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TXCloudVideoView view;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private int renderMode;
    private boolean autoPlay = true;
    private float rate = 1f;
    private String url;
    private boolean loaded;
    private boolean playing;
    private boolean seeking;
    private float position;
    private float duration;

    public TXVodPlayer(Context context) {
        this.context = context;
        synchronized (TXVodPlayer.class) {
            lastCreated = this;
        }
    }

    /** The player made last (for tests and the start command to drive). */
    public static synchronized TXVodPlayer getLastCreated() {
        return lastCreated;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public TXCloudVideoView getPlayerView() {
        return view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The config is only kept in this stub; the SDK applies its cache and retry settings to
     * playback.
     */
    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public TXVodPlayConfig getConfig() {
        return config;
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

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * In this stub the rate only scales how far driveProgress moves the position; the SDK changes
     * the playback speed.
     */
    public void setRate(float rate) {
        this.rate = rate;
    }

    public float getRate() {
        return rate;
    }

    /** Starts the URL from the beginning; 0 when accepted, -1 for an empty URL. */
    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        loaded = false;
        seeking = false;
        position = 0;
        duration = 0;
        playing = autoPlay;
        String path = playUrl.startsWith("file://") ? playUrl.substring(7) : playUrl.startsWith("/") ? playUrl : null;
        if (path != null && !new File(path).exists()) {
            playing = false;
            main.post(() -> fire(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, event("file not found")));
        }
        return 0;
    }

    /**
     * clearLastFrame is ignored in this stub; in the SDK, true also clears the last frame left in
     * the view.
     */
    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        loaded = false;
        seeking = false;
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

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public void seek(float seconds) {
        if (url == null) {
            return;
        }
        float max = duration > 0 ? duration : Float.MAX_VALUE;
        position = Math.max(0, Math.min(seconds, max));
        seeking = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Seconds; 0 until the media is loaded. */
    public float getDuration() {
        return duration;
    }

    public float getCurrentPlaybackTime() {
        return position;
    }

    public String getPlayUrl() {
        return url;
    }

    /**
     * Driver: the media at the current URL is ready and lasts {@code durationSeconds}. Fires
     * PLAY_EVT_VOD_PLAY_PREPARED, then, when it plays (auto play), PLAY_EVT_RCV_FIRST_I_FRAME and
     * PLAY_EVT_PLAY_BEGIN.
     */
    public void driveLoaded(float durationSeconds) {
        if (url == null) {
            return;
        }
        loaded = true;
        duration = durationSeconds;
        fire(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, event("prepared"));
        if (playing) {
            fire(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, event("first frame"));
            fire(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, event("begin"));
        }
    }

    /**
     * Driver: {@code seconds} of wall time pass. While playing, the position moves on by that
     * times the rate and PLAY_EVT_PLAY_PROGRESS is fired (after PLAY_EVT_PLAY_BEGIN when a seek
     * was pending); reaching the end fires PLAY_EVT_PLAY_END and stops. Returns the position.
     */
    public float driveProgress(float seconds) {
        if (url == null || !loaded || !playing) {
            return position;
        }
        if (seeking) {
            seeking = false;
            fire(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, event("begin"));
        }
        position += seconds * rate;
        boolean end = duration > 0 && position >= duration;
        if (end) {
            position = duration;
        }
        Bundle progress = event("progress");
        progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) position);
        progress.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) duration);
        progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) (position * 1000));
        progress.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) (duration * 1000));
        fire(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress);
        if (end) {
            playing = false;
            fire(TXLiveConstants.PLAY_EVT_PLAY_END, event("end"));
        }
        return position;
    }

    /** Driver: the connection to the media dropped: stops and fires PLAY_ERR_NET_DISCONNECT. */
    public void driveDisconnect() {
        if (url == null) {
            return;
        }
        playing = false;
        fire(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, event("net disconnect"));
    }

    private Bundle event(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString(TXLiveConstants.EVT_MSG, msg);
        bundle.putLong(TXLiveConstants.EVT_TIME, System.currentTimeMillis());
        return bundle;
    }

    private void fire(int event, Bundle param) {
        ITXVodPlayListener l = listener;
        if (l != null) {
            l.onPlayEvent(this, event, param);
        }
    }
}
