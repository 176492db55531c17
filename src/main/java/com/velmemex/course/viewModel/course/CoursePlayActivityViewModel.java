/*
 * Backs the course playback screen: data-bound fields and commands drive the layout, and each
 * command forwards to a VideoActionListener supplied by the host, doing nothing while none is set.
 * A shared remaining-seconds counter is decremented both by player progress callbacks and by a
 * one-second background thread, whose pause and stop flags are driven by the start, pause, resume
 * and stop methods. Limit checks report through an IVodLimitCallback. The limit dialogs need
 * initViewModel to have supplied the Activity first, and they close the screen via finishActivity
 * after broadcasting refresh messages.
 */
package com.velmemex.course.viewModel.course;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.limit.VodLimitManager;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

public class CoursePlayActivityViewModel extends BaseViewModel{

    /**
     * Bound visibility of the MP3-mode switch button, set only through setAudioVisibility.
     */
    public ObservableBoolean showMP3 = new ObservableBoolean();

    public ObservableField<CourseWareBean> field = new ObservableField<>();


    //视频总时长
    public ObservableField<String> totalTime = new ObservableField<>("00:00");
    //当前播放时长
    public ObservableField<String> currentPlayTime = new ObservableField<>("00:00");

    //是否显示控制条
    public ObservableBoolean controllerBarVisible  = new ObservableBoolean(false);

    //半双屏
    public ObservableBoolean halfScreen  = new ObservableBoolean(true);

    public ObservableBoolean showProgressBar = new ObservableBoolean();

