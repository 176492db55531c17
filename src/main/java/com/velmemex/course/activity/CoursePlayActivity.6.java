package com.velmemex.course.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.widget.SeekBar;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.global.CommonConstant;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import io.reactivex.functions.Function;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    /**
     * 定时更新直播心跳
     */
    private final Handler heartBeatHandler;
    /**
     * 小节id
     */
    public int sectionId;
    /**
     * 课程id
     */
    public int courseId;
    /**
     * 课程名称
     */
    public String courseName;
    /**
     * 播放类
     */
    TXVodPlayer vodPlayer;
    public int chapterId;
    /**
     * 当前播放的小节
     */
    CourseWareBean.CourseSection currentSection = null;
    /**
     * 课程目录
     */
    CourseCatalogFragment catalogFragment;
    /**
     * 章节列表
     */
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    /**
     * 当前播放的进度
     */
    private int currentProgress = 0;
    /**
     * 判断是否可以主动拉动进度条
     */
    private boolean isCanDragProgress = false;
    private boolean isFull = false;
    /**
     * 当前是否暂停
     */
    private boolean isPaused = false;
    private boolean isComplete = false;
    /**
     * 是否可以提交观看记录
     */
    private boolean isCanSubmit = false;
    /**
     * 心跳保存，当前是否进入vod播放的状态
     */
    private boolean isBeatEnterFail = false;
    /**
     * 心跳接口是否有回调
     */
    private boolean isBeatEnterCallBack = true;
    /**
     * 是否已经处理过重复登录了
     */
    private boolean isDealWithLogin = false;

    private int mUserId = 0;

    private String mHeartBeatKeyId;
    private BigInteger lastInsideId;
    private int vodOnlineCheckId;
    private boolean isWatchInOrder;
    private boolean canNotPlayBecauseWatchInOrder;
    private ClassConfigResponse classConfigResponse;
    private final ConfirmHandle confirmHandle;

    /**
     * This needs currentSection and classConfigResponse to be set. The face countdown is added
     * only when a record video config exists.
     */
    private Bundle getBundle(int type) {
        printE("getBundle: type:" + type);
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_school_id", BuildConfigHelper.getTrainingId());
        bundle.putInt("classId", UserClassInfoUtils.getUserSelectClassId());
        // The progress and online check id are taken at call time, so they reflect the moment the
        // bundle is built.
        bundle.putInt("sectionId", currentSection.getSectionId());
        bundle.putInt("CourseId", courseId);
        bundle.putInt("bundle_key_video_type", type);
        bundle.putInt("bundle_key_video_record_time", currentProgress);
        bundle.putInt("bundle_key_video_online_check_id", vodOnlineCheckId);
        bundle.putInt("bundle_key_video_id", currentSection.getVideoId());
        if (classConfigResponse.getRecordVideoConfig() != null) {
            bundle.putInt("BUNDLE_KEY_FACE_CONFIRM_COUNT_DOWN", classConfigResponse.getFaceCountDown());
        }
        return bundle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        printE("从其他界面返回了");
        // Results are forwarded to the face-confirm objects after a 300 ms delay instead of right
        // away.
        heartBeatHandler.postDelayed(() -> {
            List<ConfirmObject> list = confirmHandle.hasFaceConfirmObjectList();
            for (ConfirmObject object : list) {
                object.onActivityResult(requestCode, resultCode, data);
            }
        }, 300);
    }

    private void startOnlineHeartBeat() {
        KLog.e("心跳开启");
        // Both runnables are removed first, so calling start twice does not schedule duplicate
        // heartbeats. The local beat first fires after 5 s and the server beat after 20 s.
        heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        heartBeatHandler.removeCallbacks(onlineRunnable);
        heartBeatHandler.postDelayed(onlineLocalRunnable, 5 * 1000);
        heartBeatHandler.postDelayed(onlineRunnable, 20 * 1000);
    }

    private final Runnable onlineLocalRunnable;

    /**
     * 直播心跳定时运行
     */
    private final Runnable onlineRunnable;

    private void stopOnlineHeartBeat(boolean isStopLocalHeartBeat) {
        KLog.e("心跳停止");
        heartBeatHandler.removeCallbacks(onlineRunnable);
        // The local heartbeat can keep running while the server one stops. Only a true flag stops
        // both.
        if (isStopLocalHeartBeat) {
            heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        }
    }

    /**
     * true 表示检测到多端登录
     */
    private boolean isOnMultiLogin;

    private void dealWithLogin() {
        KLog.e("检测到多端登录");
        ProbeManager.getInstance().insert(3017, mUserId, ProbeHelper.makeJsonString("method", "dealWithLogin", "isPause", isPaused));
        // From here on, nothing more is submitted. Playback is paused only if it is running. Both
        // heartbeats stop before the re-login dialog is shown.
        isOnMultiLogin = true;
        isCanSubmit = false;
        isDealWithLogin = true;
        stopWebSocketService();
        if (vodPlayer != null && !isPaused) {
            pause();
        }
        stopLocalStatistics(currentSection, isComplete);
        stopOnlineHeartBeat(true);
        catalogFragment.updateCurrentPlayState();
        viewModel.reLoginDialog(loginCallBack());
    }

    private final SeekBar.OnSeekBarChangeListener mSeekBarListener;

    /**
     * 进入播放接口处理回调
     *
     * @param info 处理信息
     */
    private void dealWithEnterVideoRequestResult(BaseResponse<HeartBeatBean> info) {
        isBeatEnterCallBack = true;
        if (info.isMsg()) {
            // This probe records the key id held before it is replaced by the one from the
            // response.
            ProbeManager.getInstance().insert(3029, mUserId, ProbeHelper.makeJsonString("method", "dealWithEnterVideoRequestResult", "keyId", mHeartBeatKeyId, "sectionId", currentSection.getSectionId()));
            mHeartBeatKeyId = info.getInfo().getKeyId();
            // The local statistics record for this section is tagged with the new key, so later
            // syncs can be matched to it.
            LocalStatisticsManager.getInstance().updateKeyId(mHeartBeatKeyId, currentSection.getSectionId());
        } else {
            ProbeManager.getInstance().insert(3029, mUserId, ProbeHelper.makeJsonString("method", "dealWithEnterVideoRequestResult", "success", "false"));
            KLog.e("提交进入播放统计接口失败,info.isMsg=" + info.isMsg());
            // On any failure the server heartbeat stops. The local heartbeat also stops only for
            // result code 20007, which is then handled as a multi-device login.
            stopOnlineHeartBeat(info.getResultCode() == 20007);
            if (info.getResultCode() == 20007) {
                dealWithLogin();
            }
        }

    }

    /**
     * 播放心跳定时通知回调
     *
     * @param info 处理信息
     */
    private void dealWithOnlineVideoRequestResult(BaseResponse<HeartBeatBean> info) {
        if (info.isMsg()) {
            ProbeManager.getInstance().insert(3041, mUserId, ProbeHelper.makeJsonString("keyId", info.getInfo().getKeyId()));
            mHeartBeatKeyId = info.getInfo().getKeyId();
            LocalStatisticsManager.getInstance().updateKeyId(mHeartBeatKeyId, currentSection.getSectionId());
        } else {
            if (info.getResultCode() == 20007) {
                dealWithLogin();
            }
        }

    }

    /**
     * 退出播放接口处理回调
     *
     * @param info 处理信息
     */
    private void dealWithExitVideoRequestResult(BaseResponse<HeartBeatBean> info, boolean isExit, Function<String, Void> callback) {
        if (info.isMsg()) {
            // While paused, the record is deleted with id -1. Otherwise the last inside id is used
            // and then reset to -1, so the same record is not deleted twice.
            if (isPaused) {
                LocalStatisticsManager.getInstance().deleteRecord(BigInteger.valueOf(-1), isBeatEnterFail);
            } else {
                LocalStatisticsManager.getInstance().deleteRecord(lastInsideId, isBeatEnterFail);
                lastInsideId = BigInteger.valueOf(-1);
            }
            KLog.e("准备同步本地记录");
            // After a successful exit, any records saved locally are pushed to the server.
            LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(null);
            // The exit callback runs only when the activity is actually leaving and the server
            // accepted the exit.
            if (isExit && callback != null) {
                try {
                    callback.apply("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (info.getResultCode() == 20007) {
                dealWithLogin();
            } else {
                ProbeManager.getInstance().insert(3031, mUserId, ProbeHelper.makeJsonString("method", "dealWithExitVideoRequestResult"));
            }

        }

    }

    /**
     * 按照完成进度的顺序判定可播放的小节
     */
    private void checkOrderInFinishedMode(List<CourseWareBean.WareModel> models) {
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInFinishedMode", "watchInOrderMode", watchInOrderMode, "sectionId", sectionId));
        printE("线程:设置了按照顺序观看: " + watchInOrderMode + " 小节id: " + sectionId);
        for (int i = 0; i < modelList.size(); i++) {
            for (int j = 0; j < modelList.get(i).getCourseSectionList().size(); j++) {
                CourseWareBean.CourseSection section = modelList.get(i).getCourseSectionList().get(j);
                // The first section of the first chapter is always playable, so the catalog opens
                // on it with no order check.
                if (i == 0 && j == 0 && sectionId == section.getSectionId()) {
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInFinishedMode", "chapterPosition", 0, "sectionPosition", 0, "sectionId", sectionId));
                    catalogFragment.initCatalog(models, chapterId, sectionId);
                    return;
                }
                // Passed practice only counts when a practice correct rate above 0 is configured.
                // A section with video always counts.
                boolean isHasVideoOrPractice = (UserInfoUtils.getPracticeCorrectRate() > 0 && section.isHasPractice() && section.isPracticePassed()) || section.isHasVideo();

                // Sections are checked in catalog order. The requested section is accepted only if
                // no earlier section has blocked it.
                if (section.getSectionId() == sectionId && isHasVideoOrPractice) {
                    KLog.e("线程:sectionId: " + section.getSectionId());
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInFinishedMode", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId));
                    catalogFragment.initCatalog(models, chapterId, sectionId);
                    return;
                } else if (UserInfoUtils.getPracticeCorrectRate() > 0 && section.isHasPractice() && !section.isPracticePassed()) {
                    canNotPlayBecauseWatchInOrder = true;
                    sectionId = section.getSectionId();
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInFinishedMode", "msg", "practice unfinished", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "remainingSeconds", section.getRemainingSeconds()));
                    catalogFragment.initCatalog(models, getChapterIdBySectionId(sectionId), sectionId);
                    return;
                } else {
                    KLog.e("线程: sectionId:" + section.getSectionId() + " getRemainingSeconds:" + section.getRemainingSeconds() + " finish: " + section.isFinish());
                    // Mode 0 blocks on any earlier video section with remaining seconds above 0.
                    // Mode 1 also blocks when the section is not marked finished, even if no
                    // seconds remain.
                    if (watchInOrderMode == 0) {
                        if (section.isHasVideo() && section.getRemainingSeconds() > 0) {
                            canNotPlayBecauseWatchInOrder = true;
                            sectionId = section.getSectionId();
                            ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInFinishedMode", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "remainingSeconds", section.getRemainingSeconds()));
                            catalogFragment.initCatalog(models, getChapterIdBySectionId(sectionId), sectionId);
                            return;
                        }
                    } else if (watchInOrderMode == 1) {
                        if (section.isHasVideo() && (section.getRemainingSeconds() > 0 || !section.isFinish())) {
                            canNotPlayBecauseWatchInOrder = true;
                            sectionId = section.getSectionId();
                            ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInFinishedMode", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "remainingSeconds", section.getRemainingSeconds(), "isFinish", section.isFinish()));
                            catalogFragment.initCatalog(models, getChapterIdBySectionId(sectionId), sectionId);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * 按照已经观看的小节顺序判定可播放的小节
     */
    private void checkOrderInWatchedMode(List<CourseWareBean.WareModel> models) {
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInWatchedMode", "sectionId", sectionId));
        printE("线程:设置了按照顺序观看: " + watchInOrderMode + " 小节id: " + sectionId);
        for (int i = 0; i < modelList.size(); i++) {
            for (int j = 0; j < modelList.get(i).getCourseSectionList().size(); j++) {
                CourseWareBean.CourseSection section = modelList.get(i).getCourseSectionList().get(j);
                // Same rule as in finished mode: the very first section is always playable.
                if (i == 0 && j == 0 && sectionId == section.getSectionId()) {
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInWatchedMode", "chapterPosition", 0, "sectionPosition", 0, "sectionId", sectionId));
                    catalogFragment.initCatalog(models, chapterId, sectionId);
                    return;
                }
                // Unlike finished mode, passed practice counts here without checking the correct
                // rate.
                boolean isHasVideoOrPractice = (section.isHasPractice() && section.isPracticePassed()) || section.isHasVideo();
                if (section.getSectionId() == sectionId && isHasVideoOrPractice) {
                    KLog.e("线程:sectionId: " + section.getSectionId());
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInWatchedMode", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId));
                    catalogFragment.initCatalog(models, chapterId, sectionId);
                    return;
                } else {
                    KLog.e("线程: sectionId:" + section.getSectionId() + " getRemainingSeconds:" + section.getRemainingSeconds() + " finish: " + section.isFinish());
                    // The practice check here still requires a correct rate above 0.
                    if (UserInfoUtils.getPracticeCorrectRate() > 0 && section.isHasPractice() && !section.isPracticePassed()) {
                        canNotPlayBecauseWatchInOrder = true;
                        sectionId = section.getSectionId();
                        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInWatchedMode", "msg", "practice unfinished", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "remainingSeconds", section.getRemainingSeconds()));
                        catalogFragment.initCatalog(models, getChapterIdBySectionId(sectionId), sectionId);
                        return;
                    } else if (section.isHasVideo() && !section.isWatched()) {
                        canNotPlayBecauseWatchInOrder = true;
                        sectionId = section.getSectionId();
                        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInWatchedMode", "msg", "order", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "remainingSeconds", section.getRemainingSeconds()));
                        catalogFragment.initCatalog(models, getChapterIdBySectionId(sectionId), sectionId);
                        return;
                    }
                }
            }
        }
    }

    /**
     * The fragment is created once and reused on later calls. When watching in order, the catalog
     * is opened by the order check, which may move sectionId.
     */
    private void setCatalog(List<CourseWareBean.WareModel> models) {
        if (catalogFragment == null) {
            catalogFragment = new CourseCatalogFragment();
        }
        catalogFragment.setDownloadModeVisibility(UserInfoUtils.isShowDownloadVideoMode());
        // Only the two known order types are handled. Any other type leaves the catalog
        // uninitialised here.
        if (isWatchInOrder) {//按顺序观看
            if (UserInfoUtils.getWatchInOrderType() == CommonConstant.WatchInOrderType.FINISHED_VIDEO) {
                checkOrderInFinishedMode(models);
            } else if (UserInfoUtils.getWatchInOrderType() == CommonConstant.WatchInOrderType.WATCHED_VIDEO) {
                checkOrderInWatchedMode(models);
            }
        } else {
            catalogFragment.initCatalog(models, chapterId, sectionId);
        }
    }

    @Override
    public void showBarCommand() {
        autoDisappearControlBar();
    }

    @Override
    public void share() {
        if (currentSection == null) {
            return;
        }
        if (isFull) {
            ProbeManager.getInstance().insert(2005, mUserId);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // In full screen, the activity is rotated back to portrait first. Sharing opens after
            // 1 s so that it starts in portrait.
            new Handler().postDelayed(this::shareMethod, 1000);
        } else {
            shareMethod();
        }
    }

    private void shareMethod() {
        String url = currentSection.getShareLinkUrl();
        // The institution id is appended only to a non-empty link that lacks it. It uses "&", so
        // the link is expected to already carry a query string.
        if (!TextUtils.isEmpty(url) && !url.contains("InstitutionId")) {
            url = url + "&InstitutionId=" + BuildConfigHelper.getTrainingId();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("ShareSectionId", currentSection.getSectionId());
        bundle.putString("ShareLink", url);
        bundle.putString("ShareTitle", currentSection.getSectionName());
        bundle.putString("ShareContent", getString(R.string.share_content_3) + getString(R.string.book_title1)
                + courseName + getString(R.string.book_title2));
        bundle.putInt("ClassId", UserClassInfoUtils.getUserSelectClassId());
        startActivity(ShareActivity.class, bundle);
    }

    @Override
    public void setHalfOrFullScreen() {
        // When the player is in half screen, it switches to landscape; otherwise it switches back
        // to portrait.
        if (viewModel.halfScreen.get()) {
            ProbeManager.getInstance().insert(2004, mUserId);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            ProbeManager.getInstance().insert(2005, mUserId);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void backCommand() {
        onBackPressed();
    }

    /**
     * 倍速循环:0.75X---1X---1.25X---1.5X---2X
     **/
    private float playSpeed;

    //视频播放器变速监听
    @Override
    public void changeSpeed() {
        // Speed changes are ignored until dragging the progress bar is allowed.
        if (isCanDragProgress) {
            // The speed steps by 0.25 and wraps around. For example, 0.75 goes to 1, 1.25, 1.5 and
            // then 1.75, which is bumped straight to 2. From 2, adding 0.25 gives 2.25, which is
            // over 2, so subtracting 1.5 brings it back to 0.75. Quarter steps are exact in float,
            // so the == 1.75 comparison holds.
            playSpeed = playSpeed + 0.25f;
            if (playSpeed > 2) {
                playSpeed -= 1.5f;
            } else if (playSpeed == 1.75) {
                playSpeed = 2;
            }
            vodPlayer.setRate(playSpeed);
            binding.videoSpeedTv.setText(playSpeed + "X");
            // 0.75X, 1.25X and 1.5X are shown as they are, while 1.0X and 2.0X are shown as "1"
            // and "2".
            ToastUtils.showShort("当前正以" + (playSpeed == (int) playSpeed ? String.valueOf((int) playSpeed) : String.valueOf(playSpeed)) + "倍速度播放");
            UserInfoUtils.saveUserPlaySpeed(playSpeed);
        }
    }

    private void setTimeShow(int duration, int progress) {
        // Updates that arrive when the binding is null are dropped.
        if (binding == null) return;
        setPlayTimeShow(progress);
        setDurationTimeShow(duration);
        // The max is set before the progress, so the progress is not clamped against an old max.
        // The listener is set again on every update.
        binding.videoProgressSeekBar.setMax(duration);
        binding.videoProgressSeekBar.setProgress(progress);
        binding.videoProgressSeekBar.setOnSeekBarChangeListener(mSeekBarListener);
    }

    private void setPlayTimeShow(int progress) {
        String timeShow;
        // Both values are in seconds. For example, 3725 gives 1 hour, 3725 % 3600 / 60 = 2 minutes
        // and 3725 % 60 = 5 seconds. Under an hour, only minutes and seconds are shown, e.g. 125
        // gives 2:05.
        int hour = progress / 3600;
        if (hour > 0) {
            timeShow = String.format(getResources().getString(R.string.date_format_hms), hour, progress % 3600 / 60, progress % 60);
        } else {
            timeShow = String.format(getResources().getString(R.string.date_format_ms), progress / 60, progress % 60);
        }
        viewModel.currentPlayTime.set(timeShow);
    }

    private void setDurationTimeShow(int duration) {
        String timeShow;
        // This uses the same split as the play time. The hour format is used only when the
        // duration is at least 3600 seconds.
        int hour = duration / 3600;
        if (hour > 0) {
            timeShow = String.format(getResources().getString(R.string.date_format_hms), hour, (duration % 3600) / 60, duration % 60);
        } else {
            timeShow = String.format(getResources().getString(R.string.date_format_ms), duration / 60, duration % 60);
        }
        viewModel.totalTime.set(timeShow);
    }

}
