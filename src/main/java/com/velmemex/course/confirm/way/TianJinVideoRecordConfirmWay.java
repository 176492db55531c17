/*
 * Runs one video-record check in two calls. confirm opens FaceRecordActivity for a result, and the
 * host must route that result to onActivityResult, which turns it into a success or failure
 * callback. The confirming flag links the two calls, so a result is handled only while a check is
 * pending, and only once. index is saved by confirm and reported back in the callback.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.base.activity.FaceRecordActivity;
import com.velmemex.course.Utils.MPrinter;

/**
 * 该模块的作用：
 * 天津平台的录制视频验证: opens FaceRecordActivity, which records recordDuration seconds of the
 * user's face and uploads it, and reports its result.
 */
public class TianJinVideoRecordConfirmWay extends BaseConfirmWay {

    /**
     * onActivityResult matches results against this request code; results with any other code are
     * left for the host to handle.
     */
    public static final int RECORD_VIDEO_REQUEST_CODE = 2001;

    private final int recordDuration;
    private boolean confirming = false;
    private int index;

    public TianJinVideoRecordConfirmWay(int recordDuration) {
        this.recordDuration = recordDuration;
        MPrinter.printI("构造了录制视频的验证方式, 时长: " + recordDuration);
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    @Override
    public void confirm(Bundle bundle, int index, Activity activity) {
        MPrinter.printI("进行录制视频的验证");
        // With no live activity nothing is started and confirming is not set, so no callback will
        // follow.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.index = index;
        confirming = true;
        Intent intent = new Intent(activity, FaceRecordActivity.class);
        intent.putExtra("bundle_key_record_time", recordDuration);
        intent.putExtra("bundle_key_bundle", bundle);
        activity.startActivityForResult(intent, RECORD_VIDEO_REQUEST_CODE);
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
        // Returning false means the result was not consumed: another request code, or a repeat
        // delivery after confirming was already cleared.
        if (requestCode != RECORD_VIDEO_REQUEST_CODE || !confirming) {
            return false;
        }
        // Cleared before the callback runs, so a second delivery of the same result is rejected
        // above and cannot report twice.
        confirming = false;
        // Success needs RESULT_OK, non-null data and the result extra set to true; a cancelled
        // screen or missing data counts as failure.
        boolean success = resultCode == Activity.RESULT_OK && data != null
                && data.getBooleanExtra("bundle_key_record_video_result", false);
        MPrinter.printI("录制视频结果: " + success);
        if (callback != null) {
            if (success) {
                // Reports the index saved in confirm.
                callback.onConfirmSuccess(index);
            } else {
                callback.onConfirmFailed(index);
            }
        }
        return true;
    }
}
