package com.velmemex.course.activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.global.CommonConstant;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.view.CustomViewPager;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel>
        implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    TXVodPlayer vodPlayer;      //视频播放器

    CustomViewPager viewPager;

    CourseCatalogFragment catalogFragment;

    public int pageIndex;

    CourseWareBean.CourseSection currentSection = null;
    private int currentGroupPosition, currentChildPosition;
    private boolean isCurrentVideoPlayMode = true;//当前播放模式是否为视频

    private int maxProgress;//最大播放进度
    private int videoTotalTime;//视频总时长

    private boolean playerIsPlaying;

    private boolean isReplay;//是否是重播

    private boolean continuePlayWhenMobile = false;//移动网络下继续播放

    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();

    private MaterialDialogUtils dialogUtils;

    private int permissionType = 0;

    private Animation mp3Animation;
    private int currentProgress = 0;

    //是否触摸进度条
    private boolean onTouch = false;
    private boolean isPaused = false;
    private long mTrackingTouchTS = 0;
    private boolean isComplete = false;
    private boolean isCanSubmit = false;


    private boolean isError = false;
    private int mUserId = 0;
    //是否正在跳动进度
    private boolean isSeeking = false;

    private final Runnable eventAtPlayStart;
    private final Handler heartBeatHandler;
    private boolean isOnMultiLogin;
    private final MaterialDialog.SingleButtonCallback netWorkDialogCallback;
    private final MaterialDialog.SingleButtonCallback watchInOrderCallback;
    private boolean isPrepared;
    private IVodLimitCallback iVodLimitCallback;
    private boolean isWatchInOrder;
    private boolean canNotPlayBecauseWatchInOrder;
    private ClassConfigResponse classConfigResponse;
    private final ConfirmHandle confirmHandle;

    /**
     * Runs on the UI thread because it may be called from player callbacks.
     */
    private void showPauseUI() {
        runOnUiThread(() -> {
            showLoading(false);
            ((ActivityCoursePlayBinding) binding).videoReplayImage.setImageResource(R.mipmap.live_state_to_play);
            ((ActivityCoursePlayBinding) binding).videoReplayImage.setVisibility(View.VISIBLE);
            ((ActivityCoursePlayBinding) binding).videoPlayPauseImage.setImageResource(R.drawable.video_click_play);
            if (catalogFragment != null) catalogFragment.updatePlayStateByManual(isPaused);
            if (!isCurrentVideoPlayMode)
                ((ActivityCoursePlayBinding) binding).videoAudioModeCourseImage.clearAnimation();
            showOrHideControlBar(true);
        });
    }

    private void showPlayingUI() {
        if (binding == null) return;
        runOnUiThread(() -> {
            // This log reads vodPlayer before the null check on the next line, so it runs only
            // while the player exists.
            KLog.e("播放器在播放么:" + vodPlayer.isPlaying());
            if (vodPlayer != null && vodPlayer.isPlaying()) {
                //中途播放,根据状态修改button状态
                ((ActivityCoursePlayBinding) binding).playTip.setVisibility(View.GONE);
                ((ActivityCoursePlayBinding) binding).videoReplayImage.setVisibility(View.GONE);
                ((ActivityCoursePlayBinding) binding).videoPlayPauseImage.setImageResource(R.drawable.video_click_pause);
                if (catalogFragment != null) catalogFragment.updatePlayStateByManual(isPaused);
                if (!isCurrentVideoPlayMode)
                    ((ActivityCoursePlayBinding) binding).videoAudioModeCourseImage.startAnimation(mp3Animation);
                autoDisappearControlBar();
            }
        });
    }

    private void showCanNotPlayUI() {
        setVideoTip(false);
        showOrHideControlBar(false);
        if (vodPlayer != null) vodPlayer.stopPlay(true);
        playerIsPlaying = false;
        // Pages 2 and 3 are stored negated to mark that playback was stopped here; a negative
        // pageIndex no longer matches the page checks in dealEventAtPlayStart.
        if (pageIndex == 2 || pageIndex == 3) {
            //将当前页面位置标记为负数
            pageIndex = -pageIndex;
            ((ActivityCoursePlayBinding) binding).videoReplayImage.setVisibility(View.GONE);
        }
        ((ActivityCoursePlayBinding) binding).audioModeBackgroundIv.setVisibility(View.GONE);
        ((ActivityCoursePlayBinding) binding).audioModeView.setVisibility(View.GONE);
    }

    private void showNoAuthUI() {
        runOnUiThread(() -> {
            ((ActivityCoursePlayBinding) binding).videoReplayImage.setVisibility(View.GONE);
            ((ActivityCoursePlayBinding) binding).auditionTips.setVisibility(View.GONE);
            ((ActivityCoursePlayBinding) binding).changeAudio.setVisibility(View.GONE);
            ((ActivityCoursePlayBinding) binding).playTip.setVisibility(View.VISIBLE);
            ((ActivityCoursePlayBinding) binding).playTip.setText(
                    (permissionType == 2) ?
                            R.string.study_account_has_not_opening : R.string.study_account_out_date
            );
            if (catalogFragment != null) catalogFragment.updatePlayStateByManual(true);
        });
    }

    private void showAuditionUI() {
        runOnUiThread(() -> {
            ((ActivityCoursePlayBinding) binding).auditionTips.setVisibility(View.VISIBLE);
            ((ActivityCoursePlayBinding) binding).auditionTips.setText(R.string.study_account_can_audition);
        });
    }

    private void showNetworkExceptionPlayUI() {
        ((ActivityCoursePlayBinding) binding).playTip.setVisibility(View.VISIBLE);
        ((ActivityCoursePlayBinding) binding).playTip.setText(R.string.please_check_u_network);
        if (catalogFragment != null) {
            catalogFragment.updatePlayStateByManual(true);
        }
    }

    private void showReplayUI() {
        isReplay = true;
        ((ActivityCoursePlayBinding) binding).videoPlayPauseImage.setImageResource(R.drawable.video_click_play);
        ((ActivityCoursePlayBinding) binding).videoReplayImage.setImageResource(R.mipmap.video_replay);
        ((ActivityCoursePlayBinding) binding).videoReplayImage.setVisibility(View.VISIBLE);
        if (catalogFragment != null) catalogFragment.updatePlayStateByManual(true);
        if (!isCurrentVideoPlayMode)
            ((ActivityCoursePlayBinding) binding).videoAudioModeCourseImage.clearAnimation();
    }

    private void showVideoOrAudioUI(boolean isVideoMode) {
        runOnUiThread(() -> {
            if (isVideoMode) {
                ((ActivityCoursePlayBinding) binding).audioModeView.setVisibility(View.GONE);
                ((ActivityCoursePlayBinding) binding).videoAudioModeCourseImage.clearAnimation();
                ((ActivityCoursePlayBinding) binding).changeAudio.setVisibility(View.VISIBLE);
            } else {
                ((ActivityCoursePlayBinding) binding).audioModeView.setVisibility(View.VISIBLE);
                ((ActivityCoursePlayBinding) binding).videoAudioModeCourseImage.startAnimation(mp3Animation);
                ((ActivityCoursePlayBinding) binding).changeAudio.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 播放准备完成后立即进行判定,依次为:
     * ①限制观看
     * ②顺序播放
     * ③移动网络
     * ④第一次验证
     */
    private void dealEventAtPlayStart() {

        // The status bar is hidden again each time playback starts.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();

        //限制观看
        if (viewModel.isNeedLimitDialog(currentSection, iVodLimitCallback)) {
            KLog.e("限制观看触发");
            pause();
            return;
        } else {
            tryLimit(true);
        }
        if (isWatchInOrder) {
            //顺序播放逻辑:判断当前播放的是否是被允许播放的
            viewModel.resetProgress(currentSection.getRemainingSeconds());
            ProbeManager.getInstance().insert(3027, mUserId,
                    ProbeHelper.makeJsonString("remainingSeconds",
                            viewModel.getmCurrentSectionRemainSeconds(),
                            "sectionId",
                            currentSection.getSectionId()
                    )
            );
            // Blocks the section when it is not the first unfinished one, or when the flag forces
            // the check, but only if this section itself is not finished yet; finished sections
            // may always be replayed.
            if (getFirstUnfinishedSectionId() != currentSection.getSectionId() || canNotPlayBecauseWatchInOrder) {
                if (!isSectionIdPlayFinished(currentSection.getSectionId())) {
                    ProbeManager.getInstance().insert(3027, mUserId,
                            ProbeHelper.makeJsonString("method", "dealEventAtPlayStart",
                                    "firstUnFinishSectionId", getFirstUnfinishedSectionId(),
                                    "canNotPlayBecauseWatchInOrder", canNotPlayBecauseWatchInOrder
                            ));
                    // The flag is consumed here so it blocks only one start.
                    canNotPlayBecauseWatchInOrder = false;
                    KLog.e("顺序播放", "前序小节还未看完,请按小节顺序观看");
                    // A negative practice correct rate selects the wording about watching in
                    // order; otherwise the hint refers to unfinished content.
                    if (UserInfoUtils.getPracticeCorrectRate() < 0) {
                        ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                    } else {
                        ToastUtils.showShort("前序小节还有未完成内容");
                    }
                    pause();
                    isCanSubmit = true;
                    return;
                }
            }
        }
        if (!continuePlayWhenMobile && isNetworkMobile()) {
            pause();
            show4GDialog();
            return;
        }
        if (currentSection != null && firstConfirm(
                currentSection.getSectionId(), currentSection.isPopFaceAtStart(), currentSection.isPopWindowAtStart())) {
            pause();
            return;
        }
        // Page indices 1 and 2 mean the player is not on the chapter page, so playback stays
        // paused but submitting is still enabled.
        if (pageIndex == 1 || pageIndex == 2) {
            KLog.e("当前不是在章节页面");
            pause();
            isCanSubmit = true;
            return;
        }
        if (isOnMultiLogin) {
            pause();
        }
        isCanSubmit = true;
        // A manual pause made before the checks finished is respected: no enter request and no
        // limit timer start.
        if (isPaused) {
            return;
        }
        // Resumes from the last study time only when it is positive; zero means the section starts
        // from the beginning.
        if (currentSection != null && currentSection.getLastStudyTime() > 0) {
            currentProgress = currentSection.getLastStudyTime();
        }
        enterVideoRequest();
        tryLimit(false);

    }

    private void show4GDialog() {
        ProbeManager.getInstance().insert(2011, mUserId);
        dialogUtils.showNewWorkDialog(netWorkDialogCallback, netWorkDialogCallback);
    }

    private void showWatchInOrderDialog() {
        ProbeManager.getInstance().insert(2018, mUserId);
        dialogUtils.showWatchInOrderDialog(watchInOrderCallback);
    }

    private void dealWithPlayComplete() {
        ProbeManager.getInstance()
                .insert(1010, mUserId, ProbeHelper.makeJsonString(
                        "method", "dealWithPlayComplete",
                        "currentProgressNotAddYet", currentProgress,
                        "isPrepared", isPrepared,
                        "isWatchInOrder", isWatchInOrder,
                        "currentPage", viewPager.getCurrentItem(),
                        "autoPlayNext", SettingUtils.getIsAutoPlay())
                );
        // Playback counts as finished only if the last reported progress is within 2 of the player
        // duration; otherwise the end event is treated as premature and the section is restarted
        // from the recorded progress.
        if (Math.abs(currentProgress - vodPlayer.getDuration()) <= 2) {
            //状态改变
            isComplete = true;
            viewModel.currentPlayTime.set(viewModel.totalTime.get());
            //播放进度调整
            currentProgress += 2;
            if (currentProgress > videoTotalTime) {
                currentProgress = videoTotalTime;
            }
            KLog.e("播放完成时的进度:" + currentProgress);
            submitPlayCompleteRequest(new Function<String, Void>() {
                @Override
                public Void apply(String s) {
                    //播放完成,清除该小节的学习进度记录
                    if (isPrepared) {
                        //准备播放情况下
                        currentSection.setLastStudyTime(0);
                        modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(0);
                        currentSection.setFinish(true);
                        modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setFinish(true);
                    }
                    if (isWatchInOrder) {
                        //更新本地存储该小节剩余时间
                        currentSection.setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
                        modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition)
                                .setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
                        //触发条件判定
                        if (UserInfoUtils.getPracticeCorrectRate() != -1.0
                                && currentSection.isHasPractice()
                        ) {
                            int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
                            int watchInOrderType = UserInfoUtils.getWatchInOrderType();
                            boolean hasVideo = currentSection.isHasVideo();
                            //若没有视频,重置剩余时间,学习完成
                            if (!hasVideo) {
                                currentSection.setRemainingSeconds(0);
                                currentSection.setFinish(true);
                                currentSection.setWatched(true);
                            }
                            if (watchInOrderType == CommonConstant.WatchInOrderType.FINISHED_VIDEO) {
                                // Mode 0 asks only for zero remaining time; mode 1 also requires
                                // the section to be marked finished before prompting for practice.
                                if (watchInOrderMode == 0) {
                                    //剩余时间为0,练习未通过
                                    if (currentSection.getRemainingSeconds() == 0 && !currentSection.isPracticePassed() && hasVideo) {
                                        //提示进行章节练习
                                        ToastUtils.showShort("视频已看完，请进行章节练习");
                                        showReplayUI();
                                    }
                                } else if (watchInOrderMode == 1) {
                                    //剩余时间为0,小节已完成,练习未通过
                                    if (currentSection.getRemainingSeconds() == 0 && currentSection.isFinish() && !currentSection.isPracticePassed() && hasVideo) {
                                        //提示进行章节练习
                                        ToastUtils.showShort("视频已看完，请进行章节练习");
                                        showReplayUI();
                                    }
                                }
                            }
                        }
                    }
                    // Item 2 is the catalog page; there the next video never auto-plays and the
                    // exam dialog is shown instead.
                    if (viewPager.getCurrentItem() != 2) {
                        //当前页不是目录页,按设置自动播放下一集
                        if (SettingUtils.getIsAutoPlay()) {
                            getCurrentSectionInfo(new Function<String, Void>() {
                                @Override
                                public Void apply(String s) {
                                    // With watch-in-order type 1 the next video auto-plays only
                                    // when the server value s parses to 0; any other value shows
                                    // the watch-in-order dialog. A non-numeric s throws
                                    // NumberFormatException.
                                    if (classConfigResponse.getWatchInOrderType() == 1) {
                                        if (Integer.parseInt(s) == 0) {
                                            //自动播放下一集
                                            autoPlayNextVideo(currentGroupPosition, currentChildPosition);
                                        } else {
                                            showReplayUI();
                                            showWatchInOrderDialog();
                                        }
                                    } else {
                                        autoPlayNextVideo(currentGroupPosition, currentChildPosition);
                                    }
                                    return null;
                                }
                            });
                        } else {
                            showReplayUI();
                        }
                    } else {
                        //当前页就是目录页
                        showReplayUI();
                        showGoOnExamDialog();
                    }
                    return null;
                }
            });
        } else {
            //并未真正播放完成,记录进度后重新播放
            KLog.e("PlayComplete:并不是真的播放完成:" + currentProgress);
            modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(currentProgress);
            currentSection.setLastStudyTime(currentProgress);
            // -999 means the remaining seconds are unknown, so the stored remaining time is left
            // unchanged.
            if (isWatchInOrder && viewModel.getmCurrentSectionRemainSeconds() != -999) {
                modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
                currentSection.setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
            }
            // The current viewing session is closed and the limit timer stopped before the section
            // is restarted, so the restart opens a new session.
            exitVideoRequest(currentSection, false, null);
            stopLimit();
            startPlayWithAuth(currentSection);
        }
    }


    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                // PREPARED is handled once per preparation; repeated events would otherwise seek
                // again and queue the start checks twice.
                if (isPrepared) return;
                KLog.e("播放事件准备播放");
                ProbeManager.getInstance().insert(1011, mUserId);
                isPrepared = true;
                jump2LastPosition();
                // The start-of-play checks run 300 ms after PREPARED, after jump2LastPosition has
                // been issued, so they see the resumed position.
                heartBeatHandler.postDelayed(eventAtPlayStart, 300);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                KLog.e("播放事件播放开始");
                isSeeking = false;
                showPlayingUI();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                setVideoPlayEventProgress(param);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                KLog.e("播放事件播放完成");
                dealWithPlayComplete();
                break;
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                KLog.e("播放事件连接失败");
                // Progress is saved before stopping, because stop would otherwise lose the
                // position reached before the disconnect.
                recordThisSectionLastStudyTime();
                stop(true, true);
                isError = true;
                showNetworkExceptionPlayUI();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                KLog.e("播放事件加载开始");
                showLoading(true);
                break;
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                KLog.e("播放事件加载结束");
                showLoading(false);
                break;
            default:
                break;
        }
    }

    private void recordThisSectionLastStudyTime() {
        // Stores progress only after PREPARED and only for valid indices; an out-of-range group or
        // child is ignored instead of throwing.
        if (isPrepared && currentSection != null && modelList != null) {
            if (currentGroupPosition < modelList.size()) {
                if (currentChildPosition < modelList.get(currentGroupPosition).getCourseSectionList().size()) {
                    modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(currentProgress);
                }
            }
        }
    }

    private void setVideoPlayEventProgress(Bundle param) {
        // Progress events are ignored while seeking or while the user drags the bar, so they do
        // not overwrite the target position.
        if (isSeeking || onTouch) return;
        int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);  //获取当前播放进度
        int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);  //获取视频总长度
        // Negative durations are not stored, so videoTotalTime keeps its last valid value.
        if (duration >= 0) {
            videoTotalTime = duration;
        }
        // Duration is raised to at least the progress, so the time display never shows progress
        // past the end.
        duration = duration < progress ? progress : duration;
        currentProgress = progress;
        if (isWatchInOrder) {
            viewModel.onProgress(currentProgress);
        }
        // Progress equal to duration counts as not playing; e.g. 600 of 600.
        playerIsPlaying = !(duration == progress);
        if (progress > maxProgress) {
            maxProgress = progress;
        }
        long curTS = System.currentTimeMillis();
        // 每隔1000 ms更新一次显示
        if (Math.abs(curTS - mTrackingTouchTS) < 1000) {
            return;
        }
        mTrackingTouchTS = curTS;
        setTimeShow(duration, progress);
        if (!isFinishing()) {
            //到达验证触发点时暂停
            if (vodPlayer.isPlaying() && !onTouch && isNeedTrigger() && confirmHandle.trigger(
                    currentSection.getSectionId(), progress, getBundle(2))
            ) {
                pause();
            }
        }
    }


}
