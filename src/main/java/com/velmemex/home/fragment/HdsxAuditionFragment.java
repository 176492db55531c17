/*
 * Shows the audition class list: on start it fetches the first batch, wires pull-to-refresh and
 * load-more to the view model, and closes the host activity from the title bar's left button.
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
import com.velmemex.home.databinding.FragmentHdsxAuditionLayoutBinding;
import com.velmemex.home.viewModel.HdsxAuditionViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HdsxAuditionFragment extends BaseFragment<FragmentHdsxAuditionLayoutBinding, HdsxAuditionViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_hdsx_audition_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The refresh handler and the first load pass true and load-more passes false, so the view
        // model decides by that flag whether to restart or extend the list. Each indicator is
        // closed after 1000 ms whether or not the request has finished.
        binding.messageFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getAuditionClassList(true);
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.messageFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getAuditionClassList(false);
                refreshLayout.finishLoadMore(1000);
            }
        });

        binding.activityCommonTitleBarLeft.setOnClickListener(v -> {
            requireActivity().finish();
        });

        viewModel.getAuditionClassList(true);
    }
}
