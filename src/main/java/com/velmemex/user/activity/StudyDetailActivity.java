/*
 * Reads the class id from the launching intent in initParam and hands it to the view model in
 * initData. The field carries the id between those two calls, so initParam must run before
 * initData.
 */
package com.velmemex.user.activity;

import android.os.Bundle;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.StudyDetailActivityBinding;
import com.velmemex.user.viewmodel.StudyStatisticsDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 学习详情 (/user/studyDetail): the study progress of each course of one class. The class comes in
 * the int extra "classIdSelect".
 */
public class StudyDetailActivity extends BaseActivity<StudyDetailActivityBinding, StudyStatisticsDetailViewModel> {

    private int classIdSelect;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.study_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.studyDetailViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra gives 0, which is passed on to the view model unchanged.
        classIdSelect = getIntent().getIntExtra("classIdSelect", 0);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(classIdSelect);
    }
}
