/*
 * Records a face-verification video. It keeps the screen on, makes sure the storage and camera
 * permissions are held, then passes the TextureView and the caller's bundle to the view model so
 * the camera can start. Camera setup can start from three places: initData when the permissions
 * are already held, onRequestPermissionsResult when all are granted, or onActivityResult after
 * returning from the app settings screen. Each of them sets the record duration first. The view
 * model then drives the screen through two observables: playAction starts or stops playback of the
 * recorded file in the VideoView, and a SUCCESS or FAILED state ends the activity with a result
 * intent.
 */
package com.velmemex.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import androidx.databinding.Observable;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityFaceRecordBinding;
import com.velmemex.base.utils.permission.PermissionUtil;
import com.velmemex.base.viewModel.FaceRecordViewModel;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 录制人脸识别视频
 */
public class FaceRecordActivity extends BaseActivity<ActivityFaceRecordBinding, FaceRecordViewModel> {

    /**
     * Sent back under "bundle_key_video_type" in every result intent, whether recording passed or
     * failed.
     */
    private static final int TAG_VOD_RANDOM = 2;
    /**
     * Request code for the app settings screen; onActivityResult matches on it to retry camera
     * setup after the user returns.
     */
    public static final int GO_TO_DETAILS_REQUEST_CODE = 10001;
    /**
     * All three permissions are checked and requested together under request code 1001, and the
     * same array is checked again on return from settings.
     */
    public static String[] CAMERA_PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, //外部存储读写权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,   //外部存储写入权限
            Manifest.permission.CAMERA   //相机权限
    };
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_record;
    }

    @Override
    public int initVariableId() {
        return BR.recordViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //设置窗口常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // When a permission is missing, camera setup waits for onRequestPermissionsResult with the
        // same request code 1001.
        if(!PermissionUtil.checkPermission(this, Arrays.asList(CAMERA_PERMISSION), 1001)) {   //没有权限，需要申请权限
            PermissionUtil.requestPermission(FaceRecordActivity.this, Arrays.asList(CAMERA_PERMISSION), 1001);
        } else {
            // Falls back to 15 when the caller passed no duration. The duration is set before
            // initCamera here, just as in the two other entry points.
            int duration =  getIntent().getIntExtra("bundle_key_record_time", 15);   //校验时间默认是15s
            viewModel.setmOriRecordTime(duration);
            //初始化相机，录制视频
            viewModel.initCamera(this, binding.textureView, getIntent().getBundleExtra("bundle_key_bundle"));
        }

        //视频播放完毕后，执行
        binding.videoView.setOnCompletionListener(mediaPlayer -> viewModel.resetPlayer());
        //视频播放准备好的时候，执行
        binding.videoView.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
        //根据播放动作播放或停止视频
        viewModel.playAction.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // PLAY only sets the path; playback actually begins in the prepared listener
                // above, which calls start once the file is ready. Any other value besides STOP is
                // ignored.
                if(viewModel.playAction.get() == FaceRecordViewModel.PLAY_ACTION.PLAY) {  //开始播放视频
                    KLog.e("录制:要播放的视频是:" + viewModel.getVideoPath());
                    binding.videoView.setVideoPath(viewModel.getVideoPath());
                } else if (viewModel.playAction.get() == FaceRecordViewModel.PLAY_ACTION.STOP) {    //停止播放
                    binding.videoView.stopPlayback();
                }
            }
        });

        //根据状态设置执行不同操作
        viewModel.state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only SUCCESS and FAILED end the screen; any other state leaves it open.
                if (viewModel.state.get() == FaceRecordViewModel.STATE.SUCCESS) {   //成功
                    setResultIntent(true);
                } else if (viewModel.state.get() == FaceRecordViewModel.STATE.FAILED){  //失败
                    setResultIntent(false);
                }
            }
        });
    }

    /**
     * Both outcomes return RESULT_OK, so the caller must read the boolean extra to tell pass from
     * fail. The activity finishes right after the result is set.
     */
    private void setResultIntent(boolean result) {
        Intent intent = new Intent();
        intent.putExtra("bundle_key_record_video_result", result);
        //返回视频录制的进度
        int recordTime = getIntent().getBundleExtra("bundle_key_bundle").getInt("bundle_key_video_record_time");
        Log.i("Mernake", "准备返回给前一个界面的进度是: " + recordTime);
        intent.putExtra("bundle_key_video_record_time", recordTime);
        intent.putExtra("bundle_key_video_type", TAG_VOD_RANDOM);
        setResult(Activity.RESULT_OK, intent); // 设置返回数据
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 1001 ) {
            // An empty result array, as with an interrupted request, does nothing and the camera
            // stays unstarted.
            if (grantResults.length > 0) {

                // For example, results [GRANTED, DENIED, GRANTED] give deniedCount 1, so the
                // camera is not started.
                int deniedCount = 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        deniedCount++;
                    }
                }
                KLog.e("deniedCount=" + deniedCount);
                //如果权限都已经允许了,直接初始化相机
                if (deniedCount == 0) {
                    KLog.e("同意了权限申请");
                    int duration =  getIntent().getIntExtra("bundle_key_record_time", 15);
                    viewModel.setmOriRecordTime(duration);

                    //初始化相机，录制视频
                    viewModel.initCamera(this, binding.textureView, getIntent().getBundleExtra("bundle_key_bundle"));
                } else if(!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) || !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {   //可选权限申请，用户选择了不再询问，则弹出去应用权限设置窗口进行授权
                    showPermissionDialog();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen's result code is ignored; the permissions are checked again instead,
        // and if any is still missing nothing happens.
        if (requestCode == GO_TO_DETAILS_REQUEST_CODE
                && PermissionUtil.checkPermission(this, Arrays.asList(CAMERA_PERMISSION), 1001)) {
            int duration =  getIntent().getIntExtra("bundle_key_record_time", 15);
            viewModel.setmOriRecordTime(duration);
            //初始化相机，录制视频
            viewModel.initCamera(this, binding.textureView, getIntent().getBundleExtra("bundle_key_bundle"));
        }
    }
    /**
     * 提示开启权限，可跳转到手机应用设置界面
     */
    private void showPermissionDialog() {
        // Two-button prompt used once the user has declined permissions in a way that needs the
        // system settings screen to undo.
        new MaterialDialog.Builder(this).title(R.string.title_tips)
                .titleGravity(GravityEnum.CENTER)
                .content("为保证程序正常运行，请开启存储和相机权限。")
                .positiveText(R.string.go_to_open)
                .theme(Theme.LIGHT)
                .negativeText(R.string.do_not_open_it_for_now)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    // Either way the dialog is dismissed afterwards. Returning from settings is
                    // handled in onActivityResult.
                    switch (which) {
                        case POSITIVE:
                            try {
                                // Opens this package's app details page with
                                // startActivityForResult, so coming back lands in onActivityResult
                                // under GO_TO_DETAILS_REQUEST_CODE. If the page cannot be
                                // launched, the error is only logged.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent,GO_TO_DETAILS_REQUEST_CODE);
                            } catch (Exception e) {
                                KLog.e("跳转权限设置界面失败：" + e.toString());
                            }
                            break;
                        case NEGATIVE:
                            // Declining closes the screen without calling setResult.
                            finish();
                            ToastUtils.showLong("您拒绝开启权限，将无法进行人脸识别");
                            break;
                    }
                    dialog.dismiss();
                })
                .build()
                .show();
    }
}
