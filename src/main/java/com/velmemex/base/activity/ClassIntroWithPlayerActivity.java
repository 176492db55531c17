/*
 * Hosts a class-introduction web page in a JS bridge WebView, with a video player that previews
 * lessons for users who have not bought the class. The page drives the activity through named
 * bridge handlers: classDetail sets purchase and share state, playVideo starts on-demand playback
 * or opens a live page, and reLogin returns fresh user data through a stored callback. One player
 * view moves between a top slot, a floating small window and a fullscreen layer as the page
 * scrolls or the device rotates. Progress events update the seek bar and stop playback at the
 * audition limit, while a background handler thread times the auto-hiding control bar.
 */
package com.velmemex.base.activity;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.databinding.Observable;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.bean.VideoDefinitionBean;
import com.velmemex.base.bean.WebPlayVideoBean;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.databinding.ActivityClassIntroWithPlayerBinding;
import com.velmemex.base.jsBridge.BridgeHandler;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.CallBackFunction;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.share.ShareParameters;
import com.velmemex.base.utils.AESTool;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.view.MyScrollView;
import com.velmemex.base.viewModel.ClassIntroWithPlayerViewModel;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 班级介绍页面（含播放器）
 */
public class ClassIntroWithPlayerActivity extends BaseActivity<ActivityClassIntroWithPlayerBinding, ClassIntroWithPlayerViewModel> implements ClassIntroWithPlayerViewModel.onClickListener, ITXVodPlayListener, GestureDetector.OnGestureListener, View.OnTouchListener, MyScrollView.scrollChangedListener, BridgeWebView.scrollChangedListener {
    /**
     * 继续播放
     */
    private static final int MESSAGE_ONLINE = 1;
    /**
     * 显示状态栏
     */
    private static final int MESSAGE_BAR_VISIBLE = 3;
    /**
     * 隐藏状态栏
     */
    private static final int MESSAGE_BAR_INVISIBLE = 4;
    /**
     * 在线消息的间隔（毫秒）
     */
    private static final int SPACE_TIME = 20000;
    /**
     * 调节进度的最小滑动距离（dp）
     */
    private static final float STEP_PROGRESS = 2f;
    /**
     * 调节音量的最小滑动距离（dp）
     */
    private static final float STEP_VOLUME = 2f;
    /**
     * 注册页面的请求码
     */
    public static final int REGISTER_REQUEST_CODE = 1234;
    /**
     * 返回时重置购买状态的请求码
     */
    public static final int SIGN_REQUEST_CODE = 4321;
    /**
     * 声音
     */
    private static final int GESTURE_MODIFY_VOLUME = 1;
    /**
     * 亮度
     */
    private static final int GESTURE_MODIFY_BRIGHT = 2;
    /**
     * 进度
     */
    private static final int GESTURE_MODIFY_PROGRESS = 3;
    //webView
    private BridgeWebView webView;
    //传入的H5Url
    String H5Url;
    //用户信息
    private WebViewUserData webViewUserData;
    //是否正在展示重新登录的弹窗
    private boolean isReLoginRunning;
    //用户信息String
    private String reLoginInfo;
    //web重新加载的回调
    private CallBackFunction reloadFunction;
    //分享的网址
    private String shareUrl;
    //相关值
    private AudioManager audiomanager;//音频管理器，用来获取音量,调节音量
    /**
     * maxVolume is read once in initData and serves as the cap and percentage divisor for the
     * volume gesture; currentVolume is re-read from the music stream at every volume scroll event.
     */
    private int maxVolume, currentVolume;//最大音量与当前音量
    /**
     * Negative means not yet seeded: the first brightness gesture reads the system setting, and
     * after that the field keeps the last value applied to the window, clamped to 0.01–1.0.
     */
    private float mBrightness = -1f; // 亮度(0.0 - 1.0)
    private GestureDetector gestureDetector;
    private boolean firstScroll = false;
    /**
     * Chosen on the first scroll of a touch and kept for the rest of that touch; ACTION_UP in
     * onTouch resets it to 0 so no gesture is active.
     */
    private int GESTURE_FLAG = 0;// 1,调节音量,2.调节亮度,3.调节进度
    private boolean isSeekFromView;//是否是从View Seekbar进行的拖动
    private UIHandler uiHandler;
    private Handler handler;// 消息处理器
    /**
     * Seconds; the target position of a horizontal seek gesture, seeded from mProgress in onDown
     * and passed to seek on ACTION_UP.
     */
    private float playingTime;
    private TXVodPlayer mVodPlayer;
    //相关变量
    private String mPath;
    /**
     * videoTotalTime and mProgress are seconds from the last progress event; videoHeight is the
     * top-slot player height in pixels, set once the web view has been laid out.
     */
    private int videoTotalTime, mProgress, videoHeight;
    /**
     * isPlaying is true while the last progress event is short of the duration and is cleared when
     * playback ends; hasPlayVideo enables the scroll-driven move to the small window; isFull and
     * smallWindow record which container holds the player view.
     */
    private boolean isPlaying, hasPlayVideo = false, isFull = false, smallWindow = false;
    /**
     * Time of the last seek-bar drag end or accepted progress event; progress events within 500 ms
     * of it are dropped so the bar does not jump while the user seeks.
     */
    private long mTrackingTouchTS = 0;
    /**
     * Rate handed to the player; cycled by changeSpeed and written to the speed label whenever a
     * new video starts.
     */
    private float playSpeed = 1.0f;
    //传入的classId
    int classId;
    //传入的className
    String className;

