/*
 * Plays one local video file and reports the viewing to the view model. It calls enterVideo when
 * the player is prepared, exitVideo(true, full length) on completion, and exitVideo(false,
 * position reached) on destroy if the video never completed. initParam reads the extras before
 * initData uses them.
 */
package com.velmemex.study.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.ActivityLocalPlayBinding;
import com.velmemex.study.utils.StorageUtils;
import com.velmemex.study.view.CustomVideoView;
import com.velmemex.study.viewmodel.PlayLocalVideoViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 播放本地视频(离线缓存的课程小节, 或直播回看)
 * The opener passes the file path and the section's details under the
 * StorageUtils.KEY_PLAY_LOCAL_VIDEO_* keys. A tap on the video pauses or resumes it.
 */
public class LocalPlayActivity extends BaseActivity<ActivityLocalPlayBinding, PlayLocalVideoViewModel> {

    private String mPath;
    private Bundle mBundle;
    private CustomVideoView mVideoView;
    /**
     * Set on completion and never reset, so a video that ended once is not reported again from
     * onDestroy, even after a tap replays it.
     */
    private boolean mFinished = false;

    @Override
    public void initParam() {
        super.initParam();
        mBundle = getIntent().getExtras();
        // An activity started without extras gets an empty Bundle, so every later lookup returns
        // its default instead of throwing. mPath is then null, and initData stops at the not-found
        // toast.
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        mPath = mBundle.getString(StorageUtils.KEY_PLAY_LOCAL_VIDEO_PATH);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_local_play;
    }

    @Override
    public int initVariableId() {
        return BR.playLocalVideoViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(mBundle.getString(StorageUtils.KEY_PLAY_LOCAL_VIDEO_TITLE),
                mBundle.getBoolean(StorageUtils.KEY_PLAY_LOCAL_VIDEO_YEAR, false),
                mBundle.getString(StorageUtils.KEY_PLAY_LOCAL_VIDEO_SHARE_URL),
                mBundle.getInt(StorageUtils.KEY_PLAY_LOCAL_VIDEO_SECTIONID, 0),
                mBundle.getInt(StorageUtils.KEY_PLAY_LOCAL_VIDEO_CLASSID, 0),
                mBundle.getBoolean(StorageUtils.KEY_PLAY_LOCAL_VIDEO_ISAUDITION, false),
                mBundle.getBoolean(StorageUtils.KEY_PLAY_LOCAL_VIDEO_IS_LIVE_REVIEW, false));

        // mVideoView is assigned before the path check, so even with a missing path onDestroy
        // still calls exitVideo(false, ...) for a player that never opened a file.
        mVideoView = binding.localPlay.activityDemandLocalOriginVideoview;
        if (TextUtils.isEmpty(mPath)) {
            ToastUtils.showShort(R.string.play_local_video_not_found);
            return;
        }
        // All listeners are attached before setVideoPath, so no callback for this file can arrive
        // before its listener exists.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                viewModel.enterVideo();
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mFinished = true;
                // Duration is in milliseconds and integer division drops the remainder; for
                // example, 125400 ms is reported as 125.
                viewModel.exitVideo(true, mVideoView.getDuration() / 1000);
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtils.showShort(R.string.play_local_video_error);
                // Returning true reports the error as handled, so under the MediaPlayer contract
                // the completion listener is not called and mFinished stays false.
                return true;
            }
        });
        mVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    mVideoView.start();
                }
            }
        });
        mVideoView.setVideoPath(mPath);
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is only paused here; nothing resumes it on return, so the user taps the video
        // to continue.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVideoView != null) {
            if (!mFinished) {
                // The position is read before stopPlayback releases the player.
                viewModel.exitVideo(false, mVideoView.getCurrentPosition() / 1000);
            }
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
