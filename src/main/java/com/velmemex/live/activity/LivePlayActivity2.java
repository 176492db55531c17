/*
 * Runs a live lesson screen: it first checks the institution pass state, then fetches the full
 * video state once, builds the four-tab pager and a TXLivePlayer, and polls the live state every
 * 10 seconds until the stream goes live. Server status codes are mapped onto changeLiveStatus,
 * which swaps the placeholder panel, chat input and playback, and calls enterVideoLive and
 * exitVideoLive to send enter and exit requests repeated every five minutes. The two Handlers
 * exist only after a valid pass state, so the whole status flow must start from
 * getInstitutionPassState. Face recognition, timed check dialogs, full-screen switching and
 * mobile-data pauses all feed back into the same liveStatus field and exit-request flag.
 */
package com.velmemex.live.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.request.EnterAuditionLiveRequest;
import com.velmemex.base.request.ExitAuditionRequest;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.KeyBoardUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LivePlay2LayoutBinding;
import com.velmemex.live.entity.CurLiveInfo;
import com.velmemex.live.entity.LiveCourseModel;
import com.velmemex.live.entity.LiveStatusEntity;
import com.velmemex.live.entity.MessageModel;
import com.velmemex.live.entity.PassStateEntity;
import com.velmemex.live.fragment.LiveAskFragment;
import com.velmemex.live.fragment.LiveChatFragment;
import com.velmemex.live.fragment.LiveCourseFragment;
import com.velmemex.live.fragment.LivePPTFragment;
import com.velmemex.live.request.ExitEnterVideoLiveRequest;
import com.velmemex.live.request.InstitutionRequest;
import com.velmemex.live.request.VideoStatusRequest;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.viewmodel.LivePlay2ViewModel;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Acts as the view model's action listener for sign-up, full screen, tab, back and share, and as a
 * global-layout listener on the video container.
 */
