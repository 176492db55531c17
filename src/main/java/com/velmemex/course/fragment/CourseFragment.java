/*
 * Main course screen. initData loads the video definition and course data, then wires two
 * pull-to-refresh layouts to the same reload of the current course data, with load-more disabled
 * on both. On detach it broadcasts a "REFRESH_MY_POINTS" message with no payload.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.databinding.FragmentCourseBinding;
import com.velmemex.course.viewModel.CourseViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class CourseFragment extends BaseFragment<FragmentCourseBinding, CourseViewModel>  {

    public CourseFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course;
    }

    @Override
    public int initVariableId() {
        return BR.courseViewModel;
    }

    @Override
    public CourseViewModel initViewModel() {
        // getActivity must be non-null here; the view model receives the application, the activity
        // and the binding.
        return new CourseViewModel(getActivity().getApplication(), getActivity(),binding);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getVideoDefinition();
        viewModel.freshCourseData();
        binding.courseFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.freshCurrentCourseData();
                // Ends the refresh indicator after a 1000 ms delay, whether or not the reload has
                // finished.
                refreshlayout.finishRefresh(1000);
            }
        });
        binding.courseFresh.setEnableLoadMore(false);

        binding.allRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.freshCurrentCourseData();
                refreshlayout.finishRefresh(1000);
            }
        });
        // Both layouts refresh the same data, so either pull gives the same result.
        binding.allRefresh.setEnableLoadMore(false);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sent after the base detach so other subscribers can reload points once this screen is
        // gone.
        Messenger.getDefault().sendNoMsg("REFRESH_MY_POINTS");
    }
}
