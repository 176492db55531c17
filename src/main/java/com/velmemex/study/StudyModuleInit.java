/*
 * Logs a message at error level in both module initialization callbacks, onInitAhead and
 * onInitLow, and returns false from each without other work.
 */
package com.velmemex.study;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class StudyModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("学习模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("学习模块初始化 -- onInitLow");
        return false;
    }
}
