/*
 * Shows the paged list of past live sessions, using the same list view model through
 * requestLiveReviewList and its liveReviews list. The first page is requested while the widgets
 * are set up. Pull-to-refresh empties the list and starts again at page 1, and load-more raises
 * pageNum before requesting. The view model's canLoadMore flag turns load-more on and off.
 */
package com.velmemex.live.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.ActivityLiveReviewListBinding;
import com.velmemex.live.viewmodel.AuditionLiveListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LiveReviewListActivity extends BaseActivity<ActivityLiveReviewListBinding, AuditionLiveListViewModel> {

    // Filled from the intent extra "Type" by the ARouter injector
    int Type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_review_list;
    }

    @Override
    public int initVariableId() {
        return BR.liveListModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills Type from the intent; the review requests below take no Type argument.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        initWidget();
    }

    private void initWidget(){
        viewModel.requestLiveReviewList();
        binding.titleView.setTitleName("直播回顾");
        binding.smartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.pageNum = 1;
                viewModel.liveReviews.clear();
                // The spinner is set to close after 1000 ms before the request is even made, so
                // its timing does not depend on the response.
                refreshLayout.finishRefresh(1000);
                viewModel.requestLiveReviewList();
            }
        });

        binding.smartRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.pageNum++;
                viewModel.requestLiveReviewList();
                refreshLayout.finishLoadMore(1000);
            }
        });

        // Keeps the refresh layout's load-more switch equal to canLoadMore each time the flag
        // changes.
        viewModel.canLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshView.setEnableLoadMore(viewModel.canLoadMore.get());
            }
        });
    }
}
