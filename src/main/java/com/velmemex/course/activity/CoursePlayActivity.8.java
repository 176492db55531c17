package com.velmemex.course.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.rtmp.ITXVodPlayListener;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.StatisticsBean;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CoursePracticeFragment;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.limit.TimeClockLimit;
import com.velmemex.course.limit.TimeDurationLimit;
import com.velmemex.course.limit.VodLimitManager;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.service.CourseWebSocketService;
import com.velmemex.course.view.CustomViewPager;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 课程播放界面
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel>
        implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener,
        GestureDetector.OnGestureListener, View.OnTouchListener {

    private final View.OnClickListener onClickListener;
    CustomViewPager viewPager;
    CoursePracticeFragment practiceFragment;
    CourseWareBean.CourseSection currentSection = null;
    private boolean isCurrentVideoPlayMode = true;
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();

    private int currentProgress = 0;
    private boolean isFull = false;
    private boolean isPaused = false;

    private int mUserId = 0;

    public int courseId;

    public String courseName;

    private boolean is4GMode;

    private AudioManager audioManager;
    private int currentVolume;
    private int maxVolume;
    private MaterialDialogUtils dialogUtils;
    private GestureDetector gestureDetector;
    private Animation mp3Animation;
    private int userSelectedClassId;

    private final LocalStatisticsManager.ILocalStatistics iLocalStatistics;
    private int watchViewType;
    private VodLimitManager vodLimitManager;
    private boolean isLimitSwitchOpen;
    private IVodLimitCallback iVodLimitCallback;

    class MyFragmentPageAdapter extends FragmentPagerAdapter {
        MyFragmentPageAdapter(FragmentManager manager, int behavior) {
            super(manager, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only leaves full screen by forcing portrait and does not close the
        // screen. The exit steps in the else branch run only from portrait.
        if (isFull) {
            ProbeManager.getInstance().insert(2005, mUserId);
            autoDisappearControlBar();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            //点击返回按钮
            stopOnlineHeartBeat(true);
            if (currentSection != null) {
                //退出课程回到列表后，更新课程任务详情界面的小节章节信息
                Messenger.getDefault().send(getChapterIdBySectionId(currentSection.getSectionId()), "course_current_chapter_refresh");
            }

            Messenger.getDefault().sendNoMsg("fresh_recent_study");
            Messenger.getDefault().sendNoMsg("course_list_refresh");
            if (practiceFragment != null) {
                practiceFragment.submitTest();
            }

            // super.onBackPressed is called last so the messages and the test submission are sent
            // while the activity is still alive.
            super.onBackPressed();
        }
    }

    private WebSocketBroadcastReceiver webSocketBroadcastReceiver;
    private void startWebSocketService() {
        Intent intent = new Intent();
        intent.putExtra("MainId", android.os.Process.myPid());
        intent.setClass(CoursePlayActivity.this, CourseWebSocketService.class);
        intent.putExtra("key_phone", UserInfoUtils.getPhone());
        intent.putExtra("KEY_CURRENT_TRAINING_ID", BuildConfigHelper.getTrainingId());
        // From Android O, a background app must use startForegroundService, and the service must
        // then call startForeground itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }

        registerWebSocketBroadcastReceiver();
    }

    private void stopWebSocketService() {
        Intent intent = new Intent();
        intent.putExtra("MainId", android.os.Process.myPid());
        intent.setClass(CoursePlayActivity.this, CourseWebSocketService.class);
        intent.putExtra("key_phone", UserInfoUtils.getPhone());
        intent.putExtra("KEY_CURRENT_TRAINING_ID", BuildConfigHelper.getTrainingId());
        // Stopping is sent as another start command carrying this flag, so the service receives it
        // through the same entry point and handles the stop itself.
        intent.putExtra("KEY_STOP_WEB_SOCKET", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    //注册接收web_socket消息 广播
    private void registerWebSocketBroadcastReceiver() {
        // The null check keeps the receiver from being registered twice when the service is
        // started more than once.
        if (webSocketBroadcastReceiver == null) {
            webSocketBroadcastReceiver = new WebSocketBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("WEB_SOCKET_BROADCAST_POP_WINDOW");
            registerReceiver(webSocketBroadcastReceiver, filter);
        }
    }

    private void unRegisterWebSocketBroadcastReceiver() {
        if (webSocketBroadcastReceiver != null) {
            unregisterReceiver(webSocketBroadcastReceiver);
        }
    }

    private boolean isTopApp() {
        String name = "";
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) returns at most the top task, and newer Android versions may limit it
        // to this app's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            name = topActivity.getClassName();
        }

        if ("com.velmemex.course.activity.NewCoursePlayActivity".equals(name)) {
            return true;
        } else {
            return false;
        }
    }

    private void printPlayInfo(String startTag, CourseWareBean.CourseSection currentSection) {
        if (currentSection != null) {
            KLog.e("===============" + startTag + "打印开始===============");
            KLog.e(startTag + "小节名称是:" + currentSection.getSectionName());
            KLog.e(startTag + "小节ID是:" + currentSection.getSectionId());
            KLog.e(startTag + "小节是否需要进行首次人脸识别:" + currentSection.isPopFaceAtStart());
            KLog.e(startTag + "小节最大学习位置:" + currentSection.getMaxStudyTime());
            KLog.e(startTag + "小节最近学习位置:" + currentSection.getLastStudyTime());
            KLog.e("===============" + startTag + "打印结束===============");
        }
    }

    private void initLocalData() {
        ARouter.getInstance().inject(this);

        CourseUtils.saveUserSelecCourseID(courseId);
        CourseUtils.saveUserSelecCourseName(courseName);

        userSelectedClassId = UserClassInfoUtils.getUserSelectClassId();

        // 获取声音的最大值
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        isCurrentVideoPlayMode = UserInfoUtils.userVideoPlayMode();

        initFragment();
        viewPager = binding.test;
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
        // other pages stay at STARTED.
        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));

        mp3Animation = AnimationUtils.loadAnimation(this, R.anim.rotate_circle);
        LinearInterpolator lin = new LinearInterpolator();
        mp3Animation.setInterpolator(lin);
    }

    private void initTools() {
        dialogUtils = MaterialDialogUtils.getInstance(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        gestureDetector = new GestureDetector(this, this);
        gestureDetector.setIsLongpressEnabled(true);
    }

    private void bindInitListeners() {
        binding.videoPlayView.setOnTouchListener(this);

        initMessenger();

        binding.videoReplayImage.setOnClickListener(onClickListener);
        binding.videoPlayPauseImage.setOnClickListener(onClickListener);

        viewModel.setVideoActionListener(this);

        NetworkManager.getInstance().init(this.getApplication());
        NetworkManager.getInstance().registerObserver(this);
    }

    private boolean isNetworkMobile() {
        // Mobile data is checked first. When the device is neither on mobile data nor on Wi-Fi,
        // is4GMode keeps its previous value.
        if (Internet.getInstance().isMobile(this)) {
            is4GMode = true;
            return true;
        } else {
            if (Internet.getInstance().isWIFI(this)) {
                is4GMode = false;
            }
            return false;
        }
    }

    private boolean isReplay;

    private void onClickButtonReplay() {
        // When not in replay state, the replay button only resumes a paused video. A replay resets
        // the progress to 0 and starts the section again.
        if (isReplay) {
            KLog.e("点击了重播按钮");
            currentProgress = 0;
            startPlayWithDifferentAuth(currentSection);
        } else {
            if (isPaused) {
                resume();
            }
        }
    }

    private void onClickButtonPlayPause() {
        if (!isPaused) {
            pause();
        } else {
            resume();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // websocket
    ///////////////////////////////////////////////////////////////////////////

    private void initWebSocket() {
        startWebSocketService();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 本地统计
    ///////////////////////////////////////////////////////////////////////////
    private void initLocalStatistics() {
        LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(iLocalStatistics);
    }

    /*
    把统计记录拼接成字符串，以"##"分隔
     */
    private String makeList2String(List<StatisticsBean> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (StatisticsBean bean : list) {
            // Every record is followed by "##", including the last one. For example, records A and
            // B become "A##B##", and an empty list gives an empty string.
            stringBuffer.append(bean.toString()).append("##");
        }
        return stringBuffer.toString();
    }

    /**
     * 数据库插入一条记录
     */
    private BigInteger insertLocalStatisticsEnter() {
        KLog.e("心跳,提交本地学习统计");
        // The record is inserted with isComplete false. stopLocalStatistics later updates it with
        // the final progress and completion.
        BigInteger recordId = LocalStatisticsManager.getInstance().insertRecords(
                currentSection.getSectionId(),
                currentProgress,
                false,
                courseName,
                currentSection.getSectionName(),
                watchViewType,
                currentSection.getVideoId(), this);

        ProbeManager.getInstance().insert(3038, mUserId, ProbeHelper.makeJsonString(
                "sectionId",
                currentSection.getSectionId(),
                "currentProgress",
                currentProgress,
                "watchViewType",
                watchViewType,
                "localId",
                recordId));
        return recordId;
    }

    /**
     * 更新本地统计记录
     *
     * @param currentSection 当前的小节
     * @param isComplete     这个小节是否学完了
     */
    private void stopLocalStatistics(CourseWareBean.CourseSection currentSection, boolean isComplete) {
        ProbeManager.getInstance().insert(3039, mUserId, ProbeHelper.makeJsonString(
                "currentProgress",
                currentProgress,
                "isComplete",
                isComplete));

        // The update takes only the progress and completion flag, not a record id, so it relies on
        // the manager tracking the record last inserted.
        LocalStatisticsManager.getInstance().updateRecords(currentProgress, isComplete);
    }


    ///////////////////////////////////////////////////////////////////////////
    // 计时器 (类型 1: 时长限制, 类型 2: 时间段限制)
    ///////////////////////////////////////////////////////////////////////////

    private void tryLimit(boolean isInitClock) {
        if (currentSection == null) {
            return;
        }
        //后台没有限制
        if (currentSection.getLimitDuration() == -1 && currentSection.getLimitStartTimeStr().isEmpty()) {
            KLog.e("限制:不需要设置限制");
            return;
        }

        //后台设置限制播放时间为0，立即暂停
        if (currentSection.getLimitDuration() == 0) {
            iVodLimitCallback.canNotContinue(1);
            return;
        }

        //后台设置了可播放时间段
        if (!currentSection.getLimitStartTimeStr().isEmpty()) {
            if (!VodLimitManager.isNowInLimitDuration(currentSection.getLimitStartDateStr(),
                    currentSection.getLimitEndDateStr(),
                    currentSection.getLimitStartTimeStr(),
                    currentSection.getLimitEndTimeStr())) {
                //当前不在视频可播放时间内:
                iVodLimitCallback.canNotContinue(2);
                return;
            }
        }

        KLog.e("限制:准备设置限制");
        //准备时间段计时器
        if (isLimitSwitchOpen && !currentSection.isFinish() && currentSection.getLimitDuration() > 0) {
            KLog.e("限制:开关打开,并且小节没有播放完成,并且剩余时间大于0");
            //有效开关开启
            if (!vodLimitManager.hasLimit(1)) {
                KLog.e("限制:没有曾经设置过计时器");
                // When this is called only to set up the clock, an absent duration timer is not
                // created here. Only a real start adds one, so an init call cannot begin counting
                // down.
                if (!isInitClock) {
                    KLog.e("限制:没有设置过计时器");
                    TimeDurationLimit timeDurationLimit = new TimeDurationLimit(iVodLimitCallback,
                            currentSection.getLimitDuration(),
                            1);
                    vodLimitManager.addLimit(timeDurationLimit);
                }
            }

        } else if (!isLimitSwitchOpen && (currentSection.getLimitDuration() > 0)) {
            KLog.e("限制:开关关闭 并且 小节剩余时间大于0");
            if (vodLimitManager.hasLimit(1)) {
                //已有时长计时器
            } else if (!isInitClock) {
                KLog.e("限制:没有设置过计时器");
                TimeDurationLimit timeDurationLimit = new TimeDurationLimit(iVodLimitCallback,
                        currentSection.getLimitDuration(),
                        1);
                vodLimitManager.addLimit(timeDurationLimit);
            }
        }

        // The time-window timer is always rebuilt from the current time: it is added if absent,
        // otherwise reset, so the remaining window time never goes stale between calls.
        if (!currentSection.getLimitStartTimeStr().isEmpty()) {
            if (!vodLimitManager.hasLimit(2)) {
                TimeClockLimit timeClockLimit = new TimeClockLimit(iVodLimitCallback,
                        VodLimitManager.getLeftTime(
                                currentSection.getLimitStartTimeStr(),
                                currentSection.getLimitEndTimeStr()),
                        2);
                vodLimitManager.addLimit(timeClockLimit);
            } else {
                vodLimitManager.getLimit(2).setClock(iVodLimitCallback,
                        VodLimitManager.getLeftTime(
                                currentSection.getLimitStartTimeStr(),
                                currentSection.getLimitEndTimeStr()),
                        2);
            }
        }


        // startClock is followed by resumeClock so that timers paused earlier also run again. For
        // a finished section with the switch on they are paused right away, so finished sections
        // never use up the allowance.
        if (vodLimitManager.hasLimit()) {
            vodLimitManager.startClock();
            vodLimitManager.resumeClock();
            if (isLimitSwitchOpen && currentSection.isFinish()) {
                pauseLimit();
            }
        }
    }

    /**
     * 如果设置了时长计时器,则把剩余时间记录到所有小节,然后清除计时器
     */
    private void stopLimit() {
        if (currentSection == null)
            return;

        // Writing the same leftover seconds into every section makes the duration allowance shared
        // across the whole course: switching sections continues the countdown instead of
        // restarting it.
        if (vodLimitManager != null && vodLimitManager.hasLimit(1)) {
            for (CourseWareBean.WareModel wareModel : modelList) {
                for (CourseWareBean.CourseSection section : wareModel.getCourseSectionList()) {
                    section.setLimitDuration(vodLimitManager.getTimeDurationLeftTime());
                }
            }
        }

        // Timers are cleared even when no duration timer existed, so a later tryLimit starts from
        // a clean manager.
        clearLimit();
    }

    /**
     * 暂停计时器
     */
    private void pauseLimit() {
        if (currentSection == null)
            return;
        vodLimitManager.pauseClock();
    }

    /**
     * 继续计时器
     */
    private void resumeLimit() {
        if (currentSection == null)
            return;
        vodLimitManager.resumeClock();
    }

    /**
     * 清除计时器
     */
    private void clearLimit() {
        if (vodLimitManager.hasLimit()) {
            vodLimitManager.destroy();
        }
    }

    /**
     * 只获取剩余时间
     *
     * @param function 接收剩余秒数
     */
    private void getCurrentSectionInfo(Function<String, Void> function) {
        // The loading dialog is dismissed in both the success and the error path, so every request
        // closes it.
        showLoadingDialog();
        GetSingleSectionInfoRequest request = new GetSingleSectionInfoRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setCourseId(courseId);
        // currentSection must be non-null here; unlike the limit helpers, this method has no null
        // guard.
        request.setSectionId(currentSection.getSectionId());
        KLog.e("获取单个小节信息:GetSingleSectionInfo:" + request.toString());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseWareInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<CourseWareBean.CourseSection>>() {
                    @Override
                    public void accept(BaseResponse<CourseWareBean.CourseSection> response) throws Exception {
                        dismissLoadingDialog();
                        // The remaining seconds are handed on as a string. On failure only the
                        // dialog is dismissed and the function is never called, so callers must
                        // not wait for it to reset state.
                        function.apply(response.getInfo().getRemainingSeconds() + "");
                    }
                }, throwable -> dismissLoadingDialog());
    }

}
