package com.velmemex.base.utils.cameras;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.TextureView;

import com.velmemex.base.view.RecordAutoFitTextureView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 前置摄像头预览与录像：预览显示在 {@link RecordAutoFitTextureView} 上，录像保存为 mp4
 * （文件放在 {@link #setFolderPath(String)} 指定的目录）
 */
public class CameraController {
    private static final String TAG = "CameraController";
    private static CameraController mInstance;

    private final Activity activity;
    private RecordAutoFitTextureView textureView;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private String folderPath;
    private String filePath;
    private boolean recording;

    private CameraController(Activity activity) {
        this.activity = activity;
    }

    /**
     * 每个页面一个实例：传入不同的 activity 时重新创建
     */
    public static synchronized CameraController getmInstance(Activity activity) {
        if (mInstance == null || mInstance.activity != activity) {
            if (mInstance != null) {
                mInstance.releaseRecordingVideo();
            }
            mInstance = new CameraController(activity);
        }
        return mInstance;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
        File dir = new File(folderPath);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * 打开相机并在 textureView 上预览（textureView 可用后开始）
     */
    public void InitCamera(RecordAutoFitTextureView textureView) {
        this.textureView = textureView;
        if (textureView.isAvailable()) {
            startPreview();
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    startPreview();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    releaseRecordingVideo();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    private boolean openCamera() {
        if (camera != null) {
            return true;
        }
        try {
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            if (camera == null) {
                return false;
            }
            Camera.Size size = camera.getParameters().getPreviewSize();
            if (size != null && textureView != null) {
                // 竖屏：宽高对调
                textureView.setAspectRatio(size.height, size.width);
            }
            camera.setDisplayOrientation(90);
            return true;
        } catch (RuntimeException e) {
            KLog.e(TAG, "打开相机失败: " + e);
            camera = null;
            return false;
        }
    }

    /**
     * 开始（或重新开始）预览
     */
    public void startPreview() {
        if (textureView == null || textureView.getSurfaceTexture() == null || !openCamera()) {
            return;
        }
        try {
            camera.setPreviewTexture(textureView.getSurfaceTexture());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            KLog.e(TAG, "相机预览失败: " + e);
        }
    }

    /**
     * 开始录像
     *
     * @return 是否已开始
     */
    public boolean startRecordingVideo() {
        if (recording) {
            return true;
        }
        if (!openCamera() || textureView == null || textureView.getSurfaceTexture() == null) {
            KLog.e(TAG, "相机不可用，无法录像");
            return false;
        }
        filePath = new File(folderPath == null ? activity.getCacheDir().getAbsolutePath() : folderPath,
                "record_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".mp4").getAbsolutePath();
        try {
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_480P));
            mediaRecorder.setOrientationHint(270);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.setPreviewDisplay(new Surface(textureView.getSurfaceTexture()));
            mediaRecorder.prepare();
            mediaRecorder.start();
            recording = true;
            return true;
        } catch (IOException | RuntimeException e) {
            KLog.e(TAG, "开始录像失败: " + e);
            releaseMediaRecorder();
            return false;
        }
    }

    /**
     * 停止录像，文件保存在 {@link #getFilePath()}
     */
    public void stopRecordingVideo() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            KLog.e(TAG, "停止录像失败: " + e);
        }
        releaseMediaRecorder();
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void releaseMediaRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * 释放录像与相机
     */
    public void releaseRecordingVideo() {
        recording = false;
        releaseMediaRecorder();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
