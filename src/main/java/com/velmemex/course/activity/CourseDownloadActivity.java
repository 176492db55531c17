/*
 * Shows the course download screen bound to CourseDownloadViewModel. The base activity takes the
 * layout and the binding variable id from the two overrides, and initData passes the course id
 * from the intent to the view model.
 */
package com.velmemex.course.activity;

import android.os.Bundle;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.databinding.CourseDownloadActivityBinding;
import com.velmemex.course.viewModel.CourseDownloadViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 课程下载: opened from the play screen's catalogue with the course id ("CourseId").
 */
public class CourseDownloadActivity extends BaseActivity<CourseDownloadActivityBinding, CourseDownloadViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.course_download_activity;
    }

    @Override
    public int initVariableId() {
        return BR.courseDownloadViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing "CourseId" extra gives 0.
        int courseId = getIntent().getIntExtra("CourseId", 0);
        viewModel.init(courseId);
    }
}
