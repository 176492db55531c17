/*
 * Abstract base that stores a tag, the hosting activity and a result listener for subclasses.
 * Until a subclass overrides them, confirm only logs the tag and onActivityResult returns false,
 * meaning the result was not handled.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Older form of a confirm check: one action per tag, shown on an activity, reporting to an
 * IConfirmAction. WindowConfirmAction builds on it.
 */
public abstract class BaseConfirmAction {

    protected final int tag;
    protected final Activity activity;
    protected final IConfirmAction action;

    public BaseConfirmAction(int tag, Activity activity, IConfirmAction action) {
        this.tag = tag;
        this.activity = activity;
        this.action = action;
    }

    public void confirm(Bundle bundle) {
        KLog.e("开始验证, tag: " + tag);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public int getTag() {
        return tag;
    }
}
