/*
 * Shows the points mall goods grid with pull-to-refresh and paging. Setup attaches the listeners,
 * loads the first goods page and then runs viewModel.initData. Paging state (PageNum, PageSize,
 * gridGoodsList, hasNextPage) lives in the view model: refresh resets it and load-more advances
 * it. Detaching broadcasts REFRESH_MY_POINTS.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PointsMallFragmentBinding;
import com.velmemex.user.viewmodel.PointsMallViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class PointsMallFragment extends BaseFragment<PointsMallFragmentBinding, PointsMallViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.points_mall_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.pointsMallViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        viewModel.getGoodsList(false);
        viewModel.initData();
    }

    public void initView(){
        SmartRefreshLayout smartRefreshLayout = binding.srl;
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with 10 items per page, unlike the 20 rows of the
                // income and spending lists, and clears the grid before fetching again.
                viewModel.PageNum = 1;
                viewModel.PageSize = 10;
                viewModel.gridGoodsList.clear();
                viewModel.getGoodsList(false);
                // Closes the header after 1000 ms, passing requestSuccess as it reads at this
                // point.
                refreshLayout.finishRefresh(1000,viewModel.requestSuccess);//传入false表示刷新失败
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only while hasNextPage is set, for example page 2 after
                // page 1. The footer closes after 1000 ms either way.
                if (viewModel.hasNextPage) {
                    viewModel.PageNum++;
                    viewModel.getGoodsList(false);
                }
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Messenger.getDefault().sendNoMsg("REFRESH_MY_POINTS");
    }
}
