/*
 * Shows system settings with two toggles, one for push messages and one for Wi-Fi-only download,
 * both backed by SettingUtils. Setup first sets each toggle to its stored value and only then
 * attaches the listeners, so restoring the state happens before any listener exists. Switching
 * push writes the preference and stops or resumes JPush, while switching download only writes the
 * preference. Each switch shows a toast naming the new state.
 */
package com.velmemex.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.velmemex.base.utils.SettingUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.SystemSettingFragmentBinding;
import com.velmemex.user.viewmodel.SystemSettingViewModel;
import com.zcw.togglebutton.ToggleButton;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SystemSettingFragment extends BaseFragment<SystemSettingFragmentBinding, SystemSettingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.system_setting_fragment;
    }

    @Override
    public int initVariableId() {
        return com.velmemex.user.BR.systemSettingViewModel;
    }

    /**
     * Builds the view model directly, passing the activity along with its application, instead of
     * relying on the base class; getActivity must not be null when this runs.
     */
    @Override
    public SystemSettingViewModel initViewModel() {
        return new SystemSettingViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();

        //如果开启WIFI下载
        if (SettingUtils.getIsWifiDownload()) {
            binding.activitySettingOffiineToggleBtn.setToggleOn();
        } else {
            binding.activitySettingOffiineToggleBtn.setToggleOff();
        }
        //如果开启推送消息，按钮将开启
        if (SettingUtils.getIsPushOn()) {
            binding.activitySettingMessageToggleBtn.setToggleOn();
        } else {
            binding.activitySettingMessageToggleBtn.setToggleOff();
        }
        // Listeners are attached only after both toggles show the saved state.
        binding.activitySettingMessageToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    ToastUtils.showShort(R.string.mine_open_push_message);
                    // The flag is saved before JPush resumes. requireNonNull throws
                    // NullPointerException if the fragment has no context when the toggle fires.
                    SettingUtils.setIsPushOn(true);
                    JPushInterface.resumePush(Objects.requireNonNull(getContext()));
                    //如果的开启消息推送提醒，则打开
                } else {
                    ToastUtils.showShort(R.string.mine_close_push_message);
                    SettingUtils.setIsPushOn(false);
                    // stopPush halts JPush, and the resumePush call in the branch above is what
                    // starts it again.
                    JPushInterface.stopPush(Objects.requireNonNull(getContext()));
                }
            }
        });
        binding.activitySettingOffiineToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    ToastUtils.showShort(R.string.mine_open_wifi_download_tip);
                    // Only the stored preference changes here; this toggle calls no download code.
                    SettingUtils.setIsWifiDownload(true);
                } else {
                    ToastUtils.showShort(R.string.mine_close_wifi_download_tip);
                    SettingUtils.setIsWifiDownload(false);
                }
            }
        });
    }
}
