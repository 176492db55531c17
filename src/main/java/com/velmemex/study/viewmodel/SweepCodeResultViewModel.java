/*
 * Holds the observable state for the sign-in result screen, ready for data binding: a success flag
 * that starts true and two text lines that start empty.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SweepCodeResultViewModel extends BaseViewModel {
    public ObservableBoolean isSucceeded = new ObservableBoolean(true);

    public ObservableField<String> firstLineMsg = new ObservableField<>("");//第一行的文字
    public ObservableField<String> secondLineMsg = new ObservableField<>("");//第二行的文字

    public SweepCodeResultViewModel(@NonNull Application application) {
        super(application);

    }

}
