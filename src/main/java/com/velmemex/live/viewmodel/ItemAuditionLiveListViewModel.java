/*
 * Row model for one audition live. It holds the entity and maps its liveStatus code to a label, a
 * mask alpha and a status-image visibility for the layout. Tapping a row sends logged-out users to
 * login; for logged-in users it opens the live player with the entity's details in a bundle.
 */
package com.velmemex.live.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.live.entity.AuditionLiveEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ItemAuditionLiveListViewModel extends ItemViewModel<AuditionLiveListViewModel> {
    public ObservableField<AuditionLiveEntity> field = new ObservableField<>();
    /**
     * These defaults, mask 0.3 and image gone, are what status 2 and unknown codes keep, because
     * those cases do not change them.
     */
    public ObservableFloat liveMaskAlpha = new ObservableFloat(0.3f);
    public ObservableInt statusImageVisible = new ObservableInt(View.GONE);
    public ObservableField<String> liveStatusText = new ObservableField<>("");


    public ItemAuditionLiveListViewModel(AuditionLiveListViewModel viewModel, AuditionLiveEntity auditionLiveEntity) {

        super(viewModel);
        field.set(auditionLiveEntity);
        setLiveStatusTextAndImage(auditionLiveEntity.getLiveStatus());
    }

    /**
     * 0 sets the "not started" text and mask 0.5; 1 sets "live", shows the status image and sets
     * mask 0.3; 2 sets "ended" only; any other code leaves the text empty. Nothing here hides the
     * image again, so the method assumes a newly built row.
     */
    public void setLiveStatusTextAndImage(int liveStatus) {
        switch (liveStatus) {
            case 0:
                liveStatusText.set("直播未开始");
                liveMaskAlpha.set(0.5f);
                break;
            case 1:
                liveStatusText.set("直播中");
                statusImageVisible.set(View.VISIBLE);
                liveMaskAlpha.set(0.3f);
                break;
            case 2:
                liveStatusText.set("直播已结束");
                break;
            default:
                break;
        }
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
                if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
                    //登录跳转
                    ARouter.getInstance().build("/main/Login")
                            .navigation();
                } else {
                    //直播跳转
                    AuditionLiveEntity liveEntity = field.get();
                    // field is filled in the constructor, so this is null only if the entity
                    // passed in was null.
                    if (liveEntity != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("CourseId", liveEntity.getCourseId());
                        bundle.putInt("LiveId", liveEntity.getSectionId());
                        // Always sent as an empty string.
                        bundle.putString("ShareLink", "");
                        bundle.putBoolean("isBuy", liveEntity.isBuy());
                        bundle.putString("LiveName", liveEntity.getSectionName());
                        bundle.putInt("LiveStatus", liveEntity.getLiveStatus());
                        bundle.putString("TopTeacherName", liveEntity.getTeacherName());
                        bundle.putString("LiveTime", liveEntity.getLiveTime());
                        bundle.putInt("ClassId", liveEntity.getClassId());
                        bundle.putInt("BUNDLE_KEY_LIVE_TYPE", liveEntity.getLiveType());
                        ARouter.getInstance().build("/live/play")
                                .with(bundle)
                                .navigation();
                    }
                }
        }
    });


}
