/*
 * Shows one teacher's name, avatar and introduction from the fragment arguments, and asks the view
 * model for that teacher's courses.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.TeacherDetailFragmentBinding;
import com.velmemex.home.viewModel.TeacherDetailFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TeacherDetailFragment extends BaseFragment<TeacherDetailFragmentBinding, TeacherDetailFragmentViewModel> {

    /**
     * Keeps -1 when there are no arguments. A Bundle without the key yields 0 from getInt, which
     * skips the course request below.
     */
    private int teacherId = -1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.teacher_detail_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.teacherDetailViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            viewModel.name.set(getArguments().getString("name"));
            viewModel.avatar.set(getArguments().getString("avatar"));
            viewModel.introduce.set(getArguments().getString("introduce"));
            teacherId = getArguments().getInt("teacherId");
        }
        if (teacherId != 0) {
            viewModel.requestTeacherCourses(true,false,teacherId);
        }

        //课程列表设置 ItemView缓存视图数量
        binding.recyclerView.setItemViewCacheSize(20);
        // Caching 20 item views and turning off nested scrolling lets the course list scroll with
        // its parent rather than on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }
}
