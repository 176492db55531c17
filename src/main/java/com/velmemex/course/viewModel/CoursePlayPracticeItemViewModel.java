/*
 * Practice page: initData maps the given address onto practiceUrl and noData, which the layout
 * binds to show either the page or the empty hint.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 练习页 of the old play screen: a web page of the current section, or a "no data" hint.
 */
public class CoursePlayPracticeItemViewModel extends CoursePlayBaseViewModel {

    public ObservableField<String> practiceUrl = new ObservableField<>("");
    /**
     * True from the start, so the hint shows before any data arrives.
     */
    public ObservableBoolean noData = new ObservableBoolean(true);

    public CoursePlayPracticeItemViewModel(Application application, int courseId, int chapterId, int sectionId, Context context, String courseName) {
        super(application, courseId, chapterId, sectionId, context, courseName);
    }

    @Override
    public void initData(String param) {
        // An address of "abc" gives practiceUrl "abc" and noData false; null or "" gives "" and
        // noData true.
        practiceUrl.set(param == null ? "" : param);
        noData.set(TextUtils.isEmpty(param));
    }
}