    //试听时长（秒），-1表示不限制
    private int auditionLastTime = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_intro_with_player;
    }

    @Override
    public int initVariableId() {
        return BR.classIntroViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarView(R.id.detail_status_bar).init();
        // Injection fills H5Url, classId and className from the intent extras, so it must run
        // before any of them is read below.
        try {
            //注入路由参数
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            e.printStackTrace();
            // If injection throws, only the URL is recovered here; classId keeps its default of 0
            // and className stays null.
            H5Url = getIntent().getStringExtra("H5Url");
        }
        KLog.e("页面url地址:" + H5Url);
        webViewUserData = new WebViewUserData();
        //获取音量
        audiomanager = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
        // The stream maximum caps the volume gesture; the current value is only a starting point,
        // since onScroll reads it again.
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
        gestureDetector = new GestureDetector(this, this);
        //给播放窗口设置手势。用于滑动调节音量、亮度、进度
        binding.videoPlayer.setLongClickable(true);
        gestureDetector.setIsLongpressEnabled(true);
        binding.videoPlayer.setClickable(true);
        // Touches on the player go to onTouch, which feeds the gesture detector. The init calls
        // below depend on their order: initWidget assigns webView, which initListener then uses,
        // and classId is handed to the view model before init.
        binding.videoPlayer.setOnTouchListener(this);
        //初始化handler
        initHandler();
        ///获取并设置webView
        initWidget();
        //初始化播放器
        initVideoPlayer();
        //初始化监听
        initListener();
        //设置classID
        viewModel.setClassId(classId);
        //初始化viewModel
        viewModel.init(this);

        //注册去注册的观察者
        viewModel.jump2Register.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Opens the login screen in register mode for a result, so onActivityResult can
                // reload the page when the user returns logged in.
                if (viewModel.jump2Register.get()) {
                    ARouter.getInstance().
                            build("/main/Login").
                            withBoolean("toLastPage", true).
                            withBoolean("BUNDLE_KEY_ENTER_REGISTER_PAGE", true).
                            navigation(ClassIntroWithPlayerActivity.this, REGISTER_REQUEST_CODE);
                    // Setting it back to false re-arms the trigger, since an observable field
                    // notifies only when its value changes and a second true would otherwise pass
                    // unnoticed.
                    viewModel.jump2Register.set(false);
                }
            }
        });

    }

    /**
     * Registers every handler the page may call before the page URL is handed to the view model at
     * the end of this method.
     */
    private void initWidget() {
        //获取并设置webView
        webView = binding.webView;
        // Shows the title bar with the page's title once the page reports one.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                KLog.e("试听:返回了页面title");
                binding.titleView.setTitleName(title);
                binding.titleView.setVisibility(View.VISIBLE);
                super.onReceivedTitle(view, title);
            }
        });
        // Replies with the current user as JSON; the same string is kept in reLoginInfo.
        webView.registerHandler("getUserData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                reLoginInfo = getUserInfo();
                function.onCallBack(reLoginInfo);
            }
        });
        webView.registerHandler("reLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The flag keeps a second reLogin call from opening another dialog while one is
                // shown; the callback is kept so usePasswordLogin can answer the page later.
                // Either dialog button clears the flag.
                if (!isReLoginRunning) {
                    reLogin();
                    reloadFunction = function;
                    isReLoginRunning = true;
                }
            }
        });
        // The callback is not used; goShare parses the data and opens the share screen.
        webView.registerHandler("goShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                goShare(data);
            }
        });
        webView.registerHandler("showLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // After the audition has finished, loading requests from the page are ignored.
                if (viewModel.liveDataAuditionFinished != null && viewModel.liveDataAuditionFinished.get()) {
                    //试听已结束时不显示加载框
                    return;
                }
                showLoadingDialog();
            }
        });
        webView.registerHandler("hideLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                dismissLoadingDialog();
            }
        });
        webView.registerHandler("playVideo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Every play request first tears down the current player, which also resets the
                // audition limit to -1 and nulls mVodPlayer, so playVideo has to build a new one.
                KLog.e("web调用了播放方法");
                //播放视频
                //播放之前，将之前的销毁掉
                resetPlayer();

                //如果已经购买，则保存选中的班级
                if (viewModel.isBuy.get()) {
                    // For a bought class no video starts here; the chosen class id and name are
                    // only saved through the view model.
                    ClassInfoBean selectedClassBean = new ClassInfoBean();
                    selectedClassBean.setClassId(ClassIntroWithPlayerActivity.this.classId);
                    selectedClassBean.setClassName(ClassIntroWithPlayerActivity.this.className);
                    viewModel.saveSelectedClass(selectedClassBean);
                } else {
                    //如果还未购买，则用视频自己控制的播放器控制即可
                    try {
                        // Audition time arrives in minutes, e.g. 5 becomes auditionLastTime 300
                        // seconds; zero or less keeps the -1 set by resetPlayer, meaning no limit.
                        // Parse errors and a null bean are caught and only logged.
                        WebPlayVideoBean webPlayVideoBean = JSON.parseObject(data, new TypeReference<WebPlayVideoBean>() {
                        });
                        //试听时长单位是分钟
                        if (webPlayVideoBean.getAuditionTime() > 0) {
                            auditionLastTime = webPlayVideoBean.getAuditionTime() * 60;//秒
                        }
                        KLog.e("获取到小节的试听时长:" + ClassIntroWithPlayerActivity.this.auditionLastTime);
                        playVideo(webPlayVideoBean);
                    } catch (Exception e) {
                        KLog.e("视频播放失败:" + e.toString());
                    }
                }
            }
        });
        webView.registerHandler("hideLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                dismissLoadingDialog();
            }
        });

        //获取班级详情
        webView.registerHandler("classDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // Unparsable data is caught and logged; a null object leaves all state
                    // unchanged. The share button becomes visible even without a ShareUrl, in
                    // which case a tap only shows the share hint.
                    JSONObject jsonObject = JSON.parseObject(data);
                    if (jsonObject != null) {
                        //更新收藏状态
                        viewModel.hasCollect.set(jsonObject.getBooleanValue("IsCollection"));
                        //将分享的网址存放起来
                        shareUrl = jsonObject.getString("ShareUrl");
                        //显示分享
                        binding.titleView.setRightVisibility(true);
                        // The page's purchase state replaces the local value; if it is true, any
                        // preview player is torn down and its audition limit cleared.
                        viewModel.isBuy.set(jsonObject.getBooleanValue("IsBuy"));
                        //是否已经购买当前班级了
                        if (viewModel.isBuy.get()) {
                            //重置播放器，并清空所有信息
                            resetPlayer();
                        }
                    }
                } catch (Exception e) {
                    KLog.e("获取班级收藏状态失败");
                }
            }
        });
        KLog.e("Mernake:H5URL:" + H5Url);
        //加载url页面
        viewModel.url.set(H5Url);
        //设置最大宽度
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        // Caps the logo at 20% of the screen width, e.g. 216 px on a 1080 px wide display; setFull
        // and setHalf repeat this after rotation.
        binding.activityDemandLogo.setMaxWidth(width);
    }

    /**
     * Wires the title-bar buttons, scroll callbacks and the view model's click listener; it needs
     * webView, which initWidget assigns.
     */
    private void initListener() {
        //返回按钮事件
        binding.titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back button walks the web history first and closes the activity
                // only when there is no page to return to.
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        //设置分享点击事件
        binding.titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareUrl is filled by the classDetail handler; before that, or when the page
                // sent an empty link, only a hint is shown.
                if (shareUrl == null || shareUrl.equals("")) {
                    ToastUtils.showShort(R.string.share_tips);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ShareLink", shareUrl);
                    bundle.putString("ShareTitle", getString(R.string.application_name));
                    bundle.putString("ShareContent", ClassIntroWithPlayerActivity.this.className);
                    bundle.putInt("ClassId", ClassIntroWithPlayerActivity.this.classId);
                    startActivity(ShareActivity.class, bundle);
                }
            }
        });
        //设置webView滚动监听
        webView.setWebViewScrollChange(this);
        //设置scrollView滚动监听
        binding.scrollView.setScrollChangeListener(this);
        viewModel.setClickListener(this);

        // Runs after layout so real sizes are known: the web view is stretched to the root view's
        // height and the top player height becomes 0.6 of its width, e.g. 1080 px gives 648 px.
        webView.post(new Runnable() {
            @Override
            public void run() {
                //获取视频视图的高度
                if (webView != null) {
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    layoutParams.height = binding.rootView.getHeight();
                    webView.setLayoutParams(layoutParams);
                    videoHeight = (int) (webView.getWidth() * 0.6);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: in fullscreen it only rotates to portrait, otherwise it steps
        // back in web history or finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFull) {
                fullHalf();
            } else {
                if (webView != null){
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化handler
     */
    public void initHandler() {
        // Timer messages run on a dedicated thread's looper; anything that touches views is
        // forwarded to uiHandler.
        HandlerThread handlerThread = new HandlerThread(getLocalClassName());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), mCallback);
        //ui thread
        uiHandler = new UIHandler(this);
    }

    //Handler的回调，在这里面再发消息回到主线程去更新其它UI
    Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // MESSAGE_ONLINE only re-posts itself every SPACE_TIME, forming a 20-second loop that
            // the play and pause paths start and cancel.
            if (msg.what == MESSAGE_ONLINE) {
                //1
                handler.sendEmptyMessageDelayed(1, SPACE_TIME);
            } else if (msg.what == MESSAGE_BAR_VISIBLE) {
                //3
                if (!smallWindow || isFull) {
                    // Each show request cancels the pending hide and schedules a new one 5 seconds
                    // later, so the bar stays up until 5 seconds after the last request. In the
                    // small window, unless fullscreen, neither message changes the bar.
                    Message.obtain(uiHandler, MESSAGE_BAR_VISIBLE).sendToTarget();
                    handler.removeMessages(MESSAGE_BAR_INVISIBLE);
                    handler.sendEmptyMessageDelayed(MESSAGE_BAR_INVISIBLE, 5000);
                }
            } else if (msg.what == MESSAGE_BAR_INVISIBLE) {
                //4
                if (!smallWindow || isFull) {
                    Message.obtain(uiHandler, MESSAGE_BAR_INVISIBLE).sendToTarget();
                }
            }
            return false;
        }
    };
    //进度条拖动监听，拖动结束后跳转并继续播放
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Called for user drags and for setProgress from setTimeShow alike, so the
            // elapsed-time label follows both.
            setPlayTimeShow(i);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (null != mVodPlayer) {
                // Progress is in seconds, the same unit setTimeShow uses for the bar's max, so it
                // is passed to seek directly; playback resumes even if it was paused.
                mVodPlayer.seek(seekBar.getProgress());
                mVodPlayer.resume();
            }
            // Stamping the drag end makes setPlayEventProgress skip progress events for 500 ms, so
            // the bar is not pulled back to the old position before the seek takes effect.
            mTrackingTouchTS = System.currentTimeMillis();
        }
    };

    /**
     * 点击播放视频(点击要播放的视频)
     * 点击不同的视频(未购买时)
     *
     * @param bean
     */
    private void playVideo(WebPlayVideoBean bean) {
        // Plays an unbought preview: on-demand sections use the embedded player, live sections
        // open the live page or login. The audition-finished flag is cleared first so the bar and
        // loader respond again for the new video.
        KLog.e("点击要进行播放");
        viewModel.liveDataAuditionFinished.set(false);
        if (bean != null) {
            try {
                //状态为3或5时是直播，其余为点播
                if (bean.getStatus() != 3 && bean.getStatus() != 5) {
                    //VOD
                    List<VideoDefinitionBean> videoList = bean.getVideoList();
                    // Only the first definition in the list is played; an empty list throws inside
                    // the try and ends in the failure toast.
                    if (videoList != null) {
                        //url地址不为空
                        if (!StringUtils.isEmpty(videoList.get(0).getURL())) {
                            // resetPlayer nulls the player before each call from the page, so a
                            // new one is normally created here.
                            if (mVodPlayer == null) {
                                initVideoPlayer();
                            }
                            // A view can have only one parent, so it is detached before being
                            // placed in the top slot at index 1 or the small window at index 0.
                            if (binding.videoPlayerView.getParent() != null) {
                                ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
                            }
                            if (!smallWindow) {
                                binding.videoParent.addView(binding.videoPlayerView, 1);
                                setTopVideoPlayerLayout();
                            } else {
                                binding.floatPlayLayout.addView(binding.videoPlayerView, 0);
                                setSmallVideoPlayerLayout();
                            }
                            // The https: prefix means list entries are expected to carry no
                            // scheme; mPath is kept so playPause can start the same video again
                            // after it ends.
                            mPath = "https:" + videoList.get(0).getURL();
                            mVodPlayer.startPlay(mPath);
                            hasPlayVideo = true;
                            binding.activityDemandSpeedTv.setText(String.format("%sX", playSpeed));
                        }
                    }
                } else {
                    KLog.e("点击要进行播放:进行直播播放");
                    //判断是否已经登录
                    boolean isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false);
                    // A live section needs a logged-in user; otherwise the login screen opens and
                    // no live page is started.
                    if (!isLogin) {
                        //未登录
                        ARouter.getInstance().build("/main/Login")
                                .withBoolean("toLastPage", true)
                                .navigation();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("CourseId", bean.getCourseId());//课程Id
                        bundle.putInt("LiveId", bean.getSectionId());//直播Id
                        bundle.putString("ShareLink", "");//分享链接
                        bundle.putBoolean("isBuy", bean.isBuy()); //是否已经购买了
                        bundle.putString("LiveName", bean.getSectionName());//直播名称
                        // Status 3 is sent as LiveStatus 1 and status 5 as 0.
                        bundle.putInt("LiveStatus", bean.getStatus() == 3 ? 1 : 0);//直播进行状态
                        bundle.putString("TopTeacherName", "");//名师
                        bundle.putString("LiveTime", bean.getLiveStartTime());//直播开始时间
                        bundle.putInt("ClassId", bean.getClassId());
                        bundle.putString("ppt_url", bean.getLectureUrl());//讲义地址

                        bundle.putInt("BUNDLE_KEY_LIVE_TYPE", 1);//直播类型
                        ARouter.getInstance().build("/live/play").with(bundle).navigation();
                    }
                }
            } catch (Exception e) {
                // Any failure above, including a missing field or an empty list, ends here with
                // one generic toast.
                KLog.e("播放视频出错：" + e.toString());
                //若传送失败，直接提示出错
                ToastUtils.showShort("视频播放失败，错误码：1");
            }
        }
    }

    //初始化播放器
    private void initVideoPlayer() {
        // Reuses an existing player if there is one; the view, listener and render mode are
        // applied every time.
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(this);
        }
        mVodPlayer.setPlayerView(binding.videoPlayer);
        mVodPlayer.setVodListener(this);
        mVodPlayer.setRenderMode(1);
    }

    /**
     * 获取用户信息
     *
     * @return 用户信息 json
     */
    private String getUserInfo() {
        // Fills the shared webViewUserData from stored user info and returns it as JSON. The
        // userId field gets the token and personId gets the user id. Because the object is reused,
        // a field that fails to parse keeps its value from an earlier call.
        try {
            webViewUserData.setUserId(UserInfoUtils.getToken());

            try {
                // A non-numeric age or sex is logged and skipped, leaving the other fields intact.
                webViewUserData.setAge(Integer.parseInt(UserInfoUtils.getAge()));
            } catch (NumberFormatException e) {
                KLog.e("年龄格式错误:" + e.toString());
            }
            webViewUserData.setBirthday(UserInfoUtils.getBirthday());
            webViewUserData.setCardNo(UserInfoUtils.getCardNo());
            webViewUserData.setPicUrl(UserInfoUtils.getPicUrl());
            webViewUserData.setPersonId(UserInfoUtils.getUserId());
            webViewUserData.setPhone(UserInfoUtils.getPhone());
            webViewUserData.setRealName(UserInfoUtils.getRealName());
            try {
                webViewUserData.setSex(Integer.parseInt(UserInfoUtils.getSex()));
            } catch (NumberFormatException e) {
                KLog.e("性别格式错误:" + e.toString());
            }

            return JSON.toJSONString(webViewUserData);

        } catch (Exception e) {
            // Any other failure sends the object with userId "-1", keeping whatever other fields
            // were already set.
            webViewUserData.setUserId("-1");
            return JSON.toJSONString(webViewUserData);
        }
    }

    /**
     * 设置已播放时间的view
     *
     * @param playTime 单位是秒
     */
    private void setPlayTimeShow(int playTime) {
        // Seconds to text: 3725 gives hour 1, 3725 % 3600 / 60 = 2 minutes and 3725 % 60 = 5
        // seconds for the hour format; 125 gives 2 minutes 5 seconds for the minute format.
        int hour = playTime / (60 * 60);
        String strTime;
        if (hour > 0) {
            strTime = String.format(getResources().getString(R.string.date_format_hms), hour, playTime % 3600 / 60, playTime % 60);
        } else {
            strTime = String.format(getResources().getString(R.string.date_format_ms), playTime / 60, playTime % 60);
        }
        binding.activityDemandHasplayTimeTv.setText(strTime);
    }

    /**
     * 设置持续时间的view
     *
     * @param duration 持续时长单位是秒
     */
    private void setDurationTimeShow(int duration) {
        // Same split as setPlayTimeShow, written to the total-duration label.
        int hour = duration / (60 * 60);
        String strTime;
        if (hour > 0) {
            strTime = String.format(getResources().getString(R.string.date_format_hms), hour, duration % 3600 / 60, duration % 60);
        } else {
            strTime = String.format(getResources().getString(R.string.date_format_ms), duration / 60, duration % 60);
        }
        binding.activityDemandAllTimeTv.setText(strTime);
    }

    /**
     * 视频事件处理逻辑
     *
     * @param bundle 时间参数
     */
    private void setPlayEventProgress(Bundle bundle) {
        // Both values come from the player's progress bundle in seconds. The duration is stored
        // unmodified in videoTotalTime, which the progress gesture uses as its range.
        int progress = bundle.getInt("EVT_PLAY_PROGRESS");
        //单位是秒
        int progDura = bundle.getInt("EVT_PLAY_DURATION");
        //视频时长
        videoTotalTime = progDura;
        // A progress past the reported duration raises the duration to match, so the bar never
        // shows progress beyond its max; equal values mean playback reached the end and isPlaying
        // becomes false.
        if (progDura < progress) {
            progDura = progress;
        }
        mProgress = progress;
        isPlaying = !(progDura == progress);

        //拖动的过程中不更新seekbar
        long curTS = System.currentTimeMillis();
        // Events within 500 ms of the last accepted one or of a drag end are dropped, and each
        // accepted event resets the stamp, so the UI and the audition check update at most about
        // twice a second.
        if (Math.abs(curTS - mTrackingTouchTS) < 500) {
            return;
        }
        mTrackingTouchTS = curTS;

        setTimeShow(progDura, progress);

        //未购买状态下,如果试听时间已到，停止播放
        if (!viewModel.isBuy.get() && auditionLastTime != -1) {
            // With a 300-second audition, the first accepted event at 300 s or later stops the
            // player and shows the register or order prompt. A bought class or a limit of -1 skips
            // the check.
            if (progress >= auditionLastTime) {
                KLog.e("试听时间已到: progress=" + progress + " auditionLastTime:" + auditionLastTime);
                //停止播放
                if (mVodPlayer != null) {
                    mVodPlayer.stopPlay(true);
                }
                onAuditionFinish();

            }
        }

    }

    /**
     * 设置已经播放的时间和总时长
     *
     * @param duration
     */
    private void setTimeShow(int duration, int progress) {
        //更新播放时间
        setPlayTimeShow(progress);
        //总时长
        setDurationTimeShow(duration);
        //进度条
        binding.activityDemandSeekbar.setMax(duration);
        // The bar's max and progress are both seconds, the unit seekBarChangeListener passes to
        // seek.
        binding.activityDemandSeekbar.setProgress(progress);
        binding.activityDemandSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * 视频暂停
     */
    private void setPlayPause() {
        // Pauses only when the player is running and playback has not ended; isPlaying stays true
        // so setPlayResume can continue in onResume.
        if (mVodPlayer != null && mVodPlayer.isPlaying() && isPlaying) {
            setVideoViewPlay(true);
            handler.removeMessages(MESSAGE_ONLINE);
            handler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
        }
    }

    /**
     * 视频销毁
     */
    private void setPlayDestroy() {
        // Stops the player and releases the player view; afterwards mVodPlayer is null and
        // playback needs initVideoPlayer again.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        binding.videoPlayer.removeVideoView();
        binding.videoPlayer.onDestroy();
        mVodPlayer = null;
    }

    /**
     * 重新播放
     */
    private void setPlayResume() {
        // Resumes only a video paused mid-play: the player must not be running and isPlaying must
        // still be true.
        if (mVodPlayer != null && !mVodPlayer.isPlaying() && isPlaying) {
            setVideoViewPlay(false);
            handler.removeMessages(MESSAGE_ONLINE);
            handler.sendEmptyMessageDelayed(MESSAGE_ONLINE, SPACE_TIME);
        }
    }

    /**
     * 设置播放状态
     */
    private void setVideoViewPlay(boolean isPlay) {
        // The argument is the current playing state, so true pauses and false resumes; playPause
        // passes mVodPlayer.isPlaying() to toggle. The 20-second online loop stops on pause and
        // restarts on resume.
        if (isPlay) {
            //暂停
            mVodPlayer.pause();
            setPlayImgShow(false);
            handler.removeMessages(MESSAGE_ONLINE);
        } else {
            //播放
            handler.removeMessages(MESSAGE_ONLINE);
            mVodPlayer.resume();
            setPlayImgShow(true);
            handler.sendEmptyMessageDelayed(MESSAGE_ONLINE, SPACE_TIME);
        }
    }

    /**
     * 设置状态栏显示
     */
    private void setBarVisibility(boolean isShow) {
        // After the audition ends, show requests are ignored while hide requests still work.
        if (isShow && viewModel.liveDataAuditionFinished.get()) {
            //如果试听已结束，就不显示底部栏
            return;
        }
        binding.videoPlayerBottomBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 跳转到分享界面
     *
     * @param data 分享参数 json
     */
    private void goShare(String data) {
        // The page sends share data as JSON; a parse failure or null object is caught and logged.
        // A mock-exam share puts the grade in its text, any other share puts the count.
        try {
            ShareParameters shareParameters = JSON.parseObject(data, new TypeReference<ShareParameters>() {
            });
            String shareLink = shareParameters.getShareUrl();
            if (shareLink == null || shareLink.equals("")) {
                ToastUtils.showShort(R.string.share_tips);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("ShareLink", shareLink);
                bundle.putString("ShareTitle", getString(R.string.application_name));
                // Both texts join five parts in order: an opening string, the app name, a lead-in,
                // the grade or count, and a closing string.
                if (shareParameters.isMockOrReal()) {
                    //模考
                    bundle.putString("ShareContent",
                            String.format("%s%s%s%s%s",
                                    getString(R.string.result_share0),
                                    getString(R.string.application_name),
                                    getString(R.string.result_share_score1),
                                    shareParameters.getGrade(),
                                    getString(R.string.result_share_score2)
                            ));
                } else {
                    //不是模考
                    bundle.putString("ShareContent",
                            String.format("%s%s%s%s%s",
                                    getString(R.string.result_share0),
                                    getString(R.string.application_name),
                                    getString(R.string.result_share1),
                                    shareParameters.getCount(),
                                    getString(R.string.result_share2)
                            ));
                }

                bundle.putInt("ClassId", classId);
                startActivity(ShareActivity.class, bundle);
            }
        } catch (Exception e) {
            Log.e("尝试转换出错", e.toString());
        }
    }

    /**
     * 重新登录
     */
    private void reLogin() {
        // Shows the re-login dialog; both buttons clear isReLoginRunning and reset the shared
        // dialog holder so a later reLogin can open a fresh dialog.
        reLoginDialog(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(final MaterialDialog dialog, DialogAction which) {
                //确定则重新登录，取消则清除token并跳转登录页
                switch (which) {
                    case POSITIVE: {
                        usePasswordLogin();
                        isReLoginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(ClassIntroWithPlayerActivity.this).setDialogNull();
                        break;
                    }

                    case NEGATIVE: {
                        // Cancelling clears the saved token, finishes every activity and opens
                        // login, so the stored web callback is never answered.
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        isReLoginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(ClassIntroWithPlayerActivity.this).setDialogNull();
                        break;
                    }
                }
            }
        });
    }

    //使用保存的手机号和密码重新登录
    private void usePasswordLogin() {
        // Logs in again with the saved phone and password, each passed through AESTool.AESEncode
        // and then Base64. On success the returned phone and card number are decoded the reverse
        // way, the user is saved and the page gets fresh user JSON through reloadFunction.
        showLoadingDialog();
        //将数据AES加密
        byte[] passwordByte = AESTool.AESEncode(UserInfoUtils.getPassword());
        byte[] phoneByte = AESTool.AESEncode(UserInfoUtils.getPhone());
        //将加密后的数据Base64编码
        String password = Base64.encodeToString(passwordByte, Base64.DEFAULT);
        String phone = Base64.encodeToString(phoneByte, Base64.DEFAULT);

        ReLoginRequest reLoginRequest = new ReLoginRequest(phone, password);
        reLoginRequest.setApplicationId(BuildConfigHelper.getApplicationId());
        reLoginRequest.setCustomized(BuildConfigHelper.getIsCustomized());

        RetrofitClient.getInstance().create(MineBaseService.class)
                .ReLogin(reLoginRequest)
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoadingDialog();
                        if (baseResponse.isMsg()) {
                            //登录成功
                            UserInfoBean userInfoBean = (UserInfoBean) baseResponse.getInfo();
                            //将数据解码后保存
                            try {
                                // Decoding reverses the request encoding: Base64 first, then
                                // AESTool.decoder, then UTF-8 text.
                                byte[] decode = Base64.decode(userInfoBean.getPhone(), Base64.DEFAULT);
                                byte[] cardNo = Base64.decode(userInfoBean.getCardNo(), Base64.DEFAULT);
                                byte[] decoder = AESTool.decoder(decode);
                                byte[] cardNo_decoder = AESTool.decoder(cardNo);
                                userInfoBean.setPhone(new String(decoder, "utf-8"));
                                userInfoBean.setCardNo(new String(cardNo_decoder, "utf-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            UserInfoUtils.saveUserInfo(userInfoBean);

                            //设置极光推送的别名
                            int userId = SPUtils.getInstance().getInt("userId");
                            // The push alias uses the user id read from preferences after the user
                            // info has been saved.
                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            //获取新用户信息并更新
                            reLoginInfo = getUserInfo();
                            // reloadFunction is the callback stored by the reLogin handler; it
                            // answers the page's original request with the new user data.
                            reloadFunction.onCallBack(reLoginInfo);
                            ToastUtils.showShort(R.string.login_success);
                        } else {
                            //登录失败
                            ToastUtils.showShort(baseResponse.getMessage());
                            //清除之前的token值
                            UserInfoUtils.setToken("-1");
                            // A rejected login resets the token to "-1" and restarts at the login
                            // screen with all activities closed.
                            AppManager.getAppManager().finishAllActivity();
                            //跳转到登录页面
                            ARouter.getInstance().build("/main/Login").navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShortSafe("系统开小差了，请稍后再试");
                        // Network or parsing errors only show a toast; the page's callback stays
                        // unanswered and isReLoginRunning has already been cleared by the dialog.
                        dismissLoadingDialog();
                    }
                });
    }

    //设置播放器顶部
    private void setTopVideoPlayerLayout() {
        // Top slot: full width and videoHeight tall, which is 0 until the post in initListener has
        // run.
        binding.videoPlayerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight));
    }

    //设置播放器小窗口
    private void setSmallVideoPlayerLayout() {
        binding.videoPlayerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    //设置播放器全屏
    private void setFullVideoPlayerLayout() {
        binding.videoPlayerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * webView 的滚动函数
     *
     * @param l
     * @param t
     * @param oldl
     * @param oldt
     */
    @Override
    public void onWebViewScroll(int l, int t, int oldl, int oldt) {
        //滚动小窗口
        if (hasPlayVideo) {
            // Only after a video has started: scrolling past 100 px moves the player to the
            // floating window and hides its control bar, scrolling back under 100 px returns it to
            // the top slot. At exactly 100 neither branch runs.
            if (t > 100 && !smallWindow) {
                //滚动离开顶部，切换为小窗口播放
                ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
                binding.floatPlayLayout.addView(binding.videoPlayerView, 0);
                setSmallVideoPlayerLayout();
                binding.floatPlayLayout.setVisibility(View.VISIBLE);
                smallWindow = true;

                viewModel.smallWindow.set(true);
                //显示关闭的布局，隐藏底部栏
                viewModel.controllerBarVisibility.set(false);
            } else if (t < 100 && smallWindow) {
                ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
                binding.videoParent.addView(binding.videoPlayerView, 1);
                setTopVideoPlayerLayout();
                binding.floatPlayLayout.setVisibility(View.GONE);
                smallWindow = false;

                //显示底部栏
                viewModel.smallWindow.set(false);
                viewModel.controllerBarVisibility.set(true);

            }
        }

    }

    /**
     * scrollView 的滚动函数
     *
     * @param l
     * @param t
     * @param oldl
     * @param oldt
     */
    @Override
    public void onMyScrollViewScroll(int l, int t, int oldl, int oldt) {

    }

    /**
     * 关闭窗口
     */
    @Override
    public void closeSmallVideoWindow() {
        // With no player nothing happens. In fullscreen the close button only exits fullscreen;
        // otherwise playback is paused and the view returns to the top slot.
        if (mVodPlayer != null) {
            if (isFull) {
                //全屏状态下，关闭按键无效。先退出全屏
                fullHalf();
            } else {
                //非全屏状态下，暂停播放
                if (mVodPlayer.isPlaying()) {
                    // Pausing here also stops the 20-second online loop, as setVideoViewPlay does.
                    mVodPlayer.pause();
                    setPlayImgShow(false);
                    handler.removeMessages(MESSAGE_ONLINE);
                }
                ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
                binding.videoParent.addView(binding.videoPlayerView, 1);
                binding.floatPlayLayout.setVisibility(View.GONE);
                setTopVideoPlayerLayout();
                smallWindow = false;
                viewModel.smallWindow.set(false);
            }
        }

    }

    /**
     * 打电话
     */
    @Override
    public void consultation() {
        //检测是否获拨打权限
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    // ACTION_CALL dials directly, which is why the CALL_PHONE permission is
                    // requested first.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + SPUtils.getInstance().getString("TrainingInstitutionTel"));
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("权限被拒绝");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    //显示控制栏，小窗口时先切换全屏
    @Override
    public void showBar() {
        // A show request from the small window first rotates to fullscreen, then shows the bar
        // with its 5-second auto-hide.
        if (smallWindow && !isFull) {
            fullHalf();
        }
        handler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
    }

    //切换播放倍速，跳过1.75倍，超过2倍后回到0.75倍
    @Override
    public void changeSpeed() {
        // Steps by 0.25 and wraps: from 1.0 the sequence is 1.25, 1.5, then 1.75 becomes 2.0, then
        // 2.25 exceeds 2 and becomes 0.75, then 1.0 again. All these values are exact in binary
        // float, so the == 1.75f comparison holds.
        playSpeed += 0.25f;
        if (playSpeed > 2.0f) {
            playSpeed -= 1.5f;
        } else if (playSpeed == 1.75f) {
            playSpeed = 2.0f;
        }
        mVodPlayer.setRate(playSpeed);
        binding.activityDemandSpeedTv.setText(String.format("%sX", playSpeed));
        // Whole speeds are shown without a decimal, so 2.0 reads as 2 while 1.5 stays 1.5.
        String speedText = playSpeed == (int) playSpeed ? String.valueOf((int) playSpeed) : String.valueOf(playSpeed);
        ToastUtils.showShort("当前正以" + speedText + "倍速度播放");
    }

    //点击了播放或暂停按钮
    @Override
    public void playPause() {
        // Each press also shows the bar and restarts its auto-hide.
        handler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
        if (isPlaying) {
            // While a video is mid-play this toggles pause and resume; once it has ended
            // (isPlaying false) the saved path is started again.
            setVideoViewPlay(mVodPlayer.isPlaying());
        } else {
            mVodPlayer.startPlay(mPath);
        }
    }

    /**
     * stop\pause
     */
    @Override
    protected void onPause() {
        // Both the web view and the video are paused; isPlaying is kept so onResume can continue
        // the video.
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
        setPlayPause();
    }

    /**
     * start\resume
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // JavaScript is switched back on because onStop turns it off.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.onResume();
            //支付返回后，重新加载web页面
            if (viewModel.isPay) {
                // When viewModel.isPay is true the page reloads once and the flag is cleared.
                webView.reload();
                viewModel.isPay = false;
            }
        }
        setPlayResume();
    }

    @Override
    protected void onStop() {
        if (webView != null) {
            //禁用JS并停止加载，避免在后台运行
            webView.getSettings().setJavaScriptEnabled(false);
            // JavaScript stays off until onResume or a return from registration turns it back on.
            webView.stopLoading();
        }
        super.onStop();
    }

    /**
     * destroy
     */
    @Override
    protected void onDestroy() {
        // The web view is detached from its parent before destroy, then the player is released and
        // both handler queues are emptied.
        super.onDestroy();
        if (webView != null) {
            webView.setVisibility(View.GONE);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {
                Log.e("webView销毁失败！", ex.toString());
            }
        }
        // setPlayDestroy leaves mVodPlayer null.
        setPlayDestroy();
        //清空消息队列
        handler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
    }


    /**
     * 播放器事件
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
        KLog.e("播放器事件：" + i + "bundle:" + bundle);
        // Codes other than those handled below are only logged.
        if (i == 2004) {
            //开始播放
            setPlayImgShow(true);
        } else if (i == 2005) {
            //播放进度
            setPlayEventProgress(bundle);
        } else if (i == -2301) {
            //网络断开
            txVodPlayer.stopPlay(true);
            handler.removeMessages(MESSAGE_ONLINE);
        } else if (i == 2007) {
            setPlayImgShow(false);
        } else if (i == 2006) {
            //播放完毕，片头片尾也不能进行拖动了
            isPlaying = false;
            // Removing what = 1 cancels MESSAGE_ONLINE; the player view then returns to the top
            // slot, or fullscreen is exited if active.
            handler.removeMessages(1);
            closeSmallVideoWindow();
        } else if (i == -2303) {
            ToastUtils.showShort("视频文件不存在");

        }

    }

    @Override
    public void finish() {
        super.finish();
        // Both queues are emptied here as well as in onDestroy, so pending bar messages are
        // dropped as soon as the activity finishes.
        handler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the register flow: only a logged-in user gets the page scrolled to the top,
        // JavaScript re-enabled, the page reloaded and the preview player torn down.
        if (requestCode == REGISTER_REQUEST_CODE) {
            KLog.e("试听:从注册界面返回!!");
            if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
                //登录成功，刷新web
                if (webView != null) {
                    binding.scrollView.fullScroll(View.FOCUS_UP);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.onResume();
                    webView.reload();

                    //重置播放器
                    resetPlayer();

                }
            }

        } else if (requestCode == SIGN_REQUEST_CODE) {
            // Returning with SIGN_REQUEST_CODE marks the class as not bought until classDetail
            // reports otherwise.
            viewModel.isBuy.set(false);
        }

    }

    /**
     * 关闭小窗口
     */
    private void resetPlayer() {
        //关闭播放窗口
        binding.floatPlayLayout.setVisibility(View.GONE);
        //关闭状态栏
        setBarVisibility(false);
        // Clearing the finished flag and the audition limit lets the next preview start with no
        // limit until playVideo sets one; smallWindow is left as it was.
        viewModel.liveDataAuditionFinished.set(false);
        auditionLastTime = -1;
        //重置播放器
        if (binding.videoPlayerView.getParent() != null) {
            ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
        }
        // With hasPlayVideo false, onWebViewScroll stops moving the player until another video
        // starts.
        hasPlayVideo = false;
        if (mVodPlayer != null) {
            // After this mVodPlayer is null; playVideo creates a new player through
            // initVideoPlayer.
            mVodPlayer.stopPlay(true);
            mVodPlayer = null;
        }
    }

    /**
     * 触摸按下时记录当前进度
     */
    @Override
    public boolean onDown(MotionEvent e) {
        // Marks the next onScroll as the first of this touch, where the gesture type is chosen,
        // and snapshots the current position in seconds as the seek start.
        firstScroll = true;// 设定是触摸屏幕后第一次scroll的标志
        playingTime = mProgress;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * @param e1        第1个ACTION_DOWN MotionEvent
     * @param e2        最后一个ACTION_MOVE MotionEvent
     * @param distanceX 该参数代表当前MotionEvent 2移动到当前位置，在x轴上的相对于上个位置的偏移，向左滑动，该值大于0，向右滑动，该值小于0。
     * @param distanceY 该参数代表当前MotionEvent 2移动到当前位置，在y轴上的相对于上个位置的偏移，向上滑动，该值大于0，向下滑动，该值小于0。
     * @return
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Gestures are off in the small window unless fullscreen.
        if (smallWindow && !isFull) {
            return false;
        }
        float mOldX = e1.getX();
        if (firstScroll) {// 以触摸屏幕后第一次滑动为标准，避免在屏幕上操作切换混乱
            // 横向的距离变化大则调整进度，纵向的变化大则调整音量
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                // The first scroll picks progress when its horizontal movement is at least as
                // large as the vertical one.
                GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
            } else {
                // A vertical choice depends on where the touch started: the right two fifths
                // adjust volume, the left two fifths brightness; on a 1000 px player that is x >
                // 600 and x < 400, and a start in between leaves the flag unchanged.
                if (mOldX > binding.videoPlayer.getWidth() * 3.0 / 5) {// 音量
                    binding.gestureVolumeLayout.setVisibility(View.VISIBLE);
                    binding.gestureBrightLayout.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
                } else if (mOldX < binding.videoPlayer.getWidth() * 2.0 / 5) {// 亮度
                    binding.gestureBrightLayout.setVisibility(View.VISIBLE);
                    binding.gestureVolumeLayout.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
                }
            }
        }
        // 如果每次触摸屏幕后第一次scroll是调节进度，那之后的scroll事件都处理音量进度，直到离开屏幕执行下一次操作
        if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
            // Without a duration from a progress event there is nothing to seek within.
            if (videoTotalTime == 0) {
                return false;
            }
            if (binding.bottomBar.getVisibility() == View.INVISIBLE) {
                setBarVisibility(true);
            }
            isSeekFromView = true;
            // Each qualifying event moves by 1/50 of the video, e.g. 12 seconds for a 600-second
            // video; horizontal movement under 2 dp is ignored.
            float step = videoTotalTime / 50f;
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                // Positive distanceX means a swipe to the left, which rewinds and clamps at 0;
                // forward steps stop once less than one step remains before the end.
                if (distanceX >= DensityUtil.dip2px(this, STEP_PROGRESS)) {
                    if (playingTime > step) {
                        playingTime -= step;
                    } else {
                        playingTime = 0;
                    }
                } else if (distanceX <= -DensityUtil.dip2px(this, STEP_PROGRESS)) {// 快进
                    if (playingTime < videoTotalTime - step) {
                        playingTime += step;
                    }
                }
                if (playingTime < 0) {
                    playingTime = 0;

                }
            }
            // Only the labels and bar move during the gesture; the actual seek happens on
            // ACTION_UP in onTouch.
            setTimeShow(videoTotalTime, (int) playingTime);

        } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {
            // Re-read each event, then changed by one step for each event of at least 2 dp: upward
            // raises, downward lowers, within 0 to maxVolume.
            currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC); // int
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                if (distanceY >= DensityUtil.dip2px(this, STEP_VOLUME)) {
                    if (currentVolume < maxVolume) {
                        currentVolume++;
                    }
                    // The normal volume icon is set on any upward step; the silent icon only when
                    // a downward step reaches 0.
                    binding.gestureIvPlayerVolume.setImageResource(R.drawable.souhu_player_volume);
                } else if (distanceY <= -DensityUtil.dip2px(this, STEP_VOLUME)) {
                    if (currentVolume > 0) {
                        currentVolume--;
                        if (currentVolume == 0) {
                            binding.gestureIvPlayerVolume.setImageResource(R.drawable.souhu_player_silence);
                        }
                    }
                }
                // Integer percentage, e.g. volume 7 of 15 gives 700 / 15 = 46%. Flags 0 applies
                // the volume without showing the system volume UI.
                int percentage = (currentVolume * 100) / maxVolume;
                binding.getureTvVolumePercentage.setText(percentage + "%");
                audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            }

        } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {
            binding.gestureIvPlayerBright.setImageResource(R.drawable.souhu_player_bright);
            // The first brightness gesture seeds from the system setting on a 0–255 scale, e.g.
            // 128 gives about 0.50; a reading of 0 or a missing setting falls back to 0.50.
            if (mBrightness < 0) {
                mBrightness = getSystemBrightness() / 255.0f;
                if (mBrightness <= 0.00f) {
                    mBrightness = 0.50f;
                }
                if (mBrightness < 0.01f) {
                    mBrightness = 0.01f;
                }
            }
            WindowManager.LayoutParams lpa = getWindow().getAttributes();
            // Upward scroll brightens by the distance as a fraction of player height, e.g. 100 px
            // on a 500 px player adds 0.2; the result is clamped to 0.01–1.0 and applied to this
            // window only.
            mBrightness += (distanceY) / binding.videoPlayer.getHeight();
            if (mBrightness > 1.0f) {
                mBrightness = 1.0f;
            } else if (mBrightness < 0.01f) {
                mBrightness = 0.01f;
            }
            lpa.screenBrightness = mBrightness;
            getWindow().setAttributes(lpa);
            int pencent = (int) (mBrightness * 100);
            binding.getureTvBrightPercentage.setText(pencent + "%");
        }
        // Later events of the same touch keep the gesture chosen on the first one.
        firstScroll = false;// 第一次scroll执行完成，修改标志
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false in the small window leaves touches to the view's other handlers.
        if (smallWindow && !isFull) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GESTURE_FLAG = 0;
            binding.gestureBrightLayout.setVisibility(View.GONE);
            binding.gestureVolumeLayout.setVisibility(View.GONE);
            // Only a progress gesture sets isSeekFromView, so the player seeks to the gesture
            // position in seconds and the bar is shown again when the finger lifts.
            if (isSeekFromView) {
                mVodPlayer.seek(playingTime);
                handler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
            }

            isSeekFromView = false;
        }
        // Every event still reaches the detector, including ACTION_UP after the reset above.
        return gestureDetector.onTouchEvent(event);
    }

    //播放器横竖屏转换
    @Override
    public void fullHalf() {
        // Only the orientation is requested here; the container swap happens in setFull or setHalf
        // once the new configuration reaches onConfigurationChanged.
        handler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
        //当前是否为全屏
        if (isFull) {
            //now is full
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 全屏
     */
    private void setFull() {
        //当前播放器在全屏
        binding.bottomBar.setVisibility(View.GONE);
        // The player view is detached from its current slot before being added to the fullscreen
        // layer, as a view may have only one parent.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
        binding.fullScreenView.addView(binding.videoPlayerView);
        setFullVideoPlayerLayout();
        binding.fullScreenView.setVisibility(View.VISIBLE);
        binding.activityDemandFullImg.setImageResource(R.mipmap.half_screen);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.activityDemandLogo.setMaxWidth(width);

        // isFull is set only after the move; back, close, touch and audition handling check it to
        // route back to portrait.
        isFull = true;
        //响应与全屏相关的视图显示
        viewModel.isFull.set(true);
        binding.backgroundView.setBackgroundColor(getResources().getColor(R.color.black));
        //显示控制栏
        viewModel.controllerBarVisibility.set(true);

    }

    /**
     * 还原
     */
    private void setHalf() {
        // Restores portrait: the player returns to the floating window if the page had scrolled
        // past the threshold, otherwise to the top slot at index 1.
        binding.bottomBar.setVisibility(View.VISIBLE);
        binding.titleView.setVisibility(View.VISIBLE);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.fullScreenView.setVisibility(View.GONE);
        ((ViewGroup) binding.videoPlayerView.getParent()).removeView(binding.videoPlayerView);
        if (smallWindow) {
            binding.floatPlayLayout.addView(binding.videoPlayerView, 0);
            setSmallVideoPlayerLayout();
            binding.floatPlayLayout.setVisibility(View.VISIBLE);
            //小窗口状态下，底部栏应该被隐藏
            viewModel.controllerBarVisibility.set(false);
        } else {
            setTopVideoPlayerLayout();
            binding.videoParent.addView(binding.videoPlayerView, 1);

            //显示控制栏
            viewModel.controllerBarVisibility.set(true);
        }
        binding.activityDemandFullImg.setImageResource(R.mipmap.full_screen);
        //重置最大宽度
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.activityDemandLogo.setMaxWidth(width);
        // isFull is cleared last, after the player has left the fullscreen layer.
        isFull = false;
        viewModel.isFull.set(false);
        binding.backgroundView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * 监听旋转变化
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setFullTransaction(newConfig);
    }

    /**
     * 设置全屏切换
     *
     * @param newConfig Configuration
     */
    private void setFullTransaction(Configuration newConfig) {
        // Orientations other than landscape and portrait leave the layout unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 当前为横屏
            setFull();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 当前为竖屏
            setHalf();
        }
    }

    /**
     * 获取系统亮度
     *
     * @return
     */
    private float getSystemBrightness() {
        float systemBrightness;
        try {
            // Reads the system setting, usually 0–255; a missing setting yields 0, which onScroll
            // replaces with 0.50.
            systemBrightness = Settings.System.getFloat(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            systemBrightness = 0f;
        }
        return systemBrightness;
    }

    /**
     * 设置播放暂停的图片显示
     *
     * @param shouldPause 是否应该暂停
     */
    private void setPlayImgShow(boolean shouldPause) {
        // shouldPause true shows the pause image, used while the video is playing.
        if (shouldPause) {
            binding.activityDemandPlaySmallImg.setImageResource(R.drawable.video_click_pause);
        } else {
            binding.activityDemandPlaySmallImg.setImageResource(R.drawable.video_click_play);
        }
    }

    /**
     * 试听结束
     */
    private void onAuditionFinish() {
        //试听已结束，底部栏收起隐藏
        binding.videoPlayerBottomBar.setVisibility(View.GONE);
        // The flag makes setBarVisibility refuse to show the bar and the showLoading handler
        // ignore requests until resetPlayer or playVideo clears it.
        viewModel.liveDataAuditionFinished.set(true);

        //判断是否已经登录
        boolean isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false);
        // Fullscreen is left first so the prompt appears in the portrait layout.
        if (isFull) {
            //如果是全屏，则取消全屏
            fullHalf();
        }


        // A guest is asked to register and a logged-in user who has not bought is asked to order;
        // the texts go to view model fields.
        if (!isLogin) {
            //未登录
            showRegisterUI();
        } else if (!viewModel.isBuy.get()) {
            //已登录但未购买
            showOrderUI();
        }
    }

    private void showOrderUI() {
        viewModel.liveDataAuditionTipsText.set(getString(R.string.course_detail_tips_order));
        viewModel.liveDataButtonText.set(getString(R.string.order));
    }

    private void showRegisterUI() {
        // Whole minutes, e.g. 300 seconds shows as 5.
        String minute = String.valueOf(auditionLastTime / 60);
        viewModel.liveDataAuditionTipsText.set(String.format(getString(R.string.course_detail_tips_register), minute));
        viewModel.liveDataButtonText.set(getString(R.string.register));
    }


    /**
     * Uses the looper of the thread that creates it; it is created in initHandler, called from
     * initData.
     */
    static class UIHandler extends Handler {
        private WeakReference<ClassIntroWithPlayerActivity> mainActivityWeakReference;

        UIHandler(ClassIntroWithPlayerActivity mainActivity) {
            // A weak reference lets the activity be collected while messages are still queued;
            // finish and onDestroy also clear the queue.
            this.mainActivityWeakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_BAR_VISIBLE:
                    // Only the two bar messages act; anything else is ignored.
                    mainActivityWeakReference.get().setBarVisibility(true);
                    break;
                case MESSAGE_BAR_INVISIBLE:
                    mainActivityWeakReference.get().setBarVisibility(false);
                    break;
                default:
                    break;
            }
        }
    }

}
