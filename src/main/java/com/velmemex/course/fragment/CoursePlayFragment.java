/*
 * Plays one course section at a time and keeps the section list, the study-progress reports and
 * the player controls in step with it. Sections arrive as ChangeSectionBean messages on the
 * Messenger bus. startPlay gates each one on the course permission fetched by checkPermission, and
 * playVideo then starts the MP3, a finished download or the stream URL on a TXVodPlayer. Player
 * callbacks in onPlayEvent update mProgress and isPlaying, rewrite the section rows in
 * viewModel.items.get(0) and broadcast play-state messages. A HandlerThread handler (mHandler)
 * runs the 20-second online heartbeat and the control-bar hide timer, and passes view work to
 * UIHandler on the main thread. Touch gestures on the video view seek, change volume or change
 * brightness, and orientation changes swap between the full-screen and half-screen layouts.
 */
package com.velmemex.course.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.http.HttpHandler;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.bean.SectionIdAndStatus;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.network.NetType;
import com.velmemex.base.network.Network;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.bean.ChangeSectionBean;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.databinding.CoursePlayFragmentBinding;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.viewModel.CoursePlaySectionViewModel;
import com.velmemex.course.viewModel.CoursePlayViewModel;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StatusBarCompat;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The fragment is itself the player listener, the view model's action listener and the gesture and
 * touch listener. All of those callbacks therefore read and write the same fields below, on the
 * main thread, except mCallback, which runs on the handler thread.
 */
public class CoursePlayFragment extends BaseFragment<CoursePlayFragmentBinding, CoursePlayViewModel> implements ITXVodPlayListener, CoursePlayViewModel.PlayActionListener, GestureDetector.OnGestureListener, View.OnTouchListener{

    private static final String TAG = "CoursePlayFragment";
    /**
     * Static, so every instance of this class shares it. It is set from the arguments, replaced
     * when a different section is chosen, and tags every SectionIdAndStatus broadcast and list
     * refresh.
     */
    private static int mSectionId;
    private int mCourseId;
    private int mChapterId;
    private String mCourseName;
    /**
     * Both this field and mContext are set in onAttach and cleared in onDetach. initViewModel and
     * every dialog, window and run-on-UI call go through them, so those calls need the fragment to
     * be attached.
     */
    private FragmentActivity fragmentActivity;
    private Context mContext;
    //点播播放器
    private TXVodPlayer mVodPlayer;
    //视频总时长
    private int videoTotalTime;
    //手势拖动进度时的播放时间
    private float playingTime;
    //是否正在播放
    private boolean isPlaying;
    //视频是否播放结束
    private boolean isComplete;
    //是否需要跳转到上一次播放的位置
    private boolean mIsNeedSeek;
    //是否是直播回放课程
    private boolean isFromLiveReview = false;
    //当前播放的视频是否有视频播放
    private boolean isHasVideo;

    /**
     * True when the current section has a non-empty MP3 path. setBarVisibility reads it to decide
     * whether to toggle the audio-switch control while video is shown.
     */
    private boolean isHaveMp3;
    //点击了后退
    private boolean isBackPlayer;
    //界面是否处于暂停状态
    private boolean isPaused;
    //网络断开导致播放停止
    private boolean isNetError = false;

    /**
     * Loaded from UserInfoUtils in playVideo, stepped by changeSpeed and saved back there, so the
     * last choice carries over to the next section.
     */
    private float playSpeed;

    /**
     * Created in initData. onMobileChanged and playVideo call it without a check, so they rely on
     * initData having run.
     */
    private MaterialDialogUtils materialDialogUtils;
    //当前播放的进度
    private int mProgress;

    /**
     * A view in the host activity, looked up in onCreate and possibly null. It is tinted black
     * there, hidden in full screen and shown again in half screen.
     */
    private View statusBar;

    private GestureDetector gestureDetector;
    private AudioManager audiomanager;// 音频管理器


    /**
     * Bound to a HandlerThread looper, so mCallback runs off the main thread and hands every view
     * change to uiHandler.
     */
    private Handler mHandler;
    private UIHandler uiHandler;

    /**
     * These codes share one numbering with MESSAGE_BAR_VISIBLE and MESSAGE_BAR_INVISIBLE, because
     * both handlers switch on the same what values.
     */
    private static final int MESSAGE_ONLINE_VIDEO = 1;
    private static final int MESSAGE_EXIT_VIDEO = 2;

    //20秒在线一次
    private static final int SPACE_TIME = 20 * 1000;

    /**
     * Converted with DensityUtil.dip2px in onScroll, so a single scroll event must move at least 2
     * dp before the seek preview moves one step.
     */
    private static final float STEP_PROGRESS = 2.0f;// 设定进度滑动时的步长，避免每次滑动都改变，导致改变过快
    private static final float STEP_VOLUME = 2.0f;// 协调音量滑动时的步长，避免每次滑动都改变，导致改变过快
    private int currentVolume;// 当前音量
    private int maxVolume;// 最大音量
    /**
     * A negative value means the brightness has not been read yet. The first brightness gesture
     * replaces it with the system value and later gestures adjust it from there.
     */
    private float mBrightness = -1f;// 当前屏幕的亮度

    private static final int MESSAGE_BAR_VISIBLE = 3;
    private static final int MESSAGE_BAR_INVISIBLE = 4;

    /**
     * Set in onDown and cleared at the end of every onScroll, so only the first scroll event of a
     * drag chooses GESTURE_FLAG.
     */
    private boolean firstScroll = false;
    private static final int GESTURE_MODIFY_VOLUME = 1;
    private static final int GESTURE_MODIFY_BRIGHT = 2;
    private static final int GESTURE_MODIFY_PROGRESS = 3;
    /**
     * Reset to 0 on ACTION_UP. A vertical drag that starts in the middle fifth of the width leaves
     * it at 0, so that drag changes nothing.
     */
    private int GESTURE_FLAG = 0;// 1,调节音量,2，调节亮度,3,调节进度


    /**
     * Spins the MP3 cover image (mp3pic) while audio plays. onCreate gives it a linear
     * interpolator, and setPlayImgShow starts and clears it.
     */
    private Animation rotate;

    /**
     * The section being played, or the one held until the permission reply arrives. The replay
     * button, the audio/video switches and the mobile-network continue path restart from it.
     * playVideo sets it to null for a section without video.
     */
    private ChangeSectionBean mCurrentChangeSectionInfo;

    //上一次的操作状态
    private boolean mCurrentIsPlay;

    /**
     * The page opened first, 1-based. The values 2 and 3 are negated the first time a play attempt
     * reaches that check, so the "show play button instead of starting" path runs only once.
     * Math.abs undoes the sign when the page is selected.
     */
    private int mPageIndex;


    /**
     * Stays 0 until the checkPermission reply sets it. While it is 0, startPlay only keeps the
     * section.
     */
    private int permissionType = 0; //鉴权返回状态：2 未开通，3 已过期


