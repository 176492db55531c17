package com.velmemex.course.activity;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.timeSlice.TimeSliceConfirm;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel>
        implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    private final IConfirmCallback iConfirmCallback;
    TXVodPlayer vodPlayer;
    CourseWareBean.CourseSection currentSection = null;
    private boolean isCurrentVideoPlayMode = true;
    private boolean continuePlayWhenMobile = false;
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    private boolean isReplay;
    private int currentProgress = 0;
    private boolean isWatchInOrder;
    private ClassConfigResponse classConfigResponse;
    private boolean isCanDragProgress = false;
    //是否暂停状态
    private boolean isPaused = false;
    private boolean isComplete = false;
    private boolean isCanSubmit = false;
    private int maxProgress;
    private boolean isError = false;
    private boolean isDealWithLogin = false; //是否处理登录重复
    private int mUserId = 0;
    private boolean isSeeking = false;
    private float playSpeed;
    private boolean needSeek;
    private boolean isPausedBeforeOnPause = false;//onPause执行前是否已经暂停了
    private boolean isPrepared;//准备好是否播放
    private int watchViewType;
    private boolean isRequestingSingleSectionInfo;//是否正在获取单个小节视频信息
    private boolean isRequestSingleSectionInfoSuccess;//是否获取单个小节视频信息成功
    private TimeSliceConfirm timeSliceConfirm;
    private final ConfirmHandle confirmHandle;
    private Animation mp3Animation;
    private ClassConfigResponse.VerifyTime lastTimeRange;

    /**
     * 有播放权限时开始播放
     *
     * @param section 小节
     */
    private void startPlayWithAuth(CourseWareBean.CourseSection section) {
        boolean isNetWorkOK = NetworkUtil.isNetworkAvailable(getApplicationContext());
        ProbeManager.getInstance().insert(3036, mUserId, ProbeHelper.makeJsonString("info", section.toString(), "isCurrentVideoPlayMode", isCurrentVideoPlayMode, "isNetWorkOK", isNetWorkOK, "isRequestingSingleSectionInfo", isRequestingSingleSectionInfo, "isRequestSingleSectionInfoSuccess", isRequestSingleSectionInfoSuccess));
        if (!isSectionCanPlay(section)) {
            resetPlayerDataAndUI();
            showCanNotPlayUI();
            return;
        }
        // Playback starts only when the network is up and the single-section info request has
        // finished and succeeded. Otherwise the method returns without changing the player or the
        // UI.
        if (isNetWorkOK && !isRequestingSingleSectionInfo && isRequestSingleSectionInfoSuccess) {
            currentSection = section;
            // On a replay the current progress is kept rather than loaded from the section, so the
            // player resumes where this screen left off instead of at the last saved study time.
            if (!isReplay) {
                currentProgress = section.getLastStudyTime();
            }
            maxProgress = section.getMaxStudyTime();
            //如果需要跳转到上次播放位置,则标记为需要Seek(在播放的时候才会去Seek)
            needSeek = currentProgress > 0;

            playSpeed = UserInfoUtils.getUserPlaySpeed();
            // When dragging the progress bar is not allowed, the user's saved speed is ignored and
            // playback is forced to 1x. Only the label and the player rate change; the saved
            // preference is left as it is.
            if (!isCanDragProgress) {
                playSpeed = 1f;
            }
            binding.videoSpeedTv.setText(String.format("%sX", playSpeed));
            //设置播放速度并更新播放按钮状态
            runOnUiThread(() -> {
                vodPlayer.setRate(playSpeed);
                //更新按钮状态
                binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_pause);
            });


            //区分视频模式与音频模式(有MP3地址就认为是音频)
            viewModel.setAudioVisibility(isCurrentVideoPlayMode && !StringUtils.isEmpty(section.getMP3Path()));

            if (classConfigResponse.getRecordVideoConfig() != null && classConfigResponse.getRecordVideoConfig().isEnable()) {
                initLanZhouRecordInCurrentSection();
            }
            if (classConfigResponse.isTianJinPlatform()) {
                printI("天津平台:小节id是: " + currentSection.getSectionId() + " , 当前小节成功验证次数是: " + currentSection.getTriggerValue());
                // Only one confirmation scheme is set up per section, in this order: the platform
                // check, then per-section random pop-ups when not in time-slice mode and the style
                // is non-zero, then time slices when in time-slice mode and the check way is
                // non-zero.
                initTianJinConfirm();
            } else if (!isInTimeRandomMode() && classConfigResponse.getPopWindowStyle() != 0) {
                initSectionRandomConfirm(currentSection.getTotalTime(), currentSection.getTotalTime() - currentSection.getLastStudyTime(), confirmHandle.getOldNeedRandomConfirmTimes(classConfigResponse.getPopWindowStyle()), currentSection.getLastStudyTime(), classConfigResponse.getPopWindowStyle(), currentSection.getSectionId());
            } else if (isInTimeRandomMode() && classConfigResponse.getCheckWay() != 0) {
                timeSliceConfirm = new TimeSliceConfirm(lastTimeRange);
                // A time range of 1 clears every random time section before the time slices are
                // built again for the current section.
                if (timeSliceConfirm.getTimeRange() == 1) {
                    clearAllRandomTimeSection();
                }

                // The instance is not kept; only its constructor's work is relied on. The
                // timeSliceConfirm field holds the instance built from lastTimeRange alone.
                new TimeSliceConfirm(lastTimeRange, classConfigResponse, modelList, currentSection, confirmHandle, iConfirmCallback);
            }
            if (isWatchInOrder) {
                viewModel.resetProgress(currentSection.getRemainingSeconds());
            }
            //启动播放
            runOnUiThread(() -> {
                binding.auditionTips.setVisibility(View.GONE);
                // Sources are tried in a fixed order: MP3 (only in audio mode with an MP3 path),
                // then a local file, then the network. Each try returns true once it has started
                // the player, which stops the chain.
                if (!tryPlayMp3(section)) {
                    if (!tryPlayLocalVideo(section)) {
                        tryPlayNetVideo(section);
                    }
                }
            });

        }
    }

    /**
     * 没有权限时:可以免费试听就播放,否则显示无权限界面
     *
     * @param section 被点击的对象
     */
    private void startPlayWithNoAuth(CourseWareBean.CourseSection section) {
        if (section == null) {
            return;
        }
        // An audition section is played through the same authorised path after the audition UI is
        // shown. Any other section becomes current without playing, so later mode switches still
        // have a section to work on.
        if (section.isAudition()) {
            showAuditionUI();
            startPlayWithAuth(section);
        } else {
            currentSection = section;
            showNoAuthUI();
        }

    }

    /**
     * 如果可以播放mp3,那么就播放mp3
     *
     * @param section 要播放的小节
     * @return 是否播放了MP3音频
     */
    private boolean tryPlayMp3(CourseWareBean.CourseSection section) {
        // MP3 is only played in audio mode. In video mode a section with an MP3 path still plays
        // as video.
        if (isCurrentVideoPlayMode || section == null || StringUtils.isEmpty(section.getMP3Path())) {
            return false;
        }

        ProbeManager.getInstance().insert(1002, mUserId);

        //准备开始播放音频
        KLog.e("准备开始播放MP3音频");
        resetMp3Play();

        vodPlayer.startPlay(section.getMP3Path());
        return true;
    }

    /**
     * 如果有本地视频,就播放本地视频
     *
     * @param section 要播放的小节
     * @return 是否播放了本地视频
     */
    private boolean tryPlayLocalVideo(CourseWareBean.CourseSection section) {
        if (section == null) {
            return false;
        }
        String localPath = getLocalPath(section);
        if (localPath == null) {
            return false;
        }

        ProbeManager.getInstance().insert(1003, mUserId);

        //准备开始播放本地视频
        KLog.e("准备开始播放本地视频");
        resetLocalVideoPlay();
        vodPlayer.startPlay("file://" + localPath);
        return true;
    }

    /**
     * 尝试在线播放
     *
     * @param section 要播放的小节
     * @return 是否播放了网络视频
     */
    private boolean tryPlayNetVideo(CourseWareBean.CourseSection section) {
        if (section == null) {
            return false;
        }

        //准备开始播放网络视频
        KLog.e("准备开始播放网络视频");

        ProbeManager.getInstance().insert(1001, mUserId);

        String playUrl = null;
        // Only the entry whose definition name equals the user's saved definition is used. A
        // matching entry with an empty URL still ends the loop, leaving playUrl null, and no other
        // definition is tried as a fallback.
        for (CourseWareBean.VideoUrl url : section.getVideoList()) {
            if (!url.getDefinitionName().equals(UserInfoUtils.getDefinition())) {
                continue;
            }
            if (!StringUtils.isEmpty(url.getURL())) {
                playUrl = url.getURL();
            }
            // Whatever happens above, the player is reset to network mode and started, even when
            // playUrl is still null, so this method always returns true and the chain in
            // startPlayWithAuth stops here.
            break;
        }
        printPlayInfo("播放", section);

        resetNetPlay();
        vodPlayer.startPlay(playUrl);
        return true;
    }


    /**
     * 暂停播放(播放中/缓冲中)
     */

    private void pause() {
        ProbeManager.getInstance().insert(1004, mUserId, ProbeHelper.makeJsonString("vodPlayer", vodPlayer == null, "isPrepared", isPrepared));
        if (vodPlayer == null) {
            KLog.e("播放器为空,无法暂停");
            return;
        }
        // Pausing before the player is prepared is ignored, so no exit record is sent and the
        // limit timer is not paused for a stream that never started.
        if (!isPrepared) {
            KLog.e("播放器都没有准备好播放,所以不能暂停");
            return;
        }
        printE("暂停播放");
        vodPlayer.pause();
        if (isWatchInOrder) {
            ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("remainingSeconds", viewModel.getmCurrentSectionRemainSeconds(), "sectionId", currentSection.getSectionId()));
        }
        isPaused = true;
        showPauseUI();
        // Each pause reports an exit for the current section and pauses the study-limit timer;
        // resume does the reverse with enterVideoRequest and resumeLimit.
        exitVideoRequest(currentSection, false, null);
        pauseLimit();
    }

    /**
     * 恢复播放(播放暂停状态)
     */
    private void resume() {
        ProbeManager.getInstance().insert(1005, mUserId, ProbeHelper.makeJsonString("method", "resume", "network", NetworkUtil.isNetworkAvailable(this), "continuePlayWhenMobile", continuePlayWhenMobile, "isNetworkMobile", isNetworkMobile(), "isPrepared", isPrepared, "progress", currentProgress, "isInTimeRandomMode", isInTimeRandomMode(), "isRequestingSingleSectionInfo", isRequestingSingleSectionInfo, "isRequestSingleSectionInfoSuccess", isRequestSingleSectionInfoSuccess));
        // The guards run in a fixed order: network, mobile-data consent, player ready, section
        // present, section info loaded, daily limit, first confirmation, random confirmation. Any
        // guard that fails returns without resuming, and some of them show UI first.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort("未检测到网络连接,请检查网络!");
            return;
        }

        if (!continuePlayWhenMobile && isNetworkMobile()) {
            show4GDialog();
            return;
        }
        if (!isPrepared) {
            KLog.e("播放器都没有准备好,不能恢复播放");
            return;
        }
        if (currentSection == null) {
            return;
        }
        if (isRequestingSingleSectionInfo) {
            KLog.e("正在请求单个小节信息中,不能进行播放");
            return;
        }
        if (!isRequestSingleSectionInfoSuccess) {
            KLog.e("单个小节信息请求失败,不能进行播放");
            // A failed section-info request is retried here, but this call still returns, so the
            // user has to resume again after the retry.
            getSingleSectionInfo();
            return;
        }
        // The daily count limit applies only when the configured count is above 0.
        if (classConfigResponse.getDailySectionCount() > 0 && !currentSection.isCanTodayView()) {
            stopLimit();
            viewModel.showLimitSectionCountDialog(classConfigResponse, currentSection, modelList);
            return;
        }
        //必须首次验证成功才能继续播放
        if (firstConfirm(currentSection.getSectionId(), currentSection.isPopFaceAtStart(), currentSection.isPopWindowAtStart())) {
            KLog.e("需要首次人脸识别,不能执行播放逻辑");
            return;
        }

        if (isInTimeRandomMode()) {
            timeSliceConfirm = new TimeSliceConfirm(lastTimeRange);
            int timeRange = timeSliceConfirm.getTimeRange();
            if (timeRange == 0) {
                MPrinter.printE("播放器当前播放进度是: " + currentProgress);
                // A true result from trigger means a confirmation was started at this progress, so
                // playback stays paused until it is done.
                if (currentSection != null && confirmHandle.trigger(currentSection.getSectionId(), currentProgress, getBundle(2))) {
                    //开始验证了,不能进行播放
                    return;
                }
            } else if (timeRange == 1) {
                clearAllRandomTimeSection();

                // The progress is copied both to currentSection and to the matching entry in
                // modelList, which may be a different object, so the rebuilt time slices see the
                // current position.
                label:
                for (CourseWareBean.WareModel model : modelList) {
                    for (CourseWareBean.CourseSection section : model.getCourseSectionList()) {
                        //遍历到当前章节了
                        if (section.getSectionId() == currentSection.getSectionId()) {
                            currentSection.setLastStudyTime(currentProgress);

                            section.setLastStudyTime(currentProgress);
                            break label;
                        }
                    }
                }
                new TimeSliceConfirm(lastTimeRange, classConfigResponse, modelList, currentSection, confirmHandle, iConfirmCallback);
                MPrinter.printE("播放器当前播放进度是: " + currentProgress);
                if (currentSection != null && confirmHandle.trigger(currentSection.getSectionId(), currentProgress, getBundle(2))) {
                    return;
                }
            }
        } else if (isNeedTrigger()) {
            if (confirmHandle.trigger(currentSection.getSectionId(), currentProgress, getBundle(2))) {
                MPrinter.printE("存在未完成的随机验证,不能恢复播放");
                return;
            }
        }


        if (vodPlayer == null) {
            KLog.e("播放器为空,无法恢复播放");
            return;
        }

        printI("播放器恢复播放");
        vodPlayer.resume();
        isPaused = false;
        showPlayingUI();
        enterVideoRequest();

        tryLimit(false);

        //恢复学习限制时长计时器
        resumeLimit();
    }

    /**
     * 跳转到指定的播放位置
     *
     * @param target 目标位置
     */
    private void trySeek(int target) {
        ProbeManager.getInstance().insert(1009, mUserId, ProbeHelper.makeJsonString("method", "trySeek", "isSeeking", isSeeking, "targetPosition", target));
        KLog.e("seek:  " + target + "  " + isSeeking);
        // While a seek is in progress, further seeks are dropped instead of queued. The flag is
        // set only after the seek is issued here.
        if (isSeeking) {
            return;
        }
        vodPlayer.seek(target);
        isSeeking = true;
    }

    /**
     * 结束播放(播放停止/准备中)
     */
    private void stop(boolean isNeedClearLastPic, boolean needFinishRequest) {
        ProbeManager.getInstance().insert(1006, mUserId, ProbeHelper.makeJsonString("method", "stop", "vodPlayer", vodPlayer == null, "isPaused", isPaused, "isComplete", isComplete, "isPrepared", isPrepared, "needFinishRequest", needFinishRequest));
        if (vodPlayer == null) {
            KLog.e("播放器为空,无法停止播放");
            return;
        }
        // An exit record is sent only while the player is actively playing and the caller asks for
        // it. A pause has already sent one, and a completed or unprepared player has nothing to
        // record.
        if (!isPaused && !isComplete && isPrepared && needFinishRequest) {
            //如果是暂停状态,完成状态或者没有准备好,都不进行记录
            exitVideoRequest(currentSection, false, null);
        }
        vodPlayer.stopPlay(isNeedClearLastPic);
        if (isWatchInOrder) {
            if (currentSection != null) {
                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("remainingSeconds", viewModel.getmCurrentSectionRemainSeconds(), "sectionId", currentSection.getSectionId()));
            } else {
                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("remainingSeconds", viewModel.getmCurrentSectionRemainSeconds(), "sectionId", "null"));
            }

        }
        stopLimit();
        // After stopping, every playback flag is cleared, including isReplay, so the next start
        // loads progress from the section again.
        resetPlayerDataAndUI();
    }

    /**
     * 跳转到最后一次播放的位置
     */
    private void jump2LastPosition() {
        ProbeManager.getInstance().insert(1009, mUserId, ProbeHelper.makeJsonString("method", "jump2LastPosition", "needSeek", needSeek, "lastStudyTime", currentSection.getLastStudyTime()));
        KLog.e("seek:jump2LastPosition");
        if (vodPlayer == null) {
            KLog.e("播放器为空,无法seek");
            return;
        }
        KLog.e("seek:播放器不为空");
        //利用needSeek保证只跳转一次到上次学习位置
        if (currentSection != null) {
            KLog.e("seek:播放器不为空 " + needSeek + "  " + currentSection.getLastStudyTime());
            if (needSeek && currentSection.getLastStudyTime() > 0) {
                KLog.e("seek:播放器不为空");
                trySeek(currentSection.getLastStudyTime());
                needSeek = false;
            }
        }
    }

    /**
     * 处理OnPause的逻辑
     */
    private void dealWithOnPause() {
        //界面即将结束时直接停止播放
        if (isFinishing()) {
            // While the activity is finishing, playback is stopped instead of paused and an exit
            // record is requested.
            stop(true, true);
            return;
        }
        // The pause state is saved before this method may pause the player, so dealWithOnResume
        // resumes only what was actually playing when the screen was left.
        isPausedBeforeOnPause = isPaused;
        if (isCurrentVideoPlayMode && !isPaused && !isComplete) {
            pause();
        } else if (!isCurrentVideoPlayMode) {
            binding.videoAudioModeCourseImage.clearAnimation();
        }
    }

    /**
     * 处理OnResume的逻辑
     * 1.播放模式下:如果不是完成状态,就尝试恢复播放
     * 2.音频模式下:仅仅改变图标(播放音频的逻辑已经判断了不可播放情况)
     */
    private void dealWithOnResume() {
        if (isPausedBeforeOnPause) {
            //如果onPause之前就是暂停状态.
            if (isDealWithLogin) {
                viewModel.reLoginDialog(loginCallBack());// 需要返回，请完成登陆
            }
            return;
        }
        if (isCurrentVideoPlayMode) {
            if (isComplete) {
                return;
            }
            resume();
        } else {
            //音频模式下只恢复播放动画
            showPlayingUI();
        }
    }

    //手动切换播放模式
    @Override
    public void changeVideoPlayMode(boolean isChange2VideoMode) {
        boolean isNetWorkOK = NetworkUtil.isNetworkAvailable(getApplicationContext());
        ProbeManager.getInstance().insert(2015, mUserId, ProbeHelper.makeJsonString("method", "changeVideoPlayMode", "isChange2VideoMode", isChange2VideoMode, "isReplay", isReplay, "isNetWorkOK", isNetWorkOK, "isRequestingSingleSectionInfo", isRequestingSingleSectionInfo, "isRequestSingleSectionInfoSuccess", isRequestSingleSectionInfoSuccess));

        // Switching modes is ignored during a replay, without network, or until the section info
        // has loaded successfully. In those cases neither the mode nor the user preference
        // changes.
        if (isReplay || !isNetWorkOK) {
            return;
        }
        if (isRequestingSingleSectionInfo) {
            return;
        }
        if (!isRequestSingleSectionInfoSuccess) {
            return;
        }

        isCurrentVideoPlayMode = isChange2VideoMode;
        UserInfoUtils.setUserVideoPlayMode(isChange2VideoMode);

        if (currentSection != null) {
            showVideoOrAudioUI(isChange2VideoMode);
            // The current progress is saved to the section before stopping, so the restart in the
            // other mode continues from the same position.
            currentSection.setLastStudyTime(currentProgress);
            if (isWatchInOrder) {
                currentSection.setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
            }
            stop(true, true);

            startPlayWithDifferentAuth(currentSection);
        }


    }

    // 小节存在且有视频时才可以播放
    private boolean isSectionCanPlay(CourseWareBean.CourseSection section) {
        return section != null && section.isHasVideo();
    }

    /**
     * 重置播放器的状态数据
     */
    private void resetPlayerDataAndUI() {
        isPaused = false;
        isPrepared = false;
        isComplete = false;
        // Only the flags are reset here; the view changes are made by the callers.
        isCanSubmit = false;
        isReplay = false;
        isError = false;
    }

    /**
     * 重置UI到mp3模式
     */
    private void resetMp3Play() {
        // The value of watchViewType records the source being watched: 1 for MP3, 2 for network
        // video and 3 for local video.
        watchViewType = 1;
        binding.videoCourseLogo.setVisibility(View.INVISIBLE);
        binding.audioModeView.setVisibility(View.VISIBLE);
        binding.audioModeBackgroundIv.setVisibility(View.VISIBLE);
        binding.videoAudioModeCourseImage.startAnimation(mp3Animation);
        resetPlayerDataAndUI();
    }

    /**
     * 重置UI到播放本地视频
     */
    private void resetLocalVideoPlay() {
        watchViewType = 3;
        binding.audioModeBackgroundIv.setVisibility(View.GONE);
        binding.videoCourseLogo.setVisibility(View.VISIBLE);

        resetPlayerDataAndUI();
    }

    /**
     * 重置UI到播放网络视频
     */
    private void resetNetPlay() {
        watchViewType = 2;
        binding.audioModeBackgroundIv.setVisibility(View.GONE);
        binding.videoCourseLogo.setVisibility(View.VISIBLE);

        resetPlayerDataAndUI();
    }

    private void showLoading(boolean isShow) {
        runOnUiThread(() -> {
            //界面已经销毁或者正在销毁则不再执行
            if (isDestroyed()||isFinishing()){
                return;
            }
            if (isShow) {
                binding.playTip.setText(getString(R.string.video_layout_loading));
                binding.playTip.setVisibility(View.VISIBLE);
            } else {
                binding.playTip.setVisibility(View.GONE);
            }
        });
    }


}
