/*
 * Abstract contract for one kind of check: subclasses implement confirm and report through the
 * protected callback, which ConfirmObject replaces with its own wrapper. By default a way is never
 * busy, needs no activity result and handles none. Only ways that open another screen override
 * those defaults.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 该模块的作用：
 * 验证方式的基类。A way shows one kind of check (window, face, code, recording) and reports the
 * result to its callback; the ConfirmObject that owns it sets the callback.
 */
public abstract class BaseConfirmWay {

    /**
     * Told the result; index is the value the way was started with.
     */
    protected IConfirmCallback callback;

    /**
     * Overwrites any earlier callback; subclasses that check for null, as FaceConfirmWay does,
     * drop a result reported while it is unset.
     */
    public void setCallback(IConfirmCallback callback) {
        this.callback = callback;
    }

    public IConfirmCallback getCallback() {
        return callback;
    }

    /**
     * Starts the check.
     *
     * @param bundle   section, course, progress and type of the check
     * @param index    handed back to the callback
     * @param activity the screen that shows the check
     */
    public abstract void confirm(Bundle bundle, int index, Activity activity);

    /**
     * True while the check is shown and not answered yet.
     */
    public boolean isConfirming() {
        return false;
    }

    /**
     * True for ways that open another screen and wait for its result.
     */
    public boolean isNeedActivityResult() {
        return false;
    }

    /**
     * Result of the screen the way opened.
     *
     * @return true if this way handled the result
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