    /**
     * Runs on the handler thread. The heartbeat branch copies mProgress into the view model and
     * sets onlineVideo, which the view model acts on. It then reschedules itself unless
     * isStopOnline is set.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            if (message.what == MESSAGE_ONLINE_VIDEO) {
                if (!viewModel.isStopOnline.get()) {
                    viewModel.mProgress = mProgress;
                    viewModel.mIsFinished = false;
                    viewModel.onlineVideo.set(true);
                    // Removing first keeps at most one heartbeat pending, even when play, resume
                    // and this reschedule overlap.
                    mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO, SPACE_TIME);
                }
            } else if (message.what == MESSAGE_EXIT_VIDEO) {
                // Only a loaded, unfinished video is reported. For an exit message, arg1 is the
                // section id and arg2 is the progress, as filled in by isBackPressed and back.
                if (isHasVideo && !isComplete) {
                    viewModel.mIsFinished = false;
                    viewModel.mProgress = message.arg2;
                    viewModel.isStopOnline.set(true);
                    mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);

                    // freshLastTime changes list items that views observe, so it is forwarded to
                    // the main-thread handler with the same arguments.
                    Message message2 = Message.obtain(uiHandler, MESSAGE_EXIT_VIDEO, message.arg1, message.arg2);
                    message2.sendToTarget();

                    viewModel.exitVideo.set(true);
                }
            } else if (message.what == MESSAGE_BAR_VISIBLE) {
                // Shows the bars now and restarts the hide timer at 50 * 100 = 5000 ms. Removing
                // the earlier hide message means each new show gives another full five seconds.
                Message message2 = Message.obtain(uiHandler, MESSAGE_BAR_VISIBLE);
                message2.sendToTarget();

                mHandler.removeMessages(MESSAGE_BAR_INVISIBLE);
                mHandler.sendEmptyMessageDelayed(MESSAGE_BAR_INVISIBLE, 50 * 100);
            } else if (message.what == MESSAGE_BAR_INVISIBLE) {
                Message message2 = Message.obtain(uiHandler, MESSAGE_BAR_INVISIBLE);
                message2.sendToTarget();
            }

            // Returning false lets the Handler's own handleMessage run as well; a plain Handler
            // does nothing there.
            return false;
        }
    };




    /**
     * Constructed in initHandler, which onCreate calls on the main thread, so its messages are
     * handled on the main looper. It holds the fragment only weakly, so queued messages do not
     * keep the fragment reachable.
     */
    static class UIHandler extends Handler {
        private WeakReference<CoursePlayFragment> mainActivityWeakReference;

        UIHandler(CoursePlayFragment mainActivity) {
            mainActivityWeakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {

                case MESSAGE_EXIT_VIDEO:
                     // freshLastTime takes (seconds, sectionId), so arg2 (progress) comes first
                     // and arg1 (section id) second.
                     mainActivityWeakReference.get().freshLastTime(message.arg2,message.arg1);
                    break;

                case MESSAGE_BAR_VISIBLE:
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

    /**
     * 点播事件回调
     * @param player 点播对象
     * @param event  事件id小于0为错误事件
     * @param bundle 事件内容
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {

        if (event == 2004) {//播放开始
            // Hides the loading view and, when needed, seeks once to the saved position before the
            // play state is broadcast.
            setPlayEventStart();
            SectionIdAndStatus sectionIdAndStatus = new SectionIdAndStatus();
            sectionIdAndStatus.setSectionId(mSectionId);
            sectionIdAndStatus.setPlay(true);
            // Announces on the bus that mSectionId is now playing, for whatever list or page
            // tracks the play state.
            Messenger.getDefault().send(sectionIdAndStatus, "KEY_REFRESH_PLAY_STATE");
            setPlayImgShow(true);
        } else if (event == 2005) {//播放进度事件
            setPlayEventProgress(bundle);
        } else if (event == -2301) {//网络断开
            setPlayImgShow(false);
            setLoadIngLLShow(true);
            SectionIdAndStatus sectionIdAndStatus = new SectionIdAndStatus();
            sectionIdAndStatus.setSectionId(mSectionId);
            // The player is stopped outright, and isNetError is set. A later tap on the same
            // section therefore restarts through startPlay instead of calling resume.
            mVodPlayer.stopPlay(true);
            Messenger.getDefault().send(sectionIdAndStatus, "KEY_REFRESH_PLAY_STATE");
            isNetError = true;

        }else if(event == 2007){//视频播放loading
            // Buffering shows the loading view and the pause icon, and broadcasts the section as
            // not playing until the next start event.
            setLoadIngLLShow(true);
            SectionIdAndStatus sectionIdAndStatus = new SectionIdAndStatus();
            sectionIdAndStatus.setSectionId(mSectionId);
            sectionIdAndStatus.setPlay(false);
            Messenger.getDefault().send(sectionIdAndStatus, "KEY_REFRESH_PLAY_STATE");
            setPlayImgShow(false);
        } else if (event == 2006) {//视频播放结束
            isPlaying = false;
            setLoadIngLLShow(false);
            // At the end, the section's saved time becomes 0, both in the list row and in the
            // current bean, so a replay starts from the beginning rather than from the old
            // position.
            freshLastTime(0, mSectionId);
            if(mCurrentChangeSectionInfo != null){
                mCurrentChangeSectionInfo.setLastStudyTime(0);
            }

            freshPlayStatus();
            SectionIdAndStatus sectionIdAndStatus = new SectionIdAndStatus();
            sectionIdAndStatus.setSectionId(mSectionId);
            sectionIdAndStatus.setPlay(false);
            Messenger.getDefault().send(sectionIdAndStatus, "KEY_REFRESH_PLAY_STATE");

            // A zero total makes onScroll ignore progress gestures until the next progress event
            // sets it again.
            videoTotalTime = 0;
            isComplete = true;
            // The finished flag and zero progress are set before exitVideo, so the exit report for
            // a completed video carries them.
            viewModel.mIsFinished = true;
            viewModel.mProgress = 0;
            viewModel.isStopOnline.set(true);
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            viewModel.exitVideo.set(true);

            mProgress = 0;

            // In full screen the orientation is set back to portrait first, and the end handling
            // runs 1000 ms later. Passing false suppresses the replay overlay in the dialog branch
            // of onPlayEnd.
            if(isFull){
                setHalf();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onPlayEnd(false);
                    }
                }, 1000);
            }else{
                onPlayEnd(true);
            }

        }

    }

    /**
     * Set only by the continue answer on KEY_NETWORK_CHANGE_ACTION and never cleared in this
     * class. After one yes, the mobile-network dialog is not shown again for this fragment.
     */
    private boolean isMobileAndContinue;// 当播放时切换至移动网络时是否继续播放

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        fragmentActivity = getActivity();
    }

    /**
     * When the view model's currentPageIndex is not 2, the auto-play setting picks between
     * starting the next section and showing the replay button. When it is 2, the replay button is
     * optional and a dialog offers to continue or to play the next section.
     */
    private void onPlayEnd(boolean isNeedReaplyViewShow){
        if (viewModel.currentPageIndex != 2){
            if(SettingUtils.getIsAutoPlay()){
                playNextVideo();
            }else{
                binding.replayvideo.setImageResource(R.mipmap.video_replay);
                binding.replayvideo.setVisibility(View.VISIBLE);

                if (viewModel.isShowMp3Player.get()){
                    binding.mp3pic.clearAnimation();
                }
            }
        }else{
            if(isNeedReaplyViewShow){
                binding.replayvideo.setImageResource(R.mipmap.video_replay);
                binding.replayvideo.setVisibility(View.VISIBLE);
                if (viewModel.isShowMp3Player.get()){
                    binding.mp3pic.clearAnimation();
                }
            }
            showAleDialog();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
        fragmentActivity = null;
    }

    /**
     * 监听3G/4G/wifi切换
     */
    @Network(netType = NetType.MOBILE)
    public void onMobileChanged(NetType status) {
        switch (status) {
            case WIFI:
                materialDialogUtils.dismissNetWorkDialog();
                break;
            case MOBILE:
                if (Internet.getInstance().isMobile(mContext)) {
                    if (!isMobileAndContinue) {
                        materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
                    }
                }
                break;
            case NONE:
                KLog.e(TAG, "Mobile监控：NONE CONNECT");
                break;
            default:
                break;
        }
    }

    /**
     * 移动网络提示框：继续播放
     */
    private MaterialDialog.SingleButtonCallback negativeCallback = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            materialDialogUtils.dismissNewWorkDialog();
            Messenger.getDefault().send(true, "KEY_NETWORK_CHANGE_ACTION");
        }
    };

