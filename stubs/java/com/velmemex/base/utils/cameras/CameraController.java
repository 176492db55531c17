package com.velmemex.base.utils.cameras;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.velmemex.base.view.RecordAutoFitTextureView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Stand-in for the device's front camera behind the app's camera wrapper (no camera can be had in
 * the host): no hardware is opened. What the camera sees is what its preview view shows: the view
 * has a surface once the camera delivers pictures (a test gives it one to put a face in front of
 * the camera). A recording is possible only then, and writes the preview's picture to the mp4
 * file (in the folder set) as one JPEG frame per second recorded on the host's clock.
 */
public class CameraController {
    private static final String TAG = "CameraController";
    private static CameraController mInstance;

    private final Activity activity;
    private RecordAutoFitTextureView textureView;
    private String folderPath;
    private String filePath;
    private long recordStart = -1;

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
     * 打开相机并在 textureView 上预览
     */
    public void InitCamera(RecordAutoFitTextureView textureView) {
        this.textureView = textureView;
    }

    /**
     * 开始（或重新开始）预览：预览一直显示相机的画面
     */
    public void startPreview() {
    }

    /**
     * 开始录像（相机有画面时才可以）
     *
     * @return 是否已开始
     */
    public boolean startRecordingVideo() {
        if (textureView == null || !textureView.isAvailable()) {
            KLog.e(TAG, "相机不可用，无法录像");
            return false;
        }
        filePath = new File(folderPath == null ? activity.getCacheDir().getAbsolutePath() : folderPath,
                "record_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".mp4").getAbsolutePath();
        recordStart = SystemClock.uptimeMillis();
        return true;
    }

    /**
     * 停止录像，文件保存在 {@link #getFilePath()}
     */
    public void stopRecordingVideo() {
        if (recordStart < 0) {
            return;
        }
        long seconds = Math.max(1, (SystemClock.uptimeMillis() - recordStart) / 1000);
        recordStart = -1;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        Bitmap picture = textureView.getBitmap();
        if (picture != null) {
            picture.compress(Bitmap.CompressFormat.JPEG, 80, frame);
        }
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            for (long i = 0; i < seconds; i++) {
                frame.writeTo(out);
            }
        } catch (IOException e) {
            KLog.e(TAG, "保存录像失败: " + e);
        }
    }

    /**
     * 释放录像与相机
     */
    public void releaseRecordingVideo() {
        recordStart = -1;
    }
}
