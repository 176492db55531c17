/*
 * Backs one video row in LiveViewModel's lists. The constructor sets the status text, status image
 * visibility and mask alpha from the entity's live status and the row type. A tap routes through
 * ARouter: type 1 opens the live player with the entity's details in a Bundle, and any other type
 * opens the course player at page index 0.
 */
package com.velmemex.live.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.live.entity.LiveVideoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VideoListItemViewModel extends ItemViewModel {
    //0:直播未开始1:直播中2:直播已结束
    public ObservableField<LiveVideoEntity> entity = new ObservableField<>();
    public ObservableField<String> liveStatusText = new ObservableField<>("");
    /**
     * The defaults are status text shown, live image hidden and mask alpha 0.3;
     * setLiveStatusTextAndImage changes only some of them for each case.
     */
    public ObservableInt textVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt statusImageVisible = new ObservableInt(View.GONE);
    public ObservableInt videoListType = new ObservableInt();
    public ObservableFloat liveMaskAlpha = new ObservableFloat(0.3f);//直播中透明度0.3并显示直播图片,未开始为0.5
    /**
     * The entity and type are kept for the click handler.
     */
    private LiveVideoEntity videoEntity;
    private int type;


    public VideoListItemViewModel(@NonNull LiveViewModel viewModel, int type, LiveVideoEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // This runs before this.type is set, so it takes the type from its parameter.
        setLiveStatusTextAndImage(entity.getLiveStatus(),type);
        this.videoEntity = entity;
        this.type = type;
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // LiveViewModel passes 1 for live rows and 2 for past rows; any value other than 1
            // takes the course-player branch.
            if (type  == 1){
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_CHAPTER_ID",videoEntity.getChapterId());
                bundle.putInt("CourseId",videoEntity.getCourseId());
                bundle.putInt("LiveId",videoEntity.getSectionId());
                // Always passed as true for live rows.
                bundle.putBoolean("isBuy",true);
                bundle.putString("ShareLink",videoEntity.getShareLinkUrl());
                bundle.putString("LiveName",videoEntity.getVideoName());
                bundle.putInt("LiveStatus",videoEntity.getLiveStatus());
                bundle.putString("TopTeacherName",videoEntity.getTeacherName());
                bundle.putString("LiveTime",videoEntity.getTime());
                bundle.putInt("ClassId",videoEntity.getClassId());
                bundle.putString("ppt_url",videoEntity.getPdfUrl());
                bundle.putInt("BUNDLE_KEY_LIVE_TYPE", videoEntity.getLiveType());
                ARouter.getInstance().build("/live/play").with(bundle).navigation();
            }else{
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_CHAPTER_ID",videoEntity.getChapterId());
                bundle.putInt("KEY_COURSE_ID",videoEntity.getCourseId());
                bundle.putInt("KEY_SECTION_ID",videoEntity.getSectionId());
                bundle.putInt("KEY_COURSE_PAGE_INDEX",0);
                ARouter.getInstance().build("/courseActivity/coursePlay").with(bundle).navigation();
            }

        }
    });




    /**
     * 设置文本显示
     */
    public void setLiveStatusTextAndImage(int status,int type){
        // For type 2 only the text is hidden and the status is ignored. For other types: status 0
        // sets the not-started text and alpha 0.5, status 1 shows the live image with alpha 0.3,
        // and status 2 sets only the ended text. Any other status leaves the text empty. Fields
        // that a case does not touch keep their earlier values, so calling this again does not
        // reset them.
        videoListType.set(type);
        if (type == 2){
            textVisible.set(View.GONE);
        }else {
            switch (status){
                case 0://直播未开始
                    liveStatusText.set("直播未开始");
                    liveMaskAlpha.set(0.5f);
                    break;
                case 1://直播中
                    liveStatusText.set("直播中");
                    statusImageVisible.set(View.VISIBLE);
                    liveMaskAlpha.set(0.3f);
                    break;
                case 2://直播已结束
                    liveStatusText.set("直播已结束");
                    break;
            }
        }
    }


}
