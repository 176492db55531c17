/*
 * Shows a paged list of exchange records with pull to refresh and load more. Both listeners change
 * the view model's PageNum, PageSize and exchangeList and then call getExchangeList(false), which
 * the view model owns. When detached it sends "refresh_goods_list" so listeners can reload the
 * goods list.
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
import com.velmemex.user.databinding.PointsExchangeRecordFragmentBinding;
import com.velmemex.user.viewmodel.PointsExchangeRecordViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 兑换记录
 */
public class PointsExchangeRecordFragment extends BaseFragment<PointsExchangeRecordFragmentBinding, PointsExchangeRecordViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.points_exchange_record_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.pointsExchangeRecordViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Listeners are attached before viewModel.initData starts the first load.
        initView();
        viewModel.initData();
    }

    public void initView() {
        SmartRefreshLayout twinklingRefreshLayout = binding.srl;
        twinklingRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                viewModel.PageNum = 1;
                // This screen uses 10 items per page, and a refresh goes back to page 1 with an
                // empty list before the new request.
                viewModel.PageSize = 10;
                viewModel.exchangeList.clear();
                viewModel.getExchangeList(false);
                // Ends the refresh animation after 1000 ms with the value requestSuccess holds at
                // this moment.
                refreshLayout.finishRefresh(1000,viewModel.requestSuccess);
            }
        });
        //上拉加载
        twinklingRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // For example, after page 2 with hasNextPage set, page 3 is requested; without it,
                // no request is sent.
                if (viewModel.hasNextPage) {
                    ++viewModel.PageNum;
                    viewModel.getExchangeList(false);
                }
                // Always called, so the load-more indicator closes after 1000 ms even when no page
                // was fetched.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sent on every detach, without a payload.
        Messenger.getDefault().sendNoMsg("refresh_goods_list");
    }
}
