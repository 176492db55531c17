/*
 * Holds the bound state of a result screen: a success flag that starts true and two message lines
 * that start empty. Nothing in this class changes them.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SweepCodeResultViewModel extends BaseViewModel {

    public ObservableBoolean isSucceeded = new ObservableBoolean(true);
    public ObservableField<String> firstLineMsg = new ObservableField<>("");
    public ObservableField<String> secondLineMsg = new ObservableField<>("");


    public SweepCodeResultViewModel(Application application) {
        super(application);
    }

}
