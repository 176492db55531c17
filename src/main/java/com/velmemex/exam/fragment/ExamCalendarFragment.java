/*
 * Shows the exam calendar with two tabs, mine and all. Each tap marks its tab selected, stores the
 * tab's type in the view model and reloads the list.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentExamCalendarLayoutBinding;
import com.velmemex.exam.viewModel.ExamCalendarViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 考试日历 (route "/ExamFragment/calendar"): exams related to me, or all exams of the institution.
 */
public class ExamCalendarFragment extends BaseFragment<FragmentExamCalendarLayoutBinding, ExamCalendarViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_exam_calendar_layout;
    }

    @Override
    public int initVariableId() {
        return BR.calendarVM;
    }

    @Override
    public void initData() {
        super.initData();
        binding.calendarTabMine.setOnClickListener(v -> switchTab(1));
        binding.calendarTabAll.setOnClickListener(v -> switchTab(2));
        // Starts on the mine tab, so the first load asks for type 1.
        switchTab(1);
    }

    private void switchTab(int type) {
        binding.calendarTabMine.setSelected(type == 1);
        binding.calendarTabAll.setSelected(type == 2);
        // The type must be set before initData so the request uses the tab just chosen; tapping
        // the already selected tab reloads as well.
        viewModel.requestType.set(type);
        viewModel.initData();
    }
}
