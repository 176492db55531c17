/*
 * Drives a timed face-video recording screen. initCamera must run first, to set up the
 * CameraController and store the bundle of ids. The record command then starts recording along
 * with a one-second Handler countdown that stops it when the time runs out. The user can then
 * replay the clip, re-record after confirming a dialog, or upload. Upload builds a multipart form
 * from the file and the ids and posts it to one of two endpoints, chosen by platform. The view
 * follows progress through the observable flags, buttonText, playAction and state.
 */
package com.velmemex.base.viewModel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.request.SubmitRecordVideoRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.utils.cameras.CameraController;
import com.velmemex.base.view.RecordAutoFitTextureView;

import java.io.File;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaceRecordViewModel extends BaseViewModel {
    private static final String DEFAULT_BUTTON_TEXT = "开始拍摄";
    private Bundle bundle;
    private CameraController mCameraController;
    public ObservableBoolean isStartRecord = new ObservableBoolean(false);
    public ObservableBoolean isEndRecord = new ObservableBoolean(false);
    //是否展示播放按钮
    public ObservableBoolean isShowPlayButton = new ObservableBoolean(false);
    /**
     * Shows DEFAULT_BUTTON_TEXT before recording and the remaining seconds, with a suffix, during
     * the countdown.
     */
    public ObservableField<String> buttonText = new ObservableField<>(DEFAULT_BUTTON_TEXT);
    /**
     * Tells the view whether to play or stop the recorded clip; NONE is only the starting value.
     */
    public ObservableField<PLAY_ACTION> playAction = new ObservableField<>(PLAY_ACTION.NONE);
    /**
     * Upload outcome: IDLE until submit finishes, then SUCCESS or FAILED.
     */
    public ObservableField<STATE> state=new ObservableField<>(STATE.IDLE);
    /**
     * mOriRecordTime is the full length in seconds and mTempRecordTime the seconds left. A
     * re-record copies the first into the second.
     */
    private int mOriRecordTime = 15;
    private int mTempRecordTime = 15;
    private String BASE_PATH = "";
    public enum STATE {
        IDLE, SUCCESS, FAILED
    }

    public enum PLAY_ACTION {
        PLAY, STOP, NONE
    }

    private Handler handler = new Handler();
    /**
     * Runs once per second. Starting from 15 it counts 14, 13 and so on; at 0 it calls recordEnd
     * instead of posting itself again.
     */
    private Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            mTempRecordTime--;
            refreshButtonText();
            if (mTempRecordTime == 0) {
                recordEnd();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };
    //开始录制
    public BindingCommand record = new BindingCommand(() -> {
        // The countdown starts only if the camera reports that recording began. The first tick is
        // posted a second later, so the button first shows the full time.
        if (mCameraController.startRecordingVideo()) {
            isStartRecord.set(true);
            refreshButtonText();
            handler.postDelayed(mCountDownRunnable, 1000);
        }
    });
    //重新录制
    public BindingCommand repeatRecord = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("录制:点击重新录制");
            new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                    .title("重新录制提示")
                    .content("您确定要重新录制视频吗?")
                    .contentColor(Color.parseColor("#A4A9B2"))
                    .positiveText("确定")
                    .positiveColor(Color.parseColor("#04CABC"))
                    .negativeText("取消")
                    .negativeColor(Color.parseColor("#4B515E"))
                    .onPositive((dialog, which) -> {
                        // Confirming cancels the pending tick and restores the full time and start
                        // label. It also returns the camera to preview and stops playback, so the
                        // next record starts fresh.
                        mTempRecordTime = mOriRecordTime;
                        handler.removeCallbacks(mCountDownRunnable);
                        isStartRecord.set(false);
                        isEndRecord.set(false);
                        buttonText.set(DEFAULT_BUTTON_TEXT);
                        mCameraController.startPreview();
                        isShowPlayButton.set(false);
                        playAction.set(PLAY_ACTION.STOP);
                        dialog.dismiss();
                    })
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .build()
                    .show();

        }
    });
    /**
     * Set by submit and cleared by both result handlers, so upload taps made while a request is in
     * flight are ignored.
     */
    private boolean isUploading = false;
    //上传
    public BindingCommand uploadRecord = new BindingCommand(() -> {
        if (isUploading) {
            return;
        }
        // Playback is stopped and the countdown cancelled, so recordEnd cannot fire while the
        // upload runs.
        playAction.set(PLAY_ACTION.STOP);
        handler.removeCallbacks(mCountDownRunnable);
        submit();
    });
    public BindingCommand cancelBtn= new BindingCommand(()->{
        // The countdown is cancelled before finishing, so it cannot tick after the screen closes.
        handler.removeCallbacks(mCountDownRunnable);
        finish();
    });
    public BindingCommand play= new BindingCommand(()->{
        isShowPlayButton.set(false);
        playAction.set(PLAY_ACTION.PLAY);
    });
    public FaceRecordViewModel(Application application) {
        super(application);
    }

    public String getBASE_PATH() {
        return BASE_PATH;
    }

    public void setBASE_PATH(String BASE_PATH) {
        this.BASE_PATH = BASE_PATH;
    }

    /**
     * Sets both the full length and the remaining count; call it before recording, because the
     * countdown reads the remaining count.
     */
    public void setmOriRecordTime(int mOriRecordTime) {
        this.mOriRecordTime = mOriRecordTime;
        this.mTempRecordTime = mOriRecordTime;
    }

    public String getVideoPath() {
        return mCameraController.getFilePath();
    }

    public void initCamera(Activity activity, RecordAutoFitTextureView mTextureView, Bundle bundle) {
        this.bundle = bundle;
        // Videos go into a videos folder under the app-specific external files directory. That
        // folder is given to the controller before it is initialised on the texture view.
        BASE_PATH = getApplication().getExternalFilesDir(null).getAbsolutePath() + "/videos";
        mCameraController = CameraController.getmInstance(activity);
        mCameraController.setFolderPath(BASE_PATH);
        mCameraController.InitCamera(mTextureView);
    }

    private void recordEnd() {
        KLog.e("录制结束");
        // Stops the camera only if recording was started, then shows the play button for the
        // finished clip.
        if (isStartRecord.get()) {
            mCameraController.stopRecordingVideo();
            isEndRecord.set(true);
            isShowPlayButton.set(true);
        }
    }

    private void refreshButtonText() {
        buttonText.set(mTempRecordTime + "秒");
    }

    public void submit() {
        printI("准备上传录制的视频");
        isUploading=true;
        SubmitRecordVideoRequest submitRecordVideoRequest = new SubmitRecordVideoRequest();
        submitRecordVideoRequest.setSchoolId(BuildConfigHelper.getTrainingId());
        // The ids come from the bundle given to initCamera; a missing key reads as 0 through
        // Bundle.getInt.
        submitRecordVideoRequest.setClassId(bundle.getInt("classId"));
        submitRecordVideoRequest.setCourseId(bundle.getInt("CourseId"));
        submitRecordVideoRequest.setSectionId(bundle.getInt("sectionId"));
        submitRecordVideoRequest.setVideoId(bundle.getInt("bundle_key_video_id"));
        submitRecordVideoRequest.setToken(UserInfoUtils.getToken());
        submitRecordVideoRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        printI("参数是: "+submitRecordVideoRequest.toString());
        File file = new File(getVideoPath());
        printI("上传的文件路径是: "+getVideoPath());
        printI("文件名是: "+file.getName());
        // The file is sent as raw bytes in the File part, and each id and the token go beside it
        // as plain text parts.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("File", file.getName(), requestBody)
                .addFormDataPart("SchoolId", String.valueOf(submitRecordVideoRequest.getSchoolId()))
                .addFormDataPart("ClassId", String.valueOf(submitRecordVideoRequest.getClassId()))
                .addFormDataPart("CourseId", String.valueOf(submitRecordVideoRequest.getCourseId()))
                .addFormDataPart("SectionId", String.valueOf(submitRecordVideoRequest.getSectionId()))
                .addFormDataPart("VideoId", String.valueOf(submitRecordVideoRequest.getVideoId()))
                .addFormDataPart("Token", submitRecordVideoRequest.getToken());
        MultipartBody multipartBody = builder.build();
        showLoadingDialog();
        // Platform 1 uses submitRecordVideo and any other value uses newSubmitRecordVideo; both
        // handle the result the same way.
        if (UserInfoUtils.getPlatform() == 1) {
            RetrofitClient.getInstance().create(MineBaseService.class).submitRecordVideo(multipartBody)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(response -> {
                        // On success the server message is shown and state becomes SUCCESS; on
                        // error only state changes, to FAILED.
                        isUploading=false;
                        ToastUtils.showShort(response.getMessage());
                        dismissLoadingDialog();
                        state.set(STATE.SUCCESS);
                    }, throwable -> {
                        isUploading=false;
                        dismissLoadingDialog();
                        state.set(STATE.FAILED);
                    });
        } else {
            RetrofitClient.getInstance().create(MineBaseService.class).newSubmitRecordVideo(multipartBody)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(response -> {
                        isUploading=false;
                        ToastUtils.showShort(response.getMessage());
                        dismissLoadingDialog();
                        state.set(STATE.SUCCESS);
                    }, throwable -> {
                        isUploading=false;
                        dismissLoadingDialog();
                        state.set(STATE.FAILED);
                    });
        }
    }

    /**
     * 重置播放器
     */
    public void resetPlayer() {
        // Stops playback and shows the play button again, so the clip can be replayed.
        isShowPlayButton.set(true);
        playAction.set(PLAY_ACTION.STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recording still running at destruction is stopped and released, so the camera is not
        // left recording.
        handler.removeCallbacks(mCountDownRunnable);
        if (isStartRecord.get() && !isEndRecord.get()) {
            mCameraController.stopRecordingVideo();
            mCameraController.releaseRecordingVideo();
        }
    }
    /**
     * Log helpers that write under one fixed tag at info, warning and error level.
     */
    private void printI(String msg){
        KLog.i("天津录制视频",msg);
    }
    private void printW(String msg){
        KLog.w("天津录制视频",msg);
    }
    private void printE(String msg){
        KLog.e("天津录制视频",msg);
    }
}
