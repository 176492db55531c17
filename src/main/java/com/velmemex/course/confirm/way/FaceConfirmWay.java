/*
 * Face check that runs on another screen: confirm starts FaceRecognitionActivity for a result and
 * may schedule a timeout on the main looper. The hosting activity must forward onActivityResult
 * here. Whichever comes first, the result or the timeout, clears the confirming flag and reports
 * once; the other then finds the flag cleared and does nothing.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.course.Utils.MPrinter;

/**
 * 该模块的作用：
 * 人脸识别的验证方式: opens FaceRecognitionActivity and waits for its result. When the bundle
 * carries BUNDLE_KEY_FACE_CONFIRM_COUNT_DOWN (seconds), a check that is not answered in time fails
 * with type 5.
 */
public class FaceConfirmWay extends BaseConfirmWay {

    public static final int FACE_RECOGNITION_REQUEST_CODE = 1000;

    /**
     * Failure type for a face check that was not answered within the countdown.
     */
    public static final int TYPE_FACE_TIME_OUT = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean confirming = false;
    private int index;
    private Runnable timeOutRunnable;

    public FaceConfirmWay() {
        MPrinter.printI("构造了人脸识别的验证方式.");
    }

    @Override
    public void confirm(Bundle bundle, int index, Activity activity) {
        MPrinter.printI("进行人脸识别的验证");
        // A missing or finishing activity starts nothing and leaves confirming false, so no result
        // is ever reported for this call.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.index = index;
        confirming = true;
        Intent intent = new Intent(activity, FaceRecognitionActivity.class);
        intent.putExtra("bundle_key_bundle", bundle);
        // Runs after the bundle extra is set and before launch, so a subclass can add extras or
        // override them.
        onBeforeStart(intent, bundle);
        activity.startActivityForResult(intent, FACE_RECOGNITION_REQUEST_CODE);

        int countDown = bundle == null ? 0 : bundle.getInt("BUNDLE_KEY_FACE_CONFIRM_COUNT_DOWN", 0);
        if (countDown > 0) {
            timeOutRunnable = () -> {
                if (confirming) {
                    MPrinter.printE("人脸识别超时");
                    confirming = false;
                    if (callback != null) {
                        callback.onConfirmFailed(TYPE_FACE_TIME_OUT);
                    }
                }
            };
            // Example: a count-down of 30 reports the failure after 30000 ms unless a result
            // arrives first.
            handler.postDelayed(timeOutRunnable, countDown * 1000L);
        }
    }

    /**
     * Lets a subclass add extras before the face screen opens.
     */
    protected void onBeforeStart(Intent intent, Bundle bundle) {
    }

    @Override
    public boolean isConfirming() {
        return confirming;
    }

    @Override
    public boolean isNeedActivityResult() {
        return true;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes and any result that arrives after a timeout, returning false
        // in both cases.
        if (requestCode != FACE_RECOGNITION_REQUEST_CODE || !confirming) {
            return false;
        }
        confirming = false;
        if (timeOutRunnable != null) {
            // Removing the pending runnable stops a late timeout from reporting a second,
            // contradicting result.
            handler.removeCallbacks(timeOutRunnable);
            timeOutRunnable = null;
        }
        // Success needs RESULT_OK and a true success extra, so a cancel or missing data counts as
        // failure. Both paths pass the index given to confirm, not type 5.
        boolean success = resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("success", false);
        MPrinter.printI("人脸识别结果: " + success);
        if (callback != null) {
            if (success) {
                callback.onConfirmSuccess(index);
            } else {
                callback.onConfirmFailed(index);
            }
        }
        return true;
    }
}