    /**
     * Each command below forwards a view event to the listener and is ignored while no listener is
     * set; this one passes false to leave video mode.
     */
    public BindingCommand changeMP3Mode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(videoActionListener != null) videoActionListener.changeVideoPlayMode(false);
        }
    });

    /**
     * Passes true, the opposite of changeMP3Mode, so the listener learns which play mode was
     * chosen from the flag alone.
     */
    public BindingCommand changeVideoMode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(videoActionListener != null) videoActionListener.changeVideoPlayMode(true);

        }
    });

    public BindingCommand halfOrFullScreen = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(videoActionListener != null) videoActionListener.setHalfOrFullScreen();
        }
    });

    /**
     * Records a probe event tagged with mUserId before asking the listener to go back; with no
     * listener nothing is recorded either.
     */
    public BindingCommand backCommand= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(videoActionListener != null){
                ProbeManager.getInstance().insert(2002,mUserId,
                        ProbeHelper.makeJsonString("method","backCommand"));
                videoActionListener.backCommand();
            }
        }
    });

    public BindingCommand changeSpeed= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(videoActionListener != null) videoActionListener.changeSpeed();
        }
    });

    public BindingCommand showBarCommand= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(videoActionListener != null) videoActionListener.showBarCommand();
        }
    });

    public BindingCommand shareCommand= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(videoActionListener != null) {
                // Records a probe event tagged with mUserId before the share request, only when a
                // listener is present.
                ProbeManager.getInstance().insert(2012,mUserId);
                videoActionListener.share();
            }
        }
    });


    private VideoActionListener videoActionListener;
    private Activity activity;
    private Context context;

    /**
     * Must run before any dialog method, since the dialogs are built against this Activity and
     * check isFinishing on it.
     */
    public void initViewModel(Activity activity, Context context){
        this.activity = activity;
        this.context = context;

    }

    public VideoActionListener getVideoActionListener() {
        return videoActionListener;
    }

    public void setVideoActionListener(VideoActionListener videoActionListener) {
        this.videoActionListener = videoActionListener;
    }

    //设置是否显示MP3模式的切换按钮
    public void setAudioVisibility(boolean hasAudioUrl){
        // The switch shows only when the user setting allows audio mode and the courseware has an
        // audio URL; false for either hides it.
        KLog.e("Dev:设置音频显示:hasAudioUrl:"+hasAudioUrl);
        boolean flag = UserInfoUtils.showAudioMode() && hasAudioUrl;
        KLog.e("Dev:设置音频显示:flag:"+flag);

        showMP3.set(flag);
    }

    public CoursePlayActivityViewModel(Application application) {
        super(application);
    }

    /**
     * Implemented by the host screen to carry out the playback actions the bound commands request.
     */
    public interface VideoActionListener{
        void changeVideoPlayMode(boolean isOn);
        void setHalfOrFullScreen();
        void backCommand();
        void changeSpeed();
        void showBarCommand();
        void share();
    }

    /**
     * Shared by onProgress and RemainTimeThread; it keeps its initial value until resetProgress or
     * resetRemainTimeThread assigns the section's remaining seconds.
     */
    private int mCurrentSectionRemainSeconds = -999;
    private boolean mIsThreadStop = false;
    private boolean mIsThreadPause = false;
    private RemainTimeThread mRemainTimeThread = null;
    /**
     * Progress value seen on the previous onProgress call, used as the baseline for the next one;
     * resetProgress sets it to 0.
     */
    private int mLastProgress = -1;
    /**
     * Read once when the view model is constructed, so a later change of user is not reflected
     * here.
     */
    private int mUserId =  UserInfoUtils.getUserId();
    public int getmCurrentSectionRemainSeconds() {
        return mCurrentSectionRemainSeconds;
    }

    public void onProgress(int progress) {
        KLog.e("onProgress" ,progress);
        // Counts one second only when progress advanced by at least 1. Starting from 5, a call
        // with 6 decrements, while a repeat of 5 or a jump back to 3 leaves the counter alone;
        // either way the new value becomes the baseline.
        if (progress - mLastProgress < 1) {
        } else {
            // Clamped so further progress after reaching zero keeps the counter at 0 instead of
            // going negative.
            if (--mCurrentSectionRemainSeconds < 0) {
                mCurrentSectionRemainSeconds = 0;
            }
        }

        mLastProgress = progress;
    }

    public void resetProgress(int remainingTime) {
        mLastProgress = 0;
        mCurrentSectionRemainSeconds = remainingTime;
    }
    /**
     * Clears both flags so a thread started afterwards counts down from remainingTime instead of
     * exiting at once because of an earlier stop.
     */
    public void resetRemainTimeThread(int remainingTime) {
        KLog.e("线程:resetRemainTimeThread ,剩余时间: " + remainingTime);
        mCurrentSectionRemainSeconds = remainingTime;
        mIsThreadStop = false;
        mIsThreadPause = false;
    }

    public void startRemainTimeThread() {
        KLog.e("线程:startRemainTimeThread");
        // Reuses the held thread if one exists; stopRemainTimeThread drops the reference, so the
        // next start creates a new thread.
        if (mRemainTimeThread == null) {
            mRemainTimeThread = new RemainTimeThread();
        }
        mRemainTimeThread.start();
    }

    public void pauseRemainTimeThread() {
        KLog.e("线程:pauseRemainTimeThread");
        if (mRemainTimeThread == null) {
            // With no thread yet, one is started already paused, so it sleeps in one-second steps
            // without counting until resumed.
            mIsThreadPause = true;  
            startRemainTimeThread();
        } else {
            mIsThreadPause = true;
        }
    }

    public void resumeRemainTimeThread() {
        KLog.e("线程:resumeRemainTimeThread" );
        if (mRemainTimeThread == null) {
            // With no thread yet, one is started unpaused, so counting begins one second later.
            mIsThreadPause = false;
            startRemainTimeThread();
        } else {
            mIsThreadPause = false;
        }
    }

    public void stopRemainTimeThread() {
        KLog.e("线程:stopRemainTimeThread");
        if (mRemainTimeThread != null) {
            // Setting the flag ends the loop at its next check, and the interrupt wakes it from
            // sleep so it returns without waiting out the second.
            mIsThreadStop = true;
            mRemainTimeThread.interrupt();
            mRemainTimeThread = null;
        }
    }

    /**
     * 销毁页面，并通知相关页面刷新
     */
    public void finishActivity(CourseWareBean.CourseSection section , List<CourseWareBean.WareModel> wares){
        // A null section skips only the chapter refresh; the other broadcasts still go out.
        if(section != null){
            Messenger.getDefault().send(getChapterIdBySectionId(section.getSectionId(),wares), "course_current_chapter_refresh");
        }
        Messenger.getDefault().sendNoMsg("fresh_recent_study");
        Messenger.getDefault().sendNoMsg("course_list_refresh");

        // CoursePracticeViewModel listens for this message and switches its submit field to
        // "submit".
        Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");
        finish();
    }

    private int getChapterIdBySectionId(int sectionId ,List<CourseWareBean.WareModel> wares){
        // Returns the id of the first ware whose section list contains sectionId, or 0 when none
        // does, and that value is sent as the chapter id.
        for (CourseWareBean.WareModel ware : wares){
            for(CourseWareBean.CourseSection section : ware.getCourseSectionList()){
                if(section.getSectionId() == sectionId){
                    return ware.getWareId();
                }
            }
        }
        return 0;
    }

    /**
     * 弹窗：达到每日节学习上限弹窗
     */
    public void showLimitSectionCountDialog(ClassConfigResponse configResponse,CourseWareBean.CourseSection section ,List<CourseWareBean.WareModel> wares) {

        // The daily section count from the config fills the placeholder in the localized message.
        String content = String.format(activity.getString(R.string.section_number_limit_toast),configResponse.getDailySectionCount());

        // Back and outside touches cannot cancel it, so the button is the only way out, and
        // pressing it always closes the screen through finishActivity.
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title(R.string.limit_dialog_section_count_title)
                .content(content)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(activity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog1, which) -> {
                    switch (which) {
                        case POSITIVE:
                        case NEGATIVE:
                        case NEUTRAL:
                            dialog1.dismiss();
                            finishActivity(section , wares);
                            break;
                    }
                })
                .build();
        // Skips showing the dialog when the Activity is already finishing.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }


    /**
     * 弹窗：根据section的设置显示可学习时段
     */
    public void showTimeLimitDialog(String startDate , String endDate , String startTime , String endTime ,CourseWareBean.CourseSection section ,List<CourseWareBean.WareModel> wares  ){
        // Three wordings: full dates when the two dates fall in different years, month and day
        // when they share a year (judged by the first four characters of each yyyy-MM-dd string),
        // and only the daily start and end times when no start date is given.
        String content;
        //判断时间跨年
        if(startDate != null && !startDate.isEmpty() && !startDate.substring(0,4).equals(endDate.substring(0,4))){
            //跨年：日期显示年月日
            String startDate_full = DateUtils.transDatePattern(startDate , "yyyy-MM-dd" , "yyyy年MM月dd日");
            String endDate_full = DateUtils.transDatePattern(endDate , "yyyy-MM-dd" , "yyyy年MM月dd日");

            content = String.format(activity.getString(R.string.time_limit_toast_tips),startDate_full , endDate_full, startTime , endTime);
        }else if(startDate != null && !startDate.isEmpty()){
            //同一年：日期只显示月日
            String startDate_full = DateUtils.transDatePattern(startDate , "yyyy-MM-dd" , "MM月dd日");
            String endDate_full = DateUtils.transDatePattern(endDate , "yyyy-MM-dd" , "MM月dd日");

            content = String.format(activity.getString(R.string.time_limit_toast_tips),startDate_full , endDate_full, startTime , endTime);
        }else {
            //无日期：只显示每日时段
            content = String.format(activity.getString(R.string.time_limit_toast_tips_everyday) , startTime , endTime);
        }

        createLimitDialog(content,section , wares);
    }

    /**
     * 弹窗：学习受限弹窗
     */
    public void showLimitDialog(int limitType , String timeLimit , CourseWareBean.CourseSection section , List<CourseWareBean.WareModel> wares) {
        //限制类型：1-超过每日最大学习时长，其他-处于非学习时段
        //timeLimit：以"##"分隔的两个时间，用于非学习时段的提示
        String content;
        if (limitType == 1) {
            content = activity.getResources().getString(R.string.limit_time_duration_dialog_title);
        } else {
            // timeLimit is expected to hold two parts, so "08:00##22:00" gives "08:00" and "22:00"
            // for the two placeholders.
            String[] times = timeLimit.split("##");
            content = String.format(activity.getResources().getString(R.string.limit_time_clock_dialog_title),
                    times[0], times[1]);
        }
        createLimitDialog(content,section,wares);
    }

    /**
     * Same non-cancelable, centered flow as the section-count dialog but with the general limit
     * title; the single button dismisses and then calls finishActivity.
     */
    private void createLimitDialog(String content, CourseWareBean.CourseSection section , List<CourseWareBean.WareModel> wares) {
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title(R.string.limit_dialog_title)
                .content(content)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(activity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog1, which) -> {
                    switch (which) {
                        case POSITIVE:
                        case NEGATIVE:
                        case NEUTRAL:
                            dialog1.dismiss();
                           finishActivity(section , wares);
                            break;
                    }
                })
                .build();
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Returns true and notifies the callback when playback must stop, false when learning may go
     * on; a null section is never limited and the callback is not called.
     */
    public boolean isNeedLimitDialog(CourseWareBean.CourseSection section , IVodLimitCallback callback){
        //限制类型：1-超过每日最大学习时长，2-处于非学习时段

        if(section == null) return false;
        KLog.e("limit duration: " + section.getLimitDuration());
        // A zero remaining duration takes precedence over the time-window check and is reported as
        // type 1.
        if(section.getLimitDuration() == 0){//剩余可学习时长为0
            callback.canNotContinue(1);
            return true;
        }
        /**
         * 判断时间是否在限制范围内
         */
        if(section.getLimitStartTimeStr().isEmpty()
            || VodLimitManager.isNowInLimitDuration(section.getLimitStartDateStr() ,
                section.getLimitEndDateStr() , section.getLimitStartTimeStr(), section.getLimitEndTimeStr())){//不受时间限制，可以正常学习
            // An empty start time means no window is configured. Otherwise, VodLimitManager
            // returning true for the current moment lets learning continue, and anything else is
            // reported as type 2.
            return false;
        }else {
            callback.canNotContinue(2);
            return true;
        }
    }

    /**
     * 剩余学习时长倒计时，每秒减一，到0时停止
     */
    class RemainTimeThread extends Thread {
        @Override
        public void run() {
            // Each pass sleeps first, so the first decrement comes one second after start and a
            // paused thread still wakes every second to recheck the flags.
            while (!mIsThreadStop) {
                try {
                    sleep(1000);
                    if (mIsThreadPause) {
                        continue;
                    }

                    // Reaching zero sets both flags, so the loop exits on its next check. Starting
                    // at 3, the counter reads 2, 1 and 0 over three seconds and the thread then
                    // ends.
                    if (--mCurrentSectionRemainSeconds <= 0) {
                        mIsThreadPause = true;
                        mIsThreadStop = true; 
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt from stopRemainTimeThread arrives here during sleep and ends
                    // the thread immediately.
                    return;
                }
            }
        }
    }
}
