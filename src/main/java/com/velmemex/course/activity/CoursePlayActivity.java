package com.velmemex.course.activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.global.CommonConstant;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.confirm.timeSlice.TimeSliceConfirm;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.fragment.CourseLectureFragment;
import com.velmemex.course.fragment.CoursePracticeFragment;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.view.CustomViewPager;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Player screen for one course. It hosts the catalogue, lecture and practice pages, receives
 * player events, and handles touch gestures for volume, brightness and seeking.
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {
    private static final String TAG = "NewCoursePlayActivity";

    private static final String TAG_LAN_ZHOU = "LanZhou";
    //账号授权类型
    private static final int ACCOUNT_AUTH_NORMAL = 1;

    private static final int ACCOUNT_AUTH_NONE = 2;

    private static final int ACCOUNT_AUTH_OUT_OF_DATE = 3;

    //控制栏自动消失时间
    private static final int CONTROL_BAR_AUTO_DISAPPEAR_TIME = 5 * 1000;

    //防止重复点击的时间间隔
    private static final long FORBID_CLICK_TIME_INTERVAL = 1000L;

    //消息类型
    private static final int MESSAGE_ENTER_VIDEO = 1;
    private static final int MESSAGE_ONLINE_VIDEO = 2;
    private static final int MESSAGE_EXIT_VIDEO = 3;
    private static final int MESSAGE_VISIBLE_BAR = 4;
    private static final int MESSAGE_INVISIBLE_BAR = 5;
    private static final int MESSAGE_SHOW_SOCKET_WINDOW = 6;

    //各页面index
    private static final int PAGE_INDEX_CHAPTER = 0;
    private static final int PAGE_INDEX_LECTURE = 1;
    private static final int PAGE_INDEX_PRACTICE = 2;

    //来源平台：安卓
    private static final int SOURCE_TYPE_PLATFORM_ANDROID = 2;

    //时间段状态
    private static final int STATUS_IN_LAST_TIME_RANGE = 0;
    private static final int STATUS_IN_NEXT_TIME_RANGE = 1;
    private static final int STATUS_NONE_OF_ANY_TIME_RANGE = -1;

    //手势调节步长
    private static final float STEP_PROGRESS = 2.0F;
    private static final float STEP_VOLUME = 2.0F;

    //提交类型
    private static final int SUBMIT_TYPE_NORMAL = 0;
    private static final int SUBMIT_TYPE_STOP_OR_PAUSE = 1;
    private static final int SUBMIT_TYPE_COMPLETE = 2;

    //课程、章节、小节
    public int courseId;
    public int chapterId;
    public int sectionId;

    public String courseName;

    //页面
    CourseCatalogFragment catalogFragment;
    CourseLectureFragment lectureFragment;
    CoursePracticeFragment practiceFragment;
    CustomViewPager viewPager;
    public int pageIndex;

    //视播放参数
    TXVodPlayer vodPlayer;

    /**
     * The heartbeat is sent every 20 s while a video plays.
     */
    private static final int VIDEO_HEART_BEAT_INTERVAL = 20 * 1000;
    private String mHeartBeatKeyId;

    //手势操作：音量、亮度、进度
    private static final int GESTURE_MODIFY_VOLUME = 1;
    private static final int GESTURE_MODIFY_BRIGHT = 2;
    private static final int GESTURE_MODIFY_PROGRESS = 3;

    //页卡名称
    private final int[] title = {R.string.course_section_chapter, R.string.course_section_lecture, R.string.course_section_exercise};
    private List<Fragment> fragments = new ArrayList<>();

    //当前播放的小节对象
    CourseWareBean.CourseSection currentSection = null;
    //是否为视频播放模式
    private boolean isCurrentVideoPlayMode = true;

    //是否已经准备完毕
    private boolean isPrepared;
    //是否正在播放
    private boolean playerIsPlaying;

    //移动网络下是否继续播放
    private boolean continuePlayWhenMobile = false;

    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();

    //权限类型，取值见 ACCOUNT_AUTH_*
    private int permissionType = 0;
    //手势操作flag：0未操作；1音量；2：亮度；3：进度
    private int GESTURE_FLAG = 0;
    private float mBrightness = -1f;  // 亮度
    private AudioManager audioManager;
    private int maxVolume, currentVolume;
    private GestureDetector gestureDetector;
    private boolean firstScroll = false;// 每次触摸屏幕后，第一次scroll的标志
    private int currentProgress = 0; // 当前播放位置
    private int maxProgress;
    private boolean onTouch = false; // 是否正在触摸屏幕
    private boolean isCanDragProgress = false;  // 是否可拖动进度
    private boolean isFull = false;  //是否全屏
    private long doubleIntervalTime; //双击的时间间隔，用来控制双击判断有效间隔
    private boolean isPaused;  //是否暂停播放
    private long mTrackingTouchTS = 0;   //用来记录 当前的系统时间
    private boolean isComplete; //判断播放是否完成
    private boolean isCanSubmit;  //判断是否需要需要提交记录
    private boolean isError; //播放是否有错误
    private boolean isBeatEnterFail; //标记视频心跳/进入接口调用是否失败
    private boolean isBeatEnterCallBack = true; //标记是否回调  心跳\ 进入
    private int tempChildPosition = 0; //标记返回进入小节
    private boolean isDealWithLogin = false; //是否正在处理登录
    private boolean isLongPressStatus = false; //记录设备是否处于 长按状态
    private float playSpeed; //记录小节播放速度
    private float playingTime; //记录每次的播放时间
    //记录播放器的size
    private int playerWith = 0;
    private int playerHeight = 0;
    private boolean firstTouch = false; //用于记录 是否第一次触摸屏幕

    //隐藏底栏
    private final Handler uiHandler = new Handler();
    /**
     * Posted with CONTROL_BAR_AUTO_DISAPPEAR_TIME, so the control bar hides 5 s after it is last
     * shown.
     */
    private final Runnable autoDisappearRunnable = () -> showOrHideControlBar(false);

    private int vodOnlineCheckId;
    private int videoTotalTime;
    private double widthPerSecond;

    //拖拽时需定位
    private boolean needSeek;
    //seek的时候位置信息来自于拖拽操作
    private boolean isSeekFromView;

    private CourseWareListRequest wareListRequest = null;

    private Animation mp3Animation;

    private MaterialDialogUtils dialogUtils;
    private ClassConfigResponse.VerifyTime lastTimeRange;
    private int userSelectedClassId;
    private int watchViewType;

    //是否来自重新播放
    private boolean isReplay;
    private int mUserId = 0;
    private String mUserPhone = "";
    private final ConfirmHandle confirmHandle;
    private TimeSliceConfirm timeSliceConfirm;

    private boolean isSeeking = false;

    private boolean isWatchInOrder; //观看本节之前的章节是否要看完
    private boolean isPausedBeforeOnPause = false; //APP进入后台前播放器是否已暂停
    private double scrollSeconds;//手势滑动的秒数
    private int currentGroupPosition;//记录章节
    private int currentChildPosition;//记录小节

    private final CourseCatalogFragment.ActionListener actionListener = new CourseCatalogFragment.ActionListener() {
        @Override
        public void playPauseVideo() {
            // After a playback error, toggling starts the current section again through the
            // authorised start instead of resuming.
            KLog.e("尝试切换播放/暂停状态:" + isError);
            if (isError) {
                KLog.e("准备重新播放");
                startPlayWithAuth(currentSection);
                return;
            }
            // Toggling does nothing until the player has prepared the current section.
            if (!isPrepared) {
                KLog.e("当前小节根本没有开始播放,怎么切换/播放暂停状态,直接返回!");
                return;
            }

            // After completion in replay mode, the button restarts from the beginning rather than
            // resuming.
            if (isReplay && isComplete) {
                onClickButtonReplay();
            } else if (!isPaused) {
                pause();
            } else {
                resume();
            }
        }

        @Override
        public boolean playerIsStopPlaying() {
            return isPaused;
        }

        @Override
        public void goCourseEvaluation() {
            ProbeManager.getInstance().insert(2013, mUserId);
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", courseId);
            bundle.putBoolean("showTitle", true);
            String path = "/LiveFragment/Eva";
            ARouter aRouter = ARouter.getInstance();
            Postcard postcard = aRouter.build(path);
            // The route "/LiveFragment/Eva" must resolve to an object, because its class name is
            // handed to the container activity. navigation() returning null here would throw.
            Object target = postcard.navigation();
            startContainerActivity(target.getClass().getCanonicalName(), bundle);
        }

        @Override
        public void goCourseDownloadMode() {
            ProbeManager.getInstance().insert(2014, mUserId, ProbeHelper.makeJsonString("permissionType", permissionType));
            // Permission types other than the three ACCOUNT_AUTH_* values, including the initial
            // 0, fall through silently with no toast and no navigation.
            switch (permissionType) {
                case ACCOUNT_AUTH_NONE: {
                    ToastUtils.showShortSafe(R.string.study_account_has_not_opening);
                    break;
                }
                case ACCOUNT_AUTH_OUT_OF_DATE: {
                    ToastUtils.showShortSafe(R.string.study_account_out_date);
                    break;
                }
                case ACCOUNT_AUTH_NORMAL: {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseId", courseId);
                    startActivity(CourseDownloadActivity.class, bundle);
                    break;
                }
            }
        }

        @Override
        public boolean changeSection(int chapterPosition, int sectionPosition, boolean fromInit) {
            ProbeManager.getInstance().insert(3006, mUserId, ProbeHelper.makeJsonString("childPosition", sectionPosition, "isInit", fromInit));
            //先检测网络
            if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                KLog.e("未检测到网络连接,请检查网络!");
                ToastUtils.showShort("未检测到网络连接,请检查网络!");
                return false;
            }

            //保存播放进度
            if (currentSection != null && !isComplete) {
                currentSection.setLastStudyTime((int) currentProgress);
                modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(currentProgress);
                // -999 is the "no value" marker for remaining seconds, and then the stored
                // remaining time is left unchanged. The same marker is passed as the second
                // argument when looking up the confirm object below.
                if (viewModel.getmCurrentSectionRemainSeconds() != -999) {
                    modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
                }
            }

            // Any pending confirm object for the section being left is dropped before switching,
            // so it cannot fire against the next section.
            if (currentSection != null) {
                ConfirmObject confirmObject = confirmHandle.hasConfirmObject(currentSection.getSectionId(), -999);
                if (confirmObject != null) {
                    confirmHandle.removeConfirmObject(confirmObject);
                }

            }

            //切换前进行学习顺序的遍历各小节状态的判断
            if (!fromInit && isWatchInOrder) {
                UserInfoUtils.getWatchInOrderMode();
                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "changeSection"));
                int mTempSectionId = -1;
                // mTempSectionId stays -1 when the positions are out of range. That value matches
                // no section id, so the order checks then scan the whole course.
                if (chapterPosition >= 0 && sectionPosition >= 0 && chapterPosition < modelList.size() && sectionPosition < modelList.get(chapterPosition).getCourseSectionList().size()) {
                    mTempSectionId = modelList.get(chapterPosition).getCourseSectionList().get(sectionPosition).getSectionId();
                    KLog.e("线程准备要播放的小节id是: " + mTempSectionId);
                }

                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "changeSection",
                        "ready2PlaySectionId", mTempSectionId));
                if (UserInfoUtils.getWatchInOrderType() == CommonConstant.WatchInOrderType.FINISHED_VIDEO) {
                    //视频看完，结束答题再看下一小节
                    if (!checkChangeSectionOrderInFinished(mTempSectionId)) return false;
                } else if (UserInfoUtils.getWatchInOrderType() == CommonConstant.WatchInOrderType.WATCHED_VIDEO) {
                    //视频已看过，可看下一小节
                    if (!checkChangeSectionOrderInWatched(mTempSectionId)) return false;
                }

            }

            //设置当前播放的章节和小节位置
            currentGroupPosition = chapterPosition;
            currentChildPosition = sectionPosition;

            //先停止上一个播放视频视频
            if (currentSection != null && !isPaused && !isComplete) {
                stop(true, true);
            }

            // The same bounds test as above guards the lookup. Out-of-range positions return
            // false, but currentGroupPosition and currentChildPosition have already been set and
            // the previous section may already be stopped.
            if (chapterPosition >= 0 && sectionPosition >= 0 && chapterPosition < modelList.size() && sectionPosition < modelList.get(chapterPosition).getCourseSectionList().size()) {
                //取出当前的小节信息
                currentSection = modelList.get(chapterPosition).getCourseSectionList().get(sectionPosition);
                if (currentSection.isHasVideo()) {
                    //刷新服务器
                    submitEnterSection();
                    // Horizontal pixels per second of video, used to turn a swipe into a seek. For
                    // example, a 1080 px view and a 600 s section gives 1.8 px per second. A total
                    // time of 0 would make this division infinite or NaN.
                    widthPerSecond = (float) binding.videoPlayView.getWidth() / currentSection.getTotalTime();
                }
                getSingleSectionInfo();
                return true;
            } else {
                KLog.e("章节的序号或小节的序号不合法:" + chapterPosition + " || " + sectionPosition);
                return false;
            }
        }

        // Allows playing mTempSectionId only if every earlier section passes the rule for the
        // current watch-in-order mode. In mode 0 an earlier video must have no remaining seconds.
        // In mode 1 it must also be marked finished. In either mode an earlier practice must be
        // passed when a correct rate is set.
        private boolean checkChangeSectionOrderInFinished(int mTempSectionId) {
            //视频看完，结束答题再看下一小节
            int mode = UserInfoUtils.getWatchInOrderMode();
            for (int i = 0; i < modelList.size(); i++) {
                for (int j = 0; j < modelList.get(i).getCourseSectionList().size(); j++) {

                    CourseWareBean.CourseSection courseSection = modelList.get(i).getCourseSectionList().get(j);
                    // The first section of the first chapter has no predecessor, so it is always
                    // allowed.
                    if (i == 0 && j == 0 && mTempSectionId == courseSection.getSectionId()) {
                        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkChangeSectionOrderInFinished",
                                "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId));
                        return true;
                    }

                    boolean practiceOpened = UserInfoUtils.getPracticeCorrectRate() > 0.0;
                    if (practiceOpened) {
                        courseSection.isHasPractice();
                    }


                    if (courseSection.getSectionId() == mTempSectionId) {
                        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkChangeSectionOrderInFinished",
                                "chapterPosition", i, "sectionPosition", j, "sectionId", mTempSectionId));
                        return true;
                    } else {
                        //检测之前章节的学习顺序
                        if (mode == 0) {
                            //播放时长达到阈值
                            if (courseSection.isHasVideo() && courseSection.getRemainingSeconds() > 0) {
                                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkChangeSectionOrderInFinished",
                                        "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "remainingSeconds", courseSection.getRemainingSeconds()));
                                KLog.e("线程: mode0: sectionId: " + courseSection.getSectionId() + " remainTime: " + courseSection.getRemainingSeconds());
                                KLog.e("未看完的小节是:" + courseSection.getSectionName());
                                ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                                return false;
                            }
                        } else if (mode == 1) {
                            //看完本段视频
                            KLog.e("线程: sectionId:" + courseSection.getSectionId() + " getRemainingSeconds:" + courseSection.getRemainingSeconds() + " finish: " + courseSection.isFinish());
                            if (courseSection.isHasVideo() && (courseSection.getRemainingSeconds() > 0 || !courseSection.isFinish())) {
                                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkChangeSectionOrderInFinished",
                                        "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "remainingSeconds", courseSection.getRemainingSeconds(),
                                        "isFinish", courseSection.isFinish()));
                                KLog.e("未看完的小节是:" + courseSection.getSectionName());
                                ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                                return false;
                            }
                        }
                        //前面的小节有练习，判断有没有通过练习
                        if (UserInfoUtils.getPracticeCorrectRate() > 0.0 && courseSection.isHasPractice() && !courseSection.isPracticePassed()) {
                            ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkChangeSectionOrderInFinished",
                                    "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "isPracticePassed", courseSection.isPracticePassed()));
                            ToastUtils.showShort("前序小节练习还未达标,请先将练习达标");
                            return false;
                        }
                    }
                }
            }
            return true;
        }

        // A looser version of the finished check: an earlier video only has to be marked watched,
        // not played to the end. The same practice rule still applies.
        private boolean checkChangeSectionOrderInWatched(int mTempSectionId) {
            //视频已看过，可看下一小节
            UserInfoUtils.getWatchInOrderMode();
            for (int i = 0; i < modelList.size(); i++) {
                for (int j = 0; j < modelList.get(i).getCourseSectionList().size(); j++) {
                    CourseWareBean.CourseSection courseSection = modelList.get(i).getCourseSectionList().get(j);
                    if (i == 0 && j == 0 && mTempSectionId == courseSection.getSectionId()) {
                        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkChangeSectionOrderInWatched",
                                "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId));
                        return true;
                    }

                    boolean practiceOpened = UserInfoUtils.getPracticeCorrectRate() > 0.0;
                    if (practiceOpened) {
                        courseSection.isHasPractice();
                    }


                    if (courseSection.getSectionId() == mTempSectionId) {
                        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkChangeSectionOrderInWatched",
                                "chapterPosition", i, "sectionPosition", j, "sectionId", mTempSectionId));
                        return true;
                    } else {
                        //前面的小节有视频未看过
                        if (courseSection.isHasVideo() && !courseSection.isWatched()) {
                            ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkChangeSectionOrderInWatched",
                                    "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "isWatched", courseSection.isWatched()));
                            KLog.e("未看完的小节是:" + courseSection.getSectionName());
                            ToastUtils.showShort("前序小节还未看过,请按小节顺序观看");
                            return false;
                        }
                        //前面的小节有练习，判断有没有通过练习
                        if (UserInfoUtils.getPracticeCorrectRate() > 0.0 && courseSection.isHasPractice() && !courseSection.isPracticePassed()) {
                            ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkChangeSectionOrderInFinished",
                                    "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId, "isPracticePassed", courseSection.isPracticePassed()));
                            ToastUtils.showShort("前序小节练习还未达标,请先将练习达标");
                            return false;
                        }
                    }
                }
            }
            return true;
        }

        @Override
        public void setCurrentSectionInfo(int groupPosition, int childPosition, boolean isInit) {

        }
    };

}
