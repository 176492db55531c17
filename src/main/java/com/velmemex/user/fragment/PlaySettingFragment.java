/*
 * Binds the play-settings screen to PlaySettingViewModel. initData copies the two stored flags
 * onto the toggle buttons, then wires each toggle so that a change is saved through the view model
 * and confirmed with a toast. Only this fragment keeps the toggle widgets and the observable flags
 * in step.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PlaySettingFragmentBinding;
import com.velmemex.user.viewmodel.PlaySettingViewModel;
import com.zcw.togglebutton.ToggleButton;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 播放设置: auto-play of the next section and video/audio play mode, both saved at once.
 */
public class PlaySettingFragment extends BaseFragment<PlaySettingFragmentBinding, PlaySettingViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.play_setting_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.playSettingViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The toggles are set before any listener is attached, so showing the stored state neither
        // saves it again nor shows a toast.
        if (viewModel.autoPlay.get()) {
            binding.autoPlayToggleBtn.setToggleOn();
        } else {
            binding.autoPlayToggleBtn.setToggleOff();
        }
        if (viewModel.videoMode.get()) {
            binding.videoModeToggleBtn.setToggleOn();
        } else {
            binding.videoModeToggleBtn.setToggleOff();
        }
        binding.autoPlayToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // The choice is stored at once; there is no separate save step. The toast text
                // names the state just chosen.
                viewModel.setAutoPlay(on);
                ToastUtils.showShort(on ? R.string.mine_open_auto_play : R.string.mine_close_auto_play);
            }
        });
        binding.videoModeToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                viewModel.setVideoMode(on);
                // Off means audio mode, so the toast tells the user which of the two modes now
                // plays.
                ToastUtils.showShort(on ? R.string.mine_play_video_mode : R.string.mine_play_audio_mode);
            }
        });
    }
}
