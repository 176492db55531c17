/*
 * Shared base for view models whose screen shows a chapter list. Chapter headers and their section
 * rows, including placeholder rows, sit in one flat observable list that subclasses fill and
 * change.
 */
package com.velmemex.course.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Base of the screens that show a chapter list: chapter headers followed by their section rows
 * (CourseChapterViewModel, CourseSectionViewModel, CoursePlaySectionViewModel and their placeholder
 * rows) in one flat list.
 */
public class CourseBaseViewModel extends BaseViewModel {

    /**
     * One flat list for all rows; adding or removing entries updates the bound list view directly.
     */
    public ObservableList<MultiItemViewModel> observableCapterList = new ObservableArrayList<>();

    public CourseBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
