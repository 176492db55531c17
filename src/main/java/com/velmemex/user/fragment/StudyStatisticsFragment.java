/*
 * Binds the study-statistics screen to StudyStatisticsViewModel. On first display it prepares the
 * view model and loads the class list. A pull-down on the refresh layout loads the same list
 * again. Loading more is turned off, because the list comes in one piece.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.StudyStatisticsFragmentBinding;
import com.velmemex.user.viewmodel.StudyStatisticsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 学习统计: the learning curve and one card per class; a card opens the class's course details.
 * Pulling down reloads the class list.
 */
public class StudyStatisticsFragment extends BaseFragment<StudyStatisticsFragmentBinding, StudyStatisticsViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.study_statistics_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.statisticsViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // intData runs before the first getClassStatistics, in the same order every time the
        // fragment sets up its data.
        viewModel.intData();
        viewModel.getClassStatistics();
        binding.courseFresh.setEnableLoadMore(false);
        binding.courseFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getClassStatistics();
                // The header closes after a fixed one-second delay, whether or not the request has
                // returned by then.
                refreshLayout.finishRefresh(1000);
            }
        });
    }
}
