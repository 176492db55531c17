/*
 * Holds only an observable url for the examination screen.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ExaminationViewModel extends BaseViewModel {

    public ObservableField<String> url = new ObservableField<>();

    public ExaminationViewModel(Application application) {
        super(application);
    }

}
