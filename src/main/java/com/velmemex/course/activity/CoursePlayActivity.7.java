package com.velmemex.course.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lidroid.xutils.http.HttpHandler;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.activity.FaceRecordActivity;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.network.NetType;
import com.velmemex.base.network.Network;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.view.CustomViewPager;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements
        ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener,
        GestureDetector.OnGestureListener, View.OnTouchListener {
    CustomViewPager viewPager;
    TXVodPlayer vodPlayer;
    CourseCatalogFragment catalogFragment;
    CourseWareBean.CourseSection currentSection = null;
    public int pageIndex;
    /**
     * 视频播放的error状态
     */
    private boolean isError = false;
    /**
     * 是否处于长按加速状态
     */
    private boolean isLongPressStatus = false;
    /**
     * 当前时间
     */
    private float playingTime;
    /**
     * 每秒进度对应的滑动距离
     */
    private double widthPerSecond;
    /**
     * 本次滑动对应的秒数
     */
    private double scrollSeconds;
    /**
     * 视频总时长
     */
    private int videoTotalTime;
    /**
     * 当前播放章节的索引
     */
    private int currentGroupPosition;
    /**
     * 当前播放课件在章节中的索引
     */
    private int currentChildPosition;
    /**
     * 手势
     */
    private GestureDetector gestureDetector;
    private AudioManager audioManager;
    /**
     * 最大声音
     */
    private int maxVolume;
    /**
     * 当前声音
     */
    private int currentVolume;
    /**
     * 亮度
     */
    private float mBrightness = -1f;
    /**
     * 是否是第一次滚动
     */
    private boolean firstScroll = false;
    /**
     * 第一次点击屏幕的时间，用于双击事件的判断
     */
    private long doubleIntervalTime;
    /**
     * 当前视频播放的进度
     */
    private int currentProgress = 0;
    /**
     * 用于判断手势滑动改变视频进度
     */
    private boolean onTouch = false;
    /**
     * 用于判断是否改变视频进度
     */
    private boolean isSeekFromView = false;
    private boolean isReplay;
    private boolean isCurrentVideoPlayMode = true;
    /**
     * 是否允许在移动网络下播放视频
     */
    private boolean continuePlayWhenMobile = false;
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    /**
     * 当前手势类型：1 音量，2 亮度，3 进度
     */
    private int GESTURE_FLAG = 0;
    /**
     * 记录是否可以拖动进度条
     */
    private boolean isCanDragProgress = false;
    /**
     * 是否全屏
     */
    private boolean isFull = false;

    /**
     * 视频是否播放暂停
     */
    private boolean isPaused = false;
    /**
     * 是否具备提交条件,保证fragment创建成功之后再提交
     */
    private boolean isCanSubmit = false;
    private int maxProgress;

    private int playerWith = 0;
    private int playerHeight = 0;
    /**
     * 用来判断是否快速点击了两次屏幕,双击暂停/播放视频
     */
    private boolean firstTouch = false;

    private int mUserId = 0;
    private String mUserPhone = "";
    private boolean is4GMode;
    private boolean isSeeking = false;

    private boolean isPausedBeforeOnPause = false;

    private boolean isWatchInOrder;

    private final Runnable eventAtPlayStart;
    private final Handler heartBeatHandler;

    /**
     * 自动根据索引值播放下一集课件
     *
     * @param groupPosition 当前章节索引
     * @param childPosition 当前课件索引
     */
    private void autoPlayNextVideo(int groupPosition, int childPosition) {
        // Start from the next section. childPosition itself is the section that just finished.
        int nextChildPosition = childPosition + 1;
        int mode = UserInfoUtils.getWatchInOrderMode();
        // Search forward from the section after the current one, first in the current chapter and
        // then in later chapters, starting each later chapter at index 0. Null chapters are
        // skipped.
        for (int lastGroupPosition = groupPosition; lastGroupPosition < modelList.size(); lastGroupPosition++) {
            if (modelList.get(lastGroupPosition) != null) {
                int childSize = modelList.get(lastGroupPosition).getCourseSectionList().size();
                for (int i = nextChildPosition; i < childSize; i++) {
                    if (modelList.get(lastGroupPosition).getCourseSectionList().get(i).isHasVideo()) {
                        // 按顺序观看时，当前课件未看完则不切换到下一集
                        if (isWatchInOrder) {
                            // Mode 0 lets a remainder of up to one second count as finished.
                            // Anything more shows the replay UI and the watch-in-order dialog, and
                            // playback stays on the current section.
                            if (mode == 0) {
                                if (viewModel.getmCurrentSectionRemainSeconds() > 1) {
                                    showReplayUI();
                                    showWatchInOrderDialog();
                                    return;
                                }
                            } else if (mode == 1) {
                                // Mode 1 is stricter. Any remaining second, or a section not
                                // marked finished, blocks moving on, and no dialog is shown.
                                if (viewModel.getmCurrentSectionRemainSeconds() > 0 || !currentSection.isFinish()) {
                                    showReplayUI();
                                    return;
                                }
                            }
                            // A correct rate of 0 turns the practice gate off. Otherwise the
                            // section before index i must have its practice passed. At i = 0 the
                            // index clamps to 0, so the candidate section itself is checked.
                            if (UserInfoUtils.getPracticeCorrectRate() != 0) {
                                if (modelList.get(lastGroupPosition).getCourseSectionList().get(i > 0 ? i - 1 : 0).isHasPractice()
                                        && !modelList.get(lastGroupPosition).getCourseSectionList().get(i > 0 ? i - 1 : 0).isPracticePassed()) {
                                    ToastUtils.showShort("当前小节练习还未达标,请先将练习达标");
                                    showReplayUI();
                                    return;
                                }
                            }
                        }
                        // Clear the replay flag before switching, so the catalog change is handled
                        // as a normal play.
                        isReplay = false;
                        catalogFragment.updatePlayState(lastGroupPosition, i);
                        return;
                    } else {
                        // A section without video still goes through the same practice gate before
                        // the catalog is moved onto it.
                        if (UserInfoUtils.getPracticeCorrectRate() != 0) {
                            if (modelList.get(lastGroupPosition).getCourseSectionList().get(i - 1 > 0 ? i - 1 : 0).isHasPractice()
                                    && !modelList.get(lastGroupPosition).getCourseSectionList().get(i - 1 > 0 ? i - 1 : 0).isPracticePassed()) {
                                ToastUtils.showShort("当前小节练习还未达标,请先将练习达标");
                                showReplayUI();
                                return;
                            }
                        }
                    }
                    // The catalog is moved onto a section without video too, and the search goes
                    // on to the next section. The break at the chapter's last index leaves this
                    // chapter.
                    isReplay = false;
                    catalogFragment.updatePlayState(lastGroupPosition, i);
                    if (i == modelList.get(lastGroupPosition).getCourseSectionList().size() - 1)
                        break;
                }
                // Later chapters are searched from their first section.
                nextChildPosition = 0;
            }
        }
        // Reached only when no later section ended the search. The finished section's last study
        // time is reset to 0, so a replay starts from the beginning.
        showReplayUI();
        modelList.get(groupPosition).getCourseSectionList().get(childPosition).setLastStudyTime(0);
        ToastUtils.showLong(com.velmemex.course.R.string.current_course_has_no_video_to_continue);
    }

    /**
     * 选择继续做练习或者播放下一小节
     */
    private void showGoOnExamDialog() {
        MaterialDialog builder = new MaterialDialog.Builder(this)
                .title(com.velmemex.course.R.string.change_video_tip)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(com.velmemex.course.R.color.main_theme_color))
                .positiveText(com.velmemex.course.R.string.continue_do_practice)
                .negativeColor(getResources().getColor(com.velmemex.course.R.color.main_theme_color))
                .negativeText(com.velmemex.course.R.string.play_next_section)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    // Neutral and negative both mean "play next". They return to page 0 first,
                    // then continue the search from the current position. Positive only closes the
                    // dialog, and the user stays on the practice page.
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
        // Show the dialog only while this window has focus, so it does not appear behind another
        // screen. Without focus the choice is simply skipped.
        if (hasWindowFocus()) {
            builder.show();
        }
    }


    private void setVideoTip(boolean isLoading) {
        // Player callbacks may arrive off the main thread, so the view changes are posted to the
        // UI thread. isLoading picks the loading text; false picks the maintenance text.
        runOnUiThread(() -> {
            ((ActivityCoursePlayBinding) binding).playTip.setVisibility(View.VISIBLE);
            ((ActivityCoursePlayBinding) binding).playTip.setText(isLoading ? getString(com.velmemex.course.R.string.video_layout_loading) : getString(com.velmemex.course.R.string.video_maintain));
            ((ActivityCoursePlayBinding) binding).videoReplayImage.setVisibility(View.GONE);
        });

    }

    private boolean isFaceConfirmOrRecordOnTop() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is asked for, and its top activity is compared with the two face
        // screens. The face flow may push its own activity over this one while the network
        // changes.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
        ComponentName activity = runningTaskInfo.topActivity;
        return activity.getClassName().equals(FaceRecognitionActivity.class.getName()) || activity.getClassName().equals(FaceRecordActivity.class.getName());
    }

    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType type) {
        switch (type) {
            case NONE:
                ProbeManager.getInstance().insert(2010, mUserId, mUserPhone);
                KLog.e("NewCoursePlayActivity", "本地:网络状态变为无网络状态");
                // When not in video play mode, record the paused-before state so that resume does
                // not restart playback on its own.
                if (!isCurrentVideoPlayMode) {
                    isPausedBeforeOnPause = true;
                }
                pause();
                break;
            case MOBILE:
                ProbeManager.getInstance().insert(2008, mUserId, ProbeHelper.makeJsonString("isFaceConfirmOrRecordOnTop", isFaceConfirmOrRecordOnTop()));
                KLog.e("NewCoursePlayActivity", "本地:网络状态变为流量状态");
                // While a face screen is on top, mobile data neither pauses playback nor shows the
                // dialog.
                if (isFaceConfirmOrRecordOnTop()) {
                    return;
                }
                if (!continuePlayWhenMobile) {
                    is4GMode = true;
                    pause();
                    // On pages 1 and 2 the 4G dialog is not shown. pageIndex is negated to mark
                    // that a dialog is pending (1 becomes -1), and the sign is the only record of
                    // this.
                    if (pageIndex == 1 || pageIndex == 2) {
                        pageIndex = -pageIndex;
                        return;
                    }
                    show4GDialog();
                }
                break;
            case WIFI:
                ProbeManager.getInstance().insert(2009, mUserId, mUserPhone);
                KLog.e("NewCoursePlayActivity", "本地:网络状态变为WIFI状态");
                // Returning to WIFI clears the 4G flag only. Playback does not resume here.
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
        // A read failure returns 0. The brightness gesture treats 0 as unknown and starts from
        // 0.5.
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
        // Only the first download record with a matching video id and SUCCESS state is checked. If
        // its file is gone, the method returns null without looking at other records.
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
        // The layout follows the actual orientation after a configuration change. Other
        // orientation values leave the layout unchanged.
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

        ((ActivityCoursePlayBinding) binding).videoPlayParentView.setLayoutParams(layoutParams);
        // The logo may take at most a fifth of the screen width. On a 1080 px wide screen that is
        // 216 px.
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        ((ActivityCoursePlayBinding) binding).videoCourseLogo.setMaxWidth(maxWidth);
        // The stored player size is reset to 0 so that it is measured again for the new layout.
        playerHeight = 0;
        playerWith = 0;

    }

    private void setHalfChange() {
        isFull = false;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Half screen keeps the full-screen window flag too. Only the player height changes, to
        // the video_height dimension.
        int height = getResources().getDimensionPixelOffset(com.velmemex.course.R.dimen.video_height);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = height;
        ((ActivityCoursePlayBinding) binding).videoPlayParentView.setLayoutParams(layoutParams);
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        ((ActivityCoursePlayBinding) binding).videoCourseLogo.setMaxWidth(maxWidth);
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
        firstScroll = true;
        // Every drag starts from the current progress. onScroll then moves playingTime relative to
        // this value.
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
        // Two taps within 300 ms toggle pause and resume. A single tap only arms the timer.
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
        final float x = e1.getX();

        if (firstScroll) {
            // The gesture type is fixed on the first scroll event of a touch. Mostly horizontal
            // means progress. Vertical in the right 2/5 means volume, in the left 2/5 brightness.
            // With a 1000 px wide view that is x > 600 or x < 400. A vertical start in the middle
            // fifth keeps the previous flag, which ACTION_UP resets to 0.
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                GESTURE_FLAG = 3;
            } else if (x > ((ActivityCoursePlayBinding) binding).videoPlayView.getWidth() * 3.0 / 5) {// 右边滑动
                ((ActivityCoursePlayBinding) binding).gesturePlayerVolumeRl.setVisibility(View.VISIBLE);
                ((ActivityCoursePlayBinding) binding).gesturePlayerBrightRl.setVisibility(View.GONE);
                GESTURE_FLAG = 1;
            } else if (x < ((ActivityCoursePlayBinding) binding).videoPlayView.getWidth() * 2.0 / 5) {// 左边滑动
                ((ActivityCoursePlayBinding) binding).gesturePlayerBrightRl.setVisibility(View.VISIBLE);
                ((ActivityCoursePlayBinding) binding).gesturePlayerVolumeRl.setVisibility(View.GONE);
                GESTURE_FLAG = 2;
            }
        }
        switch (GESTURE_FLAG) {
            case 3: {

                if (!viewModel.controllerBarVisible.get()) {
                    viewModel.controllerBarVisible.set(true);
                }

                // No seeking before the duration is known or while a seek is still running.
                if (videoTotalTime == 0 || isSeeking) {
                    return false;
                }
                isSeekFromView = true;
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    // Seconds moved in this step. For example, 50 px at 5 px per second is 10 s.
                    scrollSeconds = Math.abs(distanceX) / widthPerSecond;
                    onTouch = true;
                    // A positive distanceX means the finger moved left, which rewinds. Without
                    // drag permission, rewinding is refused and the seek mark is cleared.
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
                ((ActivityCoursePlayBinding) binding).llShowSeekSecond.setVisibility(View.VISIBLE);
                setTimeShow(videoTotalTime, (int) playingTime);
            }
            break;
            case 2: {
                if (mBrightness < 0) {
                    // The system value uses a 0 to 255 scale and the window uses 0 to 1, so 128
                    // becomes about 0.5. The lower bound of 0.01 keeps the window from going fully
                    // dark.
                    mBrightness = getSystemBrightness() / 255;
                    if (mBrightness <= 0) {
                        mBrightness = 0.5f;
                    }
                    if (mBrightness < 0.01f)
                        mBrightness = 0.01f;
                }
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // An upward swipe gives a positive distanceY and raises the brightness. A swipe
                // over the full view height changes it by 1.0.
                mBrightness = mBrightness + (distanceY / ((ActivityCoursePlayBinding) binding).videoPlayView.getHeight());
                if (mBrightness > 1.0f)
                    mBrightness = 1.0f;
                else if (mBrightness < 0.01f)
                    mBrightness = 0.01f;
                attributes.screenBrightness = mBrightness;
                getWindow().setAttributes(attributes);
                ((ActivityCoursePlayBinding) binding).gestureBrightPercentageTv.setText((int) (mBrightness * 100) + "%");
                ProbeManager.getInstance().insert(2017, mUserId, ProbeHelper.makeJsonString("brightness", mBrightness));
            }
            break;
            case 1: {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (Math.abs(distanceY) > Math.abs(distanceX)) {// 音量调节只识别上下滑动操作
                    // Each scroll event beyond 2 dp changes the volume by one step, and it never
                    // goes above maxVolume or below 0.
                    if (distanceY >= DensityUtil.dip2px(this, 2)) {// 上滑
                        if (currentVolume < maxVolume)
                            currentVolume = currentVolume + 1;
                        if (currentVolume == 0) {
                            ((ActivityCoursePlayBinding) binding).gesturePlayerVolumeIv.setImageResource(com.velmemex.course.R.drawable.souhu_player_silence);
                        } else {
                            ((ActivityCoursePlayBinding) binding).gesturePlayerVolumeIv.setImageResource(com.velmemex.course.R.drawable.player_volume);
                        }
                    } else if (distanceY <= -DensityUtil.dip2px(this, 2)) {// 下滑
                        if (currentVolume > 0) {
                            currentVolume = currentVolume - 1;
                            if (currentVolume == 0) {
                                ((ActivityCoursePlayBinding) binding).gesturePlayerVolumeIv.setImageResource(com.velmemex.course.R.drawable.souhu_player_silence);
                            } else {
                                ((ActivityCoursePlayBinding) binding).gesturePlayerVolumeIv.setImageResource(com.velmemex.course.R.drawable.player_volume);
                            }
                        }
                    }
                    // Integer percentage. With a maximum of 15, a volume of 7 shows 46%.
                    int percentage = (currentVolume * 100) / maxVolume;
                    ((ActivityCoursePlayBinding) binding).gestureVolumePercentageTv.setText(percentage + "%");
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                    ProbeManager.getInstance().insert(2016, mUserId, ProbeHelper.makeJsonString("vol", currentVolume));
                }
            }
            break;
        }

        firstScroll = false;
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Long press plays at 2x only when dragging is allowed and the seek bar is visible.
        // ACTION_UP returns the rate to 1x.
        if (isCanDragProgress && ((ActivityCoursePlayBinding) binding).videoProgressSeekBar.getVisibility() == View.VISIBLE) {
            isLongPressStatus = true;
            vodPlayer.setRate(2.0f);
            ((ActivityCoursePlayBinding) binding).videoSpeedTv.setText("2.0X");
            ((ActivityCoursePlayBinding) binding).tvDoubleSpeedTip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_UP is handled here because GestureDetector has no up callback for drags. The seek
        // is done only if a progress drag marked it, and the marks are cleared afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onTouch = false;
            setTimeShow(videoTotalTime, (int) playingTime);
            GESTURE_FLAG = 0;
            ((ActivityCoursePlayBinding) binding).gesturePlayerBrightRl.setVisibility(View.GONE);
            ((ActivityCoursePlayBinding) binding).gesturePlayerVolumeRl.setVisibility(View.GONE);
            ((ActivityCoursePlayBinding) binding).llShowSeekSecond.setVisibility(View.GONE);
            if (isLongPressStatus) {
                vodPlayer.setRate(1f);
                ((ActivityCoursePlayBinding) binding).videoSpeedTv.setText(getResources().getString(com.velmemex.course.R.string.normal_speed));
                ((ActivityCoursePlayBinding) binding).tvDoubleSpeedTip.setVisibility(View.GONE);

            }
            if (isSeekFromView) {

                KLog.e("发生了跳转");
                trySeek((int) playingTime);
                autoDisappearControlBar();
            }
            isSeekFromView = false;
            isLongPressStatus = false;
        }
        // Every event, ACTION_UP included, is still passed to the detector so that taps and long
        // presses are recognised.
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
        // The player state is saved before the system pause runs.
        dealWithOnPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProbeManager.getInstance().insert(2007, mUserId, mUserPhone);
    }

    @Override
    protected void onDestroy() {
        KLog.e("====================================onDestroy============================");
        super.onDestroy();
        // Pending heartbeat callbacks are removed first, so none runs after teardown.
        heartBeatHandler.removeCallbacks(eventAtPlayStart);
        LocalStatisticsManager.getInstance().onDestroy(isError);
        stopWebSocketService();
        if (vodPlayer != null) {
            // The listener is detached before stop, so callbacks fired by stopping do not reach
            // this finishing activity.
            vodPlayer.setVodListener(null);
        }
        stop(true, true);
        // Nothing is submitted after this point.
        isCanSubmit = false;
        stopOnlineHeartBeat(true);
        unRegisterWebSocketBroadcastReceiver();
        if (binding != null) {
            ((ActivityCoursePlayBinding) binding).videoPlayView.onDestroy();
        }
        clearLimit();
        // The observer is unregistered so that onMobileChanged is no longer called on this
        // destroyed activity.
        NetworkManager.getInstance().unRegisterObserver(this);
        audioManager = null;
        ProbeManager.getInstance().insert(2002, mUserId, mUserPhone);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is switched on rotation itself, because the activity handles the
        // configuration change.
        setFullTransaction();
    }
}