    /**
     * 移动网络提示框：退出播放
     */
    private MaterialDialog.SingleButtonCallback positiveCallback = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            materialDialogUtils.dismissNewWorkDialog();
            Messenger.getDefault().send(false, "KEY_NETWORK_CHANGE_ACTION");

        }
    };

    @Override
    public int initVariableId() {
        return BR.coursePlayViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.course_play_fragment;
    }

    @Override
    public CoursePlayViewModel initViewModel() {
        // Uses fragmentActivity and mContext from onAttach, so it must be called after attach.
        return new CoursePlayViewModel(fragmentActivity.getApplication(), mContext);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mCourseId = bundle.getInt("KEY_COURSE_ID");
            mChapterId = bundle.getInt("KEY_CHAPTER_ID");
            // Writes the shared static, so the section chosen by the caller becomes the one the
            // section-change handler compares against.
            mSectionId = bundle.getInt("KEY_SECTION_ID");
            mCourseName = bundle.getString("KEY_COURSE_NAME");
            mPageIndex = bundle.getInt("KEY_COURSE_PAGE_INDEX");
            isFromLiveReview = bundle.getBoolean("KEY_PLAY_LOCAL_VIDEO_IS_LIVE_REVIEW", false);


            // Saved before checkPermission, because the permission request reads the course id
            // back from CourseUtils.
            CourseUtils.saveUserSelecCourseID(mCourseId);
            CourseUtils.saveUserSelecCourseName(mCourseName);

            // Permission is fetched asynchronously. Until the reply arrives permissionType stays
            // 0, and startPlay only keeps the section; the reply then plays it.
            checkPermission();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests full-screen window flags here; setHalfChange and setFullChange set the same
        // flag again after each rotation.
        fragmentActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        NetworkManager.getInstance().init(fragmentActivity.getApplication());
        // The observer registration is undone in onDestroy; until then onMobileChanged receives
        // network changes.
        NetworkManager.getInstance().registerObserver(this);
        rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_circle);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotate.setInterpolator(interpolator);

        // Must run before initData, which immediately posts MESSAGE_BAR_INVISIBLE to mHandler.
        initHandler();
        statusBar = fragmentActivity.findViewById(R.id.container_bar);

        if(statusBar != null){
            statusBar.setBackgroundColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void initData() {
        super.initData();
        if(isAdded()){
            // Creates the player once and binds it to the video view; later code calls mVodPlayer
            // without null checks.
            getLivePlayer();
            materialDialogUtils = MaterialDialogUtils.getInstance(getActivity());

            mHandler.sendEmptyMessage(MESSAGE_BAR_INVISIBLE);
            fragmentActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            audiomanager = (AudioManager) fragmentActivity.getSystemService(Context.AUDIO_SERVICE);
            // Volume gestures step currentVolume between 0 and this maximum of the music stream.
            maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
            gestureDetector = new GestureDetector(getActivity(), this);

            // 为视频View添加滑屏事件
            binding.activityDemandVideoview.setLongClickable(true);
            gestureDetector.setIsLongpressEnabled(true);
            binding.activityDemandVideoview.setOnTouchListener(this);

            // Lets view-model actions call back into changeSpeed, playPause, fullHalf, back,
            // otherBack, share and showBar.
            viewModel.setActionListener(this);//接口回调

            viewModel.isFromLiveReview = isFromLiveReview;


            // Restarts the current section through startPlay, so the permission check runs again.
            // After the end event the saved time is 0, so playback starts from the beginning.
            binding.replayvideo.setOnClickListener(new View.OnClickListener() {//重播按钮点击监听
                @Override
                public void onClick(View view) {
                    binding.replayvideo.setVisibility(View.GONE);
                    if(mCurrentChangeSectionInfo != null){
                        startPlay(mCurrentChangeSectionInfo);
                    }
                }
            });


            // Stores the current position in the bean before restarting, so playVideo sets
            // mIsNeedSeek and the start event seeks back to it. exitVideo is set first, so the
            // view model reports leaving the old playback.
            binding.changeAudio.setOnClickListener(new View.OnClickListener() {//切换音视频按钮点击监听
                @Override
                public void onClick(View view) {
                    viewModel.exitVideo.set(true);

                    viewModel.isShowMp3Player.set(true);
                    viewModel.setAudioVisibility(false);

                    if(mCurrentChangeSectionInfo != null){
                        mCurrentChangeSectionInfo.setLastStudyTime(mProgress);
                        startPlay(mCurrentChangeSectionInfo);
                    }
                }
            });

            // Same restart-at-current-position path as the switch above, but with the MP3 view
            // flag cleared, the audio switch shown and the cover spinning.
            binding.playWithVideo.setOnClickListener(new View.OnClickListener() {//切换音视频按钮点击监听
                @Override
                public void onClick(View view) {
                    viewModel.exitVideo.set(true);

                    viewModel.isShowMp3Player.set(false);
                    viewModel.setAudioVisibility(true);

                    if(mCurrentChangeSectionInfo != null){
                        mCurrentChangeSectionInfo.setLastStudyTime(mProgress);
                        startPlay(mCurrentChangeSectionInfo);
                    }

                    binding.mp3pic.startAnimation(rotate);
                }
            });

            // Whenever isStopOnline becomes true, the pending heartbeat is dropped, whoever set
            // the flag.
            viewModel.isStopOnline.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (viewModel.isStopOnline.get()) {
                        mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                    }
                }
            });

            // Finishing waits for DoBack, so a back press during playback can post ReadyBack first
            // and let the exit report go out before the screen closes.
            viewModel.backStatus.observe(this, new Observer<CoursePlayViewModel.STATUS>() {
                @Override
                public void onChanged(@Nullable CoursePlayViewModel.STATUS status) {
                    if (status == CoursePlayViewModel.STATUS.DoBack) {
                        fragmentActivity.finish();
                        Messenger.getDefault().sendNoMsg("course_list_refresh");
                        Messenger.getDefault().sendNoMsg("fresh_recent_study");
                    }
                }
            });


            // The receiver that actually starts playback. The section-change handler below
            // forwards here after updating mSectionId. A null bean closes the screen with a toast.
            Messenger.getDefault().register(viewModel, "course_change_video_refresh", ChangeSectionBean.class, new BindingConsumer<ChangeSectionBean>() {
                @Override
                public void call(ChangeSectionBean changeSectionBean) {
                    if(changeSectionBean == null){
                        ToastUtils.showShort("视频异常，请重试");
                        fragmentActivity.finish();
                        return;
                    }

                    KLog.i("URL:收到消息:准备开始播放");
                    startPlay(changeSectionBean);
                }
            });

            binding.tabs.setupWithViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
            // With a limit of 3, up to three pages on each side of the current one stay created
            // while switching tabs.
            binding.viewPager.setOffscreenPageLimit(3);

            viewModel.initPage(mCourseId, mChapterId,mSectionId, mPageIndex,mCourseName);

            //异步设置当前条目
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(mPageIndex != 1){
                                binding.viewPager.setCurrentItem(Math.abs(mPageIndex) - 1,true);
                            }
                        }
                    });
                }
            }, 200);

            // Tapping the section that is already loaded toggles pause and resume. Tapping another
            // section first saves the old progress, if a video is really mid-play, and then
            // forwards the new bean.
            Messenger.getDefault().register(viewModel, "course_change_section_refresh", ChangeSectionBean.class, new BindingConsumer<ChangeSectionBean>() {
                @Override
                public void call(final ChangeSectionBean changeSectionBean) {
                    binding.replayvideo.setVisibility(View.GONE);

                    if(mSectionId == changeSectionBean.getSectionId()){
                        if(mVodPlayer.isPlaying()){
                            mVodPlayer.pause();
                            setPlayImgShow(false);
                            viewModel.exitVideo.set(true);

                            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                        }else{
                            setPlayImgShow(true);

                            // After a network-disconnect stop there is nothing to resume, so the
                            // section is started again through startPlay and the flag is cleared.
                            if(isNetError){
                                startPlay(changeSectionBean);
                                isNetError = false;
                            }else{
                                mVodPlayer.resume();
                            }

                            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                            mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO, SPACE_TIME);
                        }

                        return;
                    }

                    //如果有需要，先将之前的学习进度退出保存
                    if(mProgress > 0 && isHasVideo && !isComplete && mVodPlayer.isPlaying() && isPlaying){
                        viewModel.mIsFinished = false;
                        viewModel.mProgress = mProgress;
                        viewModel.isStopOnline.set(true);
                        freshLastTime(mProgress,mSectionId);

                        viewModel.exitVideo.set(true);
                    }

                    // Updated before forwarding, so the start and end events of the new section
                    // are tagged with its id.
                    mSectionId = changeSectionBean.getSectionId();
                    Messenger.getDefault().send(changeSectionBean, "course_change_video_refresh");
                }
            });

            Messenger.getDefault().register(viewModel, "KEY_NETWORK_CHANGE_ACTION", Boolean.class, new BindingConsumer<Boolean>() {
                @Override
                public void call(Boolean isContinue) {
                    // True comes from the continue button and false from the exit button of the
                    // mobile-network dialog.
                    if(isContinue){
                        isMobileAndContinue = true;
                        if(mCurrentChangeSectionInfo != null){
                            startPlay(mCurrentChangeSectionInfo);
                        }else{
                            ToastUtils.showShort("视频异常，请重试");
                            fragmentActivity.finish();
                            return;
                        }
                    }else{
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fragmentActivity.finish();
                            }
                        }, 50);
                    }
                }
            });

            // When the account is marked invalid, video playback is paused. An MP3-only or
            // video-less section is left alone.
            Messenger.getDefault().register(viewModel, "ACCOUNT_INVALIDATION_KEY", new BindingAction() {//账号失效
                @Override
                public void call() {

                    if (mCurrentChangeSectionInfo != null && mCurrentChangeSectionInfo.isHasVideo()){
                        //如果处于播放状态则暂停
                        if (mVodPlayer.isPlaying()&& isPlaying){
                            setPlayPause();
                        }
                    }

                }
            });

            // The logo may take at most a fifth of the screen width, for example 216 px on a 1080
            // px wide screen. The same limit is applied again after each rotation.
            int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
            binding.activityDemandLogo.setMaxWidth(maxWidth);
        }
    }

    /**
     * 初始化handler
     */
    private void initHandler() {
        // The looper of this thread is quit in onDestroy; messages sent after that are not
        // handled.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper(), mCallback);
        uiHandler = new UIHandler(this);
    }



    /**
     * 设置全屏
     */
    private void setFull() {
        // Only requests the orientation. The layout follows in onConfigurationChanged, which is
        // also where isFull changes.
        fragmentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 设置半屏
     */
    private void setHalf() {
        fragmentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Gives the video container the fixed video_height dimension and removes the padding, then
     * shows the activity's bar view again.
     */
    private void setHalfChange(){
        binding.activityDemandSpeedTv.setVisibility(View.GONE);

        isFull = false;

        fragmentActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int hei = getResources().getDimensionPixelOffset(R.dimen.video_height);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.height = hei;

        binding.activityDemandVideoviewRl.setLayoutParams(lp);
        binding.activityDemandVideoviewRl.setPadding(0,0,0,0);

        if(mCurrentChangeSectionInfo != null){
            viewModel.isShowYear.set(mCurrentChangeSectionInfo.isShowCourseYear());
        }

        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.activityDemandLogo.setMaxWidth(maxWidth);

        if(statusBar != null){
            statusBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The container fills the screen and is padded on the left by the status bar height, which
     * ImmersionBar reports.
     */
    private void setFullChange(){
        binding.activityDemandSpeedTv.setVisibility(View.VISIBLE);

        isFull = true;

        fragmentActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.activityDemandVideoviewRl.setLayoutParams(lp);
        int padding = ImmersionBar.getStatusBarHeight(fragmentActivity);
        binding.activityDemandVideoviewRl.setPadding(padding,0,0,0);

        if(mCurrentChangeSectionInfo != null){
            viewModel.isShowYear.set(mCurrentChangeSectionInfo.isShowCourseYear());
        }

        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.activityDemandLogo.setMaxWidth(maxWidth);

        if(statusBar != null){
            statusBar.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the playing marker of the first row found playing in the first page's chapter list.
     * Writing the same object back with set fires the list-change notification so bound views
     * redraw.
     */
    private void freshPlayStatus(){
        ObservableList<MultiItemViewModel> list = viewModel.items.get(0).observableCapterList;
        for(int i=0; i<list.size(); i++){
            MultiItemViewModel itemViewModel = list.get(i);
            if (itemViewModel instanceof CoursePlaySectionViewModel) {
                CoursePlaySectionViewModel sectionViewModel = (CoursePlaySectionViewModel)itemViewModel;
                if(sectionViewModel.isPlay()){
                    sectionViewModel.setPlay(false);

                    viewModel.items.get(0).observableCapterList.set(i,sectionViewModel);
                    break;
                }
            }
        }
    }

    /**
     * Finds the index of mSectionId in the list, then starts the first later row whose section has
     * video. For example, with [header, 10, 11 (no video), 12] and current section 10, the search
     * starts at index 2, skips 11 and starts 12. If the current section is not found, the search
     * starts at index 0.
     */
    private void playNextVideo(){
        ObservableList<MultiItemViewModel> list = viewModel.items.get(0).observableCapterList;
        int startPosition = 0;
        for(int i=0; i<list.size(); i++){
            MultiItemViewModel itemViewModel = list.get(i);
            if (itemViewModel instanceof CoursePlaySectionViewModel) {
                CoursePlaySectionViewModel sectionViewModel = (CoursePlaySectionViewModel)itemViewModel;
                CourseWareBean.CourseSection courseSection = (CourseWareBean.CourseSection) sectionViewModel.chapterInfo.get();
                if(courseSection.getSectionId() == mSectionId){
                    startPosition = i+1;
                    break;
                }
            }
        }



        boolean isPlayNext = false;
        for(int i=startPosition;i<list.size();i++){
            MultiItemViewModel itemViewModel = list.get(i);

            if (itemViewModel instanceof CoursePlaySectionViewModel) {
                CoursePlaySectionViewModel sectionViewModel = (CoursePlaySectionViewModel)itemViewModel;
                CourseWareBean.CourseSection section = (CourseWareBean.CourseSection) sectionViewModel.chapterInfo.get();

                if(section.isHasVideo()){
                    isPlayNext = true;
                    sectionViewModel.startPlayVideo(i,null);
                    break;
                }
            }

        }

        // With no later playable section, the replay button is shown and the pause icon becomes a
        // play icon.
        if(!isPlayNext){
            binding.replayvideo.setVisibility(View.VISIBLE);
            binding.replayvideo.setImageResource(R.mipmap.video_replay);

            setPlayImgShow(false);
        }

    }

    /**
     * Updates the saved study time of the matching row, wraps it in a new ObservableField and
     * writes the row back, so observers of that row and of the list both see the change. If no row
     * matches, nothing happens.
     */
    private void freshLastTime(int seconds,int sectionId){
        ObservableList<MultiItemViewModel> list = viewModel.items.get(0).observableCapterList;
        for(int i=0; i<list.size(); i++){
            MultiItemViewModel itemViewModel = list.get(i);
            if (itemViewModel instanceof CoursePlaySectionViewModel) {
                CoursePlaySectionViewModel sectionViewModel = (CoursePlaySectionViewModel)itemViewModel;
                CourseWareBean.CourseSection courseSection = (CourseWareBean.CourseSection) sectionViewModel.chapterInfo.get();
                if(courseSection.getSectionId() == sectionId){
                    courseSection.setLastStudyTime(seconds);

                    ObservableField<CourseWareBean.CourseSection> observableField = new ObservableField<>();
                    observableField.set(courseSection);
                    sectionViewModel.setChapterInfo(observableField);

                    viewModel.items.get(0).observableCapterList.set(i,sectionViewModel);

                    break;
                }
            }
        }
    }

    /**
     * Built on the UI thread because onPlayEnd can be reached from a delayed runnable. The
     * continue button has no callback and only closes the dialog. Choosing the next section
     * returns to the first page and runs playNextVideo.
     */
    private void showAleDialog(){
        fragmentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new MaterialDialog.Builder(fragmentActivity)
                        .title(com.velmemex.res.R.string.change_video_tip)
                        .titleGravity(GravityEnum.CENTER)
                        .positiveColor(fragmentActivity.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                        .positiveText(com.velmemex.res.R.string.continue_do_practice)
                        .negativeColor(fragmentActivity.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                        .negativeText(com.velmemex.res.R.string.play_next_section)
                        .buttonsGravity(GravityEnum.CENTER)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                binding.viewPager.setCurrentItem(0,true);
                                playNextVideo();
                            }
                        })
                        .build()
                        .show();
            }
        });
    }

   /**
    * The player and its config are created only once. The cache folder sits under the external
    * storage root, with 0 cache items and 1 connection retry. The view and listener are bound
    * again on every call.
    */
   private void getLivePlayer(){
        if (mVodPlayer == null) {
            TXVodPlayConfig _txVodPlayConfig = new TXVodPlayConfig();

             mVodPlayer = new TXVodPlayer(fragmentActivity);
            String appCachePath = Environment.getExternalStorageDirectory().getPath();
            _txVodPlayConfig.setCacheFolderPath(appCachePath + "/videoCache");
            _txVodPlayConfig.setMaxCacheItems(0);
            _txVodPlayConfig.setConnectRetryCount(1);
            mVodPlayer.setConfig(_txVodPlayConfig);
        }

       mVodPlayer.setPlayerView(binding.activityDemandVideoview);
       mVodPlayer.setVodListener(this);
   }

    /**
     * Class id, course id and token come from stored user state. The reply arrives on the thread
     * chosen by RxUtils.schedulersTransformer; only a successful reply is handled here.
     */
    private void checkPermission(){
        CourseAuthReq request = new CourseAuthReq();
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setCourseId(CourseUtils.getUserSelecCourseID());
        request.setToken(UserInfoUtils.getToken());

        RetrofitClient.getInstance()
                .create(CourseService.class)
                .GetCoursePermission(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseAuthResp>(null) {
                    @Override
                    public void onSuccess(CourseAuthResp courseAuthResp) {
                        // Replays the section that startPlay held while permissionType was 0, but
                        // only while the fragment is still added.
                        permissionType = courseAuthResp.getAccountStatus();
                        if(mCurrentChangeSectionInfo != null && isAdded()){
                            startPlay(mCurrentChangeSectionInfo);
                        }
                    }
                });
    }

    /**
     * permissionType 1 plays everything. 2 (not opened) and 3 (expired) play only audition
     * sections; otherwise they show a tip and stop. Any other value, including 0 before the reply,
     * only keeps the section for the reply to play.
     */
    private void startPlay(final ChangeSectionBean changeSectionInfo) {
        // Cleared up front; playVideo sets it again from the MP3 path, and refused sections keep
        // it false.
        isHaveMp3 = false;
        switch (permissionType){
            case 1:
                viewModel.isViewShow.set(true);
                binding.auditionTips.setVisibility(View.GONE);

                playVideo(changeSectionInfo);
                break;
            case 2:
                if(changeSectionInfo.isAudition()){
                    viewModel.isViewShow.set(true);
                    binding.auditionTips.setVisibility(View.VISIBLE);
                    binding.auditionTips.setText(getString(R.string.study_account_can_audition));

                    playVideo(changeSectionInfo);
                }else{
                    viewModel.isViewShow.set(false);
                    binding.auditionTips.setVisibility(View.GONE);
                    viewModel.viewMiddleTips.set(getString(R.string.study_account_has_not_opening));

                    // The player is stopped and the heartbeat dropped, so a refused section leaves
                    // nothing playing or reporting.
                    mVodPlayer.stopPlay(true);
                    mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);

                    isPaused = false;

                    // Negation is applied here as well, so a later permitted play is not held
                    // behind the one-time play-button screen. Unlike case 3, these resets happen
                    // here only when playback is refused.
                    if(mPageIndex == 2 || mPageIndex == 3){
                        mPageIndex = -1 * mPageIndex;
                    }

                    return;
                }
                break;
            case 3:
                if(changeSectionInfo.isAudition()){
                    viewModel.isViewShow.set(true);
                    binding.auditionTips.setVisibility(View.VISIBLE);
                    binding.auditionTips.setText(getString(R.string.study_account_can_audition));

                    playVideo(changeSectionInfo);
                }else{
                    viewModel.isViewShow.set(false);
                    binding.auditionTips.setVisibility(View.GONE);
                    viewModel.viewMiddleTips.set(getString(R.string.study_account_out_date));

                    mVodPlayer.stopPlay(true);
                    mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                }

                // Case 3 resets isPaused and negates the page index after both the audition path
                // and the refused path.
                isPaused = false;

                if(mPageIndex == 2 || mPageIndex == 3){
                    mPageIndex = -1 * mPageIndex;
                }
                break;
            default:
                // Only remembered here; checkPermission's reply calls startPlay again with it.
                mCurrentChangeSectionInfo = changeSectionInfo;
                break;
        }
    }

    private void playVideo(ChangeSectionBean changeSectionInfo){
        // A section without video shows the maintenance tip, stops the player and clears
        // mCurrentChangeSectionInfo. The replay and continue paths then have no section to
        // restart.
        if(!changeSectionInfo.isHasVideo()){
            viewModel.isViewShow.set(false);
            viewModel.viewMiddleTips.set(getString(R.string.video_maintain));

            isHasVideo = false;

            mCurrentChangeSectionInfo = null;

            mVodPlayer.stopPlay(true);
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);

            isPaused = false;

            if(mPageIndex == 2 || mPageIndex == 3){
                mPageIndex = -1 * mPageIndex;
            }
        }else{
            if(changeSectionInfo != null){
                mCurrentChangeSectionInfo = changeSectionInfo;

                // On mobile data without earlier consent, the section is kept and only the dialog
                // is shown. Its continue answer restarts from mCurrentChangeSectionInfo.
                if(Internet.getInstance().isMobile(mContext)){
                    if(!isMobileAndContinue){
                        materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
                        isPaused = false;
                        return;
                    }
                }

                // One-time pause when opened on page 2 or 3. For example, with 3 the value becomes
                // -3, the bars hide and a play overlay appears. Tapping it calls startPlay, and
                // this time the check fails, so playback starts.
                if(mPageIndex == 2 || mPageIndex == 3){
                    mHandler.sendEmptyMessage(MESSAGE_BAR_INVISIBLE);
                    mPageIndex = -1 * mPageIndex;

                    fragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.replayvideo.setVisibility(View.VISIBLE);
                            binding.replayvideo.setImageResource(R.mipmap.live_state_to_play);
                        }
                    });

                    isPaused = false;
                    return;
                }

                isHasVideo = true;
                isComplete = false;

                viewModel.isViewShow.set(true);

                viewModel.isShowYear.set(changeSectionInfo.isShowCourseYear());


                // The saved position decides whether the start event seeks. For example, 125 sets
                // mIsNeedSeek, and setPlayEventStart then seeks to 125 once.
                mProgress = changeSectionInfo.getLastStudyTime();
                if (mProgress > 0) {
                    mIsNeedSeek = true;
                } else {
                    mIsNeedSeek = false;
                }

                playSpeed = UserInfoUtils.getUserPlaySpeed();
                // Player rate, loading view, year label, speed label and pause icon are all set on
                // the UI thread before the source starts.
                fragmentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mVodPlayer.setRate(playSpeed);
                        setLoadIngLLShow(true);
                        //更新控制条年份
                        Calendar calendar = Calendar.getInstance();
                        binding.activityDemandCourseParticularYear.setText(String.format("%s%s", calendar.get(Calendar.YEAR), "年课程"));
                        binding.activityDemandSpeedTv.setText(playSpeed + "X");
                        binding.activityDemandPlaySmallImg.setImageResource(R.drawable.video_click_pause);

                    }
                });

                // The download lookup is done for every section, but its result is used only when
                // there is no MP3.
                String localPath = getLocalPath(mCurrentChangeSectionInfo);
                if(StringUtils.isEmpty(changeSectionInfo.getMP3Path())){
                    isHaveMp3 = false;
                    viewModel.setAudioVisibility(false);
                }else{
                    isHaveMp3 = true;
                    viewModel.setAudioVisibility(true);
                }

                // Cleared and then set from the MP3 path, so an earlier switch-button choice does
                // not decide the mode. A non-empty MP3 path always selects audio playback.
                viewModel.isShowMp3Player.set(false);
                if (!StringUtils.isEmpty(changeSectionInfo.getMP3Path())){//MP3不为空则播放音频
                    viewModel.isShowMp3Player.set(true);
                    viewModel.setAudioVisibility(false);
                    viewModel.mViewType.set(8);
                    fragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.activityDemandLogo.setVisibility(View.INVISIBLE);
                            mVodPlayer.startPlay(changeSectionInfo.getMP3Path()); // 播放 音频
                            binding.mp3pic.startAnimation(rotate);

                        }
                    });
                }else{
                    if(localPath != null){
                        // isPaused is set by onPause when the fragment left the foreground without
                        // an in-app jump. Instead of starting, the play overlay is shown and the
                        // flag is cleared, so the next tap plays. The heartbeat below is not armed
                        // on this path.
                        if(isPaused){
                            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                            isPaused = false;

                            fragmentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setLoadIngLLShow(false);
                                    binding.replayvideo.setVisibility(View.VISIBLE);
                                    binding.replayvideo.setImageResource(R.mipmap.live_state_to_play);
                                }
                            });
                            return;
                        }

                        viewModel.mViewType.set(9);
                        fragmentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.activityDemandLogo.setVisibility(View.VISIBLE);
                                mVodPlayer.startPlay("file://"+ localPath);
                            }
                        });

                    }else{
                        if(isPaused){
                            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                            isPaused = false;

                            fragmentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setLoadIngLLShow(false);
                                    binding.replayvideo.setVisibility(View.VISIBLE);
                                    binding.replayvideo.setImageResource(R.mipmap.live_state_to_play);
                                }
                            });
                            return;
                        }

                        viewModel.mViewType.set(1);
                        fragmentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mVodPlayer.startPlay(changeSectionInfo.getURL()); // 播放

                                binding.activityDemandLogo.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }



                fragmentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view model's progress is set before enterVideoRequest, so the entry
                        // report carries the resume position.
                        viewModel.mProgress = changeSectionInfo.getLastStudyTime();
                        viewModel.enterVideoRequest();
                    }
                });

                // The flag is cleared before the heartbeat is armed; otherwise mCallback would see
                // it set and skip the reschedule.
                viewModel.isStopOnline.set(false);
                mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO,SPACE_TIME);

                // Shows the bars, which hide again after 5 s through mCallback.
                mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
            }else{
                ToastUtils.showShort("视频异常，请重试");

                fragmentActivity.finish();
                isPaused = false;
            }
        }
    }

    /**
     * 设置控制条时间：播放时间，总时长，拖动条
     */
    private void setTimeShow(int durationSec, int position) {
        setPlayTimeShow(position);
        setDurationTimeShow(durationSec);
        binding.activityDemandSeekbar.setMax(durationSec);
        binding.activityDemandSeekbar.setProgress(position);
        binding.activityDemandSeekbar.setOnSeekBarChangeListener(mSeekBarListener);
    }

    private boolean mStartSeek = false;
    /**
     * The time of the last seek-bar release or of the last accepted progress event. Progress
     * events within 500 ms of it are skipped, so the bar does not jump back just after the user
     * seeks.
     */
    private long mTrackingTouchTS = 0;
    /**
     * 已播放时间的拖动条滑动监听
     */
    private SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Also fires for programmatic setProgress calls, so the played-time label follows both
            // dragging and playback.
            setPlayTimeShow(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mStartSeek = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            if (mVodPlayer != null) {
                // Seeks to the released position and resumes, so releasing the bar on a paused
                // player also starts it.
                mVodPlayer.seek(seekBar.getProgress());
                mVodPlayer.resume();
            }
            mTrackingTouchTS = System.currentTimeMillis();
            mStartSeek = false;
        }
    };

    /**
     * 设置已播放时间
     *
     * @param playTimeSec 已播放秒数
     */
    private void setPlayTimeShow(int playTimeSec) {
        if(isAdded()){
            String timeString;
            int hour = playTimeSec / 3600;
            if (hour > 0) {
                timeString = String.format(getResources().getString(R.string.date_format_hms), hour, playTimeSec % 3600 / 60, playTimeSec % 60);
            } else {
                timeString = String.format(getResources().getString(R.string.date_format_ms), playTimeSec / 60, playTimeSec % 60);
            }
            binding.activityDemandHasplayTimeTv.setText(timeString);
        }
    }

    /**
     * 设置视频总时常
     *
     * @param durationSec 总时长秒数
     */
    private void setDurationTimeShow(int durationSec) {
        if(isAdded()){
            String timeString;
            int hour = durationSec / 3600;
            if (hour > 0) {
                timeString = String.format(getResources().getString(R.string.date_format_hms), hour, durationSec % 3600 / 60, durationSec % 60);
            } else {
                timeString = String.format(getResources().getString(R.string.date_format_ms), durationSec / 60, durationSec % 60);
            }
            binding.activityDemandAllTimeTv.setText(timeString);
        }
    }


    /**
     * 开始播放，判断是否需要时候跳转
     */
    private void setPlayEventStart() {
        //停止加载条
        setLoadIngLLShow(false);

        if (mCurrentChangeSectionInfo != null && mIsNeedSeek) {
            if (mCurrentChangeSectionInfo.getLastStudyTime() > 0) {
                mVodPlayer.seek(mCurrentChangeSectionInfo.getLastStudyTime());

                mIsNeedSeek = false;
            }
        }
    }

    /**
     * 设置loading加载提示
     */
    private void setLoadIngLLShow(boolean isVisibility) {
        if (isVisibility) {
            binding.activityDemandLoadingLl.setVisibility(View.VISIBLE);
        } else {
            binding.activityDemandLoadingLl.setVisibility(View.GONE);
        }
    }

    /**
     * 设置播放按钮图标
     *
     * @param isPlay 是否播放
     */
    private void setPlayImgShow(boolean isPlay) {

        if (isPlay) {
            binding.activityDemandPlaySmallImg.setImageResource(R.drawable.video_click_pause);
        } else {
            //小视频播放图标
            binding.activityDemandPlaySmallImg.setImageResource(R.drawable.video_click_play);
        }
        if (viewModel.isShowMp3Player.get()){
            if (isPlay) {binding.mp3pic.startAnimation(rotate);} else {binding.mp3pic.clearAnimation();}
        }
    }


    /**
     * 设置控制条的可见性
     *
     * @param isVisibility 是否可见
     */
    private void setBarVisibility(boolean isVisibility) {
        binding.activityDemandTitleRl.setVisibility(isVisibility ? View.VISIBLE : View.INVISIBLE);
        binding.activityDemandProgressRl.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        binding.videoBack.setVisibility(isVisibility ? View.VISIBLE : View.INVISIBLE);

        //分享按钮显示
        if(mCurrentChangeSectionInfo != null){
            binding.videoShare.setVisibility(View.VISIBLE);
        }

        if(isHaveMp3 && !viewModel.isShowMp3Player.get()){
            viewModel.setAudioVisibility(isVisibility);
        }

    }

    /**
     * 重新开始播放
     */
    private void setPlayResume() {
        viewModel.mProgress = mProgress;
        if (!mVodPlayer.isPlaying()&& isPlaying) {
            setVideoViewPlay(false);
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO, SPACE_TIME);

        }
    }

    /**
     * 暂停播放
     */
    private void setPlayPause() {
        viewModel.mProgress = mProgress;
        binding.replayvideo.setVisibility(View.GONE);

        if (mVodPlayer.isPlaying() && isPlaying) {
            setVideoViewPlay(true);
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
        }
    }

    /**
     * 销毁播放
     */
    private void setPlayDestroy() {
        // Afterwards mVodPlayer is null, so this runs only from onDestroy.
        if(mVodPlayer != null){
            mVodPlayer.stopPlay(true);
        }


        if (binding.activityDemandVideoview != null) {
            binding.activityDemandVideoview.removeVideoView();
            binding.activityDemandVideoview.onDestroy();
        }

        mVodPlayer = null;
    }

    /**
     * 视频的播放和暂停
     * @param isPause 是否暂停
     */
    private void setVideoViewPlay(boolean isPause) {
        SectionIdAndStatus sectionIdAndStatus = new SectionIdAndStatus();
        sectionIdAndStatus.setSectionId(mSectionId);
        if (isPause) {
            setPlayImgShow(false);//播放按钮图标更换
            mVodPlayer.pause();
            sectionIdAndStatus.setPlay(false);
            viewModel.exitVideo.set(true);

            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
        } else {
            setPlayImgShow(true);//播放按钮图标更换
            mVodPlayer.resume();
            sectionIdAndStatus.setPlay(true);
            viewModel.enterVideoRequest();

            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO, SPACE_TIME);
        }
        Messenger.getDefault().send(sectionIdAndStatus, "KEY_REFRESH_PLAY_STATE");
    }

    /**
     * 在线播放时，需要设置控制条显示
     */
    private void setPlayEventProgress(Bundle bundle) {
        int progress = bundle.getInt("EVT_PLAY_PROGRESS");
        int duration = bundle.getInt("EVT_PLAY_DURATION");
        videoTotalTime = duration;
        if (progress >= duration) {//当播放进度大于总时长时，用progress作为总时长
            duration = progress;
        }
        mProgress = progress;

        if(progress != duration){
            isPlaying = true;
        }else{
            isPlaying = false;
        }

        long mCurrentTS = System.currentTimeMillis();
        //如果时间差小于500毫秒，暂不更新文本
        if (Math.abs(mCurrentTS - mTrackingTouchTS) < 500) {
            return;
        }
        mTrackingTouchTS = mCurrentTS;
        setTimeShow(duration, progress);

    }

    /**
     * 判断手机返回键的方法
     */
    @Override
    public boolean isBackPressed() {
        if(isFull){
            setHalf();
            return true;
        }else{
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");

            //标识点击了后退，在暂停回调中不做处理
            isBackPlayer = true;

            if (Internet.getInstance().isConnectingToInternet(getActivity()) && !StringUtils.isEmpty(viewModel.getmKeyId())) {
                if (isHasVideo && !isComplete && mVodPlayer.isPlaying()&& isPlaying) {
                    viewModel.backStatus.postValue(CoursePlayViewModel.STATUS.ReadyBack);

                    //通知刷新旧数据及清除保存本地的数据
                    Message message = new Message();
                    message.what = MESSAGE_EXIT_VIDEO;
                    // arg1 carries the section id and arg2 the progress in seconds, as read by
                    // mCallback and UIHandler.
                    message.arg1 = mSectionId;
                    message.arg2 = mProgress;

                    mHandler.sendMessage(message);

                    return true;
                }else{
                    fragmentActivity.finish();
                    return super.isBackPressed();
                }
            }else{
                fragmentActivity.finish();
                return true;
            }

        }
    }


    /**
     * Video is paused whenever the fragment pauses. Audio keeps playing in the background unless
     * the pause comes from an in-app jump.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (isBackPlayer){
            return;
        }

        if (isHasVideo && !viewModel.isShowMp3Player.get()){
            //暂停播放视频并记录播放状态值
            mCurrentIsPlay = mVodPlayer.isPlaying();
            setPlayPause();
        }


        //当切换至语音模式时，从后台进来，视频状态才暂停
        if (isHasVideo && viewModel.isShowMp3Player.get()&& viewModel.isJumpOtherFunction.get()){
            mCurrentIsPlay = mVodPlayer.isPlaying();
            setPlayPause();
            binding.mp3pic.clearAnimation();
        }

        // A pause not caused by an in-app jump marks isPaused. If playVideo runs before onResume
        // clears it, it shows the play overlay instead of starting.
        if (!viewModel.isJumpOtherFunction.get()) {
            isPaused = true;
        }

    }

    /**
     * Resumes only what onPause paused and remembered as playing, then clears the jump flag,
     * mCurrentIsPlay and isPaused for the next cycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isHasVideo && !viewModel.isShowMp3Player.get()){
            //恢复之前的播放状态
            if (mCurrentIsPlay){
                setPlayResume();
            }
        }

        //语音模式下，且上次播放状态为开始状态时，恢复播放
        if (isHasVideo && viewModel.isShowMp3Player.get()&& viewModel.isJumpOtherFunction.get()&& mCurrentIsPlay){
            setPlayResume();
            binding.mp3pic.startAnimation(rotate);
        }

        viewModel.isJumpOtherFunction.set(false);
        mCurrentIsPlay = false;
        isPaused = false;



    }

    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * Stops the player before the handler thread quits, then drops all queued heartbeat and bar
     * messages and unregisters the network observer registered in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setPlayDestroy();
        binding.mp3pic.clearAnimation();

        mHandler.removeCallbacksAndMessages(null);
        mHandler.getLooper().quit();
        uiHandler.removeCallbacksAndMessages(null);

        NetworkManager.getInstance().unRegisterObserver(this);
    }

    /**
     * Steps by 0.25 but skips 1.75 and wraps above 2.0. Starting from 1.0, the cycle is 1.25, 1.5,
     * 2.0, then 2.25 − 1.5 = 0.75, then 1.0. These values are exact in float, so the ==
     * comparisons hold.
     */
    @Override
    public void changeSpeed() {
        playSpeed += 0.25f;
        if (playSpeed > 2.0f) {
            playSpeed = (float) (playSpeed - 1.5);
        } else if (playSpeed == 1.75) {
            playSpeed = 2.0f;
        }
        mVodPlayer.setRate(playSpeed);
        binding.activityDemandSpeedTv.setText(playSpeed + "X");

        // A whole-number speed is shown without decimals, for example 2.0 is shown as 2.
        if (playSpeed == (int)playSpeed){
            ToastUtils.showShort("当前正以"+(int)playSpeed+"倍速度播放");

        }else{
            ToastUtils.showShort("当前正以"+playSpeed+"倍速度播放");

        }

        // Saved so that playVideo starts the next section at the same speed.
        UserInfoUtils.saveUserPlaySpeed(playSpeed);
    }

    @Override
    public void playPause() {
        viewModel.mProgress = mProgress;
        mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);

        if(isPlaying){
            // The argument is "pause": a playing player is paused and a paused one resumed. After
            // the end (isPlaying false) the current section is restarted from the beginning.
            setVideoViewPlay(mVodPlayer.isPlaying());
        }else{
            // After the end, or before any progress event, isPlaying is false, so the current
            // section is started again through startPlay.
            if(mCurrentChangeSectionInfo != null){
                startPlay(mCurrentChangeSectionInfo); // 重新播放
            }
        }

    }

    @Override
    public void fullHalf() {

        // Shows the bars first; the layout switch itself waits for onConfigurationChanged.
        mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
        //全屏播放
        if (isFull) {
            setHalf();
        } else {
            setFull();
        }
    }

    @Override
    public void back() {
        // Mirrors isBackPressed for the on-screen back button: in full screen it rotates to
        // portrait and re-shows the bars, otherwise it follows the same exit report or direct
        // finish.
        if(isFull){
            setHalf();
            mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
        }else{
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            isBackPlayer = true;

            Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");

            if (Internet.getInstance().isConnectingToInternet(getActivity()) && !StringUtils.isEmpty(viewModel.getmKeyId())) {
                if (isHasVideo && !isComplete && mVodPlayer.isPlaying()&& isPlaying) {
                    viewModel.backStatus.postValue(CoursePlayViewModel.STATUS.ReadyBack);

                    //通知刷新旧数据及清除保存本地的数据
                    Message message = new Message();
                    message.what = MESSAGE_EXIT_VIDEO;
                    message.arg1 = mSectionId;
                    message.arg2 = mProgress;

                    mHandler.sendMessage(message);
                }else{
                    fragmentActivity.finish();
                }
            }else{
                fragmentActivity.finish();
            }
        }
    }

    /**
     * Closes without the exit-progress report, only posting the test-result submission message
     * first.
     */
    @Override
    public void otherBack(){

        Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");
        fragmentActivity.finish();
    }

    @Override
    public void share() {
        // In full screen it switches to portrait and waits 1000 ms before sharing; in half screen
        // it shares at once.
        if(isFull){
            setHalf();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.shareMethod();
                }
            }, 1000);
        }else{
            viewModel.shareMethod();
        }
    }

    @Override
    public void showBar() {
        mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
    }

    /**
     * Every rotation, including those requested by setFull and setHalf, rebuilds the layout
     * through setFullTransaction.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setFullTransaction();
    }

    /**
     * 屏幕方向变化时切换全屏/半屏布局
     */
    private void setFullTransaction() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //全屏
            setFullChange();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setHalfChange();
        }
        setPadding();//设置标题栏padding
        setFullImgShow();//设置全屏图开关
    }

    /**
     * 屏幕转向进行padding设置
     */
    private void setPadding() {
        if (isFull) {
            binding.activityDemandTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        } else {
            binding.activityDemandTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12) + StatusBarCompat.getStatusBarHeight(mContext), 0, 0);
        }
    }

    /**
     * 全屏开关图片设置
     */
    private void setFullImgShow() {
        if (isFull) {
            //全屏播放
            binding.activityDemandFullImg.setImageResource(R.mipmap.video_half);
        } else {
            binding.activityDemandFullImg.setImageResource(R.drawable.video_fullscreen);
        }
    }

    /**
     * Changed only in setFullChange and setHalfChange, so it reflects the applied layout, not a
     * requested orientation that has not arrived yet.
     */
    private boolean isFull = false;

    @Override
    public boolean onDown(MotionEvent e) {
        firstScroll = true;
        // Each drag starts its seek preview from the last reported position.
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
     * The first event of a drag picks the mode. Mostly horizontal movement means progress. Mostly
     * vertical movement means volume if it starts in the right two fifths, brightness if it starts
     * in the left two fifths, and nothing in between. For example, on a 1000 px wide view, x > 600
     * picks volume and x < 400 picks brightness.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float mOldX = e1.getX();
        if (firstScroll) {
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {// 当进度条滑动时
                GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
            } else {
                if (mOldX > binding.activityDemandVideoview.getWidth() * 3.0 / 5) {// 当音量条滑动时
                    binding.gestureVolumeLayout.setVisibility(View.VISIBLE);
                    binding.gestureBrightLayout.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
                } else if (mOldX < binding.activityDemandVideoview.getWidth() * 2.0 / 5) {// 当亮度条滑动时
                    binding.gestureBrightLayout.setVisibility(View.VISIBLE);
                    binding.gestureVolumeLayout.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
                }
            }
        }
        if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
            // No progress gesture is possible before the first progress event, or after the end
            // event resets the total.
            if (videoTotalTime == 0) {
                return false;
            }

            if(binding.activityDemandTitleRl.getVisibility() == View.INVISIBLE){
                setBarVisibility(true);
            }

            isSeekFromView = true;
            // For example, a 600 s video moves 12 s per qualifying event. distanceX is the
            // previous x minus the current x, so a positive value means the finger moved left,
            // which rewinds.
            float seekTime = videoTotalTime / 50.0f;// 每次滑动改变视频总时间的五十分之一
            if (Math.abs(distanceX) > Math.abs(distanceY)) {// 横向移动大于纵向移动
                if (distanceX >= DensityUtil.dip2px(getActivity(), STEP_PROGRESS)) {// 快退，用步长控制改变速度，可微调
                    if (playingTime > seekTime) {// 避免超出了范围
                        playingTime -= seekTime;
                    } else {
                        playingTime = 0;
                    }
                } else if (distanceX <= -DensityUtil.dip2px(getActivity(), STEP_PROGRESS)) {// 快进
                    // Forward steps stop one step short of the end and are not clamped to it; for
                    // example, with 600 s and a 12 s step, playingTime stays below 588.
                    if (playingTime < (videoTotalTime - seekTime)) {// 避免超出了范围
                        playingTime += seekTime;
                    }
                }
                if (playingTime < 0) {
                    playingTime = 0;
                }
            }
            // Only the labels and bar move here; the real seek happens on ACTION_UP in onTouch.
            setTimeShow(videoTotalTime, (int) playingTime);
        } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {// 音量调节
            currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (Math.abs(distanceY) > Math.abs(distanceX)) {// 纵向移动大于横向移动
                if (distanceY >= DensityUtil.dip2px(getActivity(), STEP_VOLUME)) {// 音量调大,注意横屏时的坐标体系,尽管左上角是原点，但是横向向上滑动时distanceY为正
                    if (currentVolume < maxVolume) {// 为避免调节过快，distanceY应大于一个设定值
                        currentVolume++;
                    }
                    binding.gestureIvPlayerVolume.setImageResource(R.drawable.souhu_player_volume);
                } else if (distanceY <= -DensityUtil.dip2px(getActivity(), STEP_VOLUME)) {//音量调小
                    if (currentVolume > 0) {
                        currentVolume--;
                        if (currentVolume == 0) {//静音，设定静音独有的图片
                            binding.gestureIvPlayerVolume.setImageResource(R.drawable.souhu_player_silence);
                        }
                    }
                }
                // Integer percentage of the stream maximum; for example, 7 of 15 gives 46%.
                int percentage = (currentVolume * 100) / maxVolume;
                binding.getureTvVolumePercentage.setText(percentage + "%");
                audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            }
        } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {// 亮度调节
            binding.gestureIvPlayerBright.setImageResource(R.drawable.souhu_player_bright);
            if (mBrightness < 0) {
                // The system value in 0–255 becomes a fraction; for example, 128 becomes 0.50. A
                // value that cannot be read, returned as 0, falls back to 0.5.
                mBrightness = getSystemBrightness() / 255f;//系统初始亮度除以255映射至（0,1)区间
                if (mBrightness <= 0.00f) {//取不到亮度时设定为一个默认值
                    mBrightness = 0.5f;
                }
                if (mBrightness < 0.01f) {
                    mBrightness = 0.01f;
                }
            }
            WindowManager.LayoutParams lpa = fragmentActivity.getWindow()
                    .getAttributes();
            // Dragging up gives a positive distanceY and brightens. A drag across the whole view
            // height changes brightness by 1.0, clamped to the 0.01–1.0 range.
            mBrightness += (distanceY / binding.activityDemandVideoview.getHeight());//distanceY正负和进度调整正好相反
            if (mBrightness > 1.0f) {
                mBrightness = 1.0f;
            } else if (mBrightness < 0.01f) {
                mBrightness = 0.01f;
            }
            // Only this window's brightness changes; the system setting is left as it is.
            lpa.screenBrightness = mBrightness;
            fragmentActivity.getWindow().setAttributes(lpa);
            binding.getureTvBrightPercentage.setText((int) (mBrightness * 100)
                    + "%");
        }
        firstScroll = false;
        return false;
    }

    //是否由手势拖动了进度
    private boolean isSeekFromView;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GESTURE_FLAG = 0;// 手离开屏幕后，重置调整音量或进度的标志位
            binding.gestureBrightLayout.setVisibility(View.GONE);
            binding.gestureVolumeLayout.setVisibility(View.GONE);


            if(isSeekFromView){
                mVodPlayer.seek(playingTime);

                mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
            }

            isSeekFromView = false;
        }
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * 获取系统屏幕亮度
     */
    private float getSystemBrightness() {
        // Falls back to 0 when the setting is missing, which the brightness gesture replaces with
        // 0.5.
        float mBrightness = 0;
        try {
            mBrightness = Settings.System.getFloat(
                    fragmentActivity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return mBrightness;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }

    /**
     * 查找是否存在本地缓存,存在则返回本地路径
     * @param sectionInfo 播放的视频实体
     */
    private String getLocalPath(ChangeSectionBean sectionInfo){
        String localPath = null;

        List<DownloadInfoBean> list = DownloadService.getDownloadManager(getActivity()).getDownloadInfoList();

        for(DownloadInfoBean vbean : list){
            if(vbean.getVideoId() == sectionInfo.getVideoId() && vbean.getState() == HttpHandler.State.SUCCESS){
                localPath = vbean.getFileSavePath();
                break;
            }
        }

        return localPath;
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
