/*
 * Pairs a BaseConfirmWay with a section, a trigger position and pass counters. The constructor
 * installs its own callback on the way, which clears the confirming flag, counts a success and
 * then forwards the result to the caller's callback. confirm sets the flag and starts the way. An
 * object is finished once successCount reaches needCount, and ConfirmHandle uses isFinished and
 * isConfirming to decide what to fire.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;

/**
 * One check planned for a section: the way to check, the play position (seconds) where it fires
 * and how often it has to pass. Special positions: -999 is the first check of a section, -99 the
 * online check pushed by the server.
 */
public class ConfirmObject {

    /**
     * Where the check comes from.
     */
    public enum CHECK_WAY {
        /** 首次验证 */
        FIRST,
        /** 小节随机验证 */
        SECTION_RANDOM,
        /** 时间段随机验证 */
        TIME_SLICE,
        /** 服务器推送的在线验证 */
        ONLINE,
        /** 录制视频 */
        VIDEO_RECORD
    }

    protected final BaseConfirmWay confirmWay;
    protected final int position;
    protected int successCount;
    protected final int needCount;
    protected final int sectionId;
    protected final CHECK_WAY checkWay;
    protected final IConfirmCallback callback;
    /**
     * Set by confirm and cleared by either result, so it covers the gap between starting the way
     * and hearing back from it.
     */
    private boolean confirming = false;

    /**
     * @param confirmWay   how the check is shown
     * @param position     play position in seconds, or -999 / -99
     * @param successCount checks already passed
     * @param needCount    checks to pass before the object is done
     * @param sectionId    the section it belongs to
     * @param checkWay     where it comes from
     * @param callback     told every result
     */
    public ConfirmObject(BaseConfirmWay confirmWay, int position, int successCount, int needCount, int sectionId,
                         CHECK_WAY checkWay, IConfirmCallback callback) {
        this.confirmWay = confirmWay;
        this.position = position;
        this.successCount = successCount;
        this.needCount = needCount;
        this.sectionId = sectionId;
        this.checkWay = checkWay;
        this.callback = callback;
        // Replaces any callback the way already had, so one way instance must not be shared by two
        // objects; the last owner constructed would receive every result.
        this.confirmWay.setCallback(new IConfirmCallback() {
            @Override
            public void onConfirmSuccess(int type) {
                confirming = false;
                // Only successes are counted; a failure leaves the object unfinished, so trigger
                // can fire it again at a later progress.
                ConfirmObject.this.successCount++;
                MPrinter.printI("验证通过: " + ConfirmObject.this.toString());
                if (ConfirmObject.this.callback != null) {
                    ConfirmObject.this.callback.onConfirmSuccess(type);
                }
            }

            @Override
            public void onConfirmFailed(int type) {
                confirming = false;
                MPrinter.printE("验证失败: " + ConfirmObject.this.toString());
                if (ConfirmObject.this.callback != null) {
                    ConfirmObject.this.callback.onConfirmFailed(type);
                }
            }
        });
    }

    /**
     * Shows the check. The type in the bundle (bundle_key_video_type) is handed back to the
     * callback.
     */
    public void confirm(Bundle bundle, Activity activity) {
        confirming = true;
        // A null bundle gives type 0, and Bundle.getInt also returns 0 when the key is absent.
        int type = bundle == null ? 0 : bundle.getInt("bundle_key_video_type");
        confirmWay.confirm(bundle, type, activity);
    }

    public boolean isFinished() {
        // Example: needCount 1 with successCount 0 is unfinished, and one pass makes it finished.
        // Passing successCount at or above needCount to the constructor creates an object that
        // never fires.
        return successCount >= needCount;
    }

    public boolean isConfirming() {
        // Also asks the way, so a way that is still busy after this flag was cleared still counts
        // as open.
        return confirming || confirmWay.isConfirming();
    }

    /**
     * True when the check waits for the result of another screen (face, recording).
     */
    public boolean isNeedActivityResult() {
        return confirmWay.isNeedActivityResult();
    }

    /**
     * Delegates to the way, which decides by request code whether the result belongs to it.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return confirmWay.onActivityResult(requestCode, resultCode, data);
    }

    public BaseConfirmWay getConfirmWay() {
        return confirmWay;
    }

    public int getPosition() {
        return position;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public int getNeedCount() {
        return needCount;
    }

    public int getSectionId() {
        return sectionId;
    }

    public CHECK_WAY getCheckWay() {
        return checkWay;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{way=" + confirmWay.getClass().getSimpleName()
                + ", position=" + position
                + ", successCount=" + successCount
                + ", needCount=" + needCount
                + ", sectionId=" + sectionId
                + ", checkWay=" + checkWay + "}";
    }
}
