/*
 * Lecture page: initData turns the address it gets into the bound lectureUrl and the noData flag,
 * for the layout to show either the page or the hint.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 讲义页 of the old play screen: a web page of the current section, or a "no data" hint.
 */
public class CoursePlayLectureItemViewModel extends CoursePlayBaseViewModel {

    public ObservableField<String> lectureUrl = new ObservableField<>("");
    /**
     * Starts true, so the hint shows until initData runs.
     */
    public ObservableBoolean noData = new ObservableBoolean(true);

    public CoursePlayLectureItemViewModel(Application application, int courseId, int chapterId, int sectionId, Context context, String courseName) {
        super(application, courseId, chapterId, sectionId, context, courseName);
    }

    @Override
    public void initData(String param) {
        // Null becomes "" so the field never holds null; initData(null) gives url "" and noData
        // true.
        lectureUrl.set(param == null ? "" : param);
        noData.set(TextUtils.isEmpty(param));
    }
}