public class LivePlayActivity2 extends BaseActivity<LivePlay2LayoutBinding, LivePlay2ViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
        LivePlay2ViewModel.OnActionClickListener {
    private final static String TAG = "LivePlayActivity2";

    /**
     * HOST_ID and ROOM_NUM are static, so their values outlive this instance; initMyData sets them
     * before initLiveSetting hands them to CurLiveInfo.
     */
    private static String HOST_ID;
    private static int ROOM_NUM;
    private ViewTreeObserver vto;
    boolean mLayoutComplete = false;
    /**
     * 5 * 60 * 1000 = 300000 ms, the delay before the first periodic exit request posted by
     * enterVideoLive; stateRunnable repeats at the same 300000 ms literal.
     */
    private static final int LIVE_DURATION = 5 * 60 * 1000;
    /**
     * Number of pager tabs; it also sets the offscreen page limit and divides the screen width for
     * the cursor, e.g. 1080 px / 4 = 270 px per tab.
     */
    private static final int TABLE_COUNT = 4;
    /**
     * Request code matched in onActivityResult to pick out the FaceRecognitionActivity result.
     */
    private static final int FACE_RECOGNITION_REQUEST_CODE = 1000;

    /**
     * Filled by initMyData from the display metrics; screenWidth drives the tab cursor offsets.
     */
    float screenWidth;
    float screenHeight;

    /**
     * Message codes for mHandler: show the control bar, hide it after DISMISS_BAR_TIMEOUT (5000
     * ms), and show the check dialog requested from the Timer threads.
     */
    private static final int MESSAGE_SHOW_CONTROL_BAR = 1;
    private static final int MESSAGE_HIDE_CONTROL_BAR = 2;
    private static final int MESSAGE_SHOW_POP_WINDOW = 3;
    private static final int DISMISS_BAR_TIMEOUT = 5000;
    /**
     * Set once checkVideoStateRequest passes the sign-up gate, so the course and PPT fragments are
     * initialised only on the first successful pass.
     */
    private boolean fragmentHasCreate;
    private int liveId;
    /**
     * Local UI state overwritten by changeLiveStatus; after a status change it ends as 100, 4, 1,
     * 2 or 3 (or any unhandled code), and fullScreen only acts when it is 1 or 2.
     */
    private int liveStatus;
    private int liveType;
    private String liveName = "";
    private String topTeaName = "";
    private String topTeaImg = "";
    private String topMessage = "";

    private String liveTime;
    private String pdfUrl = "";
    private boolean isBuy;
    /**
     * True when the launching intent says an earlier session was created; setBack then sends an
     * exit request, just as it does after hasEnterRoom.
     */
    private boolean hasCreate;
    private boolean isFullScreen;
    private int currIndex = 0;
    private boolean isClosed = false;
    /**
     * Both handlers are created only in the valid branch of getInstitutionPassState; stateHandler
     * runs the state checks and liveStateHandler the five-minute stateRunnable.
     */
    private Handler stateHandler;
    private Handler liveStateHandler;

    /**
     * Set when the user chooses to keep playing on mobile data, which stops both the player event
     * check and the connectivity receiver from pausing again.
     */
    private boolean continuePlayWhenMobile = false;
    private MaterialDialog popDialog;
    private boolean popWindow;
    private String shareLinkUrl = "";
    private String courseName;
    private int courseId;

    private MaterialDialogUtils materialDialogUtils;
    private Timer timer1;
    private Timer timer2;
    private TimerTask timerTask;
    private TimerTask timerTask2;

    /**
     * Created on the main thread with the no-argument constructor, so its messages run on the main
     * looper; the Timer tasks send messages here to reach the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_SHOW_CONTROL_BAR:
                    // Each show queues a hide 5000 ms later; the video tap handler removes any
                    // pending hide first, so the bar stays for 5 s after the last tap.
                    screenClick();
                    this.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROL_BAR, DISMISS_BAR_TIMEOUT);
                    break;
                case MESSAGE_HIDE_CONTROL_BAR:
                    viewModel.visibility.set(false);
                    break;
                case MESSAGE_SHOW_POP_WINDOW:
                    // The dialog is shown only while this activity is on top, not finishing and
                    // focused; otherwise the message is dropped and not retried.
                    if (isTopApp() && !isFinishing() && hasWindowFocus()) {
                        popWindow();
                    }
                    break;
            }
        }
    };
    private int lastOpenDevice;
    private int mClassId;

    /**
     * Passed as the first callback of showNewWorkDialog: it keeps playing on mobile data by
     * setting continuePlayWhenMobile, closing the dialog through the handler and resuming the
     * player.
     */
    private final MaterialDialog.SingleButtonCallback negativeCallback = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            continuePlayWhenMobile = true;
            mHandler.post(() -> materialDialogUtils.dismissNewWorkDialog());
            resumePlay();
        }
    };

    /**
     * Passed as the second callback of showNewWorkDialog: it closes the dialog and leaves the
     * screen.
     */
    private final MaterialDialog.SingleButtonCallback positiveCallback = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            mHandler.post(() -> materialDialogUtils.dismissNewWorkDialog());
            finish();
        }
    };

    /**
     * Posted once, 500 ms after a valid pass state, to fetch the full video state.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                checkVideoStateRequest();
            }
        }
    };
    /**
     * Re-posted every 10 s by the status switches while the stream is not live or has ended; the
     * isFinishing check stops the loop once the screen is closing.
     */
    Runnable liveStateRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                checkLiveState();
            }
        }
    };

    /**
     * Periodic loop: sends an exit request of type 1, which keeps isNeedRequestExitVideoLive set
     * for bought courses, then re-posts itself in 300000 ms. It is removed when the live ends,
     * when the check dialog shows, and on destroy.
     */
    Runnable stateRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                exitVideoLive(1);
                liveStateHandler.postDelayed(stateRunnable, 300000);
            }
        }
    };
    /**
     * Key returned by SubmitAuditionTime in enterVideoLive and sent back by exitVideoLive for
     * users who have not bought the course.
     */
    private int auditHeartKey;

    /**
     * Copied from the video state response; checkLiveState reads it to decide whether to show the
     * sign-up tips.
     */
    private boolean isAuditionForApp;

    /**
     * Maps the current liveStatus to a changeLiveStatus code: 0 gives 100, 1 gives 6, anything
     * else gives 7.
     */
    public void setLiveStatus() {
        if (liveStatus == 0) {
            changeLiveStatus(100);
        } else if (liveStatus == 1) {
            changeLiveStatus(6);
        } else {
            changeLiveStatus(7);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_play2_layout;
    }


    @Override
    public int initVariableId() {
        return BR.livePlay2ViewModel;
    }

    /**
     * Reads launch extras; a JPush launch replaces course id, name, time, class, purchase flag and
     * live type from the pushed JSON but keeps liveId and liveStatus from the bundle.
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getInt("CourseId", 0);
            liveId = bundle.getInt("LiveId", 0);
            isBuy = bundle.getBoolean("isBuy", false);
            mClassId = bundle.getInt("ClassId", 0);
            liveStatus = bundle.getInt("LiveStatus", 0);
            liveName = bundle.getString("LiveName");
            topTeaName = bundle.getString("TopTeacherName");
            topTeaImg = bundle.getString("TopTeacherImg");
            topMessage = bundle.getString("TopMessage");
            liveTime = bundle.getString("LiveTime");
            pdfUrl = bundle.getString("ppt_url", "");
            liveType = bundle.getInt("BUNDLE_KEY_LIVE_TYPE", 0);
            KLog.e("Lumo: liveType:" + liveType + " , isBuy:" + isBuy);
            boolean isFromJPush = bundle.getBoolean("isFromJPush", false);
            if (isFromJPush) {
                String pushContent = bundle.getString("pushContent");
                Gson gson = new GsonBuilder().create();
                LiveCourseModel model = gson.fromJson(pushContent, LiveCourseModel.class);
                courseId = model.getCourseId();
                liveName = model.getVideoLiveName();
                liveTime = model.getLiveTime();
                mClassId = model.getClassId();
                isBuy = model.isBuy();
                liveType = model.getLiveType();
            }
            // checkLastCourseStatus runs before lastSectionId is updated, so its exit request
            // targets the id stored by the previous instance of this activity.
            checkLastCourseStatus(bundle);
            // Stored statically so a later launch can close this session in checkLastCourseStatus.
            lastSectionId = liveId;
        }
    }

    /**
     * Keeps the screen on and starts the pass-state request, which gates every later step of the
     * live flow.
     */
    @Override
    public void initData() {
        super.initData();
        materialDialogUtils = MaterialDialogUtils.getInstance(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.activityLiveNoVideoLL.setVisibility(View.GONE);
        // With liveStatus 0 from the intent the tip text shows the lesson name until a status
        // change replaces the panel.
        if (liveStatus == 0) {
            binding.activityLiveTipTv.setText(liveName);
        }
        viewModel.setOnActionClickListener(this);
        // This activity is registered as a NetworkManager observer here and unregistered in
        // onDestroy.
        NetworkManager.getInstance().init(this.getApplication());
        NetworkManager.getInstance().registerObserver(this);
        viewModel.isBuy.set(isBuy);
        viewModel.liveType.set(liveType);
        getInstitutionPassState();
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * When hasCreate is set, sends an exit of type 2 for lastSectionId and ignores the response;
     * the observer gets no view model.
     */
    private void checkLastCourseStatus(Bundle bundle) {
        hasCreate = bundle.getBoolean("hasCreate", false);
        if (hasCreate) {
            refreshLayout();
            ExitEnterVideoLiveRequest request = new ExitEnterVideoLiveRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setVideoId(lastSectionId);
            request.setExitType(2);
            request.setClassId(mClassId);
            request.setDevice();
            RetrofitClient.getInstance().create(LiveService.class)
                    .ExitVideoLive(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(null) {
                        @Override
                        public void onSuccess(Object o) {

                        }
                    });
        }
    }

    /**
     * Called from checkVideoStateRequest after the play URL is stored; it creates the fragments
     * before the pager adapter reads them and before the response handler uses mLivePPTFragment
     * and mLiveChatFragment.
     */
    private void initLiveSetting() {
        KLog.e("Lumo:调用initLiveSetting方法");
        setPadding(false);
        initMyData();
        initView();
        initBottomViewPager();
        setLayoutListener();
        CurLiveInfo.setHostID(HOST_ID);
        CurLiveInfo.setRoomNum(ROOM_NUM);

        // 移动网络下先暂停播放
        if (Internet.getInstance().isMobile(this)) {
            // On the first call the player does not exist yet, so this pause does nothing;
            // playback on mobile data is later held by the player event check and the connectivity
            // receiver.
            pausePlay();
        }
    }

    /**
     * Tabs are ask, course, chat and PPT; the pager opens on chat (index 2), and an offscreen
     * limit of 4 keeps every fragment alive.
     */
    private void initBottomViewPager() {

        binding.activityMessageViewpager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        binding.activityMessageViewpager.addOnPageChangeListener(myListener);
        binding.activityMessageViewpager.setCurrentItem(2);
        binding.activityMessageViewpager.setOffscreenPageLimit(TABLE_COUNT);

    }

    /**
     * mLayoutComplete is set by a runnable posted to the content view, which runs after the
     * current layout pass; onGlobalLayout ignores calls until then.
     */
    private void setLayoutListener() {
        // 布局是否完成变量, 由content标签可以看出, 在完整的页面显示完成后, 这个标签一定会被显示出来
        FrameLayout content = findViewById(android.R.id.content);
        content.post(new Runnable() {
            @Override
            public void run() {
                mLayoutComplete = true;
                Log.e(TAG, "content 布局完成");
            }
        });
        vto = binding.activityLiveAvrootviewRl.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(this);

    }

    /**
     * The same button closes the tips when it reads "关闭" and starts sign-up otherwise; the status
     * handlers choose which label it shows.
     */
    @Override
    public void closedTips() {
        if (binding.btnFunc.getText().equals("关闭")) {
            binding.liveSignTips.setVisibility(View.GONE);
        } else {
            signUp();
        }

    }

    /**
     * Users not logged in go to the login route with toLastPage; logged-in users go to the
     * buy-class route with the class id as goodIds, and this screen closes.
     */
    @Override
    public void signUp() {
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            ARouter.getInstance().build("/main/Login")
                    .withBoolean("toLastPage", true)
                    .navigation();
        } else {
            ARouter.getInstance().build("/base/BuyClass")
                    .withString("goodIds", String.valueOf(mClassId))
                    .navigation();
            finish();
        }
    }

    /**
     * Entering full screen is allowed only when liveStatus is 1 or 2, the values changeLiveStatus
     * leaves after codes 8 or 6 and 7 or 5; leaving full screen is always allowed.
     */
    @Override
    public void fullScreen() {
        if (!isFullScreen) {
            if (liveStatus == 1 || liveStatus == 2) {
                isFullScreen = true;
                setScreenFull(isFullScreen);
            }
        } else {
            isFullScreen = false;
            setScreenFull(isFullScreen);
        }
    }

    @Override
    public void viewPage(int position) {
        setViewPagerTo(position);
    }

    @Override
    public void back() {
        setBack();
    }

    /**
     * Back press takes the same path as the title back button, so exit requests are still sent.
     */
    @Override
    public void onBackPressed() {
        setBack();
    }

    @Override
    public void share() {
        toShare();
    }


    private void screenClick() {
        viewModel.visibility.set(true);
    }

    /**
     * Both modes apply the same top padding from px_to_dip_12 to the title row.
     */
    private void setPadding(boolean isFullScreen) {
        if (isFullScreen) {
            binding.activityLiveTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        } else {
            binding.activityLiveTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        }
    }

    /**
     * HOST_ID is a fixed string and ROOM_NUM the current liveId; the screen size is read once
     * here.
     */
    private void initMyData() {
        HOST_ID = "156";
        ROOM_NUM = liveId;
        screenWidth = getWidth();
        screenHeight = getHeight();
    }

    /**
     * Reads the default display width in pixels through fresh DisplayMetrics on each call;
     * getHeight below does the same for height.
     */
    private int getWidth() {
        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    private int getHeight() {
        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    private void initView() {
        getFragment();
    }

    private LiveAskFragment mAskFragment;
    private LiveCourseFragment mLiveCourseFragment;
    private LiveChatFragment mLiveChatFragment;
    private LivePPTFragment mLivePPTFragment;

    /**
     * Creates each fragment once; the chat fragment forwards IM status changes into
     * changeLiveStatus, leaving full screen first for code 7.
     */
    private void getFragment() {
        if (mAskFragment == null) {
            mAskFragment = new LiveAskFragment();
            mAskFragment.setSectionId(liveId);
            mAskFragment.setSectionName(liveName);
        }
        if (mLiveCourseFragment == null) {
            mLiveCourseFragment = new LiveCourseFragment();
        }
        if (mLiveChatFragment == null) {
            mLiveChatFragment = new LiveChatFragment();
            mLiveChatFragment.setiLiveStatus(new LiveChatFragment.ILiveStatus() {
                @Override
                public void onIMNoticeLiveStatusChange(int liveStatus) {
                    if (liveStatus == 7) {
                        setScreenFull(false);
                    }
                    changeLiveStatus(liveStatus);
                }
            });
            mLiveChatFragment.LiveId = liveId;
        }
        if (mLivePPTFragment == null) {
            mLivePPTFragment = new LivePPTFragment();
            mLivePPTFragment.setPdfUrl(pdfUrl);
        }
    }

    /**
     * Static, so it survives between instances; initParam sets it only after checkLastCourseStatus
     * has used the earlier value.
     */
    private static int lastSectionId;

    /**
     * A valid pass state creates both handlers and schedules the video state request after 500 ms;
     * an invalid one shows the expiry dialog, disables chat input and hides the loading layout. On
     * error no state request is scheduled.
     */
    private void getInstitutionPassState() {
        InstitutionRequest request = new InstitutionRequest(UserInfoUtils.getToken(), mClassId, BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(LiveService.class)
                .getInstitutionState(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PassStateEntity>(null) {

                    @Override
                    public void onSuccess(PassStateEntity liveStateEntity) {
                        if (liveStateEntity.isValid()) {
                            stateHandler = new Handler();
                            liveStateHandler = new Handler();
                            stateHandler.postDelayed(runnable, 500);
                        } else {
                            showOutDateDlg();
                            // mLiveChatFragment is created only in initLiveSetting, which this
                            // path never reaches, so it is checked as at the other call sites.
                            if (mLiveChatFragment != null) {
                                mLiveChatFragment.setEditEnable(false, 7);
                            }
                            binding.activityLiveLoadingLl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The positive button closes the activity; the negative button has no callback attached.
     */
    private void showOutDateDlg() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .positiveText(com.velmemex.res.R.string.global_sure)
                .negativeColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .negativeText(com.velmemex.res.R.string.service_up_to_date)
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        LivePlayActivity2.this.finish();
                    }
                }).build();
        dialog.show();
    }

    /**
     * Reads the full live state: stores the check and audition flags and the play URL, builds the
     * screen, then either gates playback behind sign-up or loads share, PPT and teacher data and
     * maps the server status.
     */
    public void checkVideoStateRequest() {

        VideoStatusRequest request = new VideoStatusRequest(UserInfoUtils.getToken(), liveId, BuildConfigHelper.getTrainingId(), mClassId);
        RetrofitClient.getInstance().create(LiveService.class)
                .getCheckVideoState(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<LiveStatusEntity>>() {
                               @Override
                               public void accept(BaseResponse<LiveStatusEntity> liveStateEntity) throws Exception {
                                   if (liveStateEntity.isMsg()) {
                                       LiveStatusEntity liveStatusEntity = liveStateEntity.getInfo();

                                       // Face recognition is required exactly when the check
                                       // dialog is enabled, since both flags come from
                                       // isPopWindow.
                                       isNeedFaceRecognition = liveStatusEntity.isPopWindow();
                                       isAuditionForApp = liveStateEntity.getInfo().isAuditionForApp();
                                       courseName = liveStatusEntity.getCourseName();
                                       popWindow = liveStatusEntity.isPopWindow();
                                       // When the stream is already live, the check timers count
                                       // from the server's real start time, given in seconds.
                                       if (popWindow && liveStatusEntity.getLiveStatus() == 1) {
                                           popOnlineCheckWindow(liveStatusEntity.getRealStartTime());
                                       }

                                       obsLIvePlayUrl = liveStatusEntity.getLiveUrl();
                                       // Must run before the fragment calls below, because it
                                       // creates the fragments.
                                       initLiveSetting();

                                       if (mLiveChatFragment != null) {
                                           mLiveChatFragment.setBaseOnlineNumber(liveStatusEntity.getOnlineBaseNumber());
                                       }
                                       KLog.e("Lumo:CheckVideoState:livestatus: " + liveStatusEntity.getLiveStatus());
                                       if (mLiveCourseFragment != null) {
                                           mLiveCourseFragment.setLiveId(liveStatusEntity.getLiveId());
                                           if (!fragmentHasCreate) {
                                               mLiveCourseFragment.initViewData();
                                           }
                                       }
                                       viewModel.auditionFromApp.set(liveStateEntity.getInfo().isAudition());
                                       // Example: liveType 1, not bought and no app audition takes
                                       // the else branch; any one of isAuditionForApp, isBuy or
                                       // liveType != 1 lets playback resume.
                                       if (liveStateEntity.getInfo().isAuditionForApp() || (isBuy || liveType != 1)) {
                                           resumePlay();
                                           binding.commonSignUp.setVisibility(View.GONE);
                                       } else {
                                           pausePlay();
                                           binding.commonSignUp.setVisibility(View.VISIBLE);
                                           ImmersionBar.with(LivePlayActivity2.this)
                                                   .statusBarColor(R.color.color_white)
                                                   .keyboardEnable(true)
                                                   .statusBarDarkFont(true)
                                                   .hideBar(BarHide.FLAG_SHOW_BAR) //隐藏状态栏或导航栏或两者，不写默认不隐藏
                                                   .init();
                                           // Returning here skips the share link, PPT, top message
                                           // and status switch, so fragmentHasCreate stays false
                                           // and no status polling is scheduled.
                                           return;
                                       }

                                       shareLinkUrl = liveStatusEntity.getShareLinkUrl();
                                       pdfUrl = liveStatusEntity.getPdfUrl();
                                       // Not null, because initLiveSetting above created it
                                       // through getFragment.
                                       mLivePPTFragment.setPdfUrl(pdfUrl);
                                       if (!fragmentHasCreate) {
                                           mLivePPTFragment.initWidget();
                                       }
                                       topTeaName = liveStatusEntity.getTeacherName();
                                       topTeaImg = liveStatusEntity.getTeacherImg();
                                       topMessage = liveStatusEntity.getContent();

                                       checkTopMsg();

                                       // A name missing from the intent, as after a push launch
                                       // without one, is filled with the server's name, course id
                                       // and live id.
                                       if (liveName == null || liveName.isEmpty()) {
                                           liveName = liveStatusEntity.getLiveName();
                                           courseId = liveStatusEntity.getCourseId();
                                           liveId = liveStatusEntity.getLiveId();
                                           if (liveStatus == 0) {
                                               binding.activityLiveTipTv.setText(liveName);
                                               checkTopMsg();
                                           }
                                       }
                                       liveTime = liveStatusEntity.getLiveTime();

                                       // Uses the local liveStatus, still the intent value or the
                                       // code last passed to changeLiveStatus, before the switch
                                       // below updates it.
                                       if (liveStatus == 0 || liveStatus == 4 || liveStatus == 100) {
                                           binding.activityLiveTimeTipTv.setText(liveTime == null ? "" : liveTime);
                                       }
                                       fragmentHasCreate = true;
                                       // Server codes 0 and 2 map to 100, and 4 to 4, both polling
                                       // again in 10 s; 1 maps to 8 for playback, 3 to 7, 5 to 5.
                                       // Any other code changes nothing.
                                       switch (liveStatusEntity.getLiveStatus()) {
                                           case 0:
                                           case 2:
                                               changeLiveStatus(100);
                                               stateHandler.removeCallbacks(liveStateRunnable);
                                               stateHandler.postDelayed(liveStateRunnable, 10000);
                                               break;
                                           case 1:
                                               // Audition viewers of a paid-type live who have not
                                               // bought it see the tips with the "关闭" label while
                                               // watching.
                                               if (liveStatusEntity.isAuditionForApp() && liveType == 1 && !isBuy) {
                                                   binding.btnFunc.setText("关闭");
                                                   binding.liveSignTips.setVisibility(View.VISIBLE);
                                               }
                                               changeLiveStatus(8);
                                               break;
                                           case 4:
                                               changeLiveStatus(4);
                                               stateHandler.removeCallbacks(liveStateRunnable);
                                               stateHandler.postDelayed(liveStateRunnable, 10000);
                                               break;
                                           case 3:
                                               if (liveStatusEntity.isAuditionForApp() && liveType == 1 && !isBuy) {
                                                   binding.btnFunc.setText("报名");
                                                   binding.liveSignTips.setVisibility(View.VISIBLE);
                                               }
                                               changeLiveStatus(7);
                                               break;
                                           case 5:
                                               changeLiveStatus(5);
                                               break;
                                           default:
                                               break;
                                       }
                                   }
                               }

                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failure hides the loading dialog and asks the user to leave and
                                // retry; no retry is scheduled.
                                dismissLoadingDialog();
                                KLog.e("请求直播状态失败：" + throwable);
                                ToastUtils.showLong("请求直播状态失败，请退出重试");
                            }
                        });
    }

    @Override
    public void onClick(View v) {

    }


    private boolean hasJoinRoom;

    /**
     * Polling variant of checkVideoStateRequest that reacts only to the status field; it
     * reschedules itself for codes 0, 2 and 4, while code 1 ends polling.
     */
    public void checkLiveState() {
        VideoStatusRequest request = new VideoStatusRequest(UserInfoUtils.getToken(), liveId, BuildConfigHelper.getTrainingId(), mClassId);
        RetrofitClient.getInstance().create(LiveService.class)
                .getLiveState(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<LiveStatusEntity>>() {
                    @Override
                    public void accept(BaseResponse<LiveStatusEntity> liveStateEntity) throws Exception {
                        if (liveStateEntity.isMsg()) {
                            switch (liveStateEntity.getInfo().getLiveStatus()) {
                                case 0:
                                case 2:
                                    changeLiveStatus(100);
                                    stateHandler.removeCallbacks(liveStateRunnable);
                                    stateHandler.postDelayed(liveStateRunnable, 10000);
                                    break;
                                case 1:
                                    KLog.e("Lumo==>checklivestate==>"+isAuditionForApp+" , "+liveType+" , "+isBuy);
                                    if (isAuditionForApp && liveType == 1 && !isBuy) {
                                        KLog.e("Lumo==>checklivestate==>显示报名UI");
                                        binding.btnFunc.setText("关闭");
                                        binding.liveSignTips.setVisibility(View.VISIBLE);
                                    }
                                    // The first live response schedules the loading layout to hide
                                    // after 5 s with the control bar shown; readyToJoinRoom keeps
                                    // later polls from scheduling it again.
                                    if (!hasJoinRoom && !readyToJoinRoom) {
                                        setProgressBarTimer();
                                        readyToJoinRoom = true;
                                    }
                                    // If the stream goes live during polling, the check timers
                                    // count from now, e.g. dialogs 5 and 35 minutes after this
                                    // response; scheduling is skipped only when both timers are
                                    // already set.
                                    if (popWindow) {
                                        if (timer1 == null || timer2 == null) {
                                            popOnlineCheckWindow(System.currentTimeMillis() / 1000);
                                        }
                                    }
                                    changeLiveStatus(8);
                                    break;
                                case 4:
                                    changeLiveStatus(4);
                                    stateHandler.removeCallbacks(liveStateRunnable);
                                    stateHandler.postDelayed(liveStateRunnable, 10000);
                                    break;
                                case 3:
                                    // The label changes to "报名" only if the tips are already
                                    // visible for a paid-type live.
                                    if (binding.liveSignTips.getVisibility() == View.VISIBLE && liveType == 1) {
                                        binding.btnFunc.setText("报名");
                                    }
                                    changeLiveStatus(7);
                                    break;
                                case 5:
                                    changeLiveStatus(5);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        KLog.e("请求直播状态失败：" + throwable);
                        ToastUtils.showLong("请求直播状态失败，请退出重试");
                    }
                });
    }

    /**
     * Shows the stored top message as a type "4" chat message with the teacher prefix;
     * mLiveChatFragment must already exist, which initLiveSetting ensures on the response path.
     */
    public void checkTopMsg() {
        if (topMessage != null && !topMessage.isEmpty()) {
            MessageModel message = new MessageModel();
            message.setType("4");
            message.setMessage(topMessage);
            message.setHeadImg(topTeaImg);
            message.setNickName(getString(R.string.live_teacher_left) + topTeaName);
            mLiveChatFragment.showTopMessage(message);
        }
    }

    /**
     * After 5000 ms it shows the control bar, which schedules its own hide, and removes the
     * loading layout.
     */
    private void setProgressBarTimer() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                binding.activityLiveLoadingLl.setVisibility(View.GONE);
                binding.activityLiveLoadingLl.setVisibility(View.GONE);
            }
        }, 5000);
    }

    private void joinRoom() {
        setMemberJoinListener();
    }

    private void setMemberJoinListener() {
    }

    private boolean readyToJoinRoom;

    /**
     * Stores the code first, then some branches overwrite liveStatus: 7 and 5 leave 2, 8 and 6
     * leave 1, 101 leaves 3, and 100 and 4 are kept. Codes without a case only change liveStatus.
     */
    private void changeLiveStatus(int status) {
        Log.i(TAG, "changeLiveStatus: " + status);
        liveStatus = status;
        switch (status) {
            // Shows the placeholder with the tip text and the icon_live_notstart image, hides the
            // video bar and disables chat input.
            case 100:
                binding.videoBar.setVisibility(View.INVISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.activityLiveTipTv.setVisibility(View.VISIBLE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_notstart);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(false, 7);
                    mLiveChatFragment.setNoLiveShow(true);
                }
                break;
            // Sign-up tips show for unbought paid-type lives; the shared finish step then ends the
            // exit-request loop, leaves full screen, stops the player and resumes polling.
            case 7:
                if (liveType == 1 && !isBuy) {
                    binding.liveSignTips.setVisibility(View.VISIBLE);
                }
                liveStatus = 2;
                binding.videoBar.setVisibility(View.INVISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.liveTipLl.setVisibility(View.GONE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_end);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(false, status);
                    mLiveChatFragment.setNoLiveShow(false);
                }
                dealLiveFinishOrException();
                break;
            // Code 5 sends the enter request and starts the periodic loop but keeps the
            // placeholder visible with the pause image beside the video bar, and leaves chat
            // enabled.
            case 5:
                enterVideoLive();
                liveStatus = 2;
                binding.videoBar.setVisibility(View.VISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.liveTipLl.setVisibility(View.GONE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_pause);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(true, status);
                    mLiveChatFragment.setNoLiveShow(false);
                }
                break;
            // On the first entry with recognition required, only FaceRecognitionActivity is
            // launched; onActivityResult calls this again with firstDiscern already false to reach
            // playback. Either way the case falls through into case 6.
            case 8:
                if (isNeedFaceRecognition && firstDiscern) {
                    faceRecognition();
                } else {
                    binding.txcvv.setVisibility(View.VISIBLE);
                    // Creates the player from obsLIvePlayUrl, or resumes the existing one.
                    initObsPlay();
                    if (!hasJoinRoom) {
                        joinRoom();
                    }
                    // Sends the enter request and schedules the five-minute exit-request loop.
                    enterVideoLive();
                    liveStatus = 1;
                    binding.videoBar.setVisibility(View.VISIBLE);
                    binding.activityLiveNoVideoLL.setVisibility(View.GONE);
                    binding.activityLiveTipTv.setVisibility(View.GONE);
                    if (mLiveChatFragment != null) {
                        mLiveChatFragment.setEditEnable(true, status);
                        mLiveChatFragment.setNoLiveShow(false);
                    }
                }
                // 继续执行下面的直播中公共设置
            case 6:
                liveStatus = 1;
                binding.videoBar.setVisibility(View.VISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.GONE);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(true, status);
                    mLiveChatFragment.setNoLiveShow(false);
                }
                break;
            // Shows the placeholder with the live_teacher_coming image and disables chat; the
            // caller keeps polling.
            case 4:
                binding.videoBar.setVisibility(View.INVISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.activityLiveTipTv.setVisibility(View.VISIBLE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.live_teacher_coming);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(false, 7);
                    mLiveChatFragment.setNoLiveShow(true);
                }
                break;
            // Sets liveStatus 3 and runs the same finish step as code 7, with the pause image.
            case 101:
                liveStatus = 3;
                binding.videoBar.setVisibility(View.INVISIBLE);
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.liveTipLl.setVisibility(View.GONE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_pause);
                if (mLiveChatFragment != null) {
                    mLiveChatFragment.setEditEnable(false, 7);
                    mLiveChatFragment.setNoLiveShow(false);
                }
                dealLiveFinishOrException();
                break;

        }
    }

    /**
     * Order matters: the periodic runnable is removed before the final type-2 exit so no type-1
     * request follows it, full screen is left before the player stops, and the null player lets
     * initObsPlay build a new one if the live restarts. Needs stateHandler, created by a valid
     * pass state.
     */
    private void dealLiveFinishOrException() {
        if (isNeedRequestExitVideoLive) {
            liveStateHandler.removeCallbacks(stateRunnable);
            exitVideoLive(2);
        }
        if (isFullScreen) {
            isFullScreen = false;
            setScreenFull(isFullScreen);
        }
        if (txLivePlayer != null) {
            txLivePlayer.stopPlay(false);
            txLivePlayer = null;
        }
        stateHandler.removeCallbacks(liveStateRunnable);
        stateHandler.postDelayed(liveStateRunnable, 10000);
    }

    /**
     * Set by enter responses and cleared by type-2 exit responses; exitVideoLive does nothing
     * while it is false.
     */
    private boolean isNeedRequestExitVideoLive = false;
    /**
     * Replaced by the server's isPopWindow value; firstDiscern allows a single recognition launch
     * until a failed or empty result resets it.
     */
    private boolean isNeedFaceRecognition = true;
    private boolean discernSuccess = false;
    private boolean firstDiscern = true;
    private boolean hasPopWindow = false;

    /**
     * Type 1 is the periodic request and type 2 the final one. For bought courses the flag becomes
     * type != 2 whether the call succeeds or fails; for audition users only type 2 clears it, so a
     * type-1 reply leaves it unchanged.
     */
    private void exitVideoLive(int type) {
        if (!isNeedRequestExitVideoLive) {
            KLog.e("现在不需要请求心跳退出");
            return;
        }
        if (isBuy) {
            ExitEnterVideoLiveRequest request = new ExitEnterVideoLiveRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setVideoId(liveId);
            request.setExitType(type);
            request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
            request.setClassId(mClassId);
            request.setDevice();
            RetrofitClient.getInstance().create(LiveService.class)
                    .ExitVideoLive(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(viewModel) {
                        @Override
                        public void onSuccess(Object o) {
                            isNeedRequestExitVideoLive = type != 2;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            isNeedRequestExitVideoLive = type != 2;
                        }
                    });
        } else {
            // Audition users report against the key stored by enterVideoLive rather than the video
            // id.
            ExitAuditionRequest request = new ExitAuditionRequest();
            request.setExitType(type);
            request.setKeyId(auditHeartKey);
            RetrofitClient.getInstance().create(LiveService.class)
                    .ExitAuditionTime(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                            if (type == 2) {
                                isNeedRequestExitVideoLive = false;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (type == 2) {
                                isNeedRequestExitVideoLive = false;
                            }
                        }
                    });
        }
    }

    /**
     * Bought courses send EnterVideoLive with type 0; audition users send SubmitAuditionTime with
     * view type 3 and keep the returned key. Both paths set the exit flag even on failure, so exit
     * requests are still sent later.
     */
    private void enterVideoLive() {
        if (isBuy) {
            ExitEnterVideoLiveRequest request = new ExitEnterVideoLiveRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setVideoId(liveId);
            request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
            request.setClassId(mClassId);
            request.setCourseId(courseId);
            request.setDevice();
            request.setType(0);
            RetrofitClient.getInstance().create(LiveService.class)
                    .EnterVideoLive(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(null) {
                        @Override
                        public void onSuccess(Object o) {
                            isNeedRequestExitVideoLive = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            isNeedRequestExitVideoLive = true;
                        }
                    });
        } else {
            EnterAuditionLiveRequest request = new EnterAuditionLiveRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
            request.setLiveId(liveId);
            request.setViewType(3);
            request.setClassId(mClassId);
            RetrofitClient.getInstance().create(LiveService.class)
                    .SubmitAuditionTime(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse<Integer>>() {
                        @Override
                        public void accept(BaseResponse<Integer> integerBaseResponse) throws Exception {
                            auditHeartKey = integerBaseResponse.getInfo();
                            isNeedRequestExitVideoLive = true;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isNeedRequestExitVideoLive = true;
                        }
                    });
        }

        // hasEnterRoom makes back navigation send a type-2 exit; the first periodic exit fires
        // after LIVE_DURATION. liveStateHandler must exist, and it is created with the valid pass
        // state.
        hasEnterRoom = true;
        liveStateHandler.postDelayed(stateRunnable, LIVE_DURATION);
    }

    private boolean hasEnterRoom;

    private ViewPager.OnPageChangeListener myListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each page change moves the cursor, recolours the labels and hides the keyboard.
            startCursorAnimation(position);
            hideKeyboard();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Animates from the old tab to the new one by whole tab widths: with screenWidth 1080 and tabs
     * 3 to 1, it moves from 810 to 270 px. setFillAfter keeps the cursor at the end position, and
     * currIndex is updated before the labels are recoloured.
     */
    private void startCursorAnimation(int currNum) {
        int width = (int) (screenWidth / TABLE_COUNT);
        TranslateAnimation animation = new TranslateAnimation(currIndex * width, currNum * width, 0, 0);
        currIndex = currNum;
        animation.setFillAfter(true);
        animation.setDuration(100);
        binding.activityMessageCursorImg.startAnimation(animation);

        setTableTv(currIndex);
    }

    /**
     * Resets all four labels, then colours the one matching the page order used by MyAdapter.
     */
    private void setTableTv(int position) {
        resetTableTvColor();
        switch (position) {
            case 0:
                setTableTvByColor(binding.activityAskTableTv);
                break;
            case 1:
                setTableTvByColor(binding.activityCourseTableTv);
                break;
            case 2:
                setTableTvByColor(binding.activityMessageTableTv);
                break;
            case 3:
                setTableTvByColor(binding.activityMessageEvaluationTv);
                break;
        }
    }

    private void resetTableTvColor() {
        binding.activityMessageTableTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));
        binding.activityMessageEvaluationTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));
        binding.activityCourseTableTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));
        binding.activityAskTableTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));
    }

    private void setTableTvByColor(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(this, R.color.main_theme_color));
    }


    /**
     * 隐藏虚拟键盘
     */
    private void hideKeyboard() {
        KeyBoardUtil.hideKeyboard(this);
    }

    /**
     * Returns the prebuilt fragments, which must exist before the pager first asks for them;
     * initLiveSetting calls initView before initBottomViewPager for this. Positions other than 1
     * to 3 fall back to the ask fragment, and only the current fragment is resumed.
     */
    class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 1:
                    fragment = mLiveCourseFragment;
                    break;
                case 2:
                    fragment = mLiveChatFragment;
                    break;
                case 3:
                    fragment = mLivePPTFragment;
                    break;
                default:
                    fragment = mAskFragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return TABLE_COUNT;
        }
    }

    /**
     * The share link is set only after checkVideoStateRequest passes the sign-up gate, so until
     * then only a toast appears. Without a course name the share content is a single space.
     */
    private void toShare() {
        if (shareLinkUrl.equals("")) {
            ToastUtils.showShort(getString(R.string.share_tips));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("ShareLink", shareLinkUrl);
            bundle.putString("ShareTitle", liveName);
            bundle.putInt("ShareSectionId", liveId);
            if (StringUtils.isEmpty(courseName)) {
                bundle.putString("ShareContent", " ");
            } else {
                bundle.putString("ShareContent", getString(com.velmemex.course.R.string.share_content_3) + getString(com.velmemex.course.R.string.book_title1) + courseName + getString(com.velmemex.course.R.string.book_title2));
            }
            bundle.putInt("ClassId", mClassId);
            startActivity(ShareActivity.class, bundle);
        }
    }


    /**
     * Full screen locks sensor landscape; leaving it locks portrait rather than returning to the
     * sensor.
     */
    private void setScreenFull(boolean isFull) {
        if (isFull) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            setFull();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setHalf();
        }
    }

    /**
     * The video container fills the parent, the root background turns black, the toggle shows the
     * half-screen icon and system bars are hidden.
     */
    private void setFull() {
        setPadding(true);
        hideKeyboard();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.activityLiveAvrootviewRl.setLayoutParams(rel_btn);
        binding.activityLiveAvrootviewRl.getRootView().setBackgroundColor(getResources().getColor(R.color.black));
        binding.activityLiveFullImg.setImageResource(R.mipmap.half_screen);
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏或导航栏或两者，不写默认不隐藏
                .init();
    }

    /**
     * Restores the container to avrootview_height, a white root background, the full-screen icon
     * and visible bars.
     */
    private void setHalf() {
        setPadding(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rel_btn.height = getResources().getDimensionPixelOffset(R.dimen.avrootview_height);
        binding.activityLiveAvrootviewRl.setLayoutParams(rel_btn);
        binding.activityLiveAvrootviewRl.getRootView().setBackgroundColor(getResources().getColor(R.color.color_white));
        binding.activityLiveFullImg.setImageResource(R.mipmap.full_screen);
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_SHOW_BAR) //隐藏状态栏或导航栏或两者，不写默认不隐藏
                .init();
    }

    private void setViewPagerTo(int num) {
        binding.activityMessageViewpager.setCurrentItem(num);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private MyBroadcastReceiver myBroadcastReceiver;
    private boolean isReturnFromAsk = false;

    /**
     * Resumes playback whenever the screen returns and registers the connectivity receiver once;
     * onStop unregisters and clears it so the next resume registers again.
     */
    @Override
    protected void onResume() {
        KLog.e("直播:OnResume");
        super.onResume();
        resumePlay();

        hideKeyboard();
        if (myBroadcastReceiver == null) {
            myBroadcastReceiver = new MyBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(myBroadcastReceiver, intentFilter);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (myBroadcastReceiver != null) {
            unregisterReceiver(myBroadcastReceiver);
            myBroadcastReceiver = null;
        }
    }

    /**
     * Recognition success clears hasJoinRoom and calls changeLiveStatus(8), which reaches playback
     * because faceRecognition already cleared firstDiscern. An explicit failure or cancel closes
     * the screen; an OK result without data only allows a new recognition. Result 1234 from other
     * screens only sets isReturnFromAsk.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("直播:onActivityResult");
        if (requestCode == FACE_RECOGNITION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    discernSuccess = data.getBooleanExtra("success", false);
                    if (discernSuccess) {
                        hasJoinRoom = false;
                        KLog.e("人脸识别成功");
                        changeLiveStatus(8);
                        firstDiscern = false;

                    } else {
                        firstDiscern = true;
                        finish();
                    }
                } else {
                    firstDiscern = true;
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                discernSuccess = false;
                firstDiscern = true;
                finish();
            }
        } else if (resultCode == 1234) {
            isReturnFromAsk = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Removes every posted runnable so no state check or exit request fires after destruction,
     * stops the player, and resets the shared CurLiveInfo counters.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (stateHandler != null) {
            stateHandler.removeCallbacks(runnable);
            stateHandler.removeCallbacks(liveStateRunnable);
        }
        if (liveStateHandler != null) {
            liveStateHandler.removeCallbacks(runnable);
            liveStateHandler.removeCallbacks(stateRunnable);
        }


        if (txLivePlayer != null) {
            txLivePlayer.stopPlay(true);
        }

        CurLiveInfo.setMembers(0);
        CurLiveInfo.setAdmires(0);
        CurLiveInfo.setCurrentRequestCount(0);
        NetworkManager.getInstance().unRegisterObserver(this);
    }

    /**
     * Called on every layout of the video container; it does nothing until the content view's
     * posted runnable has run.
     */
    @Override
    public void onGlobalLayout() {
        String stats = "onGlobalLayout";
        Log.e(TAG, stats);
        if (!mLayoutComplete) {
            return;
        }
        onNavigationBarStatusChanged();
    }

    /**
     * In full screen, re-applies MATCH_PARENT so a layout change cannot leave the container at the
     * half-screen height.
     */
    protected void onNavigationBarStatusChanged() {
        Log.i(TAG, "onNavigationBarStatusChanged: " + getWidth());
        if (isFullScreen) {
            RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            binding.activityLiveAvrootviewRl.setLayoutParams(rel_btn);
        }
    }

    private void getMemberNum() {
    }

    /**
     * Back first leaves full screen; otherwise, if a session was entered or carried over, it sends
     * the final exit before finishing.
     */
    private void setBack() {
        if (isFullScreen) {
            isFullScreen = false;
            setScreenFull(isFullScreen);
        } else if (hasEnterRoom || hasCreate) {
            exitVideoLiveWithPro();
        } else {
            finish();
        }
    }

    /**
     * The exit request is asynchronous and finish follows at once, so its response may arrive
     * after the activity has started finishing.
     */
    private void exitVideoLiveWithPro() {
        exitVideoLive(2);
        finish();
    }

    /**
     * notice 1 is only logged. Other content is parsed as JSON when it starts with "{", else taken
     * as plain text labelled "主播". The numeric type routes it: 0 and 1 add to the list, 2 and 3
     * also restyle the input, 4 shows or hides the top message, and any other value goes to
     * changeLiveStatus, with 7 leaving full screen first. A non-numeric type makes Integer.valueOf
     * throw NumberFormatException.
     */
    public void refreshTextListView(String id, String content, int notice) {
        Log.i(TAG, "refreshTextListView: " + content);
        MessageModel message = new MessageModel();
        if (notice == 1) {
            Log.i(TAG, "refreshTextListView: member join");
        } else {
            if (!content.startsWith("{")) {
                message.setMessage(content);
                message.setNickName("主播");
            } else {
                message = JSON.parseObject(content, MessageModel.class);
            }
            int type = Integer.valueOf(message.getType());
            if (type == 7) {
                setScreenFull(false);
            }
            switch (type) {
                case 0:
                    mLiveChatFragment.addListMember(message);
                    break;
                case 1:
                    mLiveChatFragment.addListMember(message);
                    break;
                case 2:
                case 3:
                    mLiveChatFragment.setEditStyle(message);
                    mLiveChatFragment.addListMember(message);
                    break;
                case 4:
                    if (message.getMessage().isEmpty()) {
                        mLiveChatFragment.hideTopMessage();
                    } else {
                        mLiveChatFragment.showTopMessage(message);
                    }
                    break;
                default:
                    changeLiveStatus(type);
                    break;
            }

        }

    }

    /**
     * Builds the player once, binds it to txcvv and starts the stored URL; later calls only resume
     * it. A tap on the video view cancels any pending hide and shows the control bar for another
     * 5000 ms.
     */
    private void initObsPlay() {
        KLog.e("Lumo:OBS:初始化:播放地址是:" + obsLIvePlayUrl);
        if (txLivePlayer == null) {
            txLivePlayer = new TXLivePlayer(this);
            txLivePlayer.setPlayerView(binding.txcvv);
            txLivePlayer.setRenderMode(1);
            txLivePlayer.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int event, Bundle param) {
                    KLog.e("Lumo:OBS:播放事件:" + event);
                    // Event 2004 hides the loading layout; event 2003 on mobile data without the
                    // user's consent pauses and asks.
                    if (event == 2004) {
                        binding.activityLiveLoadingLl.setVisibility(View.GONE);
                    } else if (event == -2301) {
                        // 网络断开, 不做处理
                    } else if (event == 2003) {
                        if (isMobileMode() && !continuePlayWhenMobile) {
                            pausePlay();
                            materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
                        }
                    }
                }

                @Override
                public void onNetStatus(Bundle status) {

                }
            });

            binding.txcvv.setOnClickListener(view -> {
                mHandler.removeMessages(MESSAGE_HIDE_CONTROL_BAR);
                mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
            });
            txLivePlayer.startPlay(obsLIvePlayUrl, 1);
            binding.txcvv.setVisibility(View.VISIBLE);
        } else {
            txLivePlayer.resumeLive();
        }

    }

    private String obsLIvePlayUrl = "";
    private TXLivePlayer txLivePlayer = null;

    /**
     * Does nothing before the player exists.
     */
    private void pausePlay() {
        if (txLivePlayer != null) {
            txLivePlayer.pause();
        }
    }

    /**
     * Resumes only an existing player that is not playing. If resume throws, the player is dropped
     * and rebuilt from obsLIvePlayUrl.
     */
    private void resumePlay() {
        try {
            if (txLivePlayer != null && !txLivePlayer.isPlaying()) {
                txLivePlayer.resume();
            }
        } catch (Exception e) {
            txLivePlayer = null;
            initObsPlay();
        }
    }

    /**
     * Runs at most once until firstDiscern is reset; it passes institution, class, section and
     * course ids to the recognition screen inside the bundle_key_bundle extra.
     */
    private void faceRecognition() {
        if (!firstDiscern) {
            return;
        }
        firstDiscern = false;
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_school_id", UserInfoUtils.getTrainingInstitutionId());
        bundle.putInt("classId", mClassId);
        bundle.putInt("sectionId", liveId);
        bundle.putInt("CourseId", courseId);
        bundle.putInt("bundle_key_video_type", 1);
        Intent intent = new Intent(this, FaceRecognitionActivity.class);
        intent.putExtra("bundle_key_bundle", bundle);
        startActivityForResult(intent, FACE_RECOGNITION_REQUEST_CODE);

    }

    /**
     * start is in seconds, and 0 schedules nothing. Daemon timers fire 5 and 35 minutes after
     * start, each only if that moment is still ahead. Example: 20 minutes after start only the
     * 35-minute timer is scheduled, firing 15 minutes later.
     */
    void popOnlineCheckWindow(long start) {
        if (start != 0) {
            Date now = new Date();
            Date centreDate = TimeUtils.millis2Date(start * 1000);
            Date fiveDate = addMinute(centreDate, 5);
            Date thirtyDate = addMinute(centreDate, 35);

            if (centreDate.before(fiveDate) && now.before(fiveDate)) {
                timer1 = new Timer(true);
                timerTask = setTimeTask();
                timer1.schedule(timerTask, fiveDate);
            }
            if (centreDate.before(thirtyDate) && now.before(thirtyDate)) {
                timerTask2 = setTimeTask();
                timer2 = new Timer(true);
                timer2.schedule(timerTask2, thirtyDate);
            }
        }
    }

    /**
     * Adds minutes through Calendar, so hour and day rollover are handled, e.g. 23:58 plus 5 gives
     * 00:03 of the next day.
     */
    private Date addMinute(Date date, int min) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, min);
        return calendar.getTime();
    }

    /**
     * TimerTask.run executes on the Timer thread, so it only sends a message for mHandler to
     * handle on the main thread.
     */
    private TimerTask setTimeTask() {
        return new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(MESSAGE_SHOW_POP_WINDOW);
            }
        };
    }

    /**
     * Compares the class name of the top activity of the most recent task with this activity's
     * fully qualified name.
     */
    private boolean isTopApp() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        String runningActivity = runningTasks != null && !runningTasks.isEmpty() ? runningTasks.get(0).topActivity.getClassName() : "";

        if ("com.velmemex.live.activity.LivePlayActivity2".equals(runningActivity)) {
            return true;
        }
        return false;
    }

    /**
     * The dialog is built once and reused, cannot be cancelled, and shows only when not already
     * showing and liveStatus is not 2. Showing it pauses playback, sends the final exit and stops
     * the periodic loop; the neutral button submits the check, resumes and calls enterVideoLive,
     * which starts the loop again.
     */
    void popWindow() {

        hasPopWindow = true;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title(R.string.punch_the_clock)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        switch (which) {
                            case POSITIVE:
                                break;
                            case NEGATIVE:
                                break;
                            case NEUTRAL:
                                submitPopWindow();
                                dialog.dismiss();
                                hasPopWindow = false;
                                resumePlay();
                                enterVideoLive();
                                break;
                        }
                    }
                });
        if (popDialog == null) {
            popDialog = builder.build();
        }
        if (!popDialog.isShowing() && liveStatus != 2) {
            pausePlay();
            popDialog.show();
            exitVideoLive(2);
            if (liveStateHandler != null) {
                liveStateHandler.removeCallbacks(stateRunnable);
            }
        }
    }

    /**
     * Both training and school id come from the user's institution id, and the class id from the
     * user's selected class rather than mClassId.
     */
    private void submitPopWindow() {
        SubmitPopWindowRequest request = new SubmitPopWindowRequest();
        request.setTrainingId(UserInfoUtils.getTrainingInstitutionId());
        request.setSchoolId(UserInfoUtils.getTrainingInstitutionId());
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setSectionId(liveId);
        request.setCourseId(courseId);
        request.setType(1);
        RetrofitClient.getInstance().create(CourseService.class)
                .SubmitPopWindow(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse classConfigResponse) {
                        KLog.e("提交确认弹窗验证接口成功");

                    }
                });
    }

    /**
     * Used by the player event handler to tell mobile data apart from other connections.
     */
    private boolean isMobileMode() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo can return null when there is no network, which is not mobile mode.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 监听网络改变的广播
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        /**
         * Wi-Fi resumes playback and closes the network dialog; mobile data pauses and asks unless
         * the user already agreed; a state that is not connected and available only shows a toast.
         * A missing network extra is ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (info != null) {
                    if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            resumePlay();
                            materialDialogUtils.dismissNetWorkDialog();
                        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            KLog.e("网络切到移动网络");
                            if (!continuePlayWhenMobile) {
                                pausePlay();
                                materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
                            }
                        }
                    } else {
                        ToastUtils.showShort("请检查您的网络！");
                    }
                }
            }
        }
    }
}
