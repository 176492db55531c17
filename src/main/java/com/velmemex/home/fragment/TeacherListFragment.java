/*
 * Shows a paged teacher list. The first request goes out as soon as initData runs, pull-to-refresh
 * repeats it, and load-more calls the same method with its two flags reversed.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.TeacherListFragmentBinding;
import com.velmemex.home.viewModel.TeacherListFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TeacherListFragment extends BaseFragment<TeacherListFragmentBinding, TeacherListFragmentViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.teacher_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.teacherListViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The pair (true, false) is used for the first load and for refresh; (false, true) is used
        // only for load-more.
        viewModel.requestTeacherList(true,false);
        //设置下拉刷新模式
        binding.homeSmartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新的时候 请求接口刷新数据
                viewModel.requestTeacherList(true, false);
                // Both indicators close after a fixed 1000 ms, not when the view model's request
                // completes.
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.homeSmartRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.requestTeacherList(false, true);
                refreshLayout.finishLoadMore(1000);

            }
        });
    }
}
