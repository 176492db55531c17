/*
 * Passes the Application to BaseViewModel and adds no fields, commands or observable data of its
 * own.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of the live room's PPT page; LivePPTFragment drives its web view itself, so the
 * page holds no state of its own here.
 */
public class LivePPTViewModel extends BaseViewModel {

    public LivePPTViewModel(@NonNull Application application) {
        super(application);
    }
}
