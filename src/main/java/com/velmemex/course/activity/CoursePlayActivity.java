/*
 * Plays one course for the signed-in user and reports study time to the server. Loading runs as a
 * chain: pending local statistics are uploaded, then account permission, class configuration and
 * the course outline are fetched, and the catalogue fragment selects a start section. That
 * section's detail request finally starts the TXVodPlayer as MP3 audio, a downloaded file or a
 * network stream. Player events set shared flags (isPrepared, isPaused, isComplete, isCanSubmit,
 * isSeeking) that gate pause, resume and three heartbeats: an enter heartbeat obtains a key, an
 * online heartbeat repeats every 20 s and an exit heartbeat closes the record, while a local
 * statistics row is refreshed every 5 s. Watch-in-order rules, daily, duration and time-window
 * limits, mobile-data prompts and confirm objects (face, window, video record) kept by a
 * ConfirmHandle can each pause playback until cleared, and swipes on the video adjust seek
 * position, volume and brightness.
 */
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
import android.content.Context;
import android.view.WindowManager;
import android.widget.SeekBar;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.bean.StatisticsBean;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.course.BR;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.limit.VodLimitManager;
import java.math.BigInteger;
import me.goldze.mvvmhabit.bus.Messenger;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import android.view.MotionEvent;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.service.CourseService;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import com.tencent.rtmp.TXLiveConstants;
import com.velmemex.base.utils.SettingUtils;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import com.velmemex.base.share.ShareActivity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.res.Configuration;
import android.provider.Settings;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.afollestad.materialdialogs.GravityEnum;
import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.activity.FaceRecordActivity;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.network.NetType;
import com.velmemex.base.network.Network;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.utils.DensityUtil;
import java.io.File;
import android.content.IntentFilter;
import android.os.Build;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.velmemex.base.utils.Internet;
import com.velmemex.course.limit.TimeClockLimit;
import com.velmemex.course.limit.TimeDurationLimit;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import com.velmemex.course.service.CourseWebSocketService;
import com.velmemex.course.Utils.MRandomTools;
import com.velmemex.course.confirm.TianJinConfirmObject;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.FaceConfirmWay;
import com.velmemex.course.confirm.way.TianJinFaceConfirmWay;
import com.velmemex.course.confirm.way.TianJinWindowConfirmWay;
import com.velmemex.course.confirm.way.WindowConfirmWay;
import java.util.Calendar;
import android.content.BroadcastReceiver;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.bean.RecordConfig;
import com.velmemex.course.confirm.way.LanZhouVideoRecordConfirmWay;
import com.velmemex.course.confirm.way.TianJinVideoRecordConfirmWay;
import com.velmemex.course.request.SubmitSectionRequest;
import java.util.Collections;
import java.util.stream.Collectors;

