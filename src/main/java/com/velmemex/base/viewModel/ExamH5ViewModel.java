/*
 * Exposes a single observable url for an H5 exam page to bind to; it adds no commands or requests
 * of its own.
 */
package com.velmemex.base.viewModel;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ExamH5ViewModel extends BaseViewModel {
    public ObservableField<String> url = new ObservableField<>();
    private Context context;
    private ImageView imageView;
    private int oldPosition;

    public ExamH5ViewModel(Application application) {
        super(application);
    }


}
