/*
 * Holds the course detail screen's values: course name, teacher name, photo URL and description.
 * setCourseInfo copies them from a CourseInfoBean, and the teacher block is shown only when a
 * teacher name is present.
 */
package com.velmemex.course.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.databinding.CourseDetailFragmentBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 课程详情: course name, teacher and introduction of the course chosen on the course page.
 */
public class CourseDetailViewModel extends BaseViewModel {

    /**
     * All text fields start empty, so the screen shows blanks until setCourseInfo runs.
     */
    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableField<String> teacherName = new ObservableField<>("");
    public ObservableField<String> teacherHead = new ObservableField<>("");
    public ObservableField<String> teacherDesc = new ObservableField<>("");
    public ObservableBoolean teacherVisible = new ObservableBoolean(false);

    private final CourseDetailFragmentBinding mBinding;

    public CourseDetailViewModel(@NonNull Application application, CourseDetailFragmentBinding binding) {
        super(application);
        this.mBinding = binding;
    }

    public void setCourseInfo(CourseInfoBean courseInfo) {
        // A null bean leaves the previous values in place.
        if (courseInfo == null) {
            return;
        }
        courseName.set(courseInfo.getCourseName());
        teacherName.set(courseInfo.getTeacherName());
        teacherHead.set(courseInfo.getTeacherHeadUrl());
        teacherDesc.set(courseInfo.getTeacherDesc());
        // The teacher block hides for both a null and an empty name; the other teacher fields are
        // still set.
        teacherVisible.set(!StringUtils.isEmpty(courseInfo.getTeacherName()));
    }
}
