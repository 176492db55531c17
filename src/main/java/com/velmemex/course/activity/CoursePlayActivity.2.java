package com.velmemex.course.activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.StatisticsBean;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.fragment.CourseLectureFragment;
import com.velmemex.course.fragment.CoursePracticeFragment;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.limit.VodLimitManager;
import com.velmemex.course.view.CustomViewPager;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    //三个fragment页面
    CourseCatalogFragment catalogFragment;
    private boolean isReplay;
    CourseLectureFragment lectureFragment;
    //播放视频的最大进度
    private int maxProgress;
    public int pageIndex;
    CoursePracticeFragment practiceFragment;
    //专门管理tab页面中对应显示的fragment对象
    CustomViewPager viewPager;
    //腾讯视频播放对象
    TXVodPlayer vodPlayer;
    //标题
    private final int[] title = new int[]{R.string.course_section_chapter, R.string.course_section_lecture, R.string.course_section_exercise};
    //存放三个Fragment Page的集合
    private List<Fragment> fragments = new ArrayList<>();
    //当前的播放章节
    CourseWareBean.CourseSection currentSection = null;
    //允许在4G条件下继续播放
    private boolean continuePlayWhenMobile = false;
    //传递过来的课程大纲列表
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    //记录视频的播放进度
    private int currentProgress = 0;
    //能否拖动进度条
    private boolean isCanDragProgress = false;
    //是否在播放中被中断
    private boolean isPaused = false;
    //最近一次停止拖动进度条的时间戳(单位ms)
    private long mTrackingTouchTS = 0;
    //标记视频是否看完了
    private boolean isComplete = false;
    //是否允许提交
    private boolean isCanSubmit = false;

    //用于播放延时任务的handler
    private final Handler uiHandler = new Handler();
    //控制面板自动消失的runnable
    private final Runnable autoDisappearRunnable = () -> showOrHideControlBar(false);

    //----------------------探针管理类相关代码----------------------------
    //用户的ID
    private int mUserId = 0;
    //用户的手机号
    private String mUserPhone = "";

    //播放开始时处理事件
    private final Runnable eventAtPlayStart = () -> dealEventAtPlayStart();

    //防止重复登录
    private BigInteger lastInsideId = BigInteger.valueOf(-1);

    //用于心跳信息向服务器汇报
    private final Handler heartBeatHandler = new Handler();

    private final Runnable onlineRunnable = new Runnable() {
        @Override
        public void run() {
            onlineVideoRequest();
            // The runnable reposts itself every 20 seconds, so it keeps running until it is
            // removed from heartBeatHandler; posting it twice would double the report rate.
            heartBeatHandler.postDelayed(onlineRunnable, 20 * 1000);
        }
    };

    private boolean isOnMultiLogin = false;
    //在拖动之前的进度
    private int startTrackingTouchProgress = 0;

    //----------------------------------UI事件相关------------------------------------------------
    /*SeekBar滑动事件监听*/
    private final SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            if (b) {
                setPlayTimeShow(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            //定义跳转前的进度
            startTrackingTouchProgress = seekBar.getProgress();
            //显示时间进度显示条
            binding.llShowSeekSecond.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (vodPlayer != null) {
                // When dragging is allowed, any target is accepted, backwards included.
                if (!isCanDragProgress) {
                    // While dragging is restricted, a release beyond maxProgress is ignored
                    // entirely, so viewers cannot jump past the furthest point already watched.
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
            // The release time is recorded even when the seek was refused or no player exists, so
            // anything reading mTrackingTouchTS sees every drag that ended.
            mTrackingTouchTS = System.currentTimeMillis();
        }
    };

    //移动网络提示框的按钮回调
    private final MaterialDialog.SingleButtonCallback netWorkDialogCallback = (dialog, action) -> {
        switch (action) {
            case NEGATIVE:
                // Choosing to continue on mobile data also enables submission and sets
                // continuePlayWhenMobile before resuming, so resume() sees the user's consent.
                isCanSubmit = true;
                continuePlayWhenMobile = true;
                resume();
                break;
            case POSITIVE:
                ((CoursePlayActivityViewModel) viewModel).finishActivity(currentSection, modelList);
                break;
            default:
                break;
        }
        dialog.dismiss();
    };

    //按顺序观看提示框的按钮回调
    private final MaterialDialog.SingleButtonCallback watchInOrderCallback = (dialog, action) -> {
        // Only the positive button reacts; any other action leaves the dialog open.
        if (action == DialogAction.POSITIVE) {
            dialog.dismiss();
            ((CoursePlayActivityViewModel) viewModel).finishActivity(currentSection, modelList);
        }
    };

    //-----------------------播放器相关-------------------------------------------
    private boolean is4GMode = false;

    /*判断是否已经处于播放状态中*/
    private boolean isPrepared = false;

    //-------------------------app消息推送接收器----------------------------------------//
    private WebSocketBroadcastReceiver webSocketBroadcastReceiver = null;

    private boolean isForbidClick = false;

    private Runnable forbidRunnable = () -> isForbidClick = false;

    //----------UI Operations-------------
    private final View.OnClickListener onClickListener = v -> {
        if (R.id.video_replay_image == v.getId()) {
            // The probe is written before the replay starts so it records isPaused and isReplay as
            // they were at the moment of the tap.
            ProbeManager.getInstance().insert(3026, mUserId, ProbeHelper.makeJsonString("isPause", isPaused, "isReplay", isReplay));
            onClickButtonReplay();
        } else if (R.id.video_play_pause_image == v.getId()) {
            ProbeManager.getInstance().insert(3025, mUserId, ProbeHelper.makeJsonString("isPause", isPaused));
            //防止连续点击
            if (!isForbidClick) {
                // After a finished video, the play button acts as replay rather than toggling
                // pause.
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

        @Override
        public void onSubmitFinish() {
            checkPermission();
        }
    };

    //每5秒更新一次本地统计
    private final Runnable onlineLocalRunnable = new Runnable() {
        @Override
        public void run() {
            // Records are only updated once a section is selected, because progress has nothing to
            // attach to before that.
            if (currentSection != null) {
                LocalStatisticsManager.getInstance().updateRecords(currentProgress, isComplete);
            }
            if (isFinishing()) {
                heartBeatHandler.removeCallbacks(this);
                return;
            }
            // Reposts every 5 seconds until the activity is finishing; the isFinishing check runs
            // after the update, so the final tick still writes the current progress.
            heartBeatHandler.postDelayed(onlineLocalRunnable, 5000);
        }
    };

    private VodLimitManager vodLimitManager = new VodLimitManager();
    private boolean isLimitSwitchOpen = true;

    //播放限制回调:1弹出限制提示框,2弹出时间段限制提示框
    private IVodLimitCallback iVodLimitCallback = new IVodLimitCallback() {
        @Override
        public void canNotContinue(int type) {
            // Playback is stopped only if it is actually running; the dialog is shown either way.
            if (vodPlayer != null && vodPlayer.isPlaying()) {
                stop(true, true);
            }
            if (type == 1) {
                ((CoursePlayActivityViewModel) viewModel).showLimitDialog(type, "", currentSection, modelList);
            } else if (type == 2) {
                // A time-window dialog needs the section's limit dates and times, so without a
                // section nothing is shown.
                if (currentSection == null) {
                    return;
                }
                ((CoursePlayActivityViewModel) viewModel).showTimeLimitDialog(currentSection.getLimitStartDateStr(),
                        currentSection.getLimitEndDateStr(), currentSection.getLimitStartTimeStr(),
                        currentSection.getLimitEndTimeStr(), currentSection, modelList);
            }
        }
    };

    private boolean isRequestingSingleSectionInfo = false;
    private boolean isRequestSingleSectionInfoSuccess = false;
    private boolean isWatchInOrder = false;
    private boolean canNotPlayBecauseWatchInOrder = false;
    private ClassConfigResponse classConfigResponse = null;
    private final ConfirmHandle confirmHandle = new ConfirmHandle(this);

    //验证结果回调:2为随机验证,4为首次验证,5为人脸识别超时
    private final IConfirmCallback iConfirmCallback = new IConfirmCallback() {
        @Override
        public void onConfirmSuccess(int type) {
            isCanSubmit = true;
            // Type 4 clears the start-of-section check (face first, otherwise window) on both
            // currentSection and every matching copy in modelList, so returning to the catalog
            // will not trigger it again. currentSection must be non-null here.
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
                // A random check (type 2) only increments the success count of matching sections
                // in time-random mode; currentSection is not updated, only the copies in
                // modelList.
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
        }

        @Override
        public void onConfirmFailed(int type) {
            // Any failure blocks submission; only a type 5 timeout also deletes the local record
            // and closes the page, so that study must be redone.
            isCanSubmit = false;
            if (type != 4) {
                if (type == 5) {
                    KLog.e("LanZhou", "人脸识别超时,需要重新学习");
                    LocalStatisticsManager.getInstance().deleteRecord(BigInteger.valueOf(-1), false);
                    ((CoursePlayActivityViewModel) viewModel).finishActivity(currentSection, modelList);
                }
            } else {
                MPrinter.printE("首次验证失败");
            }
        }
    };

    private List<Integer> targetRecordList = new ArrayList<>();

    //章节练习结果回调,同步到课程大纲中对应的小节
    private final CoursePracticeFragment.IPracticeResult iPracticeResult = new CoursePracticeFragment.IPracticeResult() {
        @Override
        public void onPracticeResultReturn(boolean isPassed) {
            printE("章节练习完成:" + isPassed);
            // The result is written to currentSection and to the first matching section in
            // modelList; labelled break stops after one match. currentSection must be non-null.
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

    private void autoDisappearControlBar() {
        ((CoursePlayActivityViewModel) viewModel).controllerBarVisible.set(true);
        //如果有新给控制面板发送了显示的消息,那么把这个消失版事件取消
        uiHandler.removeCallbacks(autoDisappearRunnable);
        //发送控制面板自动消失的事件
        uiHandler.postDelayed(autoDisappearRunnable, 5000);
    }

    private void showOrHideControlBar(boolean isShow) {
        // Cancelling the pending hide makes an explicit show or hide final instead of being
        // overridden later.
        uiHandler.removeCallbacks(autoDisappearRunnable);
        ((CoursePlayActivityViewModel) viewModel).controllerBarVisible.set(isShow);
    }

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Probe settings are read before super.onCreate so that the user id in the 2001 probe is
        // already set.
        settingProbe();
        ProbeManager.getInstance().insert(2001, mUserId, mUserPhone);
        super.onCreate(savedInstanceState);
    }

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

    @Override
    public void initParam() {
        super.initParam();
        // Keeps the screen on for the whole activity so it does not sleep during playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initMessenger() {
        // After re-login the socket is reconnected and permission is rechecked, so playback rules
        // follow the new session.
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", () -> {
            KLog.e("点击了重新登录之后");
            initWebSocket();
            checkPermission();
        });
    }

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
                    // The practice tab opens only if isCanChangePracticePage(true) allows it;
                    // other tabs always open.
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
        // The slide rule is applied here for the starting page because onPageSelected is not
        // called for it. When the practice page is allowed this branch disables right sliding, the
        // opposite of onPageSelected; they agree only when the two calls return different results.
        if (pageIndex == 1) {
            if (isCanChangePracticePage(false)) {
                viewPager.setCanSlideRight(false);
            } else {
                viewPager.setCanSlideRight(true);
            }
        }
        // The indicator and probe are driven by hand for the starting page, since the listener
        // below is added after setCurrentItem.
        magicIndicator.onPageSelected(pageIndex);
        enterFragmentProbe(pageIndex);
        //滑动viewPager,magicIndicator也跟着滚动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int arg0) {
                magicIndicator.onPageSelected(arg0);
                //进入不同页面给探针发送不同的统计指标
                enterFragmentProbe(arg0);
                //是否禁止practice
                if (arg0 == 1) {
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
            public void onPageScrollStateChanged(int arg0) {
                magicIndicator.onPageScrollStateChanged(arg0);
            }

        });
    }

    private void enterFragmentProbe(int i) {
        switch (i) {
            //目录
            case 0:
                ProbeManager.getInstance().insert(3007, mUserId, mUserPhone);
                break;
            //学习
            case 1:
                ProbeManager.getInstance().insert(3008, mUserId, mUserPhone);
                break;
            //练习
            case 2:
                ProbeManager.getInstance().insert(3009, mUserId, mUserPhone);
                break;
            default:
                break;
        }
    }

    private void initVideoPlayer() {
        // An existing player is reused so a second call does not create another TXVodPlayer; its
        // settings and listener are applied again.
        if (vodPlayer == null) {
            vodPlayer = new TXVodPlayer(this);
        }
        vodPlayer.setAutoPlay(true);
        vodPlayer.setRenderMode(1);
        vodPlayer.setPlayerView(binding.videoPlayView);
        vodPlayer.setVodListener(this);
    }

    protected void initFragment() {
        catalogFragment = new CourseCatalogFragment();
        catalogFragment.setActionListener(actionListener);
        lectureFragment = new CourseLectureFragment();
        practiceFragment = new CoursePracticeFragment();
        practiceFragment.setiPracticeResult(iPracticeResult);
        // A new list replaces the old one, so fragments from an earlier call are not kept; order
        // matches the titles: catalog, lecture, practice.
        fragments = new ArrayList<>();
        fragments.add(catalogFragment);
        fragments.add(lectureFragment);
        fragments.add(practiceFragment);
    }
}
