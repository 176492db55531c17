/*
 * Shows one course's daily practice history through a view model that also receives the host
 * activity. The history is loaded during setup and again on every later resume.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.DailyPracticeFragmentBinding;
import com.velmemex.exam.viewModel.DailyPracticeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 每日一练 (route "/ExamFragment/daily"): the daily practice history of one course.
 */
public class DailyPracticeFragment extends BaseFragment<DailyPracticeFragmentBinding, DailyPracticeViewModel> {

    /**
     * False until the first onResume; it stops that first resume from requesting the data that
     * initData has just requested.
     */
    private boolean isResumedOnce;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.daily_practice_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.dailyPracticeViewModel;
    }

    @Override
    public DailyPracticeViewModel initViewModel() {
        // The view model is built here by hand so that it receives the activity as well as the
        // application.
        return new DailyPracticeViewModel(requireActivity().getApplication(), requireActivity());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getDailyPractice();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a practice reloads the rates; the first resume follows initData.
        if (isResumedOnce && viewModel != null) {
            viewModel.getDailyPractice();
        }
        // Trace: on opening, initData loads and onResume only sets this flag; on coming back from
        // a practice, onResume loads again.
        isResumedOnce = true;
    }
}
