/*
 * Handles crash-screen events from CustomActivityOnCrash. Only the restart-from-error-screen event
 * does any work; the launch and close events do nothing. On restart it takes the crash info from
 * the foreground activity's intent and adds the application id, the user's phone and the base web
 * API URL to it.
 */
package com.velmemex.educationapp.listener;

import android.app.Activity;

import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;
import me.goldze.mvvmhabit.entity.AppCrashInfoEntity;

public class CustomAppCrashListener implements CustomActivityOnCrash.EventListener {

    @Override
    public void onLaunchErrorActivity() {

    }

    @Override
    public void onRestartAppFromErrorActivity() {
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        // The foreground activity from AppManager supplies both the context and the intent that
        // the crash info is read from.
        AppCrashInfoEntity infoEntity = CustomActivityOnCrash.getAppCrashInfoFromIntent(currentActivity, currentActivity.getIntent());
        infoEntity.setApplicationId(BuildConfigHelper.getApplicationId());
        infoEntity.setUserPhone(UserInfoUtils.getPhone());
        infoEntity.setWebApiUrl(BuildConfigHelper.getBaseUrl());
    }

    @Override
    public void onCloseAppFromErrorActivity() {

    }
}
