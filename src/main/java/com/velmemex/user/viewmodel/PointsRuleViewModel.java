/*
 * Adds no state or behaviour beyond BaseViewModel; it only passes the Application up to it.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PointsRuleViewModel extends BaseViewModel {
    public PointsRuleViewModel(Application application) {
        super(application);
    }
}
