/*
 * Holds only the lecture page address, as an observable for the layout; nothing here sets it.
 */
package com.velmemex.course.viewModel.course;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Serves the lecture (讲义) web page of the current section; an empty address shows nothing.
 */
public class CourseLectureViewModel extends BaseViewModel {

    /**
     * Starts as "" rather than null.
     */
    public ObservableField<String> lectureUrl = new ObservableField<>("");

    public CourseLectureViewModel(Application application) {
        super(application);
    }
}
