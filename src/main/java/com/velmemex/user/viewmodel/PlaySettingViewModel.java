/*
 * Keeps the play settings in observable fields for the layout. It loads them from the settings and
 * user-info stores when created, and writes each change back to its store before updating the
 * field. Auto-play lives in SettingUtils, while video mode and audio permission come from
 * UserInfoUtils.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.velmemex.base.utils.SettingUtils;
import com.velmemex.base.utils.UserInfoUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Play settings: play the next section on its own, and play courses as video or as audio. The
 * audio switch is offered only when the institution allows audio playback.
 */
public class PlaySettingViewModel extends BaseViewModel {

    /**
     * 自动播放下一节
     */
    public ObservableBoolean autoPlay = new ObservableBoolean();
    /**
     * 视频模式播放（关闭时以音频播放）
     */
    public ObservableBoolean videoMode = new ObservableBoolean();
    /**
     * Whether the institution allows audio playback, which shows the video/audio row.
     */
    public ObservableBoolean showAudio = new ObservableBoolean();

    public PlaySettingViewModel(@NonNull Application application) {
        super(application);
        // Loading here means the fields already hold the stored values when the fragment's
        // initData reads them to set the toggles.
        freshSetting();
    }

    /**
     * Reads the stored settings into the fields.
     */
    public void freshSetting() {
        autoPlay.set(SettingUtils.getIsAutoPlay());
        videoMode.set(UserInfoUtils.userVideoPlayMode());
        showAudio.set(UserInfoUtils.showAudioMode());
    }

    public void setAutoPlay(boolean on) {
        // The store is written first, so the value survives even if this view model is thrown away
        // right after.
        SettingUtils.setIsAutoPlay(on);
        autoPlay.set(on);
    }

    public void setVideoMode(boolean on) {
        UserInfoUtils.setUserVideoPlayMode(on);
        videoMode.set(on);
    }
}