/**
 * 课程播放界面
 *
 * Player screen for one course. It hosts the catalogue, lecture and practice pages, receives
 * player events, and handles touch gestures for volume, brightness and seeking.
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {
    private static final String TAG = "NewCoursePlayActivity";

    private static final String TAG_LAN_ZHOU = "LanZhou";
    //账号授权类型
    private static final int ACCOUNT_AUTH_NORMAL = 1;

    /**
     * Compared with the account status from GetCoursePermission, which is stored in
     * permissionType. Statuses 2 and 3 both go to startPlayWithNoAuth, where only audition
     * sections play, and they select different account messages in showNoAuthUI and
     * goCourseDownloadMode. Any status other than 1, 2 or 3, including the initial 0, neither
     * plays nor shows a message.
     */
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
    /**
     * Pager positions. They must match the order in which initFragment adds the fragments and the
     * order of the title array, because the tab clicks, the pager listener, pageIndex and
     * dealWithPlayComplete all compare raw positions with these values.
     */
    private static final int PAGE_INDEX_LECTURE = 1;
    private static final int PAGE_INDEX_PRACTICE = 2;

    //来源平台：安卓
    private static final int SOURCE_TYPE_PLATFORM_ANDROID = 2;

    //时间段状态
    private static final int STATUS_IN_LAST_TIME_RANGE = 0;
    /**
     * Results of TimeSliceConfirm.getTimeRange(). With 0, startPlayWithAuth and resume only test
     * for a check due at the current position. With 1, they first wipe all per-period check data
     * and then register new checks.
     */
    private static final int STATUS_IN_NEXT_TIME_RANGE = 1;
    private static final int STATUS_NONE_OF_ANY_TIME_RANGE = -1;

    //手势调节步长
    private static final float STEP_PROGRESS = 2.0F;
    private static final float STEP_VOLUME = 2.0F;

    //提交类型
    private static final int SUBMIT_TYPE_NORMAL = 0;
    private static final int SUBMIT_TYPE_STOP_OR_PAUSE = 1;
    /**
     * Sent as the last HeartBeatRequest argument: enter and online heartbeats use 0, and
     * exitVideoRequest uses 2 when the section played to its end and 1 for a stop or pause.
     */
    private static final int SUBMIT_TYPE_COMPLETE = 2;

    //课程、章节、小节
    /**
     * 课程id
     */
    public int courseId;
    /**
     * Chapter to select when the catalogue is first built. setCatalog passes it to initCatalog
     * unchanged, unless a watch-in-order check moves the start section; the chapter is then looked
     * up from the new section id.
     */
    public int chapterId;
    /**
     * 小节id
     */
    public int sectionId;

    /**
     * 课程名称
     */
    public String courseName;

    //页面
    //三个fragment页面
    /**
     * 课程目录
     */
    CourseCatalogFragment catalogFragment;
    /**
     * Shows the section's lecture page; getSingleSectionInfo hands it the detail's getPdfH5Url
     * each time a section loads.
     */
    CourseLectureFragment lectureFragment;
    /**
     * Receives the practice URL that getSingleSectionInfo builds when the section has practice,
     * and reports pass or fail through iPracticeResult. It is asked to submit its test when the
     * screen is left with back.
     */
    CoursePracticeFragment practiceFragment;
    //专门管理tab页面中对应显示的fragment对象
    CustomViewPager viewPager;
    /**
     * Start page index (0 catalogue, 1 lecture, 2 practice). dealEventAtPlayStart pauses a freshly
     * prepared video while it equals 1 or 2. The mobile-network handler and showCanNotPlayUI
     * negate some values, so those comparisons no longer match afterwards.
     */
    public int pageIndex;

    //视播放参数
    //腾讯视频播放对象
    //视频播放器
    /**
     * 播放类
     */
    TXVodPlayer vodPlayer;

    /**
     * The same 20 s period that startOnlineHeartBeat and onlineRunnable post with, there written
     * as a literal.
     */
    private static final int VIDEO_HEART_BEAT_INTERVAL = 20 * 1000;
    /**
     * Key of the open viewing record on the server. The enter heartbeat is sent with an empty key
     * and its reply supplies one; online replies may replace it, and each key is copied to the
     * local statistics row. exitVideoRequest sends it and then clears it, so an empty key means
     * nothing is left to close on the server. It is null only before the first enterVideoRequest.
     */
    private String mHeartBeatKeyId;

    //手势操作：音量、亮度、进度
    private static final int GESTURE_MODIFY_VOLUME = 1;
    /**
     * GESTURE_FLAG holds one of these three values, or 0, for a whole touch. onScroll chooses it
     * on the first scroll event after onDown, and onTouch resets it to 0 when the finger lifts.
     */
    private static final int GESTURE_MODIFY_BRIGHT = 2;
    private static final int GESTURE_MODIFY_PROGRESS = 3;

    //页卡名称
    //标题
    private final int[] title = {R.string.course_section_chapter, R.string.course_section_lecture, R.string.course_section_exercise};
    //存放三个Fragment Page的集合
    private List<Fragment> fragments = new ArrayList<>();

    //当前播放的小节对象
    //当前的播放章节
    /**
     * 当前播放的小节
     */
    /**
     * 当前选中的小节
     */
    CourseWareBean.CourseSection currentSection = null;
    //是否为视频播放模式
    //当前播放模式是否为视频
    private boolean isCurrentVideoPlayMode = true;

    //是否已经准备完毕
    /*判断是否已经处于播放状态中*/
    //准备好是否播放
    private boolean isPrepared;
    //是否正在播放
    private boolean playerIsPlaying;

    //移动网络下是否继续播放
    //允许在4G条件下继续播放
    //移动网络下继续播放
    /**
     * 是否允许在移动网络下播放视频
     */
    private boolean continuePlayWhenMobile = false;

    //传递过来的课程大纲列表
    /**
     * 章节列表
     */
    /**
     * 课程下的课件集合(包括章和节的信息)
     */
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();

    //权限类型，取值见 ACCOUNT_AUTH_*
    private int permissionType = 0;
    //手势操作flag：0未操作；1音量；2：亮度；3：进度
    /**
     * 当前手势类型：1 音量，2 亮度，3 进度
     */
    private int GESTURE_FLAG = 0;
    /**
     * 亮度
     */
    private float mBrightness = -1f;  // 亮度
    /**
     * Created in initTools. initLocalData reads the music stream's maximum and current volume from
     * it, so initTools must run first. onScroll changes the music stream by one step per event.
     */
    private AudioManager audioManager;
    /**
     * 最大声音
     */
    /**
     * 当前声音
     */
    private int maxVolume, currentVolume;
    /**
     * 手势
     */
    private GestureDetector gestureDetector;
    /**
     * 是否是第一次滚动
     */
    private boolean firstScroll = false;// 每次触摸屏幕后，第一次scroll的标志
    //记录视频的播放进度
    /**
     * 当前播放的进度
     */
    /**
     * 当前视频播放的进度
     */
    private int currentProgress = 0; // 当前播放位置
    //播放视频的最大进度
    //最大播放进度
    private int maxProgress;
    //是否触摸进度条
    /**
     * 用于判断手势滑动改变视频进度
     */
    private boolean onTouch = false; // 是否正在触摸屏幕
    //能否拖动进度条
    /**
     * 判断是否可以主动拉动进度条
     */
    /**
     * 记录是否可以拖动进度条
     */
    private boolean isCanDragProgress = false;  // 是否可拖动进度
    /**
     * 是否全屏
     */
    private boolean isFull = false;  //是否全屏
    /**
     * 第一次点击屏幕的时间，用于双击事件的判断
     */
    private long doubleIntervalTime; //双击的时间间隔，用来控制双击判断有效间隔
    //是否在播放中被中断
    //是否暂停状态
    /**
     * 当前是否暂停
     */
    /**
     * 视频是否播放暂停
     */
    private boolean isPaused;  //是否暂停播放
    //最近一次停止拖动进度条的时间戳(单位ms)
    private long mTrackingTouchTS = 0;   //用来记录 当前的系统时间
    //标记视频是否看完了
    private boolean isComplete; //判断播放是否完成
    //是否允许提交
    /**
     * 是否可以提交观看记录
     */
    /**
     * 是否具备提交条件,保证fragment创建成功之后再提交
     */
    private boolean isCanSubmit;  //判断是否需要需要提交记录
    /**
     * 视频播放的error状态
     */
    private boolean isError; //播放是否有错误
    /**
     * 心跳保存，当前是否进入vod播放的状态
     */
    private boolean isBeatEnterFail; //标记视频心跳/进入接口调用是否失败
    /**
     * 心跳进入请求是否已回调
     */
    /**
     * 心跳接口是否有回调
     */
    private boolean isBeatEnterCallBack = true; //标记是否回调  心跳\ 进入
    private int tempChildPosition = 0; //标记返回进入小节
    //是否处理登录重复
    /**
     * 是否已经处理过重复登录了
     */
    private boolean isDealWithLogin = false; //是否正在处理登录
    /**
     * 是否处于长按加速状态
     */
    private boolean isLongPressStatus = false; //记录设备是否处于 长按状态
    /**
     * 倍速循环:0.75X---1X---1.25X---1.5X---2X
     **/
    private float playSpeed; //记录小节播放速度
    /**
     * 当前时间
     */
    private float playingTime; //记录每次的播放时间
    //记录播放器的size
    private int playerWith = 0;
    /**
     * playerWith and playerHeight are set back to 0 whenever the layout switches between full and
     * half screen.
     */
    private int playerHeight = 0;
    /**
     * 用来判断是否快速点击了两次屏幕,双击暂停/播放视频
     */
    private boolean firstTouch = false; //用于记录 是否第一次触摸屏幕

    //隐藏底栏
    //用于播放延时任务的handler
    private final Handler uiHandler = new Handler();
    /**
     * Posted with CONTROL_BAR_AUTO_DISAPPEAR_TIME, so the control bar hides 5 s after it is last
     * shown.
     */
    //控制面板自动消失的runnable
    private final Runnable autoDisappearRunnable = () -> showOrHideControlBar(false);

    /**
     * Check id from the latest pop-window broadcast, or -1 when it carried none. getBundle puts it
     * into every confirm bundle, so the online check screen receives the id of the push it
     * answers.
     */
    private int vodOnlineCheckId;
    //视频总时长
    /**
     * 视频总时长
     */
    private int videoTotalTime;
    /**
     * 每秒进度对应的滑动距离
     */
    private double widthPerSecond;

    //拖拽时需定位
    private boolean needSeek;
    //seek的时候位置信息来自于拖拽操作
    /**
     * 用于判断是否改变视频进度
     */
    private boolean isSeekFromView;

    /**
     * Doubles as a once-only guard: getCourseCatalog returns at once when it is set. The outline
     * is therefore fetched and appended to modelList once per screen, even though checkPermission,
     * and with it getClassConfig, runs again after a re-login.
     */
    private CourseWareListRequest wareListRequest = null;

    /**
     * Rotation run on the course image in audio mode. initLocalData gives it a linear interpolator
     * so the spin keeps a constant speed; pausing, replay and leaving the screen clear it.
     */
    private Animation mp3Animation;

    private MaterialDialogUtils dialogUtils;
    /**
     * Verify period from the class configuration that held the clock time when it was read, or
     * null outside every period. TimeSliceConfirm compares it with the present time, and
     * clearAllRandomTimeSection re-reads it when a new period starts.
     */
    private ClassConfigResponse.VerifyTime lastTimeRange;
    /**
     * Read once in initLocalData and sent in every heartbeat, whereas the other requests ask
     * UserClassInfoUtils for the class id each time.
     */
    private int userSelectedClassId;
    /**
     * How the current section is being watched: 1 MP3 audio, 2 network stream, 3 downloaded file.
     * It is set by resetMp3Play, resetNetPlay and resetLocalVideoPlay, and goes into each
     * heartbeat and into the local statistics row.
     */
    private int watchViewType;

    //是否来自重新播放
    //是否是重播
    private boolean isReplay;
    //----------------------探针管理类相关代码----------------------------
    //用户的ID
    private int mUserId = 0;
    //用户的手机号
    private String mUserPhone = "";
    /**
     * Rebuilt from lastTimeRange each time a section starts or resumes in time-period mode, and
     * used only to read getTimeRange().
     */
    private TimeSliceConfirm timeSliceConfirm;

    //是否正在跳动进度
    private boolean isSeeking = false;

    /**
     * Copied from the class configuration. When true, section switches, the start of playback,
     * auto-play and practice access all go through the order rules, and the view model counts down
     * the section's remaining seconds.
     */
    private boolean isWatchInOrder; //观看本节之前的章节是否要看完
    //onPause执行前是否已经暂停了
    private boolean isPausedBeforeOnPause = false; //APP进入后台前播放器是否已暂停
    /**
     * 本次滑动对应的秒数
     */
    private double scrollSeconds;//手势滑动的秒数
    /**
     * 当前播放章节的索引
     */
    private int currentGroupPosition;//记录章节
    /**
     * 当前播放课件在章节中的索引
     */
    private int currentChildPosition;//记录小节

    /**
     * Callbacks the catalogue fragment uses to control this screen: toggling playback, opening
     * evaluation or downloads, and switching sections. changeSection is the only place that sets
     * currentGroupPosition and currentChildPosition.
     */
    private final CourseCatalogFragment.ActionListener actionListener = new CourseCatalogFragment.ActionListener() {
        // Play/pause coming from the catalogue. A network error state restarts the whole section
        // and an unprepared player is left alone. A completed section in replay state restarts
        // from 0; otherwise it toggles like the on-screen button, but without that button's
        // one-second click lock.
        @Override
        public void playPauseVideo() {
            KLog.e("尝试切换播放/暂停状态:" + isError);
            // isError survives only because onPlayEvent sets it after stop() has cleared the
            // flags. That lets this branch reach startPlayWithAuth, which restarts from the saved
            // position.
            if (isError) {
                KLog.e("准备重新播放");
                startPlayWithAuth(currentSection);
                return;
            }
            if (!isPrepared) {
                KLog.e("当前小节根本没有开始播放,怎么切换/播放暂停状态,直接返回!");
                return;
            }

            if (isReplay && isComplete) {
                onClickButtonReplay();
            } else if (!isPaused) {
                pause();
            } else {
                resume();
            }
        }

        // Reports only the paused flag. After stop(), or before the first PREPARED event, that
        // flag is false, so a section that is not playing at all still reads as not stopped.
        @Override
        public boolean playerIsStopPlaying() {
            return isPaused;
        }

        // The evaluation page is a routed fragment. The object returned by navigation() is used
        // only for its canonical class name, which startContainerActivity opens with the course id
        // and a visible title.
        @Override
        public void goCourseEvaluation() {
            ProbeManager.getInstance().insert(2013, mUserId);
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", courseId);
            bundle.putBoolean("showTitle", true);
            String path = "/LiveFragment/Eva";
            ARouter aRouter = ARouter.getInstance();
            Postcard postcard = aRouter.build(path);
            Object target = postcard.navigation();
            startContainerActivity(target.getClass().getCanonicalName(), bundle);
        }

        // Downloads open only for a normal account. Statuses 2 and 3 show why not, and any other
        // value, such as 0 while the permission request is outstanding, does nothing.
        @Override
        public void goCourseDownloadMode() {
            ProbeManager.getInstance().insert(2014, mUserId, ProbeHelper.makeJsonString("permissionType", permissionType));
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

        // Switches to the section at the given chapter and section positions. A missing network
        // refuses first, before anything changes. For user picks under watch-in-order, an
        // unfinished earlier section refuses after the old section's progress has been saved and
        // its first check dropped, but before the positions change. Otherwise a running video is
        // stopped with an exit heartbeat and the new section's detail is requested. The player
        // starts only when that request succeeds.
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
                // After getSingleSectionInfo, currentSection is the server's detail object and not
                // the outline entry, so the position is written to both. The outline entry is what
                // getSingleSectionInfo copies back when this section is opened again.
                currentSection.setLastStudyTime(currentProgress);
                modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(currentProgress);
                // -999 is the view model's marker for having no remaining-time value; in that case
                // the stored remaining seconds are kept.
                if (viewModel.getmCurrentSectionRemainSeconds() != -999) {
                    modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
                }
            }

            if (currentSection != null) {
                // -999 is the position key of a section's start check. Dropping it lets
                // firstConfirm build a fresh one if the user comes back to this section, unless a
                // passed check has already cleared the section's flags.
                ConfirmObject confirmObject = confirmHandle.hasConfirmObject(currentSection.getSectionId(), -999);
                if (confirmObject != null) {
                    confirmHandle.removeConfirmObject(confirmObject);
                }

            }

            //切换前进行学习顺序的遍历各小节状态的判断
            if (!fromInit && isWatchInOrder) {
                // Only user picks are checked (fromInit false); the call made for the initial
                // selection skips these order rules.
                UserInfoUtils.getWatchInOrderMode();
                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "changeSection"));
                int mTempSectionId = -1;
                // An out-of-range pair leaves the target at -1, which matches no section, so the
                // check then passes only if every section in the course meets the rules.
                if (chapterPosition >= 0 && sectionPosition >= 0 && chapterPosition < modelList.size() && sectionPosition < modelList.get(chapterPosition).getCourseSectionList().size()) {
                    mTempSectionId = modelList.get(chapterPosition).getCourseSectionList().get(sectionPosition).getSectionId();
                    KLog.e("线程准备要播放的小节id是: " + mTempSectionId);
                }

                ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "changeSection",
                        "ready2PlaySectionId", mTempSectionId));
                // FINISHED_VIDEO requires earlier videos to be played out, WATCHED_VIDEO only that
                // they were started. Both also require earlier practice to be passed when a
                // positive correct rate is set.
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
                // A paused section already sent its exit heartbeat in pause(), and a completed one
                // in dealWithPlayComplete, so only a running section is stopped here with an exit.
                stop(true, true);
            }

            if (chapterPosition >= 0 && sectionPosition >= 0 && chapterPosition < modelList.size() && sectionPosition < modelList.get(chapterPosition).getCourseSectionList().size()) {
                //取出当前的小节信息
                currentSection = modelList.get(chapterPosition).getCourseSectionList().get(sectionPosition);
                // Only sections with video tell the server they were entered and get a seek scale.
                // Sections without video still load their detail, which then leads to the
                // cannot-play tip in startPlayWithAuth.
                if (currentSection.isHasVideo()) {
                    //刷新服务器
                    submitEnterSection();
                    // Pixels of video width per second of section, which onScroll uses to turn a
                    // swipe into seconds. A 1080 px wide view and a 540 s section give 2 px per
                    // second, so a 100 px swipe moves the preview by 50 s.
                    widthPerSecond = (float) binding.videoPlayView.getWidth() / currentSection.getTotalTime();
                }
                // The playback chain continues in this request's success handler, which calls
                // startPlayWithDifferentAuth. Until the reply arrives, resume and mode switches
                // are refused.
                getSingleSectionInfo();
                return true;
            } else {
                KLog.e("章节的序号或小节的序号不合法:" + chapterPosition + " || " + sectionPosition);
                return false;
            }
        }

        // Walks the outline in order up to the target section. Each earlier section with video
        // must be played out: in watch mode 0 it must have no seconds left, and in mode 1 it must
        // also be marked finished. With a positive correct rate, each earlier practice must also
        // be passed. The first failure shows a toast and returns false. Example in mode 0: A (0 s
        // left), B (30 s left), C — picking C stops at B, while picking B succeeds.
        private boolean checkChangeSectionOrderInFinished(int mTempSectionId) {
            //视频看完，结束答题再看下一小节
            int mode = UserInfoUtils.getWatchInOrderMode();
            for (int i = 0; i < modelList.size(); i++) {
                for (int j = 0; j < modelList.get(i).getCourseSectionList().size(); j++) {

                    CourseWareBean.CourseSection courseSection = modelList.get(i).getCourseSectionList().get(j);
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

        // Same walk as checkChangeSectionOrderInFinished, but an earlier video section only has to
        // be marked watched, which enterVideoRequest does as soon as a viewing record opens.
        // Practice is checked the same way. Example: A watched, B never started, C — picking C is
        // refused at B with the not-watched toast.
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

    //播放开始时处理事件
    private final Runnable eventAtPlayStart = () -> dealEventAtPlayStart();

    //防止重复登录
    private BigInteger lastInsideId = BigInteger.valueOf(-1);

    //用于心跳信息向服务器汇报
    /**
     * 定时更新直播心跳
     */
    private final Handler heartBeatHandler = new Handler();

    /**
     * 直播心跳定时运行
     */
    private final Runnable onlineRunnable = new Runnable() {
        // Sends one online heartbeat and reposts itself 20 s later, so once started the chain runs
        // until stopOnlineHeartBeat removes it. onlineVideoRequest sends nothing while submission
        // is blocked or the player is unprepared, but the chain keeps ticking.
        @Override
        public void run() {
            onlineVideoRequest();
            heartBeatHandler.postDelayed(onlineRunnable, 20 * 1000);
        }
    };

    /**
     * true 表示检测到多端登录
     */
    private boolean isOnMultiLogin = false;
    //在拖动之前的进度
    private int startTrackingTouchProgress = 0;

    //----------------------------------UI事件相关------------------------------------------------
    /*SeekBar滑动事件监听*/
    private final SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        // Only the user's own drags update the current-time label live; the programmatic
        // setProgress calls in setTimeShow set the label themselves.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            if (b) {
                setPlayTimeShow(progress);
            }
        }

        // The position at touch start is kept so the release handler can tell a forward drag from
        // a backward one.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            //定义跳转前的进度
            startTrackingTouchProgress = seekBar.getProgress();
            //显示时间进度显示条
            binding.llShowSeekSecond.setVisibility(View.VISIBLE);
        }

        // Without drag permission, a release seeks only when it moved forward, stays within
        // maxProgress (the furthest point played) and lands after the saved study time. Example:
        // drag started at 100, maxProgress 300, last study time 150 — a release at 250 seeks, one
        // at 320 or 80 does not. With permission every release seeks. The timestamp keeps progress
        // events from redrawing the bar for one second.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (vodPlayer != null) {
                if (!isCanDragProgress) {
                    if (seekBar.getProgress() <= maxProgress) {
                        //只允许向前拖动,并且要超过上次学习的进度
                        if (startTrackingTouchProgress - seekBar.getProgress() < 0 && (currentSection == null || seekBar.getProgress() > currentSection.getLastStudyTime())) {
                            trySeek(seekBar.getProgress());
                            binding.llShowSeekSecond.setVisibility(View.GONE);
                        } else {
                            KLog.e( "禁止向左拖动");
                        }
                    }
                } else {
                    KLog.e( "发生了跳转");
                    trySeek(seekBar.getProgress());
                    binding.llShowSeekSecond.setVisibility(View.GONE);
                }
            }
            mTrackingTouchTS = System.currentTimeMillis();
        }
    };

    //移动网络提示框的按钮回调
    private final MaterialDialog.SingleButtonCallback netWorkDialogCallback = (dialog, action) -> {
        // NEGATIVE keeps playing on mobile data: submission is allowed again,
        // continuePlayWhenMobile stops every later mobile prompt in this screen, and resume()
        // restarts playback. POSITIVE closes the screen through the view model with the current
        // section and outline. The dialog is dismissed in every case.
        switch (action) {
            case NEGATIVE:
                isCanSubmit = true;
                continuePlayWhenMobile = true;
                resume();
                break;
            case POSITIVE:
                viewModel.finishActivity(currentSection, modelList);
                break;
            default:
                break;
        }
        dialog.dismiss();
    };

    //按顺序观看提示框的按钮回调
    private final MaterialDialog.SingleButtonCallback watchInOrderCallback = (dialog, action) -> {
        // Only the positive button acts here: it dismisses the dialog and closes the screen with
        // the current section and outline.
        if (action == DialogAction.POSITIVE) {
            dialog.dismiss();
            viewModel.finishActivity(currentSection, modelList);
        }
    };

    //-----------------------播放器相关-------------------------------------------
    private boolean is4GMode = false;

    //-------------------------app消息推送接收器----------------------------------------//
    private WebSocketBroadcastReceiver webSocketBroadcastReceiver = null;

    /**
     * Set after a play/pause button click and cleared by forbidRunnable one second later, so
     * further taps on that button within the second are ignored. The replay image has no such
     * lock.
     */
    private boolean isForbidClick = false;

    private Runnable forbidRunnable = () -> isForbidClick = false;

    //----------UI Operations-------------
    private final View.OnClickListener onClickListener = v -> {
        // The replay image doubles as the large play icon shown by showPauseUI.
        // onClickButtonReplay therefore resumes a paused section when the screen is not in replay
        // state.
        if (R.id.video_replay_image == v.getId()) {
            ProbeManager.getInstance().insert(3026, mUserId, ProbeHelper.makeJsonString("isPause", isPaused, "isReplay", isReplay));
            onClickButtonReplay();
        } else if (R.id.video_play_pause_image == v.getId()) {
            ProbeManager.getInstance().insert(3025, mUserId, ProbeHelper.makeJsonString("isPause", isPaused));
            //防止连续点击
            if (!isForbidClick) {
                if (isReplay && isComplete) {
                    onClickButtonReplay();
                } else {
                    onClickButtonPlayPause();
                }
                isForbidClick = true;
                heartBeatHandler.postDelayed(forbidRunnable, 1000);
            }
        }
    };

    //本地统计上传回调
    private final LocalStatisticsManager.ILocalStatistics iLocalStatistics = new LocalStatisticsManager.ILocalStatistics() {
        @Override
        public void onBeforeSubmit(List<StatisticsBean> list) {
            if (list != null && list.size() > 0) {
                ProbeManager.getInstance().insert(3042, mUserId, ProbeHelper.makeJsonString("要上传的本地数据", makeList2String(list)));
            }
        }

        // The permission, configuration and outline chain starts here once the pending local
        // statistics have been handled, so on a fresh open nothing can play before this callback
        // runs.
        @Override
        public void onSubmitFinish() {
            checkPermission();
        }
    };

    //每5秒更新一次本地统计
    private final Runnable onlineLocalRunnable = new Runnable() {
        // Every 5 s the open local statistics row gets the current position and completion flag.
        // The chain reposts itself until stopOnlineHeartBeat(true) removes it or the activity is
        // finishing.
        @Override
        public void run() {
            if (currentSection != null) {
                LocalStatisticsManager.getInstance().updateRecords(currentProgress, isComplete);
            }
            if (isFinishing()) {
                heartBeatHandler.removeCallbacks(this);
                return;
            }
            heartBeatHandler.postDelayed(onlineLocalRunnable, 5000);
        }
    };

    /**
     * 限制管理类实例
     */
    private VodLimitManager vodLimitManager = new VodLimitManager();
    /**
     * When true, a section already marked finished gets no new duration timer from tryLimit, and
     * its timers are paused right after they start. When false, the duration timer is created
     * regardless of that flag.
     */
    private boolean isLimitSwitchOpen = true;

    //播放限制回调:1弹出限制提示框,2弹出时间段限制提示框
    private IVodLimitCallback iVodLimitCallback = new IVodLimitCallback() {
        // Type 1 comes from the study-duration timer or a zero duration, type 2 from leaving the
        // allowed date and time window. Running playback is first stopped with an exit heartbeat,
        // then the view model shows the matching dialog with the section and outline. Type 2 needs
        // the section's limit strings, so without a section it does nothing more.
        @Override
        public void canNotContinue(int type) {
            if (vodPlayer != null && vodPlayer.isPlaying()) {
                stop(true, true);
            }
            if (type == 1) {
                viewModel.showLimitDialog(type, "", currentSection, modelList);
            } else if (type == 2) {
                if (currentSection == null) {
                    return;
                }
                viewModel.showTimeLimitDialog(currentSection.getLimitStartDateStr(),
                        currentSection.getLimitEndDateStr(), currentSection.getLimitStartTimeStr(),
                        currentSection.getLimitEndTimeStr(), currentSection, modelList);
            }
        }
    };

    //是否正在获取单个小节视频信息
    /**
     * 是否正在请求单个小节的详细信息
     */
    private boolean isRequestingSingleSectionInfo = false;
    //是否获取单个小节视频信息成功
    /**
     * 是否请求单个小节的详细信息成功了
     */
    private boolean isRequestSingleSectionInfoSuccess = false;
    /**
     * Set by the load-time order checks when the requested section was replaced by an earlier
     * unfinished one. dealEventAtPlayStart then pauses that section once with a toast and clears
     * the flag.
     */
    private boolean canNotPlayBecauseWatchInOrder = false;
    /**
     * Null until getClassConfig succeeds. startPlayWithAuth, resume, getBundle and firstConfirm
     * read it without a null check, so playback may only start after the configuration chain has
     * completed; the outline, and with it every section, is requested only after that.
     */
    private ClassConfigResponse classConfigResponse = null;
    //随机验证相关对象
    private final ConfirmHandle confirmHandle = new ConfirmHandle(this);

    //验证结果回调:2为随机验证,4为首次验证,5为人脸识别超时
    private final IConfirmCallback iConfirmCallback = new IConfirmCallback() {
        // Any passed check allows submission again. Type 4, the start check, clears the section's
        // start-face flag (or, when that is off, its start-window flag) on every matching outline
        // entry and on currentSection, so firstConfirm does not ask again in this screen. Type 2,
        // a random check, adds one success to the section's period count in time-period mode.
        // Playback then resumes if it was paused.
        @Override
        public void onConfirmSuccess(int type) {
            isCanSubmit = true;
            if (type != 2) {
                if (type == 4) {
                    MPrinter.printE("首次验证成功");
                    if (currentSection.isPopFaceAtStart()) {
                        for (CourseWareBean.WareModel model : modelList) {
                            for (CourseWareBean.CourseSection section : model.getCourseSectionList()) {
                                if (section.getSectionId() == currentSection.getSectionId()) {
                                    section.setPopFaceAtStart(false);
                                }
                            }
                        }
                        currentSection.setPopFaceAtStart(false);
                    } else if (currentSection.isPopWindowAtStart()) {
                        for (CourseWareBean.WareModel model : modelList) {
                            for (CourseWareBean.CourseSection section : model.getCourseSectionList()) {
                                if (section.getSectionId() == currentSection.getSectionId()) {
                                    section.setPopWindowAtStart(false);
                                }
                            }
                        }
                        currentSection.setPopWindowAtStart(false);
                    }
                }
            } else {
                MPrinter.printE("随机验证成功");
                if (isInTimeRandomMode()) {
                    for (CourseWareBean.WareModel model : modelList) {
                        for (CourseWareBean.CourseSection section : model.getCourseSectionList()) {
                            if (section.getSectionId() == currentSection.getSectionId()) {
                                section.setPeriodCheckSuccessCount(section.getPeriodCheckSuccessCount() + 1);
                            }
                        }
                    }
                }
            }
            resumeAfterConfirm();
        }

        // A failed check blocks submission until a later success. Type 5, logged as a face-check
        // timeout, also removes a local statistics row and closes the screen; the other types only
        // block submission.
        @Override
        public void onConfirmFailed(int type) {
            isCanSubmit = false;
            if (type != 4) {
                if (type == 5) {
                    KLog.e("LanZhou", "人脸识别超时,需要重新学习");
                    LocalStatisticsManager.getInstance().deleteRecord(BigInteger.valueOf(-1), false);
                    viewModel.finishActivity(currentSection, modelList);
                }
            } else {
                MPrinter.printE("首次验证失败");
            }
        }
    };

    /**
     * A passed check lets the playback it paused go on, once the check has closed.
     */
    private void resumeAfterConfirm() {
        // Posted to the UI handler so it runs after the confirm callback has returned. resume()
        // re-runs every gate, so another pending check at the same position can still hold
        // playback.
        uiHandler.post(() -> {
            if (isPaused) {
                resume();
            }
        });
    }

    /**
     * Ids of the sections chosen for video recording when the record config counts per course
     * (count type 2). makeTargetRecordSectionList fills it once, and it is reused for every later
     * section in this screen.
     */
    private List<Integer> targetRecordList = new ArrayList<>();

    //章节练习结果回调,同步到课程大纲中对应的小节
    private final CoursePracticeFragment.IPracticeResult iPracticeResult = new CoursePracticeFragment.IPracticeResult() {
        // After getSingleSectionInfo, currentSection and the outline entry are separate objects,
        // so the result goes to both. The order checks and auto-play read the outline entry, while
        // isCanChangePracticePage reads currentSection.
        @Override
        public void onPracticeResultReturn(boolean isPassed) {
            printE("章节练习完成:" + isPassed);
            currentSection.setPracticePassed(isPassed);
            outer:
            for (CourseWareBean.WareModel model : modelList) {
                for (CourseWareBean.CourseSection section : model.getCourseSectionList()) {
                    if (section.getSectionId() == currentSection.getSectionId()) {
                        section.setPracticePassed(isPassed);
                        break outer;
                    }
                }
            }
        }
    };

    /**
     * Used whenever the bar should show only briefly: while playing, after a gesture seek and on
     * leaving full screen. showPauseUI instead keeps the bar up indefinitely.
     */
    private void autoDisappearControlBar() {
        viewModel.controllerBarVisible.set(true);
        //如果有新给控制面板发送了显示的消息,那么把这个消失版事件取消
        uiHandler.removeCallbacks(autoDisappearRunnable);
        //发送控制面板自动消失的事件
        uiHandler.postDelayed(autoDisappearRunnable, 5000);
    }

    /**
     * Removing the pending hide first makes an explicit show stay up until the next
     * autoDisappearControlBar, and makes an explicit hide final.
     */
    private void showOrHideControlBar(boolean isShow) {
        uiHandler.removeCallbacks(autoDisappearRunnable);
        viewModel.controllerBarVisible.set(isShow);
    }

    /**
     * User id and phone are read before any probe record, because almost every record this screen
     * writes carries mUserId.
     */
    private void settingProbe() {
        mUserId = UserInfoUtils.getUserId();
        mUserPhone = UserInfoUtils.getPhone();
        ProbeManager.getInstance().init(getApplicationContext(), true).enableActivityProbe(true)
                .enableBusinessProbe(true).enablePlayerProbe(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_play;
    }

    @Override
    public int initVariableId() {
        return BR.playActivityViewModel;
    }

    /**
     * settingProbe runs before super.onCreate so that the 2001 record already carries the user id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        settingProbe();
        ProbeManager.getInstance().insert(2001, mUserId, mUserPhone);
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters. initTools creates audioManager and the gesture detector. initLocalData then
     * reads the volumes and creates viewPager and the fragments that initTabWidget uses.
     * initLocalStatistics starts the upload whose finish callback begins loading the course, and
     * the player listener is attached before any section can be played.
     */
    @Override
    public void initData() {
        super.initData();
        initTools();
        initLocalData();
        bindInitListeners();
        initLocalStatistics();
        initTabWidget();
        initVideoPlayer();
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        initWebSocket();
        //logo最大宽度为屏幕宽度的20%
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.videoCourseLogo.setMaxWidth(maxWidth);
        viewModel.initViewModel(this, getBaseContext());
    }

    /**
     * Keeps the screen on for the whole life of the activity, not only while a video plays.
     */
    @Override
    public void initParam() {
        super.initParam();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * After a re-login, the socket service restarts and the permission and configuration requests
     * run again. The outline itself is not fetched again, because wareListRequest is already set.
     */
    private void initMessenger() {
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", () -> {
            KLog.e("点击了重新登录之后");
            initWebSocket();
            checkPermission();
        });
    }

    /**
     * Builds the three-tab indicator and ties it to viewPager by forwarding the pager's scroll
     * callbacks. A tap on the practice tab must pass isCanChangePracticePage(true), which toasts
     * the reason when it refuses; the other tabs switch at once.
     */
    private void initTabWidget() {
        MagicIndicator magicIndicator = binding.videoPlayMagicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        //使其能够能够平分屏幕
        commonNavigator.setAdjustMode(true);
        //实现滚动
        commonNavigator.setSmoothScroll(true);
        //标题栏适配器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                //未选中时标题的: 字体颜色、文字内容、字体大小
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                //选中时标题的: 字体颜色、文字内容
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(16);
                //点击不同的标签，切换到对应的页面
                simplePagerTitleView.setOnClickListener(view -> {
                    printE( "要切换的标签页的index是:" + index);
                    // Index 2 is the practice page, the only tab guarded.
                    if (index == 2) {
                        if (isCanChangePracticePage(true)) {
                            viewPager.setCurrentItem(index);
                        }
                    } else {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                linePagerIndicator.setColors(getResources().getColor(R.color.main_theme_color));
                return linePagerIndicator;
            }
        });
        //navigator与magicIndicator建立联系
        magicIndicator.setNavigator(commonNavigator);

        //viewPager专门管理tab页面中对应显示的fragment对象,这样能实现viewPager滑动，magicIndicator也跟着滚动
        viewPager.setOffscreenPageLimit(3);
        //设定page
        viewPager.setCurrentItem(pageIndex);
        if (pageIndex == PAGE_INDEX_LECTURE) {
            if (isCanChangePracticePage(false)) {
                viewPager.setCanSlideRight(false);
            } else {
                viewPager.setCanSlideRight(true);
            }
        }
        // The indicator is told about the start page directly, because setCurrentItem ran before
        // the page listener was added.
        magicIndicator.onPageSelected(pageIndex);
        enterFragmentProbe(pageIndex);
        //滑动viewPager,magicIndicator也跟着滚动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                //进入不同页面给探针发送不同的统计指标
                enterFragmentProbe(position);
                //是否禁止practice
                if (position == PAGE_INDEX_LECTURE) {
                    // From the lecture page, swiping right onto practice is allowed only while
                    // practice may be opened; every other page allows it.
                    if (!isCanChangePracticePage(false)) {
                        viewPager.setCanSlideRight(false);
                    } else {
                        viewPager.setCanSlideRight(true);
                    }
                } else {
                    viewPager.setCanSlideRight(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

        });
    }

    private void enterFragmentProbe(int i) {
        switch (i) {
            //目录
            case PAGE_INDEX_CHAPTER:
                ProbeManager.getInstance().insert(3007, mUserId, mUserPhone);
                break;
            //学习
            case PAGE_INDEX_LECTURE:
                ProbeManager.getInstance().insert(3008, mUserId, mUserPhone);
                break;
            //练习
            case PAGE_INDEX_PRACTICE:
                ProbeManager.getInstance().insert(3009, mUserId, mUserPhone);
                break;
            default:
                break;
        }
    }

    /**
     * Autoplay makes startPlay begin playback as soon as the source is ready, so
     * dealEventAtPlayStart has to pause the video when a start check fails. All player events go
     * to onPlayEvent.
     */
    private void initVideoPlayer() {
        if (vodPlayer == null) {
            vodPlayer = new TXVodPlayer(this);
        }
        vodPlayer.setAutoPlay(true);
        vodPlayer.setRenderMode(1);
        vodPlayer.setPlayerView(binding.videoPlayView);
        vodPlayer.setVodListener(this);
    }

    /**
     * Fragments are added in catalogue, lecture, practice order to match the PAGE_INDEX_* values.
     * Only the catalogue and practice fragments get callbacks into this screen.
     */
    protected void initFragment() {
        catalogFragment = new CourseCatalogFragment();
        catalogFragment.setActionListener(actionListener);
        lectureFragment = new CourseLectureFragment();
        practiceFragment = new CoursePracticeFragment();
        practiceFragment.setiPracticeResult(iPracticeResult);
        fragments = new ArrayList<>();
        fragments.add(catalogFragment);
        fragments.add(lectureFragment);
        fragments.add(practiceFragment);
    }


    /**
     * First network step of loading. The account status becomes permissionType, and only on
     * success is the class configuration requested next. A failure writes a probe record and ends
     * the chain.
     */
    private void checkPermission() {
        showLoadingDialog();
        CourseAuthReq authReq = new CourseAuthReq();
        authReq.setClassId(UserClassInfoUtils.getUserSelectClassId());
        authReq.setCourseId(CourseUtils.getUserSelecCourseID());
        authReq.setToken(UserInfoUtils.getToken());
        ProbeManager.getInstance().insert(3018, mUserId, mUserPhone);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCoursePermission(authReq)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseAuthResp>(viewModel) {
                    @Override
                    public void onSuccess(CourseAuthResp authResp) {
                        permissionType = authResp.getAccountStatus();
                        ProbeManager.getInstance().insert(3019, mUserId, ProbeHelper.makeJsonString("permissionType", permissionType));
                        getClassConfig();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ProbeManager.getInstance().insert(3019, mUserId, "exception");
                    }
                });
    }

    /**
     * 获取课程目录列表
     */
    public void getCourseCatalog() {
        // Third step, started from getClassConfig's success handler. The request carries the
        // course, the requested section, and the training and class ids, and it runs once per
        // screen.
        KLog.e("请求章节列表0");
        if (wareListRequest != null) {
            //如果wareListRequest不为空,就说明已经请求过一次了,就不再请求了.
            return;
        }
        KLog.e("请求章节列表1");

        String token = UserInfoUtils.getToken();

        int trainingId = BuildConfigHelper.getTrainingId();
        int userSelectClassId = UserClassInfoUtils.getUserSelectClassId();
        wareListRequest = new CourseWareListRequest(token, courseId, sectionId, trainingId, userSelectClassId);

        ProbeManager.getInstance().insert(3022, mUserId, mUserPhone);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseWareList(wareListRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseWareBean>(viewModel) {
                    // Fills modelList and prepares each section for the order rules. The
                    // course-wide duration limit is copied into every section. Sections without
                    // video count as watched, finished and with 0 seconds left, so they never
                    // block, and with a negative correct rate every practice counts as passed.
                    // setCatalog then picks and selects the start section.
                    @Override
                    public void onSuccess(CourseWareBean bean) {
                        ProbeManager.getInstance().insert(3023, mUserId, mUserPhone);
                        CoursePlayActivity.this.viewModel.field.set(bean);
                        // The list starts empty and is filled only here, so the once-only guard
                        // above keeps the outline from being appended twice.
                        modelList.addAll(bean.getWareList());
                        for (CourseWareBean.WareModel wareModel : modelList) {
                            for (CourseWareBean.CourseSection courseSection : wareModel.getCourseSectionList()) {
                                courseSection.setLimitDuration(bean.getLimitDuration());
                                if (!courseSection.isHasVideo()) {
                                    //全部标记为完成
                                    courseSection.setRemainingSeconds(0);
                                    courseSection.setWatched(true);
                                    courseSection.setFinish(true);
                                }
                                if (UserInfoUtils.getPracticeCorrectRate() < 0) {
                                    //没有设置练习分数,就把练习都当成合格了.
                                    if (courseSection.isHasPractice()) {
                                        courseSection.setPracticePassed(true);
                                    }
                                }
                            }
                        }
                        setCatalog(modelList);
                        if (catalogFragment != null) {
                            catalogFragment.setDownloadModeVisibility(UserInfoUtils.isShowDownloadVideoMode());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ProbeManager.getInstance().insert(3023, mUserId, mUserPhone, "exception");
                    }
                });
    }


    /**
     * Second step. The order flag, order type and practice correct rate are stored in
     * UserInfoUtils, where every order check reads them, and drag permission is copied; a hidden
     * progress bar (isSlid false) also forces dragging off. The outline request starts only now,
     * so setCatalog always applies the new order settings. In time-period mode, the period that
     * contains the current time becomes lastTimeRange.
     */
    private void getClassConfig() {
        ClassConfigRequest classConfigReq = new ClassConfigRequest();
        classConfigReq.setClassId(UserClassInfoUtils.getUserSelectClassId());
        ProbeManager.getInstance().insert(3020, mUserId, mUserPhone);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetClassConfig(classConfigReq)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse classConfigRes) {
                        ProbeManager.getInstance().insert(3021, mUserId, classConfigRes.toString());
                        UserInfoUtils.setWatchInOrder(classConfigRes.isWatchInOrder());
                        UserInfoUtils.setWatchInOrderType(classConfigRes.getWatchInOrderType());
                        UserInfoUtils.setPracticeCorrectRate(classConfigRes.getPracticeCorrectRate());
                        isWatchInOrder = classConfigRes.isWatchInOrder();
                        isCanDragProgress = classConfigRes.isDrag();
                        classConfigResponse = classConfigRes;
                        CoursePlayActivity.this.viewModel.showProgressBar.set(classConfigResponse.isSlid());
                        if (!classConfigResponse.isSlid()) {
                            classConfigResponse.setDrag(false);
                            isCanDragProgress = false;
                        }
                        //获取完课程配置之后再请求课程目录
                        UserInfoUtils.setPlatform(classConfigRes.getSource());
                        getCourseCatalog();

                        /* 以下是动态验证相关业务-----------------------------------------------------------------------------------------------------------*/
                        if(isInTimeRandomMode()) {
                            lastTimeRange = getCurrentTimeRange();//读出当前的时间范围
                            if (lastTimeRange != null) {
                                printE("读取出来的上一次的时间范围是: "+ lastTimeRange.getStartTime() + " , "+ lastTimeRange.getEndTime());
                            }
                        }


                        if (classConfigRes.getRecordVideoConfig() != null) {
                            classConfigRes.getRecordVideoConfig().isEnable();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ProbeManager.getInstance().insert(3021, mUserId, "exception");
                    }
                });
    }


    /**
     * 通知后台当前视频进入直播.
     */
    public void enterVideoRequest() {
        // Opens a viewing record for the current section. Past the guards it starts the online and
        // local heartbeat timers, inserts a local statistics row, and marks the section watched in
        // currentSection and every matching outline entry. It then sends a heartbeat with the
        // empty key, and the reply supplies the key. isBeatEnterCallBack stays false until the
        // reply or error arrives, and dispatchTouchEvent drops every touch meanwhile.
        if (currentSection == null) {
            ProbeManager.getInstance().insert(3028, mUserId, ProbeHelper.makeJsonString("method", "enterVideoRequest", "section", true, "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        } else {
            ProbeManager.getInstance().insert(3028, mUserId, ProbeHelper.makeJsonString("method", "enterVideoRequest", "sectionId", currentSection.getSectionId(), "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        }
        // Cleared before the guards, so even when nothing is sent, no stale key is left for a
        // later exit to close.
        mHeartBeatKeyId = "";
        if (currentSection == null) {
            KLog.e("当前播放小节currentSection为空");
            return;
        }
        if (!isCanSubmit) {
            KLog.e("现在还不能提交心跳进入");
            return;
        }
        if (!isPrepared) {
            KLog.e("心跳:当前还没有准备好播放,不能提交心跳进入");
            return;
        }
        startOnlineHeartBeat();//启动在线心跳服务


        KLog.e("心跳进入");

        KLog.e("心跳进入,要提交的小节名是:" + currentSection.getSectionName());
        lastInsideId = insertLocalStatisticsEnter();

        isBeatEnterFail = false;
        isBeatEnterCallBack = false;
        //先把这个小节标记为已观看
        currentSection.setWatched(true);

        for (CourseWareBean.WareModel model : modelList) {
            for (CourseWareBean.CourseSection section : model.getCourseSectionList()) {
                if (currentSection.getSectionId() == section.getSectionId()) {
                    section.setWatched(true);
                }
            }
        }
        HeartBeatRequest heartBeatRequest = new HeartBeatRequest(UserInfoUtils.getToken(), userSelectedClassId, courseId, currentSection.getSectionId(), mHeartBeatKeyId, currentProgress, 2, watchViewType, SUBMIT_TYPE_NORMAL);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(heartBeatRequest).compose(RxUtils.schedulersTransformer()).subscribe(this::dealWithEnterVideoRequestResult, throwable -> {
            ProbeManager.getInstance().insert(3029, mUserId, ProbeHelper.makeJsonString("method", "dealWithEnterVideoRequestResult", "success", "exception"));
            // On a network failure the heartbeat timers stop only when the player is not playing.
            // isBeatEnterFail is then passed to the local statistics deletion after the next exit
            // reply.
            if (vodPlayer == null || !vodPlayer.isPlaying()) {
                stopOnlineHeartBeat(true);
            }
            isBeatEnterFail = true;
            isBeatEnterCallBack = true;
        });
    }

    /**
     * While an enter heartbeat awaits its reply, every touch is consumed and dropped, so the user
     * cannot pause, seek or switch sections before a key exists. An IllegalArgumentException or
     * ArrayIndexOutOfBoundsException thrown during dispatch is caught, and the event is reported
     * as unhandled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (!isBeatEnterCallBack) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }


    //在线提交开始
    private void onlineVideoRequest() {
        // Sends the periodic heartbeat with the current key and position, under the same guards as
        // the enter heartbeat. A successful reply's key replaces the stored one and the local
        // row's, and a token error starts the login handling. Network errors are only logged.
        if (currentSection == null) {
            ProbeManager.getInstance().insert(3040, mUserId, ProbeHelper.makeJsonString("method", "onlineVideoRequest", "section", false, "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        } else {
            ProbeManager.getInstance().insert(3040, mUserId, ProbeHelper.makeJsonString("method", "onlineVideoRequest", "sectionId", currentSection.getSectionId(), "isPlayComplete", isComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        }
        if (currentSection == null) {
            KLog.e("当前播放小节currentSection为空");
            return;
        }
        if (!isCanSubmit) {
            KLog.e("现在还不能提交心跳在线");
            return;
        }
        if (!isPrepared) {
            KLog.e("心跳在线:还没有准备好播放,不能提交心跳");
            return;
        }
        KLog.e("心跳在线");
        HeartBeatRequest heartBeatRequest = new HeartBeatRequest(UserInfoUtils.getToken(), userSelectedClassId, courseId, currentSection.getSectionId(), mHeartBeatKeyId, currentProgress, 2, watchViewType, SUBMIT_TYPE_NORMAL);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(heartBeatRequest).compose(RxUtils.schedulersTransformer()).subscribe(this::dealWithOnlineVideoRequestResult, throwable -> {
            KLog.e("网络异常");
        });

    }

    /**
     * 通知后台当前视频退出直播.
     */
    private void exitVideoRequest(CourseWareBean.CourseSection section, boolean playComplete, Function<String, Void> rxFunction) {

        // Closes the viewing record. A null key, meaning no enter was ever tried, returns at once.
        // Past the guards it always writes the local row and stops both heartbeat timers. An empty
        // key means nothing is open on the server: the request is skipped, but a completion
        // callback still runs so the play-complete flow continues. Otherwise submit type 2 or 1 is
        // sent and the key is cleared straight away, so a second exit sends nothing.
        if(mHeartBeatKeyId==null){
            return;
        }

        if (section == null) {
            ProbeManager.getInstance().insert(3030, mUserId, ProbeHelper.makeJsonString("method", "exitVideoRequest", "section", true, "isPlayComplete", playComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        } else {
            ProbeManager.getInstance().insert(3030, mUserId, ProbeHelper.makeJsonString("method", "exitVideoRequest", "sectionId", section.getSectionId(), "isPlayComplete", playComplete, "isCanSubmit", isCanSubmit, "isPrepared", isPrepared, "keyId", mHeartBeatKeyId, "progress", currentProgress, "viewType", watchViewType));
        }
        if (section == null) {
            KLog.e("要提交的小节为空");
            return;
        }
        if (!isCanSubmit) {
            KLog.e("现在还不能提交心跳退出");
            return;
        }
        if (!isPrepared) {
            KLog.e("心跳退出:播放没有准备好,不能提交");
            return;
        }

        stopLocalStatistics(section, playComplete);
        stopOnlineHeartBeat(true);//停止在线心跳记录
        KLog.e("心跳退出");
        KLog.e("心跳退出,要提交的小节名是:" + section.getSectionName());
        if (mHeartBeatKeyId.isEmpty()){
            ProbeManager.getInstance().insert(3031, mUserId, ProbeHelper.makeJsonString("method", "dealWithExitVideoRequestResult", "info", "KeyId is empty, we need not submit exitVideoLive request!"));
            if (playComplete && rxFunction != null) {
                try {
                    rxFunction.apply("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        HeartBeatRequest heartBeatRequest;

            heartBeatRequest = new HeartBeatRequest(UserInfoUtils.getToken(), userSelectedClassId, courseId, section.getSectionId(), mHeartBeatKeyId, currentProgress, 2, watchViewType, playComplete ? SUBMIT_TYPE_COMPLETE : SUBMIT_TYPE_STOP_OR_PAUSE);
            RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(heartBeatRequest).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<HeartBeatBean>>() {
                @Override
                public void accept(BaseResponse<HeartBeatBean> response) {
                    dealWithExitVideoRequestResult(response, isComplete, rxFunction);
                }
            }, throwable -> {
                ProbeManager.getInstance().insert(3031, mUserId, mUserPhone, "exception");
                if (vodPlayer == null || !vodPlayer.isPlaying()) {
                    stopOnlineHeartBeat(true);
                }
            });
            KLog.e("心跳退出时清空keyId");
            mHeartBeatKeyId = "";
    }

    /**
     * Completion exit for the current section. The outline entry's saved position is zeroed at
     * once, so picking the section again starts at 0; the rest of the completion work waits in
     * rxFunction.
     */
    private void submitPlayCompleteRequest(Function<String, Void> rxFunction) {
        if (currentSection == null) {
            KLog.e("当前小节变量currentSection为空,无法提交播放完成的统计");
            return;
        }
        exitVideoRequest(currentSection, true, rxFunction);//播放完成的时候也提交心跳退出
        modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(0);
    }


    /**
     * Handles the multi-login dialog. Either button first clears isOnMultiLogin, so other dialogs
     * may show again. POSITIVE keeps this session: it posts continue_login_key and lets heartbeats
     * be submitted again. NEGATIVE clears the stored token, finishes every activity and opens the
     * login route.
     */
    private MaterialDialog.SingleButtonCallback loginCallBack() {
        return (dialog, which) -> {
            isOnMultiLogin = false;//关闭这个弹窗之后,就说明允许弹出其他的弹窗了
            dialog.dismiss();
            switch (which) {
                case POSITIVE:
                    //继续登录
                    Messenger.getDefault().sendNoMsg("continue_login_key");
                    isCanSubmit = true;//现在可以提交心跳统计了
                    isDealWithLogin = false;//解除心跳登录处理的阀门
                    break;
                case NEGATIVE:
                    //重新登录
                    SPUtils.getInstance().put("UserToken", "");
                    AppManager.getAppManager().finishAllActivity();
                    ARouter.getInstance().build("/main/Login").navigation();
                    break;
            }
        };
    }

    /**
     * 根据权限不同,启动视频播放
     */

    private void startPlayWithDifferentAuth(CourseWareBean.CourseSection currentSection) {
        // Status 1 plays directly and statuses 2 and 3 take the audition path. Any other status,
        // including 0 before the permission reply, starts nothing.
        if (ACCOUNT_AUTH_NORMAL == permissionType) {//当前有权限,可以观看
            KLog.e("seek:" + currentSection.getLastStudyTime());

            startPlayWithAuth(currentSection);

        } else if (ACCOUNT_AUTH_NONE == permissionType || ACCOUNT_AUTH_OUT_OF_DATE == permissionType) {
            startPlayWithNoAuth(currentSection);
        }
    }

    /**
     * 有播放权限时开始播放
     *
     * @param section 小节
     */
    private void startPlayWithAuth(CourseWareBean.CourseSection section) {
        // Prepares and starts a section. A section without video stops the player and shows the
        // maintenance tip. Otherwise it starts only when the network is up and the section detail
        // has loaded, and it silently does nothing when they are not. It restores the saved and
        // furthest positions, the speed, the audio or video view and the confirm objects, then
        // tries MP3, then a downloaded file, then the network stream.
        boolean isNetWorkOK = NetworkUtil.isNetworkAvailable(getApplicationContext());
        ProbeManager.getInstance().insert(3036, mUserId, ProbeHelper.makeJsonString("info", section.toString(), "isCurrentVideoPlayMode", isCurrentVideoPlayMode, "isNetWorkOK", isNetWorkOK, "isRequestingSingleSectionInfo", isRequestingSingleSectionInfo, "isRequestSingleSectionInfoSuccess", isRequestSingleSectionInfoSuccess));
        if (!isSectionCanPlay(section)) {
            resetPlayerDataAndUI();
            showCanNotPlayUI();
            return;
        }
        // In replay, currentProgress stays at the 0 set by onClickButtonReplay, so needSeek
        // becomes false and the video starts from the beginning instead of the saved position.
        if (isNetWorkOK && !isRequestingSingleSectionInfo && isRequestSingleSectionInfoSuccess) {
            currentSection = section;
            if (!isReplay) {
                currentProgress = section.getLastStudyTime();
            }
            maxProgress = section.getMaxStudyTime();
            //如果需要跳转到上次播放位置,则标记为需要Seek(在播放的时候才会去Seek)
            needSeek = currentProgress > 0;

            playSpeed = UserInfoUtils.getUserPlaySpeed();
            // Without drag permission, the saved user speed is ignored and playback runs at 1x, in
            // line with changeSpeed, which only works with permission.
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

            // Recording checks are set up first. After that, at most one of the next three
            // branches sets up position checks: the TianJin platform rules, section-random pop-ups
            // outside time-period mode (style not 0), or time-period checks.
            if (classConfigResponse.getRecordVideoConfig() != null && classConfigResponse.getRecordVideoConfig().isEnable()) {
                initLanZhouRecordInCurrentSection();
            }
            if (classConfigResponse.isTianJinPlatform()) {
                printI("天津平台:小节id是: " + currentSection.getSectionId() + " , 当前小节成功验证次数是: " + currentSection.getTriggerValue());
                initTianJinConfirm();
            } else if (!isInTimeRandomMode() && classConfigResponse.getPopWindowStyle() != 0) {
                // Arguments: section length, seconds still to play (length minus saved position),
                // the check count for the pop-up style, the saved position, the style and the
                // section id.
                initSectionRandomConfirm(currentSection.getTotalTime(), currentSection.getTotalTime() - currentSection.getLastStudyTime(), confirmHandle.getOldNeedRandomConfirmTimes(classConfigResponse.getPopWindowStyle()), currentSection.getLastStudyTime(), classConfigResponse.getPopWindowStyle(), currentSection.getSectionId());
            } else if (isInTimeRandomMode() && classConfigResponse.getCheckWay() != 0) {
                // A new period wipes every section's period count and every pending check before
                // the checks for this period are built.
                timeSliceConfirm = new TimeSliceConfirm(lastTimeRange);
                if (timeSliceConfirm.getTimeRange() == STATUS_IN_NEXT_TIME_RANGE) {
                    clearAllRandomTimeSection();
                }

                new TimeSliceConfirm(lastTimeRange, classConfigResponse, modelList, currentSection, confirmHandle, iConfirmCallback);
            }
            // The view model's remaining-time counter restarts from the section's remaining
            // seconds each time the section is started.
            if (isWatchInOrder) {
                viewModel.resetProgress(currentSection.getRemainingSeconds());
            }
            //启动播放
            runOnUiThread(() -> {
                binding.auditionTips.setVisibility(View.GONE);
                // Only the first source that applies is started. tryPlayNetVideo returns true for
                // any non-null section, so the chain always ends there.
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
        // Audition sections get a tip and then play exactly like authorised ones. Other sections
        // become the current section and show the account message without touching the player.
        if (section == null) {
            return;
        }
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
        // Audio plays only in audio mode, and only when the section has an MP3 path; in video mode
        // this always falls through to the next source.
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
        // The last entry with a non-empty URL is the fallback; the entry of the user's saved
        // definition wins when its URL isn't empty.
        for (CourseWareBean.VideoUrl url : section.getVideoList()) {
            // Example: entries HD 'a', SD '' and FHD 'c' with saved definition SD — SD is skipped
            // for its empty URL, and 'c', the last non-empty URL, plays. With saved definition HD
            // the loop breaks on 'a'.
            if (StringUtils.isEmpty(url.getURL())) {
                continue;
            }
            playUrl = url.getURL();
            if (!url.getDefinitionName().equals(UserInfoUtils.getDefinition())) {
                continue;
            }
            // The player is reset to network mode and started below, so this method always
            // returns true and the chain in startPlayWithAuth stops here.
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
        // Pauses a prepared player, shows the paused UI, sends a pause exit heartbeat and pauses
        // the limit timers. Because isPaused is set before exitVideoRequest, the exit reply
        // deletes the local row with id -1 rather than lastInsideId.
        ProbeManager.getInstance().insert(1004, mUserId, ProbeHelper.makeJsonString("vodPlayer", vodPlayer == null, "isPrepared", isPrepared));
        if (vodPlayer == null) {
            KLog.e("播放器为空,无法暂停");
            return;
        }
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
        exitVideoRequest(currentSection, false, null);
        pauseLimit();
    }

    /**
     * 恢复播放(播放暂停状态)
     */
    private void resume() {
        // Resumes a paused, prepared section through a chain of gates, any of which can end the
        // call: network, mobile data (which shows the dialog), prepared state, a loaded section
        // detail (re-requested after a failure), the daily section cap, the start check, and then
        // the period or random checks at the current position. Only when all pass does the player
        // resume, the UI update, a new enter heartbeat open a viewing record, and the limit timers
        // start or resume.
        ProbeManager.getInstance().insert(1005, mUserId, ProbeHelper.makeJsonString("method", "resume", "network", NetworkUtil.isNetworkAvailable(this), "continuePlayWhenMobile", continuePlayWhenMobile, "isNetworkMobile", isNetworkMobile(), "isPrepared", isPrepared, "progress", currentProgress, "isInTimeRandomMode", isInTimeRandomMode(), "isRequestingSingleSectionInfo", isRequestingSingleSectionInfo, "isRequestSingleSectionInfoSuccess", isRequestSingleSectionInfoSuccess));
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort("未检测到网络连接,请检查网络!");
            return;
        }

        // Mobile data needs the user's consent once per screen; until it is given, every resume
        // shows the dialog instead of playing.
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
            getSingleSectionInfo();
            return;
        }
        // With a positive daily section cap, and the server saying this section cannot be viewed
        // today, the timers are stopped and the limit dialog replaces playback.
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
            // Still inside the stored period: only a check due at the current position blocks the
            // resume.
            if (timeRange == STATUS_IN_LAST_TIME_RANGE) {
                MPrinter.printE("播放器当前播放进度是: " + currentProgress);
                if (currentSection != null && confirmHandle.trigger(currentSection.getSectionId(), currentProgress, getBundle(2))) {
                    //开始验证了,不能进行播放
                    return;
                }
            } else if (timeRange == STATUS_IN_NEXT_TIME_RANGE) {
                // The clock has moved into another period. All period data and pending checks are
                // dropped, the current position is saved as the last study time in both objects,
                // and this period's checks are built from that position before the trigger test.
                clearAllRandomTimeSection();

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
            // Outside time-period mode, a random, platform or recording check due at the current
            // position is shown and blocks the resume.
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
        // Drops a seek while another is still in flight. isSeeking is cleared only when the player
        // reports PLAY_EVT_PLAY_BEGIN, and while it is set, progress events are ignored, so the
        // bar does not snap back to the old position.
        ProbeManager.getInstance().insert(1009, mUserId, ProbeHelper.makeJsonString("method", "trySeek", "isSeeking", isSeeking, "targetPosition", target));
        KLog.e("seek:  " + target + "  " + isSeeking);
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
        // Stops the player and leaves the screen as before any play. The limit timer's remaining
        // time is stored and the timers destroyed, and every state flag is reset, so pause and
        // resume do nothing until the next PREPARED event.
        ProbeManager.getInstance().insert(1006, mUserId, ProbeHelper.makeJsonString("method", "stop", "vodPlayer", vodPlayer == null, "isPaused", isPaused, "isComplete", isComplete, "isPrepared", isPrepared, "needFinishRequest", needFinishRequest));
        if (vodPlayer == null) {
            KLog.e("播放器为空,无法停止播放");
            return;
        }
        // Paused and completed sections have already sent their exit, and an unprepared one never
        // opened a record, so only a running section sends one here.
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
        resetPlayerDataAndUI();
    }

    /**
     * 跳转到最后一次播放的位置
     */
    private void jump2LastPosition() {
        // Runs on PREPARED and seeks once to the saved study time. Clearing needSeek keeps a later
        // PREPARED for the same start from jumping back.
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
            // A finishing screen will not come back, so it stops with an exit heartbeat instead of
            // pausing.
            stop(true, true);
            return;
        }
        // Remembering the state lets onResume keep a video the user had paused still paused,
        // instead of resuming it.
        isPausedBeforeOnPause = isPaused;
        if (isCurrentVideoPlayMode && !isPaused && !isComplete) {
            pause();
        } else if (!isCurrentVideoPlayMode) {
            // Audio mode is not paused in the background; only the spinning image stops.
            binding.videoAudioModeCourseImage.clearAnimation();
        }
    }

    /**
     * 处理OnResume的逻辑
     * 1.播放模式下:如果不是完成状态,就尝试恢复播放
     * 2.音频模式下:仅仅改变图标(播放音频的逻辑已经判断了不可播放情况)
     */
    private void dealWithOnResume() {
        // A section that was paused before leaving stays paused, and a pending multi-login is
        // shown again as its dialog. Otherwise, in video mode, playback resumes through all of
        // resume's gates unless the section is complete; in audio mode only the spinning image
        // restarts.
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
        // Switches between video and audio by restarting the section. The position, and in order
        // mode the remaining seconds, are saved to currentSection, the player is stopped with an
        // exit heartbeat, and the auth path starts again, picking MP3 or video by the new mode.
        // The switch is ignored during replay, when offline, and while the detail is loading or
        // after it failed.
        boolean isNetWorkOK = NetworkUtil.isNetworkAvailable(getApplicationContext());
        ProbeManager.getInstance().insert(2015, mUserId, ProbeHelper.makeJsonString("method", "changeVideoPlayMode", "isChange2VideoMode", isChange2VideoMode, "isReplay", isReplay, "isNetWorkOK", isNetWorkOK, "isRequestingSingleSectionInfo", isRequestingSingleSectionInfo, "isRequestSingleSectionInfoSuccess", isRequestSingleSectionInfoSuccess));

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
        // Clears every playback state flag. With isCanSubmit false, no heartbeat is sent until
        // dealEventAtPlayStart or a passed check allows it again; isReplay false lets the next
        // start restore the saved position.
        isPaused = false;
        isPrepared = false;
        isComplete = false;
        isCanSubmit = false;
        isReplay = false;
        isError = false;
    }

    /**
     * 重置UI到mp3模式
     */
    private void resetMp3Play() {
        // Each reset*Play method sets watchViewType and the visible layers, then clears the state
        // flags before startPlay, so the new source starts from a clean state.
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

    /**
     * The paused look: big play icon, play button image, catalogue state, a stopped spinning image
     * in audio mode, and a control bar that stays up with no auto-hide.
     */
    private void showPauseUI() {
        runOnUiThread(() -> {
            showLoading(false);
            binding.videoReplayImage.setImageResource(R.mipmap.live_state_to_play);
            binding.videoReplayImage.setVisibility(View.VISIBLE);
            binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_play);
            if (catalogFragment != null) catalogFragment.updatePlayStateByManual(isPaused);
            if (!isCurrentVideoPlayMode)
                binding.videoAudioModeCourseImage.clearAnimation();
            showOrHideControlBar(true);
        });
    }

    /**
     * Updates the UI only when the player reports that it is playing. resume() calls it right
     * after vodPlayer.resume(), and PLAY_EVT_PLAY_BEGIN calls it again.
     */
    private void showPlayingUI() {
        if (binding == null) return;
        runOnUiThread(() -> {
            KLog.e("播放器在播放么:" + vodPlayer.isPlaying());
            if (vodPlayer != null && vodPlayer.isPlaying()) {
                //中途播放,根据状态修改button状态
                binding.playTip.setVisibility(View.GONE);
                binding.videoReplayImage.setVisibility(View.GONE);
                binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_pause);
                if (catalogFragment != null) catalogFragment.updatePlayStateByManual(isPaused);
                if (!isCurrentVideoPlayMode)
                    binding.videoAudioModeCourseImage.startAnimation(mp3Animation);
                autoDisappearControlBar();
            }
        });
    }

    /**
     * Used for a section without video: it shows the maintenance tip, hides the bar and the audio
     * layers, and stops the player with the last frame cleared.
     */
    private void showCanNotPlayUI() {
        setVideoTip(false);
        showOrHideControlBar(false);
        if (vodPlayer != null) vodPlayer.stopPlay(true);
        playerIsPlaying = false;
        if (pageIndex == 2 || pageIndex == 3) {
            //将当前页面位置标记为负数
            pageIndex = -pageIndex;
            binding.videoReplayImage.setVisibility(View.GONE);
        }
        binding.audioModeBackgroundIv.setVisibility(View.GONE);
        binding.audioModeView.setVisibility(View.GONE);
    }

    /**
     * The message depends on permissionType: status 2 gets the not-opened text, any other value
     * the out-of-date text. The catalogue shows the section as not playing.
     */
    private void showNoAuthUI() {
        runOnUiThread(() -> {
            binding.videoReplayImage.setVisibility(View.GONE);
            binding.auditionTips.setVisibility(View.GONE);
            binding.changeAudio.setVisibility(View.GONE);
            binding.playTip.setVisibility(View.VISIBLE);
            binding.playTip.setText(
                    (permissionType == ACCOUNT_AUTH_NONE) ?
                            R.string.study_account_has_not_opening : R.string.study_account_out_date
            );
            if (catalogFragment != null) catalogFragment.updatePlayStateByManual(true);
        });
    }

    private void showAuditionUI() {
        runOnUiThread(() -> {
            binding.auditionTips.setVisibility(View.VISIBLE);
            binding.auditionTips.setText(R.string.study_account_can_audition);
        });
    }

    private void showNetworkExceptionPlayUI() {
        binding.playTip.setVisibility(View.VISIBLE);
        binding.playTip.setText(R.string.please_check_u_network);
        if (catalogFragment != null) {
            catalogFragment.updatePlayStateByManual(true);
        }
    }

    /**
     * Sets isReplay, which makes the play button, the replay image and the catalogue toggle
     * restart from 0 through onClickButtonReplay. The next reset*Play clears it.
     */
    private void showReplayUI() {
        isReplay = true;
        binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_play);
        binding.videoReplayImage.setImageResource(R.mipmap.video_replay);
        binding.videoReplayImage.setVisibility(View.VISIBLE);
        if (catalogFragment != null) catalogFragment.updatePlayStateByManual(true);
        if (!isCurrentVideoPlayMode)
            binding.videoAudioModeCourseImage.clearAnimation();
    }

    private void showVideoOrAudioUI(boolean isVideoMode) {
        runOnUiThread(() -> {
            if (isVideoMode) {
                binding.audioModeView.setVisibility(View.GONE);
                binding.videoAudioModeCourseImage.clearAnimation();
                binding.changeAudio.setVisibility(View.VISIBLE);
            } else {
                binding.audioModeView.setVisibility(View.VISIBLE);
                binding.videoAudioModeCourseImage.startAnimation(mp3Animation);
                binding.changeAudio.setVisibility(View.GONE);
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

        // Runs 300 ms after PREPARED. Autoplay has already started the video, so each failed gate
        // pauses it: play limits, watch order, mobile data, the start check, starting on the
        // lecture or practice page, and multi-login. Several of those paths still set isCanSubmit
        // so that later heartbeats work. Only while the video is still running does it reload the
        // saved start position, open the viewing record and start the limit timers.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();

        //限制观看
        if (viewModel.isNeedLimitDialog(currentSection, iVodLimitCallback)) {
            KLog.e("限制观看触发");
            pause();
            return;
        } else {
            // First pass, with isInitClock true: the limit checks and the clock timer run now, and
            // the duration timer is left for the tryLimit(false) call below.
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
            // The section must be the first unfinished one, or already finished itself. Example: A
            // done, B with 10 s left, C — starting C pauses with a toast, while replaying A plays.
            // The flag from the load-time check forces this test even when the ids match.
            if (getFirstUnfinishedSectionId() != currentSection.getSectionId() || canNotPlayBecauseWatchInOrder) {
                if (!isSectionIdPlayFinished(currentSection.getSectionId())) {
                    ProbeManager.getInstance().insert(3027, mUserId,
                            ProbeHelper.makeJsonString("method", "dealEventAtPlayStart",
                                    "firstUnFinishSectionId", getFirstUnfinishedSectionId(),
                                    "canNotPlayBecauseWatchInOrder", canNotPlayBecauseWatchInOrder
                            ));
                    canNotPlayBecauseWatchInOrder = false;
                    KLog.e("顺序播放", "前序小节还未看完,请按小节顺序观看");
                    // A negative correct rate marked every practice as passed at load, so the
                    // hold-up can only be an unplayed video.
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
        // Opening on the lecture or practice page loads the video but leaves it paused there.
        if (pageIndex == PAGE_INDEX_LECTURE || pageIndex == PAGE_INDEX_PRACTICE) {
            KLog.e("当前不是在章节页面");
            pause();
            isCanSubmit = true;
            return;
        }
        if (isOnMultiLogin) {
            pause();
        }
        isCanSubmit = true;
        if (isPaused) {
            return;
        }
        // Restores the saved start position so that the enter heartbeat and the new local row both
        // start from it.
        if (currentSection != null && currentSection.getLastStudyTime() > 0) {
            currentProgress = currentSection.getLastStudyTime();
        }
        enterVideoRequest();
        tryLimit(false);

    }

    /**
     * Both buttons use netWorkDialogCallback, which tells them apart by the action.
     */
    private void show4GDialog() {
        ProbeManager.getInstance().insert(2011, mUserId);
        dialogUtils.showNewWorkDialog(netWorkDialogCallback, netWorkDialogCallback);
    }

    private void showWatchInOrderDialog() {
        ProbeManager.getInstance().insert(2018, mUserId);
        dialogUtils.showWatchInOrderDialog(watchInOrderCallback);
    }

    /**
     * PLAY_END counts as completion only when the last reported position is within 2 s of the
     * player's duration. Otherwise the stream is treated as cut short: the position is saved and
     * the section restarted, seeking back to it. Example: duration 600 and last progress 599 —
     * complete, progress becomes 601 and is capped to videoTotalTime 600. Last progress 420 —
     * restarted at 420.
     */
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
            // Runs once the completion exit has been answered, or at once when no key was open. It
            // clears the saved position and marks the section finished in both objects, and stores
            // the remaining seconds for order mode. It prompts for practice when one is still
            // needed, then moves on according to the page and the auto-play setting.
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
                    // Page 2 is the practice page: finishing there shows replay and asks whether
                    // to keep practising or go on. On the other pages the auto-play setting
                    // decides.
                    if (viewPager.getCurrentItem() != 2) {
                        //当前页不是目录页,按设置自动播放下一集
                        if (SettingUtils.getIsAutoPlay()) {
                            getCurrentSectionInfo(new Function<String, Void>() {
                                @Override
                                public Void apply(String s) {
                                    // Order type 1: the next section auto-plays only if the server
                                    // reports 0 remaining seconds for this one. Any other value
                                    // shows replay and the order dialog.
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
            if (isWatchInOrder && viewModel.getmCurrentSectionRemainSeconds() != -999) {
                modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
                currentSection.setRemainingSeconds(viewModel.getmCurrentSectionRemainSeconds());
            }
            exitVideoRequest(currentSection, false, null);
            stopLimit();
            startPlayWithAuth(currentSection);
        }
    }


    /**
     * Player event dispatcher. PREPARED is handled once per start: it seeks to the saved position
     * and schedules the start checks 300 ms later. BEGIN ends a seek, PROGRESS updates the
     * position and triggers checks, and END runs completion. A network disconnect saves the
     * position, stops with an exit heartbeat and sets isError after stop's reset, so the next play
     * tap restarts the section. The loading events toggle the loading tip.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                if (isPrepared) return;
                KLog.e("播放事件准备播放");
                ProbeManager.getInstance().insert(1011, mUserId);
                isPrepared = true;
                jump2LastPosition();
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

    /**
     * Bounds-checked write of the current position into the outline entry only. The position
     * outlives stop()'s reset, so the restart after a disconnect resumes from it.
     */
    private void recordThisSectionLastStudyTime() {
        if (isPrepared && currentSection != null && modelList != null) {
            if (currentGroupPosition < modelList.size()) {
                if (currentChildPosition < modelList.get(currentGroupPosition).getCourseSectionList().size()) {
                    modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(currentProgress);
                }
            }
        }
    }

    /**
     * Ignored while a seek is in flight or a finger is on the video, so the gesture preview and
     * seek target are not overwritten. Every event updates the position, the order counter and
     * maxProgress, which only grows. The labels, bar and check trigger run at most once a second,
     * and not within a second of a seek-bar release. Example: last redraw at 10.0 s, events at
     * 10.5 s and 11.1 s — only the second redraws.
     */
    private void setVideoPlayEventProgress(Bundle param) {
        if (isSeeking || onTouch) return;
        int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);  //获取当前播放进度
        int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);  //获取视频总长度
        if (duration >= 0) {
            videoTotalTime = duration;
        }
        // A reported duration smaller than the position is raised to it, so the bar never shows
        // progress past its end.
        duration = duration < progress ? progress : duration;
        currentProgress = progress;
        if (isWatchInOrder) {
            viewModel.onProgress(currentProgress);
        }
        // playerIsPlaying turns false once the position reaches the duration.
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
        // A due check pauses playback here, and the pause also closes the viewing record.
        if (!isFinishing()) {
            //到达验证触发点时暂停
            if (vodPlayer.isPlaying() && !onTouch && isNeedTrigger() && confirmHandle.trigger(
                    currentSection.getSectionId(), progress, getBundle(2))
            ) {
                pause();
            }
        }
    }

    /**
     * Extras for the confirm screens: training, class, section, course, check type (2 random, 4
     * start, or the push type), current position, online check id and video id. The face countdown
     * is added only when a record-video config exists. A current section and the class
     * configuration must both be present.
     */
    private Bundle getBundle(int type) {
        printE("getBundle: type:" + type);
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_school_id", BuildConfigHelper.getTrainingId());
        bundle.putInt("classId", UserClassInfoUtils.getUserSelectClassId());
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

    /**
     * Face check screens return here; after 300 ms the result is passed to each pending face
     * confirm object.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        printE("从其他界面返回了");
        heartBeatHandler.postDelayed(() -> {
            List<ConfirmObject> list = confirmHandle.hasFaceConfirmObjectList();
            for (ConfirmObject object : list) {
                object.onActivityResult(requestCode, resultCode, data);
            }
        }, 300);
    }

    /**
     * Both runnables are removed before posting, so repeated enters never run two chains. The
     * local row update first fires after 5 s and the online heartbeat after 20 s, and each then
     * reposts itself.
     */
    private void startOnlineHeartBeat() {
        KLog.e("心跳开启");
        heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        heartBeatHandler.removeCallbacks(onlineRunnable);
        heartBeatHandler.postDelayed(onlineLocalRunnable, 5 * 1000);
        heartBeatHandler.postDelayed(onlineRunnable, 20 * 1000);
    }

    /**
     * The online chain always stops. The 5 s local update stops only when asked, so a failed enter
     * reply keeps it running unless the token was invalid.
     */
    private void stopOnlineHeartBeat(boolean isStopLocalHeartBeat) {
        KLog.e("心跳停止");
        heartBeatHandler.removeCallbacks(onlineRunnable);
        if (isStopLocalHeartBeat) {
            heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        }
    }

    /**
     * Handles another login or an invalid token. isCanSubmit is cleared first, so the pause below
     * sends no exit heartbeat, and the local row is closed directly instead. The socket service
     * and both timers stop, the catalogue refreshes its play state, and the re-login dialog
     * appears; isDealWithLogin makes onResume show the dialog again.
     */
    private void dealWithLogin() {
        KLog.e("检测到多端登录");
        ProbeManager.getInstance().insert(3017, mUserId, ProbeHelper.makeJsonString("method", "dealWithLogin", "isPause", isPaused));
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

    /**
     * 进入播放接口处理回调
     *
     * @param info 处理信息
     */
    private void dealWithEnterVideoRequestResult(BaseResponse<HeartBeatBean> info) {
        // Reply to the enter heartbeat: touches are accepted again. On success the key is stored
        // here and on the local row. On failure the online timer stops, and the local timer too if
        // the token was invalid, which then starts the login handling.
        isBeatEnterCallBack = true;
        if (info.isMsg()) {
            ProbeManager.getInstance().insert(3029, mUserId, ProbeHelper.makeJsonString("method", "dealWithEnterVideoRequestResult", "keyId", mHeartBeatKeyId, "sectionId", currentSection.getSectionId()));
            mHeartBeatKeyId = info.getInfo().getKeyId();
            LocalStatisticsManager.getInstance().updateKeyId(mHeartBeatKeyId, currentSection.getSectionId());
        } else {
            ProbeManager.getInstance().insert(3029, mUserId, ProbeHelper.makeJsonString("method", "dealWithEnterVideoRequestResult", "success", "false"));
            KLog.e("提交进入播放统计接口失败,info.isMsg=" + info.isMsg());
            stopOnlineHeartBeat(info.getResultCode() == BaseObserver.ErrorCode.TOKEN_INVALID);
            if (info.getResultCode() == BaseObserver.ErrorCode.TOKEN_INVALID) {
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
        // The online reply refreshes the key of the open record and of the local row. A token
        // error starts the login handling; other failures are ignored.
        if (info.isMsg()) {
            ProbeManager.getInstance().insert(3041, mUserId, ProbeHelper.makeJsonString("keyId", info.getInfo().getKeyId()));
            mHeartBeatKeyId = info.getInfo().getKeyId();
            LocalStatisticsManager.getInstance().updateKeyId(mHeartBeatKeyId, currentSection.getSectionId());
        } else {
            if (info.getResultCode() == BaseObserver.ErrorCode.TOKEN_INVALID) {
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
        // On success, the local row for this viewing is deleted with the enter-failure flag: by -1
        // when paused, otherwise by the id from the enter insert, which is then reset. Any
        // remaining local rows are then uploaded. The completion callback runs only when isExit is
        // true. A token error starts the login handling.
        if (info.isMsg()) {
            if (isPaused) {
                LocalStatisticsManager.getInstance().deleteRecord(BigInteger.valueOf(-1), isBeatEnterFail);
            } else {
                LocalStatisticsManager.getInstance().deleteRecord(lastInsideId, isBeatEnterFail);
                lastInsideId = BigInteger.valueOf(-1);
            }
            KLog.e("准备同步本地记录");
            LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(null);
            if (isExit && callback != null) {
                try {
                    callback.apply("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (info.getResultCode() == BaseObserver.ErrorCode.TOKEN_INVALID) {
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
        // Chooses the start section under FINISHED_VIDEO order by walking the outline. The
        // requested sectionId is kept if it is reached first with video or a passed practice.
        // Otherwise the first earlier section with unpassed practice (positive rate) or an
        // unplayed video replaces it; mode 0 looks at seconds left, and mode 1 also at the finish
        // flag. A replacement sets canNotPlayBecauseWatchInOrder and looks up its chapter, and
        // initCatalog then selects the result.
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInFinishedMode", "watchInOrderMode", watchInOrderMode, "sectionId", sectionId));
        printE("线程:设置了按照顺序观看: " + watchInOrderMode + " 小节id: " + sectionId);
        for (int i = 0; i < modelList.size(); i++) {
            for (int j = 0; j < modelList.get(i).getCourseSectionList().size(); j++) {
                CourseWareBean.CourseSection section = modelList.get(i).getCourseSectionList().get(j);
                if (i == 0 && j == 0 && sectionId == section.getSectionId()) {
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInFinishedMode", "chapterPosition", 0, "sectionPosition", 0, "sectionId", sectionId));
                    catalogFragment.initCatalog(models, chapterId, sectionId);
                    return;
                }
                // A target section counts as playable only with video or a passed practice. A
                // practice-only section with unpassed practice falls to the next branch and
                // becomes the blocking section itself.
                boolean isHasVideoOrPractice = (UserInfoUtils.getPracticeCorrectRate() > 0 && section.isHasPractice() && section.isPracticePassed()) || section.isHasVideo();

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
        // Same choice under WATCHED_VIDEO order: an earlier video section only has to be marked
        // watched, and an earlier unpassed practice (positive rate) also blocks. Unlike the
        // finished check, a passed practice makes the target playable whatever the rate.
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInWatchedMode", "sectionId", sectionId));
        printE("线程:设置了按照顺序观看: " + watchInOrderMode + " 小节id: " + sectionId);
        for (int i = 0; i < modelList.size(); i++) {
            for (int j = 0; j < modelList.get(i).getCourseSectionList().size(); j++) {
                CourseWareBean.CourseSection section = modelList.get(i).getCourseSectionList().get(j);
                if (i == 0 && j == 0 && sectionId == section.getSectionId()) {
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInWatchedMode", "chapterPosition", 0, "sectionPosition", 0, "sectionId", sectionId));
                    catalogFragment.initCatalog(models, chapterId, sectionId);
                    return;
                }
                boolean isHasVideoOrPractice = (section.isHasPractice() && section.isPracticePassed()) || section.isHasVideo();
                if (section.getSectionId() == sectionId && isHasVideoOrPractice) {
                    KLog.e("线程:sectionId: " + section.getSectionId());
                    ProbeManager.getInstance().insert(3027, mUserId, ProbeHelper.makeJsonString("method", "checkOrderInWatchedMode", "chapterPosition", i, "sectionPosition", j, "sectionId", sectionId));
                    catalogFragment.initCatalog(models, chapterId, sectionId);
                    return;
                } else {
                    KLog.e("线程: sectionId:" + section.getSectionId() + " getRemainingSeconds:" + section.getRemainingSeconds() + " finish: " + section.isFinish());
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
     * Selects the start section in the catalogue. Under watch order, the check for the configured
     * type may move it to an earlier section; otherwise the requested chapter and section are used
     * as given.
     */
    private void setCatalog(List<CourseWareBean.WareModel> models) {
        if (catalogFragment == null) {
            catalogFragment = new CourseCatalogFragment();
        }
        catalogFragment.setDownloadModeVisibility(UserInfoUtils.isShowDownloadVideoMode());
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

    /**
     * In full screen it first turns the screen to portrait and shares one second later.
     */
    @Override
    public void share() {
        if (currentSection == null) {
            return;
        }
        if (isFull) {
            ProbeManager.getInstance().insert(2005, mUserId);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            new Handler().postDelayed(this::shareMethod, 1000);
        } else {
            shareMethod();
        }
    }

    /**
     * Adds the training id as InstitutionId unless the link already has one, joining it with '&'.
     * The share text wraps the course name in the two title strings.
     */
    private void shareMethod() {
        String url = currentSection.getShareLinkUrl();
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

    /**
     * Only requests the orientation; onConfigurationChanged then applies the matching layout and
     * flips halfScreen.
     */
    @Override
    public void setHalfOrFullScreen() {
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

    //视频播放器变速监听
    @Override
    public void changeSpeed() {
        // Cycles the speed in 0.25 steps, skipping 1.75: 0.75 → 1 → 1.25 → 1.5 → 2 → 0.75. Quarter
        // steps are exact in binary floating point, so the == 1.75 test is reliable. It works only
        // with drag permission, and the choice is saved for later sections.
        if (isCanDragProgress) {
            playSpeed = playSpeed + 0.25f;
            if (playSpeed > 2) {
                playSpeed -= 1.5f;
            } else if (playSpeed == 1.75) {
                playSpeed = 2;
            }
            vodPlayer.setRate(playSpeed);
            binding.videoSpeedTv.setText(playSpeed + "X");
            ToastUtils.showShort("当前正以" + (playSpeed == (int) playSpeed ? String.valueOf((int) playSpeed) : String.valueOf(playSpeed)) + "倍速度播放");
            UserInfoUtils.saveUserPlaySpeed(playSpeed);
        }
    }

    /**
     * Redraws both time labels and the seek bar, attaching the same listener object each time.
     */
    private void setTimeShow(int duration, int progress) {
        if (binding == null) return;
        setPlayTimeShow(progress);
        setDurationTimeShow(duration);
        binding.videoProgressSeekBar.setMax(duration);
        binding.videoProgressSeekBar.setProgress(progress);
        binding.videoProgressSeekBar.setOnSeekBarChangeListener(mSeekBarListener);
    }

    /**
     * Example: 3725 s is over one hour, so it uses the hour format with 1, 2 and 5; 125 s uses the
     * minute format with 2 and 5.
     */
    private void setPlayTimeShow(int progress) {
        String timeShow;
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
        int hour = duration / 3600;
        if (hour > 0) {
            timeShow = String.format(getResources().getString(R.string.date_format_hms), hour, (duration % 3600) / 60, duration % 60);
        } else {
            timeShow = String.format(getResources().getString(R.string.date_format_ms), duration / 60, duration % 60);
        }
        viewModel.totalTime.set(timeShow);
    }

    /**
     * 自动根据索引值播放下一集课件
     *
     * @param groupPosition 当前章节索引
     * @param childPosition 当前课件索引
     */
    private void autoPlayNextVideo(int groupPosition, int childPosition) {
        // Walks forward from the section after the current one, across chapters, handing sections
        // to catalogFragment.updatePlayState. A section without video is handed over and the walk
        // continues; the first section with video ends it. Under watch order, the move is refused
        // while the current section still has time left, or the section before the candidate has
        // unpassed practice. If no video section is found, replay shows and the current section's
        // saved position is zeroed.
        int nextChildPosition = childPosition + 1;
        int mode = UserInfoUtils.getWatchInOrderMode();
        for (int lastGroupPosition = groupPosition; lastGroupPosition < modelList.size(); lastGroupPosition++) {
            if (modelList.get(lastGroupPosition) != null) {
                int childSize = modelList.get(lastGroupPosition).getCourseSectionList().size();
                for (int i = nextChildPosition; i < childSize; i++) {
                    if (modelList.get(lastGroupPosition).getCourseSectionList().get(i).isHasVideo()) {
                        // 按顺序观看时，当前课件未看完则不切换到下一集
                        if (isWatchInOrder) {
                            if (mode == 0) {
                                // Mode 0 allows a 1 s remainder: with 1 s left the next section
                                // still plays, with 2 s left the order dialog shows.
                                if (viewModel.getmCurrentSectionRemainSeconds() > 1) {
                                    showReplayUI();
                                    showWatchInOrderDialog();
                                    return;
                                }
                            } else if (mode == 1) {
                                if (viewModel.getmCurrentSectionRemainSeconds() > 0 || !currentSection.isFinish()) {
                                    showReplayUI();
                                    return;
                                }
                            }
                            if (UserInfoUtils.getPracticeCorrectRate() != 0) {
                                // The section just before the candidate (index 0 at a chapter
                                // start) must have its practice passed when a correct rate is set.
                                if (modelList.get(lastGroupPosition).getCourseSectionList().get(i > 0 ? i - 1 : 0).isHasPractice()
                                        && !modelList.get(lastGroupPosition).getCourseSectionList().get(i > 0 ? i - 1 : 0).isPracticePassed()) {
                                    ToastUtils.showShort("当前小节练习还未达标,请先将练习达标");
                                    showReplayUI();
                                    return;
                                }
                            }
                        }
                        isReplay = false;
                        catalogFragment.updatePlayState(lastGroupPosition, i);
                        return;
                    } else {
                        if (UserInfoUtils.getPracticeCorrectRate() != 0) {
                            if (modelList.get(lastGroupPosition).getCourseSectionList().get(i - 1 > 0 ? i - 1 : 0).isHasPractice()
                                    && !modelList.get(lastGroupPosition).getCourseSectionList().get(i - 1 > 0 ? i - 1 : 0).isPracticePassed()) {
                                ToastUtils.showShort("当前小节练习还未达标,请先将练习达标");
                                showReplayUI();
                                return;
                            }
                        }
                    }
                    isReplay = false;
                    catalogFragment.updatePlayState(lastGroupPosition, i);
                    if (i == modelList.get(lastGroupPosition).getCourseSectionList().size() - 1)
                        break;
                }
                nextChildPosition = 0;
            }
        }
        showReplayUI();
        modelList.get(groupPosition).getCourseSectionList().get(childPosition).setLastStudyTime(0);
        ToastUtils.showLong(com.velmemex.course.R.string.current_course_has_no_video_to_continue);
    }

    /**
     * 选择继续做练习或者播放下一小节
     */
    private void showGoOnExamDialog() {
        // Asked after finishing on the practice page. Positive keeps the user on practice;
        // negative or neutral switches to the catalogue and plays the next section. It is shown
        // only while the window has focus.
        MaterialDialog builder = new MaterialDialog.Builder(this)
                .title(com.velmemex.course.R.string.change_video_tip)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(com.velmemex.course.R.color.main_theme_color))
                .positiveText(com.velmemex.course.R.string.continue_do_practice)
                .negativeColor(getResources().getColor(com.velmemex.course.R.color.main_theme_color))
                .negativeText(com.velmemex.course.R.string.play_next_section)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    switch (which) {
                        case NEUTRAL:
                        case NEGATIVE:
                            viewPager.setCurrentItem(0, true);
                            autoPlayNextVideo(currentGroupPosition, currentChildPosition);
                            break;
                        case POSITIVE:
                            dialog.dismiss();
                            break;
                    }
                })
                .build();
        if (hasWindowFocus()) {
            builder.show();
        }
    }


    /**
     * false shows the maintenance text and true the loading text; the replay image is hidden
     * either way.
     */
    private void setVideoTip(boolean isLoading) {
        runOnUiThread(() -> {
            binding.playTip.setVisibility(View.VISIBLE);
            binding.playTip.setText(isLoading ? getString(com.velmemex.course.R.string.video_layout_loading) : getString(com.velmemex.course.R.string.video_maintain));
            binding.videoReplayImage.setVisibility(View.GONE);
        });

    }

    /**
     * True when the top activity of the most recent task is one of the face screens. A switch to
     * mobile data is then ignored, so it neither pauses nor prompts over that screen.
     */
    private boolean isFaceConfirmOrRecordOnTop() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
        ComponentName activity = runningTaskInfo.topActivity;
        return activity.getClassName().equals(FaceRecognitionActivity.class.getName()) || activity.getClassName().equals(FaceRecordActivity.class.getName());
    }

    /**
     * Network changes reported through NetworkManager, which bindInitListeners registers. No
     * network pauses playback. Mobile data, unless already allowed or a face screen is on top,
     * pauses and asks; on the lecture or practice page it only negates pageIndex instead of
     * asking. Wi-Fi clears the mobile flag without resuming.
     */
    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType type) {
        switch (type) {
            case NONE:
                ProbeManager.getInstance().insert(2010, mUserId, mUserPhone);
                KLog.e("NewCoursePlayActivity", "本地:网络状态变为无网络状态");
                if (!isCurrentVideoPlayMode) {
                    isPausedBeforeOnPause = true;
                }
                pause();
                break;
            case MOBILE:
                ProbeManager.getInstance().insert(2008, mUserId, ProbeHelper.makeJsonString("isFaceConfirmOrRecordOnTop", isFaceConfirmOrRecordOnTop()));
                KLog.e("NewCoursePlayActivity", "本地:网络状态变为流量状态");
                if (isFaceConfirmOrRecordOnTop()) {
                    return;
                }
                if (!continuePlayWhenMobile) {
                    is4GMode = true;
                    pause();
                    if (pageIndex == PAGE_INDEX_LECTURE || pageIndex == PAGE_INDEX_PRACTICE) {
                        pageIndex = -pageIndex;
                        return;
                    }
                    show4GDialog();
                }
                break;
            case WIFI:
                ProbeManager.getInstance().insert(2009, mUserId, mUserPhone);
                KLog.e("NewCoursePlayActivity", "本地:网络状态变为WIFI状态");
                is4GMode = false;
                break;
            default:
        }
    }

    /**
     * 获取系统亮度
     *
     * @return 系统亮度，读取失败时为0
     */
    private float getSystemBrightness() {
        // Reads the system brightness, 0–255 on Android. onScroll divides it by 255 and treats 0,
        // including the value returned when the setting is missing, as 0.5.
        float systemBrightness = 0;
        try {
            systemBrightness = Settings.System.getFloat(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    /**
     * 获取本地视频路径
     *
     * @param courseSection 要查找的课件小节
     */
    private String getLocalPath(CourseWareBean.CourseSection courseSection) {
        // Finds the first download with this video id in SUCCESS state and returns its file path
        // if the file still exists. The search stops at that entry either way, so a deleted file
        // yields null; any exception from the file check is ignored.
        for (DownloadInfoBean info : DownloadService.getDownloadManager(getApplication()).getDownloadInfoList()) {
            if (info.getVideoId() == courseSection.getVideoId()
                    && info.getState() == HttpHandler.State.SUCCESS) {
                String target = info.getFileSavePath();
                try {
                    File f = new File(target);
                    if (f.exists()) {
                        return f.getPath();
                    }
                } catch (Exception e) {
                }
                break;
            }
        }
        return null;
    }

    /**
     * 全屏与非全屏切换
     */
    private void setFullTransaction() {
        // Called after each configuration change. Landscape gives the full layout and halfScreen
        // false, portrait the fixed-height layout and halfScreen true, which setHalfOrFullScreen
        // reads on the next tap.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullChange();
            viewModel.halfScreen.set(false);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setHalfChange();
            viewModel.halfScreen.set(true);
        }

    }

    private void setFullChange() {
        isFull = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);

        binding.videoPlayParentView.setLayoutParams(layoutParams);
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.videoCourseLogo.setMaxWidth(maxWidth);
        playerHeight = 0;
        playerWith = 0;

    }

    /**
     * Both layouts keep FLAG_FULLSCREEN; half screen only limits the player's height to
     * video_height.
     */
    private void setHalfChange() {
        isFull = false;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int height = getResources().getDimensionPixelOffset(com.velmemex.course.R.dimen.video_height);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = height;
        binding.videoPlayParentView.setLayoutParams(layoutParams);
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.videoCourseLogo.setMaxWidth(maxWidth);
        playerHeight = 0;
        playerWith = 0;

    }

    /**
     * 手指按下的事件的监听，所有手势滑动事件以此为开始
     *
     * @param e The down motion event.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        // Each touch starts with firstScroll set, so the first scroll event picks the gesture, and
        // the seek preview starts from the current position.
        firstScroll = true;
        playingTime = currentProgress;
        return false;
    }

    /**
     * 手指离开屏幕的监听事件，用于区分双击事件和其它手势事件
     *
     * @param e The down motion event.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Two taps within 300 ms toggle pause and resume. firstTouch is cleared after a pair, so a
        // third quick tap starts a new pair. Example: taps at 0 and 250 ms toggle, while taps at 0
        // and 400 ms only restart the timer.
        if (firstTouch && (System.currentTimeMillis() - doubleIntervalTime) <= 300) {
            firstTouch = false;
            if (isPaused) {
                resume();
            } else {
                pause();
            }
            return false;
        }
        firstTouch = true;
        doubleIntervalTime = System.currentTimeMillis();

        return false;
    }

    /**
     * 滑屏监听，上下滑动调节声音与亮度，左右滑动调节进度。没有拖动进度权限时不能后退，前进不超过maxProgress
     *
     * @param e1        The first down motion event that started the scrolling.
     * @param e2        The move motion event that triggered the current onScroll.
     * @param distanceX The distance along the X axis that has been scrolled since the
     *                  last call to onScroll. This is NOT the distance between
     *                  {@code e1} and {@code e2}.
     * @param distanceY The distance along the Y axis that has been scrolled since the
     *                  last call to onScroll. This is NOT the distance between
     *                  {@code e1} and {@code e2}.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The gesture is fixed on the first scroll event of a touch. A mostly horizontal move
        // means seek. Otherwise a start in the right two-fifths of the video means volume, and in
        // the left two-fifths brightness. A vertical swipe in the middle fifth leaves GESTURE_FLAG
        // at 0 and does nothing.
        final float x = e1.getX();

        if (firstScroll) {
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
            } else if (x > binding.videoPlayView.getWidth() * 3.0 / 5) {// 右边滑动
                binding.gesturePlayerVolumeRl.setVisibility(View.VISIBLE);
                binding.gesturePlayerBrightRl.setVisibility(View.GONE);
                GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
            } else if (x < binding.videoPlayView.getWidth() * 2.0 / 5) {// 左边滑动
                binding.gesturePlayerBrightRl.setVisibility(View.VISIBLE);
                binding.gesturePlayerVolumeRl.setVisibility(View.GONE);
                GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
            }
        }
        switch (GESTURE_FLAG) {
            case GESTURE_MODIFY_PROGRESS: {

                if (!viewModel.controllerBarVisible.get()) {
                    viewModel.controllerBarVisible.set(true);
                }

                // The preview waits until the video length is known, and pauses while a seek runs.
                if (videoTotalTime == 0 || isSeeking) {
                    return false;
                }
                isSeekFromView = true;
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    // distanceX is the movement since the previous event, positive when the finger
                    // moves left. Example: at 2 px per second, a 20 px step moves the preview 10
                    // s. Setting onTouch here keeps progress events from overwriting the preview.
                    scrollSeconds = Math.abs(distanceX) / widthPerSecond;
                    onTouch = true;
                    // A leftward step of at least 2 dp rewinds, which needs drag permission;
                    // without it, the seek is cancelled for this event.
                    if (distanceX >= DensityUtil.dip2px(this, 2)) {
                        if (!isCanDragProgress) {
                            onTouch = false;
                            isSeekFromView = false;
                            return false;
                        } else {
                            if (playingTime > 0) {
                                playingTime = (float) (playingTime - scrollSeconds);
                            } else {
                                playingTime = 0;
                            }
                        }
                    } else if (distanceX <= -DensityUtil.dip2px(this, 2)) {
                        // A rightward step moves forward; without drag permission the preview is
                        // capped at maxProgress, the furthest point reached.
                        if (playingTime < videoTotalTime) {
                            playingTime = (float) (playingTime + scrollSeconds);
                        } else {
                            playingTime = (float) maxProgress;
                        }
                        if (!isCanDragProgress) {
                            if (playingTime >= maxProgress) {
                                playingTime = (float) maxProgress;
                            }
                        }
                    }
                    if (playingTime < 0) {
                        playingTime = 0;
                    }
                }
                binding.llShowSeekSecond.setVisibility(View.VISIBLE);
                setTimeShow(videoTotalTime, (int) playingTime);
            }
            break;
            case GESTURE_MODIFY_BRIGHT: {
                // The window brightness is seeded from the system setting on the first brightness
                // swipe: 128 gives 0.50, and 0 or an unreadable setting gives 0.5. The value is
                // kept between swipes and applies to this window only.
                if (mBrightness < 0) {
                    mBrightness = getSystemBrightness() / 255;
                    if (mBrightness <= 0) {
                        mBrightness = 0.5f;
                    }
                    if (mBrightness < 0.01f)
                        mBrightness = 0.01f;
                }
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // distanceY is positive when the finger moves up, so swiping up the full view
                // height adds 1.0. The result stays within 0.01–1.0.
                mBrightness = mBrightness + (distanceY / binding.videoPlayView.getHeight());
                if (mBrightness > 1.0f)
                    mBrightness = 1.0f;
                else if (mBrightness < 0.01f)
                    mBrightness = 0.01f;
                attributes.screenBrightness = mBrightness;
                getWindow().setAttributes(attributes);
                binding.gestureBrightPercentageTv.setText((int) (mBrightness * 100) + "%");
                ProbeManager.getInstance().insert(2017, mUserId, ProbeHelper.makeJsonString("brightness", mBrightness));
            }
            break;
            case GESTURE_MODIFY_VOLUME: {
                // Each qualifying scroll event moves the volume one step, so the change depends on
                // the number of events rather than the distance. Example: maximum 15 and current 7
                // — one upward event gives 8, shown as 53%.
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (Math.abs(distanceY) > Math.abs(distanceX)) {// 音量调节只识别上下滑动操作
                    if (distanceY >= DensityUtil.dip2px(this, 2)) {// 上滑
                        if (currentVolume < maxVolume)
                            currentVolume = currentVolume + 1;
                        if (currentVolume == 0) {
                            binding.gesturePlayerVolumeIv.setImageResource(com.velmemex.course.R.drawable.souhu_player_silence);
                        } else {
                            binding.gesturePlayerVolumeIv.setImageResource(com.velmemex.course.R.drawable.player_volume);
                        }
                    } else if (distanceY <= -DensityUtil.dip2px(this, 2)) {// 下滑
                        if (currentVolume > 0) {
                            currentVolume = currentVolume - 1;
                            if (currentVolume == 0) {
                                binding.gesturePlayerVolumeIv.setImageResource(com.velmemex.course.R.drawable.souhu_player_silence);
                            } else {
                                binding.gesturePlayerVolumeIv.setImageResource(com.velmemex.course.R.drawable.player_volume);
                            }
                        }
                    }
                    int percentage = (currentVolume * 100) / maxVolume;
                    binding.gestureVolumePercentageTv.setText(percentage + "%");
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                    ProbeManager.getInstance().insert(2016, mUserId, ProbeHelper.makeJsonString("vol", currentVolume));
                }
            }
            break;
        }

        firstScroll = false;
        return false;
    }

    /**
     * With drag permission and a visible progress bar, holding plays at 2x until the finger lifts,
     * when onTouch sets 1x again.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        if (isCanDragProgress && binding.videoProgressSeekBar.getVisibility() == View.VISIBLE) {
            isLongPressStatus = true;
            vodPlayer.setRate(2.0f);
            binding.videoSpeedTv.setText("2.0X");
            binding.tvDoubleSpeedTip.setVisibility(View.VISIBLE);
        }

    }

    /**
     * On finger up it ends the touch state and redraws the time from playingTime, which is the
     * preview or the position at touch down. It hides the overlays, ends a long-press 2x, and
     * performs the seek a horizontal swipe planned. Every event then goes to the gesture detector.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onTouch = false;
            setTimeShow(videoTotalTime, (int) playingTime);
            GESTURE_FLAG = 0;
            binding.gesturePlayerBrightRl.setVisibility(View.GONE);
            binding.gesturePlayerVolumeRl.setVisibility(View.GONE);
            binding.llShowSeekSecond.setVisibility(View.GONE);
            if (isLongPressStatus) {
                vodPlayer.setRate(1f);
                binding.videoSpeedTv.setText(getResources().getString(com.velmemex.course.R.string.normal_speed));
                binding.tvDoubleSpeedTip.setVisibility(View.GONE);

            }
            if (isSeekFromView) {

                KLog.e("发生了跳转");
                trySeek((int) playingTime);
                autoDisappearControlBar();
            }
            isSeekFromView = false;
            isLongPressStatus = false;
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ProbeManager.getInstance().insert(2006, mUserId, ProbeHelper.makeJsonString("isPausedBeforeOnPause", isPausedBeforeOnPause, "isCurrentVideoPlayMode", isCurrentVideoPlayMode));
        dealWithOnResume();
    }

    @Override
    protected void onPause() {
        dealWithOnPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProbeManager.getInstance().insert(2007, mUserId, mUserPhone);
    }

    /**
     * Removes pending start checks, tells local statistics whether playback ended in error, and
     * stops the socket service. The player listener is detached before stop(), so no further
     * events arrive, and stop() still sends an exit heartbeat for a running section. Then
     * submission, timers, the broadcast receiver, the video view, the limit timers and the network
     * observer are released.
     */
    @Override
    protected void onDestroy() {
        KLog.e("====================================onDestroy============================");
        super.onDestroy();
        heartBeatHandler.removeCallbacks(eventAtPlayStart);
        LocalStatisticsManager.getInstance().onDestroy(isError);
        stopWebSocketService();
        if (vodPlayer != null) {
            vodPlayer.setVodListener(null);
        }
        stop(true, true);
        isCanSubmit = false;
        stopOnlineHeartBeat(true);
        unRegisterWebSocketBroadcastReceiver();
        if (binding != null) {
            binding.videoPlayView.onDestroy();
        }
        clearLimit();
        NetworkManager.getInstance().unRegisterObserver(this);
        audioManager = null;
        ProbeManager.getInstance().insert(2002, mUserId, mUserPhone);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setFullTransaction();
    }

    /**
     * In full screen, back only returns to portrait. Otherwise the heartbeat timers stop, and
     * other screens are told to refresh the current section's chapter, recent study and the course
     * list. The practice page submits its test and the activity closes; onPause then stops
     * playback with an exit heartbeat, since the activity is finishing.
     */
    @Override
    public void onBackPressed() {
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

            super.onBackPressed();
        }
    }
    /**
     * Starts the socket service with the process id, phone and training id, as a foreground
     * service from Android O on, and registers the receiver for its pop-window broadcasts.
     */
    private void startWebSocketService() {
        Intent intent = new Intent();
        intent.putExtra("MainId", android.os.Process.myPid());
        intent.setClass(CoursePlayActivity.this, CourseWebSocketService.class);
        intent.putExtra("key_phone", UserInfoUtils.getPhone());
        intent.putExtra("KEY_CURRENT_TRAINING_ID", BuildConfigHelper.getTrainingId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }

        registerWebSocketBroadcastReceiver();
    }

    /**
     * Stopping is another start command with the same extras plus KEY_STOP_WEB_SOCKET set to true,
     * rather than a stopService call.
     */
    private void stopWebSocketService() {
        Intent intent = new Intent();
        intent.putExtra("MainId", android.os.Process.myPid());
        intent.setClass(CoursePlayActivity.this, CourseWebSocketService.class);
        intent.putExtra("key_phone", UserInfoUtils.getPhone());
        intent.putExtra("KEY_CURRENT_TRAINING_ID", BuildConfigHelper.getTrainingId());
        intent.putExtra("KEY_STOP_WEB_SOCKET", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    //注册接收web_socket消息 广播
    private void registerWebSocketBroadcastReceiver() {
        // Registered only once, so startWebSocketService may run again after a re-login without
        // adding a second receiver.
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

    /**
     * Route parameters are injected first, so courseId and courseName are in place before they are
     * saved for other screens. The view pager and its adapter are created here, so initTabWidget
     * must run after this.
     */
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
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the
        // offscreen pages stay created but not resumed.
        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));

        mp3Animation = AnimationUtils.loadAnimation(this, R.anim.rotate_circle);
        LinearInterpolator lin = new LinearInterpolator();
        mp3Animation.setInterpolator(lin);
    }

    /**
     * Long press is enabled for the hold-to-2x gesture.
     */
    private void initTools() {
        dialogUtils = MaterialDialogUtils.getInstance(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        gestureDetector = new GestureDetector(this, this);
        gestureDetector.setIsLongpressEnabled(true);
    }

    /**
     * Touches on the video view go to onTouch, which feeds the gesture detector, and the network
     * observer starts delivering changes to onMobileChanged.
     */
    private void bindInitListeners() {
        binding.videoPlayView.setOnTouchListener(this);

        initMessenger();

        binding.videoReplayImage.setOnClickListener(onClickListener);
        binding.videoPlayPauseImage.setOnClickListener(onClickListener);

        viewModel.setVideoActionListener(this);

        NetworkManager.getInstance().init(this.getApplication());
        NetworkManager.getInstance().registerObserver(this);
    }

    /**
     * Also keeps is4GMode in step: mobile sets it, Wi-Fi clears it, and any other state leaves it
     * as it was.
     */
    private boolean isNetworkMobile() {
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

    /**
     * In replay state it restarts from 0 through the auth path. isReplay keeps startPlayWithAuth
     * from restoring the saved position, and needSeek stays false. Otherwise it only resumes a
     * paused section.
     */
    private void onClickButtonReplay() {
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
        // Each record's text is followed by '##', so two records give 'a##b##'.
        StringBuffer stringBuffer = new StringBuffer();
        for (StatisticsBean bean : list) {
            stringBuffer.append(bean.toString()).append("##");
        }
        return stringBuffer.toString();
    }

    /**
     * 数据库插入一条记录
     */
    private BigInteger insertLocalStatisticsEnter() {
        // Inserts the local row for a new viewing. The id is kept in lastInsideId, so the exit
        // reply deletes exactly this row.
        KLog.e("心跳,提交本地学习统计");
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
        // Writes the current position and completion flag to the open local row.
        ProbeManager.getInstance().insert(3043, mUserId, ProbeHelper.makeJsonString(
                "currentProgress",
                currentProgress,
                "isComplete",
                isComplete));

        LocalStatisticsManager.getInstance().updateRecords(currentProgress, isComplete);
    }


    ///////////////////////////////////////////////////////////////////////////
    // 计时器 (类型 1: 时长限制, 类型 2: 时间段限制)
    ///////////////////////////////////////////////////////////////////////////

    private void tryLimit(boolean isInitClock) {
        // Applies the section's play limits. A duration of -1 with no start time means none. A
        // duration of 0, or a time outside the allowed date and time window, stops playback
        // through canNotContinue. Otherwise the duration timer (type 1) is created at most once
        // and never on the initial pass. The clock timer (type 2) is created or reset to the time
        // left in today's window, all timers start and resume, and a finished section's timers are
        // paused again.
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
        // The duration budget is course-wide, since getCourseCatalog copies one value into every
        // section. The timer's remaining time is therefore written into every section before the
        // timers are destroyed.
        if (currentSection == null)
            return;

        if (vodLimitManager != null && vodLimitManager.hasLimit(1)) {
            for (CourseWareBean.WareModel wareModel : modelList) {
                for (CourseWareBean.CourseSection section : wareModel.getCourseSectionList()) {
                    section.setLimitDuration(vodLimitManager.getTimeDurationLeftTime());
                }
            }
        }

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
        // Re-reads the current section only to pass its remaining seconds, as a string, to the
        // callback. On an error the loading dialog closes and the callback does not run.
        showLoadingDialog();
        GetSingleSectionInfoRequest request = new GetSingleSectionInfoRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setCourseId(courseId);
        request.setSectionId(currentSection.getSectionId());
        KLog.e("获取单个小节信息:GetSingleSectionInfo:" + request.toString());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseWareInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<CourseWareBean.CourseSection>>() {
                    @Override
                    public void accept(BaseResponse<CourseWareBean.CourseSection> response) throws Exception {
                        dismissLoadingDialog();
                        function.apply(response.getInfo().getRemainingSeconds() + "");
                    }
                }, throwable -> dismissLoadingDialog());
    }

    /**
     * 获取单个小节的详细信息
     */
    private void getSingleSectionInfo() {
        // Loads the current section's detail and starts playback from it; the two flags block
        // resume and mode switches while it runs and after a failure. On success currentSection
        // becomes the detail object, and the daily cap may stop things here. The progress, order
        // and limit fields the detail lacks are copied from the outline entry, the practice and
        // lecture pages get their URLs, and then the auth path starts the player.
        isRequestingSingleSectionInfo = true;
        isRequestSingleSectionInfoSuccess = false;
        showLoadingDialog();
        ProbeManager.getInstance().insert(3034, mUserId
                , ProbeHelper.makeJsonString("courseId", courseId, "sectionId", currentSection.getSectionId()));
        GetSingleSectionInfoRequest getSingleSectionInfoRequest = new GetSingleSectionInfoRequest();
        getSingleSectionInfoRequest.setToken(UserInfoUtils.getToken());
        getSingleSectionInfoRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
        getSingleSectionInfoRequest.setCourseId(courseId);
        getSingleSectionInfoRequest.setSectionId(currentSection.getSectionId());
        KLog.e("获取单个小节信息:GetSingleSectionInfo:" + getSingleSectionInfoRequest.toString());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseWareInfo(getSingleSectionInfoRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(courseWareInfoResponse -> {
                    isRequestSingleSectionInfoSuccess = true;
                    isRequestingSingleSectionInfo = false;
                    dismissLoadingDialog();
                    if (courseWareInfoResponse.isMsg()) {
                        currentSection = courseWareInfoResponse.getInfo();
                        if (classConfigResponse.getDailySectionCount() > 0 && !courseWareInfoResponse.getInfo().isCanTodayView()) {
                            stopLimit();
                            viewModel.showLimitSectionCountDialog(classConfigResponse, currentSection, modelList);
                            return;
                        }
                        ProbeManager.getInstance().insert(3035, mUserId, courseWareInfoResponse.getInfo().toString());
                        //获取小节详情后 设置限制学习时长
                        if (vodLimitManager != null) {
                            int timeLeftTime = vodLimitManager.getTimeDurationLeftTime();
                            if (timeLeftTime != 0) {
                                if (vodLimitManager.hasLimit(1)) {
                                    currentSection.setLimitDuration(vodLimitManager.getTimeDurationLeftTime());
                                }
                            }
                        }
                        //详情里没有这些字段 从列表中的小节填上
                        CourseWareBean.CourseSection listSection = modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition);
                        // From here on, currentSection and the outline entry are separate objects,
                        // which is why other methods write positions and flags to both.
                        currentSection.setLastStudyTime(listSection.getLastStudyTime());
                        currentSection.setFinish(listSection.isFinish());
                        currentSection.setRemainingSeconds(listSection.getRemainingSeconds());
                        currentSection.setWatched(listSection.isWatched());
                        currentSection.setPracticePassed(listSection.isPracticePassed());
                        currentSection.setHasVideo(listSection.isHasVideo());

                        //限制时间处理
                        currentSection.setLimitStartDateStr(listSection.getLimitStartDateStr());
                        currentSection.setLimitEndDateStr(listSection.getLimitEndDateStr());
                        currentSection.setLimitStartTimeStr(listSection.getLimitStartTimeStr());
                        currentSection.setLimitEndTimeStr(listSection.getLimitEndTimeStr());
                        if (null != practiceFragment && currentSection.isHasPractice()) {
                            // Query for the practice page: the section id doubles as PaperId,
                            // alongside the course, class and institution ids and fixed display
                            // options.
                            StringBuilder param = new StringBuilder();
                            param.append("?");
                            param.append("&");
                            param.append("instId=" + SPUtils.getInstance().getInt("institution_id"));
                            param.append("&");
                            param.append("CourseId=" + courseId);
                            param.append("&");
                            param.append("PaperId=" + currentSection.getSectionId());
                            param.append("&");
                            param.append("ShowType=" + 0);
                            param.append("&");
                            param.append("Type=" + 3);
                            param.append("&");
                            param.append("fromApp=HuiKaoBa");
                            param.append("&");
                            param.append("showAnswer=0");
                            param.append("&");
                            param.append("ClassId=" + UserClassInfoUtils.getUserSelectClassId());
                            param.append("&");
                            param.append("noNavbar=1");
                            String url = BuildConfigHelper.getH5SectionExamUrl() + param.toString();
                            practiceFragment.setWebViewUrl(url);
                        }
                        if (null != lectureFragment) {
                            lectureFragment.setWebViewUrl(currentSection.getPdfH5Url());
                        }

                        startPlayWithDifferentAuth(currentSection);
                    } else if (courseWareInfoResponse.getResultCode() == BaseObserver.ErrorCode.TOKEN_INVALID) {
                        dealWithLogin();
                    }
                }, throwable -> {
                    isRequestingSingleSectionInfo = false;
                    isRequestSingleSectionInfoSuccess = false;
                    dismissLoadingDialog();
                });
    }

    /**
     * 获取第一个未完成的小节id
     */
    private int getFirstUnfinishedSectionId() {
        // Scans the outline in order for the first section still holding up progress. Under
        // FINISHED_VIDEO, a video section blocks while it has seconds left (mode 0), or while it
        // has seconds left or is unfinished (mode 1). Under WATCHED_VIDEO, it blocks while
        // unwatched. Under both types, unpassed practice blocks whatever the correct rate. With
        // nothing blocking, it returns the requested sectionId.
        int powerMode = UserInfoUtils.getWatchInOrderMode();
        int type = UserInfoUtils.getWatchInOrderType();
        for (CourseWareBean.WareModel wareModel : modelList) {
            for (CourseWareBean.CourseSection courseSection : wareModel.getCourseSectionList()) {
                if (type == CommonConstant.WatchInOrderType.FINISHED_VIDEO) {
                    //完成视频才切换为下一小节  有练习时练习也要通过
                    if (powerMode == 0) {
                        if (courseSection.getRemainingSeconds() > 0 && courseSection.isHasVideo()) {
                            return courseSection.getSectionId();
                        }
                    } else if (powerMode == 1) {
                        //未完成的跳转 已完成的不管
                        if (courseSection.getRemainingSeconds() > 0 || !courseSection.isFinish()) {
                            if (courseSection.isHasVideo()) {
                                return courseSection.getSectionId();
                            }
                        }
                    }
                    if (courseSection.isHasPractice()) {
                        if (!courseSection.isPracticePassed()) {
                            return courseSection.getSectionId();
                        }
                    }

                } else if (type == CommonConstant.WatchInOrderType.WATCHED_VIDEO) {
                    //看完视频即可  有练习时练习也要通过
                    if (courseSection.isHasVideo()) {
                        if (!courseSection.isWatched()) {
                            return courseSection.getSectionId();
                        }
                    }
                    if (courseSection.isHasPractice()) {
                        if (!courseSection.isPracticePassed()) {
                            return courseSection.getSectionId();
                        }
                    }
                }
            }
        }
        return sectionId;
    }

    /**
     * @return int 所在的章的id
     */
    private int getChapterIdBySectionId(int sectionId) {
        // Returns the ware id of the chapter that contains the section, or 0 when none does.
        for (CourseWareBean.WareModel wareModel : modelList) {
            List<CourseWareBean.CourseSection> list = wareModel.getCourseSectionList();
            for (CourseWareBean.CourseSection section : list) {
                if (section.getSectionId() == sectionId)
                    return wareModel.getWareId();
            }
        }
        return 0;
    }

    /**
     * 生成用于调试的验证时间段数据
     */
    private List<ClassConfigResponse.VerifyTime> mockData() {
        // Builds two periods, 00:00–12:00 and 12:00–24:00, each for sections 1 to 4 with one split
        // and one check per split. Start and end are index × 1200, padded to four digits and split
        // as HH:mm.
        List<ClassConfigResponse.VerifyTime> list = new ArrayList<>();
        int index = 0;
        while (index < 2) {
            ClassConfigResponse.VerifyTime verifyTime = new ClassConfigResponse.VerifyTime();
            verifyTime.setSectionSeqMin(1);
            verifyTime.setSectionSeqMax(4);
            StringBuilder start = new StringBuilder(String.valueOf(index * 2400 / 2));
            for (int length = start.length(); length < 4; length++) {
                start.insert(0, "0");
            }
            verifyTime.setStartTime(start.substring(0, 2) + ":" + start.substring(2));
            index++;
            StringBuilder end = new StringBuilder(String.valueOf(index * 2400 / 2));
            for (int length = end.length(); length < 4; length++) {
                end.insert(0, "0");
            }
            verifyTime.setEndTime(end.substring(0, 2) + ":" + end.substring(2));
            printI("虚拟的时间范围是:" + verifyTime.getStartTime() + " ~ " + verifyTime.getEndTime());
            verifyTime.setSectionSplitCount(1);
            verifyTime.setCheckCountEachSplit(1);
            list.add(verifyTime);
        }
        return list;
    }

    /**
     * Registers random checks for one section outside time-period mode. Nothing is added when the
     * count is 0, checks already exist for the section, or the style has no way. Sections of 600 s
     * or less get one check. The seconds still to play are split evenly, and each check lands at a
     * random point in its part, offset by the saved position. Example: 1200 s saved at 200 with
     * two checks — one in 200–700, one in 700–1200.
     */
    private void initSectionRandomConfirm(int totalTimeSecond, int maxProgress, int split, int lastPlayProgress, int confirmStyle, int sectionId) {
        MPrinter.printI("开始初始化小节随机.");
        if (split == 0) {
            MPrinter.printE("需要验证的次数为0,所以不验证, popWindowStyle: " + confirmStyle);
            return;
        }
        MPrinter.printW("小节时长是: " + totalTimeSecond + " ,需要验证的次数: " + (totalTimeSecond <= 600 ? split - 1 : split) + " ," +
                "最后的播放进度: " + lastPlayProgress + " ,验证的配置: " + confirmStyle + " ,小节id: " + sectionId);

        List<ConfirmObject> list = confirmHandle.hasConfirmObjectList(sectionId, ConfirmObject.CHECK_WAY.SECTION_RANDOM);
        if (list.size() != 0) {
            MPrinter.printE("本小节已经配置过了");
            return;
        }

        int way = confirmHandle.getOldConfirmCheckWay(confirmStyle);
        MPrinter.printI("验证方式是: " + (way == 0 ? "人脸识别" : "弹窗验证"));

        if (way == -1) {
            MPrinter.printE("不需要配置随机验证");
            return;
        }
        if (totalTimeSecond <= 600) {
            printE("小节的时长不足10分钟,即使是要求随机2次,那么也只验证1次");
            split = 1;
        }

        //取小节时长与最大进度中较小的一个
        if (maxProgress <= totalTimeSecond) {
            // totalTimeSecond now holds the seconds still to play, which decides below between
            // fixed and random positions. Example: a 500 s section saved at 350 gets one check;
            // 150 s remain, so the check sits exactly at 350.
            totalTimeSecond = maxProgress;
        }

        for (int index = 0; index < split; index++) {
            int eachPart = maxProgress / split;
            int min = eachPart * index;
            int max = eachPart * (index + 1);

            if (totalTimeSecond <= 300) {

                int deviationPosition = min + lastPlayProgress;
                BaseConfirmWay confirmWay = null;
                if (way == 0) {
                    confirmWay = new FaceConfirmWay();
                } else if (way == 1) {
                    confirmWay = new WindowConfirmWay();
                }
                if (confirmWay == null) {
                    continue;
                }
                ConfirmObject confirmObject = new ConfirmObject(confirmWay,
                        deviationPosition, 0, 1, sectionId, ConfirmObject.CHECK_WAY.SECTION_RANDOM, iConfirmCallback);
                confirmHandle.addConfirmObject(confirmObject);
                MPrinter.printE("随机对象的内容是: " + confirmObject.toString());
            } else {

                int deviationPosition = MRandomTools.getRandomNumber(min + lastPlayProgress, max + lastPlayProgress, 1, 1);
                BaseConfirmWay confirmWay = null;
                if (way == 0) {
                    confirmWay = new FaceConfirmWay();
                } else if (way == 1) {
                    confirmWay = new WindowConfirmWay();
                }
                if (confirmWay == null) {
                    continue;
                }
                ConfirmObject confirmObject = new ConfirmObject(confirmWay,
                        deviationPosition, 0, 1, sectionId, ConfirmObject.CHECK_WAY.SECTION_RANDOM, iConfirmCallback);
                confirmHandle.addConfirmObject(confirmObject);
                MPrinter.printE("随机对象的内容是: " + confirmObject.toString());
            }
        }
    }

    /**
     * 首次验证
     */
    private boolean firstConfirm(int sectionId, boolean isFirstByFace, boolean isFirstByWindow) {
        // Start-of-section check. When the section asks for one, a check at position -999 is built
        // once and triggered with a type-4 bundle. Face wins over window, and the TianJin platform
        // uses its own object and ways. It returns the trigger's result, which callers take as 'a
        // check is open, do not play'; without the flags it returns false.
        ProbeManager.getInstance().insert(3037, mUserId,
                ProbeHelper.makeJsonString("method", "firstConfirm",
                        "sectionId", sectionId, "firstFace", isFirstByFace, "firstWindow", isFirstByWindow));
        MPrinter.printE("小节:" + sectionId + " 是否需要首次人脸识别:" + isFirstByFace + "  是否需要首次弹窗验证:" + isFirstByWindow);
        if (isFirstByFace || isFirstByWindow) {
            if (confirmHandle.hasConfirmObject(sectionId, -999) == null) {
                ConfirmObject confirmObject;
                if (isFirstByFace) {
                    if (classConfigResponse.isTianJinPlatform()) {
                        confirmObject = new TianJinConfirmObject(makeTianJinFaceConfirmWay(),
                                -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback);

                    } else {
                        confirmObject = new ConfirmObject(makeFaceConfirmWay(),
                                -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback);
                    }
                } else {
                    if (classConfigResponse.isTianJinPlatform()) {
                        confirmObject = new TianJinConfirmObject(makeTianJinWindowConfirmWay(),
                                -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback);
                    } else {
                        confirmObject = new ConfirmObject(makeWindowConfirmWay(),
                                -999, 0, 1, currentSection.getSectionId(), ConfirmObject.CHECK_WAY.FIRST, iConfirmCallback);
                    }
                }
                confirmHandle.addConfirmObject(confirmObject);
            }
            return confirmHandle.trigger(sectionId, -999, getBundle(4));
        }
        MPrinter.printE("不需要进行首次验证了");
        return false;
    }

    private ClassConfigResponse.VerifyTime getCurrentTimeRange() {
        // Clock time as an HHmm number, e.g. 14:05 → 1405. A period matches when start ≤ now <
        // end, so 12:00 falls in a period starting then, not one ending then, and 23:59 (2359)
        // matches a period that ends at 24:00.
        int dangQian = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 100 + Calendar.getInstance().get(Calendar.MINUTE);
        printI("当前时间是:" + dangQian);
        List<ClassConfigResponse.VerifyTime> list;
        if (classConfigResponse == null) {
            return null;
        }
        list = classConfigResponse.getCheckPeriodList();

        for (ClassConfigResponse.VerifyTime verifyTime : list) {
            //检索当前集合中是否有 符合 开始时间小于当前时间 且 当前时间小于结束时间
            if (getHHmmIntTime(verifyTime.getStartTime()) <= dangQian && dangQian < getHHmmIntTime(verifyTime.getEndTime())) {
                return verifyTime;
            }
        }
        return null;
    }

    private void printI(String msg) {
        KLog.i("录播播放", msg);
    }

    private void printW(String msg) {
        KLog.w("按时间段随机验证", msg);
    }

    private void printE(String msg) {
        KLog.e("按时间段随机验证", msg);
    }

    private boolean isInTimeRandomMode() {
        return classConfigResponse != null && classConfigResponse.isInTimeRandomMode();
    }

    /**
     * '08:30' gives 8 × 100 + 30 = 830; the text needs hour and minute separated by a colon.
     */
    private int getHHmmIntTime(String startTime) {
        String[] s = startTime.split(":");
        return Integer.parseInt(s[0]) * 100 + Integer.parseInt(s[1]);
    }

    private FaceConfirmWay makeFaceConfirmWay() {
        return new FaceConfirmWay();
    }

    private WindowConfirmWay makeWindowConfirmWay() {
        return new WindowConfirmWay();
    }

    private TianJinWindowConfirmWay makeTianJinWindowConfirmWay() {
        return new TianJinWindowConfirmWay();
    }

    private TianJinFaceConfirmWay makeTianJinFaceConfirmWay() {
        return new TianJinFaceConfirmWay();
    }

    /**
     * Whether the practice page may open now. It always may with no current section or a correct
     * rate of -1. Under FINISHED_VIDEO the video must have no seconds left (mode 0), and in mode 1
     * must also be finished; under WATCHED_VIDEO it must be watched. A section without video is
     * first marked complete on currentSection. isShow decides whether a refusal is toasted.
     */
    private boolean isCanChangePracticePage(boolean isShow) {
        if (currentSection == null) {
            return true;
        }
        if (UserInfoUtils.getPracticeCorrectRate() == -1) {
            return true;
        }
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        int watchInOrderType = UserInfoUtils.getWatchInOrderType();
        printE("watchInOrderMode = " + watchInOrderMode);
        boolean isHasVideo = currentSection.isHasVideo();
        if (watchInOrderType == CommonConstant.WatchInOrderType.FINISHED_VIDEO) {
            printE("currentSection: " + currentSection);
            if (!isHasVideo) {
                currentSection.setRemainingSeconds(0);
                currentSection.setFinish(true);
                currentSection.setWatched(true);
            }
            if (watchInOrderMode == 0) {
                if (currentSection.getRemainingSeconds() > 0) {
                    if (isShow) {
                        ToastUtils.showShort("视频未看完,无法进行章节练习");
                    }
                    return false;
                }
            } else if (watchInOrderMode == 1) {
                if (currentSection.getRemainingSeconds() > 0 || !currentSection.isFinish()) {
                    if (isShow) {
                        ToastUtils.showShort("视频未看完,无法进行章节练习");
                    }
                    return false;
                }
            }
        } else if (watchInOrderType == CommonConstant.WatchInOrderType.WATCHED_VIDEO) {
            if (!currentSection.isWatched()) {
                if (isShow) {
                    ToastUtils.showShort("视频未看完过,无法进行章节练习");
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Whether one section is done under the order rules. Practice counts as passed when the rate
     * is 0 or less, the section has none, or it is passed. FINISHED_VIDEO also needs no seconds
     * left, plus the finish flag in mode 1; WATCHED_VIDEO needs the watched flag. An unknown id or
     * any other mode returns false.
     */
    private boolean isSectionIdPlayFinished(int sectionId) {
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        int watchInOrderType = UserInfoUtils.getWatchInOrderType();
        boolean isFinished = false;
        boolean isPracticePassed;
        for (CourseWareBean.WareModel wareModel : modelList) {
            List<CourseWareBean.CourseSection> courseSectionList = wareModel.getCourseSectionList();
            for (CourseWareBean.CourseSection courseSection : courseSectionList) {
                if (watchInOrderType == CommonConstant.WatchInOrderType.FINISHED_VIDEO) {
                    if (courseSection.getSectionId() == sectionId) {
                        if (watchInOrderMode == 0) {
                            isPracticePassed = UserInfoUtils.getPracticeCorrectRate() <= 0 || !courseSection.isHasPractice() || courseSection.isPracticePassed();
                            isFinished = isPracticePassed && courseSection.getRemainingSeconds() <= 0;
                            return isFinished;
                        } else if (watchInOrderMode == 1) {
                            isPracticePassed = UserInfoUtils.getPracticeCorrectRate() <= 0 || !courseSection.isHasPractice() || courseSection.isPracticePassed();
                            isFinished = isPracticePassed && courseSection.getRemainingSeconds() <= 0 && courseSection.isFinish();
                            return isFinished;
                        }
                    }
                } else if (watchInOrderType == CommonConstant.WatchInOrderType.WATCHED_VIDEO
                        && courseSection.getSectionId() == sectionId) {
                    isPracticePassed = UserInfoUtils.getPracticeCorrectRate() <= 0 || !courseSection.isHasPractice() || courseSection.isPracticePassed();
                    isFinished = isPracticePassed && courseSection.isWatched();
                    return isFinished;
                }
            }
        }
        return false;
    }

    /**
     * Receives the socket service's pop-window pushes and turns each into an online check at
     * position -99. Type 1 shows a window check and pauses playback first; any other type shows a
     * face check without pausing here.
     */
    private class WebSocketBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !"WEB_SOCKET_BROADCAST_POP_WINDOW".equals(intent.getAction())) {
                return;
            }
            vodOnlineCheckId = intent.getIntExtra("checkId", -1);
            int type = intent.getIntExtra("Type", 1);
            KLog.e("广播传送过来的checkId是:" + vodOnlineCheckId);
            // Pushes without a checkId carry -1 and are ignored.
            if (vodOnlineCheckId != -1) {
                // -99 marks the online check pop-up in the confirm handle
                if (confirmHandle.hasConfirmObject(currentSection.getSectionId(),
                            -99) != null) {
                    printI("当前还有没处理完成的在线弹窗");
                    return;
                }
                KLog.e("activity收到广播,准备弹框");
                // The object is registered before trigger so the duplicate guard above sees it.
                // Both callbacks remove it, so a later broadcast shows its check again.
                ConfirmObject confirmObject = new ConfirmObject(type == 1 ? new WindowConfirmWay() : new FaceConfirmWay(),
                        -99, 0, 1,
                        currentSection.getSectionId(), ConfirmObject.CHECK_WAY.ONLINE, new IConfirmCallback() {
                    @Override
                    public void onConfirmSuccess(int sectionId) {
                        confirmHandle.removeConfirmObject(currentSection.getSectionId(), -99);
                        resumeAfterConfirm();
                    }

                    @Override
                    public void onConfirmFailed(int sectionId) {
                        confirmHandle.removeConfirmObject(currentSection.getSectionId(), -99);
                    }
                });
                confirmHandle.addConfirmObject(confirmObject);
                if (type == 1) {
                    pause();
                }
                Bundle bundle = getBundle(type);
                // Only online checks carry this submit-type extra; the random and start checks use
                // the plain bundle.
                bundle.putInt("bundle_key_submit_type", 3);
                confirmHandle.trigger(currentSection.getSectionId(), -99, bundle);
            }
        }
    }

    /**
     * Resets the period count and sequence of every section and of currentSection, and drops every
     * pending check of any kind. It then reads the current period again, saves it with today's
     * date, and clears the stored play index list. The clock has to be inside some period, because
     * lastTimeRange is read right away.
     */
    private void clearAllRandomTimeSection() {
        printE("清空了所有小节的随机信息及序号");
        for (CourseWareBean.WareModel wareModel : modelList) {
            List<CourseWareBean.CourseSection> courseSectionList = wareModel.getCourseSectionList();
            for (CourseWareBean.CourseSection courseSection : courseSectionList) {
                courseSection.setPeriodCheckSuccessCount(0);
                courseSection.setPeriodSeq(0);
            }
        }
        currentSection.setPeriodSeq(0);
        currentSection.setPeriodCheckSuccessCount(0);
        confirmHandle.removeAll();
        lastTimeRange = getCurrentTimeRange();
        UserInfoUtils.setRandomSectionTimeRange(lastTimeRange.getStartTime(), lastTimeRange.getEndTime(), DateUtils.getToday());
        UserInfoUtils.clearRandomSectionPlayIndexList();
    }

    private boolean isNeedRecordVideo() {
        return classConfigResponse.isNeedRecordVideo() && !currentSection.isVideoPlayRecorded();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Serves the fragments list by position; initFragment fills the list before initLocalData sets
     * the adapter.
     */
    class MyFragmentPageAdapter extends FragmentPagerAdapter {
        MyFragmentPageAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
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

    /**
     * TianJin platform setup for the current section. Unless the config says no checks are needed,
     * random checks are built once per section at positions from MRandomTools. videoOnHook 1 makes
     * window checks, 2 face checks, and any other value ends the whole setup, recording included.
     * A recording check is then added when the section still needs one.
     */
    private void initTianJinConfirm() {
        printI("准备进行天津验证配置");
        if (!classConfigResponse.isNeedNotConfirm()) {
            printI("后台开启了防挂机配置: videoOnHook: " + classConfigResponse.getVideoOnHook());
            if (confirmHandle.hasConfirmObjectList(currentSection.getSectionId(), ConfirmObject.CHECK_WAY.SECTION_RANDOM).size() == 0) {
                printI("需要配置天津验证" + ", 验证类型triggerType: " + classConfigResponse.getTriggerType() + " , 验证值triggerValue: " + classConfigResponse.getTriggerValue());
                printI("配置天津小节随机事件开始");
                int[] fakeRandomNumber = MRandomTools.getTianJinFakeRandomNumber(classConfigResponse.getTriggerType(), classConfigResponse.getTriggerValue(), currentSection.getTotalTime(), currentSection.isPopFaceAtStart() || currentSection.isPopWindowAtStart());
                if (fakeRandomNumber != null) {
                    int triggerValue = currentSection.getTriggerValue();
                    for (int i = 0; i < fakeRandomNumber.length; i++) {
                        BaseConfirmWay confirmWay;
                        if (classConfigResponse.getVideoOnHook() == 1) {
                            confirmWay = makeTianJinWindowConfirmWay();
                        } else if (classConfigResponse.getVideoOnHook() == 2) {
                            confirmWay = makeTianJinFaceConfirmWay();
                        } else {
                            return;
                        }
                        // The section's trigger value decides how many checks, counted from the
                        // first, get 1 as their third argument instead of 0. Example: positions
                        // 120, 480 and 900 with trigger value 1 — only the check at 120 gets 1.
                        ConfirmObject confirmObject = new TianJinConfirmObject(confirmWay,
                                fakeRandomNumber[i], i < triggerValue ? 1 : 0, 1,
                                currentSection.getSectionId(), ConfirmObject.CHECK_WAY.SECTION_RANDOM,
                                iConfirmCallback);
                        confirmHandle.addConfirmObject(confirmObject);
                    }
                }
                printI("配置天津小节随机事件结束");
            }
        }
        if (isNeedRecordVideo()) {
            int triggerTime = MRandomTools.getTianJinVideoRecordTriggerTime(classConfigResponse.getRecordVideoState()
                    , currentSection.getTotalTime());
            printE("天津录制视频的触发时间点是: " + triggerTime);
            TianJinVideoRecordConfirmWay tianJinVideoConfirmWay =
                    new TianJinVideoRecordConfirmWay(classConfigResponse.getRecordDuration());
            ConfirmObject recordVideoConfirmObject = new ConfirmObject(tianJinVideoConfirmWay,
                    triggerTime, 0, 1,
                    currentSection.getSectionId(), ConfirmObject.CHECK_WAY.VIDEO_RECORD, iConfirmCallback);
            confirmHandle.addConfirmObject(recordVideoConfirmObject);
        }
        printI("天津验证配置结束");
    }

    /**
     * Whether a position-based check may be pending: TianJin anti-idle is on, a required video is
     * not yet recorded, time-period checks apply, or a section-random pop-up style is set.
     * Progress events and resume call trigger only when this is true.
     */
    private boolean isNeedTrigger() {
        if (classConfigResponse == null) {
            return false;
        }
        if (classConfigResponse.isTianJinPlatform() && classConfigResponse.getVideoOnHook() != 0) {
            return true;
        }
        if (classConfigResponse.isNeedRecordVideo() && !currentSection.isVideoPlayRecorded()) {
            return true;
        }
        if (isInTimeRandomMode()
                && classConfigResponse.getCheckWay() != 0) {
            return true;
        }
        return classConfigResponse.getPopWindowStyle() != 0;
    }

    /**
     * Tells the server that a video section was entered. The result only reaches probes and logs,
     * and playback does not wait for it.
     */
    private void submitEnterSection() {
        printE("准备访问提交进入小节的接口");
        ProbeManager.getInstance().insert(
                3032, mUserId, ProbeHelper.makeJsonString(
                "method", "submitEnterSection",
                "sectionId", currentSection.getSectionId()));
        SubmitSectionRequest request = new SubmitSectionRequest(UserInfoUtils.getToken(),
                UserClassInfoUtils.getUserSelectClassId(),
                courseId,
                currentSection.getSectionId());
        RetrofitClient.getInstance().create(CourseService.class).SubmitSection(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    ProbeManager.getInstance().insert(
                            3033, mUserId, ProbeHelper.makeJsonString(
                            "method", "submitEnterSection",
                            "result", response.isMsg()));
                    if (response.isMsg()) {
                        printI("提交进入小节成功");
                    } else {
                        printI("提交进入小节失败");
                    }
                }, throwable -> {
                    printI("提交进入小节失败");
                    ProbeManager.getInstance().insert(
                            3033, mUserId, ProbeHelper.makeJsonString(
                            "method", "submitEnterSection",
                            "result", "exception"));
                });
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    /**
     * Adds a video-record check to the current section unless it is already recorded. The trigger
     * time comes from the record start setting and the section length. Count type 1 adds the check
     * for every section played; count type 2 only for sections picked into targetRecordList.
     */
    private void initLanZhouRecordInCurrentSection() {
        if (classConfigResponse.getRecordVideoConfig() == null
                || !classConfigResponse.getRecordVideoConfig().isEnable()
                || currentSection == null) {
            return;
        }
        KLog.i("LanZhou", "准备开始进行兰州监管的配置初始化");
        RecordConfig recordConfig = classConfigResponse.getRecordVideoConfig();
        KLog.i("LanZhou", "===================兰州监管录制视频配置===================");
        KLog.i("LanZhou", "===================Enable:" + recordConfig.isEnable() + "===================");
        KLog.i("LanZhou", "===================RecordStart:" + recordConfig.getRecordStart() + "===================");
        KLog.i("LanZhou", "===================RecordDuration:" + recordConfig.getRecordDuration() + "===================");
        KLog.i("LanZhou", "===================CountType:" + recordConfig.getCountType() + "===================");
        KLog.i("LanZhou", "===================Count:" + recordConfig.getCount() + "===================");
        KLog.i("LanZhou", "=======================================================");
        if (currentSection.isVideoPlayRecorded()) {
            return;
        }
        if (recordConfig.getCountType() == 1) {
            int triggerTime = MRandomTools.getTianJinVideoRecordTriggerTime(recordConfig.getRecordStart()
                    , currentSection.getTotalTime());
            KLog.i("LanZhou", "录制视频的触发时间点是:" + triggerTime);
            LanZhouVideoRecordConfirmWay tianJinVideoConfirmWay =
                    new LanZhouVideoRecordConfirmWay(classConfigResponse.getRecordDuration());
            ConfirmObject recordVideoConfirmObject = new ConfirmObject(tianJinVideoConfirmWay,
                    triggerTime, 0, 1,
                    currentSection.getSectionId(), ConfirmObject.CHECK_WAY.VIDEO_RECORD, iConfirmCallback);
            confirmHandle.addConfirmObject(recordVideoConfirmObject);
        } else if (recordConfig.getCountType() == 2) {
            makeTargetRecordSectionList(recordConfig.getCount(), recordConfig.getRecordStart());
            KLog.i("LanZhou", "当前小节的Id是:" + currentSection.getSectionId());
            if (targetRecordList.contains(currentSection.getSectionId())) {
                int triggerTime = MRandomTools.getTianJinVideoRecordTriggerTime(recordConfig.getRecordStart()
                        , currentSection.getTotalTime());
                KLog.i("LanZhou", "录制视频的触发时间点是:" + triggerTime);
                LanZhouVideoRecordConfirmWay tianJinVideoConfirmWay =
                        new LanZhouVideoRecordConfirmWay(classConfigResponse.getRecordDuration());
                ConfirmObject recordVideoConfirmObject = new ConfirmObject(tianJinVideoConfirmWay,
                        triggerTime, 0, 1,
                        currentSection.getSectionId(), ConfirmObject.CHECK_WAY.VIDEO_RECORD, iConfirmCallback);
                confirmHandle.addConfirmObject(recordVideoConfirmObject);
            }
        }
    }

    private void makeTargetRecordSectionList(int totalCount, int timeLimit) {
        if (targetRecordList.size() > 0) {
            //已经生成过
            return;
        }
        List<CourseWareBean.CourseSection> allSectionList = new ArrayList<>();
        int recordedCount = 0;
        int needRecordCount;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            KLog.i("LanZhou", "使用了新函数");
            needRecordCount = (int) (totalCount - modelList.stream()
                    .flatMap(model -> model.getCourseSectionList().stream())
                    .filter(CourseWareBean.CourseSection::isVideoPlayRecorded)
                    .count());
            KLog.i("LanZhou", "剩余需要录制的次数是:" + needRecordCount);
            allSectionList = modelList.stream()
                    .flatMap(model -> model.getCourseSectionList().stream())
                    .filter(section -> !section.isVideoPlayRecorded())
                    .filter(section -> isSectionCanTriggerRecord(section, timeLimit))
                    .collect(Collectors.toList());
            KLog.i("LanZhou", "筛选出的列表大小是:" + allSectionList.size());
        } else {
            for (CourseWareBean.WareModel wareModel : modelList) {
                for (CourseWareBean.CourseSection section : wareModel.getCourseSectionList()) {
                    if (section.isVideoPlayRecorded()) {
                        recordedCount++;
                        continue;
                    }
                    if (isSectionCanTriggerRecord(section, timeLimit)) {
                        allSectionList.add(section);
                    }
                }
            }
            needRecordCount = totalCount - recordedCount;
        }
        if (allSectionList.size() < needRecordCount) {
            needRecordCount = allSectionList.size();
        } else {
            Collections.shuffle(allSectionList);
        }
        for (int i = 0; i < needRecordCount; i++) {
            KLog.i("LanZhou","要加入录制列表的小节id是:" + allSectionList.get(i).getSectionId() + " , 小节名称是:" + allSectionList.get(i).getSectionName());
            targetRecordList.add(allSectionList.get(i).getSectionId());
        }
    }

    private boolean isSectionCanTriggerRecord(CourseWareBean.CourseSection section, int timeLimit) {
        if (section.isFinish()) {
            return false;
        }
        int triggerTime = MRandomTools.getTianJinVideoRecordTriggerTime(timeLimit
                , section.getTotalTime());
        return section.getLastStudyTime() < triggerTime;
    }

}
