/*
 * Runs a face check page. The view model is first set up from the intent extras, and the camera
 * preview starts once camera permission is held. After that the page follows three observables of
 * the view model. When captureRequest turns true, the current TextureView frame goes to
 * viewModel.compare as a string. A non-null result closes the page with RESULT_OK. A cancelled
 * flag, the back button or a refused permission closes it with RESULT_CANCELED. The camera
 * controller exists only after permission is granted, and it is released in onDestroy.
 */
package com.velmemex.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityFaceRecognitionBinding;
import com.velmemex.base.utils.BitmapUtil;
import com.velmemex.base.utils.cameras.CameraController;
import com.velmemex.base.utils.permission.PermissionUtil;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 人脸识别页面：先显示提示，开始后拍下前置摄像头的画面交给服务器比对。
 * <p>
 * Extras: "bundle_key_bundle" (Bundle with classId, CourseId, sectionId, PaperId,
 * BUNDLE_KEY_HISTORY_ID, BUNDLE_KEY_QUESTION_ID, bundle_key_school_id, bundle_key_video_type) and
 * "BUNDLE_KEY_FUNCTION_TYPE" (37001 for the online exam). Result: RESULT_OK with the boolean extra
 * "success", or RESULT_CANCELED when the user leaves or refuses the camera.
 */
public class FaceRecognitionActivity extends BaseActivity<ActivityFaceRecognitionBinding, FaceRecognitionViewModel> {
    public static final String EXTRA_SUCCESS = "success";
    /**
     * The code this page uses to request permission; onRequestPermissionsResult ignores every
     * other code.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1002;
    /**
     * PermissionUtil takes a list, so the single camera permission is wrapped in one.
     */
    private static final List<String> CAMERA_PERMISSION = Arrays.asList(Manifest.permission.CAMERA);

    /**
     * Stays null until startPreview runs. If permission is refused it is never created, which is
     * why onDestroy checks it.
     */
    private CameraController cameraController;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_recognition;
    }

    @Override
    public int initVariableId() {
        return BR.faceNewViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Keeps the screen from dimming while the preview runs and the page waits for the
        // comparison.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Sets up the view model before the camera starts. A missing function type reads as 0, and
        // a missing bundle arrives as null.
        viewModel.init(getIntent().getIntExtra("BUNDLE_KEY_FUNCTION_TYPE", 0),
                getIntent().getBundleExtra("bundle_key_bundle"));
        // If permission is already held, the preview starts at once. Otherwise
        // onRequestPermissionsResult decides, using the same request code.
        if (PermissionUtil.checkPermission(this, CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE)) {
            startPreview();
        } else {
            PermissionUtil.requestPermission(this, CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A callback fires on any change, including a reset back to false. Each one therefore
        // reads the current value before acting.
        viewModel.captureRequest.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.captureRequest.get()) {
                    capture();
                }
            }
        });
        // null means no answer yet. Only true or false closes the page.
        viewModel.result.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Boolean result = viewModel.result.get();
                if (result != null) {
                    finishWithResult(result);
                }
            }
        });
        viewModel.cancelled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.cancelled.get()) {
                    cancel();
                }
            }
        });
    }

    private void startPreview() {
        // capture() later reads frames from the same faceTextureView that this binds the preview
        // to.
        cameraController = CameraController.getmInstance(this);
        cameraController.InitCamera(binding.faceTextureView);
    }

    /**
     * 取当前预览画面交给服务器比对；没有画面（相机不可用）时提交空照片，由服务器判定
     */
    private void capture() {
        // getBitmap() is only called once the view's surface is available. Before that, photo
        // stays null.
        Bitmap photo = binding.faceTextureView.isAvailable() ? binding.faceTextureView.getBitmap() : null;
        if (photo != null) {
            // Shows the frame that was just taken in the photo label, so the user sees the picture
            // that was sent.
            binding.photoLabel.photoImage.setImageBitmap(photo);
        } else {
            KLog.e("人脸识别", "没有取到相机画面");
        }
        // compare is called on both branches, so a capture request always leads to exactly one
        // comparison call.
        viewModel.compare(BitmapUtil.bitmapToString(photo));
    }

    private void finishWithResult(boolean success) {
        Intent data = new Intent();
        data.putExtra(EXTRA_SUCCESS, success);
        // RESULT_OK here only means a comparison finished. Callers read EXTRA_SUCCESS for the
        // outcome, and a failure also shows a toast before the page closes.
        setResult(Activity.RESULT_OK, data);
        if (!success) {
            ToastUtils.showShort("人脸识别失败");
        }
        finish();
    }

    /**
     * The shared exit for the back button, the cancelled flag and a refused permission. It
     * attaches no data intent.
     */
    private void cancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so the caller always gets RESULT_CANCELED.
        cancel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code returns here after super has handled it.
        if (requestCode != CAMERA_PERMISSION_REQUEST_CODE) {
            return;
        }
        // An empty grantResults, which happens when the request is interrupted, counts as a
        // refusal and closes the page.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startPreview();
        } else {
            ToastUtils.showShort("人脸识别需要使用相机，请开启相机权限");
            cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the camera only if the preview was started, and does so before super.onDestroy.
        if (cameraController != null) {
            cameraController.releaseRecordingVideo();
        }
        super.onDestroy();
    }
}
