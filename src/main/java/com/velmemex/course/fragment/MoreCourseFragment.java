/*
 * Shows the more-courses list. initParam reads the serialized CoursesNameBean from the arguments
 * under KEY_COURSE_INFO, and initData hands it to the view model through setCourses. initData
 * therefore depends on initParam having run first, or it passes null.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.bean.CoursesNameBean;
import com.velmemex.course.databinding.MoreCourseFragmentBinding;
import com.velmemex.course.viewModel.MoreCourseViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 更多课程: opened by the course page with all courses of the class ("KEY_COURSE_INFO").
 */
public class MoreCourseFragment extends BaseFragment<MoreCourseFragmentBinding, MoreCourseViewModel> {

    private CoursesNameBean coursesNameBean;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.more_course_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.moreCourseViewModel;
    }

    @Override
    public void initParam() {
        // A fragment created without arguments leaves coursesNameBean null, and setCourses then
        // receives null.
        if (getArguments() != null) {
            coursesNameBean = (CoursesNameBean) getArguments().getSerializable("KEY_COURSE_INFO");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // super.initData runs first so the base fragment's own setup is done before the courses
        // reach the view model.
        viewModel.setCourses(coursesNameBean);
    }
}
