/*
 * Shows a paged list of point courses with pull to refresh and load more. The refresh and
 * load-more listeners change the view model's PageNum, PageSize and courseListClass and then call
 * getPointClassList, which the view model owns. When detached it sends "REFRESH_MY_POINTS" so
 * listeners can reload points.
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
import com.velmemex.user.databinding.PointsCourseListFragmentBinding;
import com.velmemex.user.viewmodel.PointsCourseListViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class PointsCourseListFragment extends BaseFragment<PointsCourseListFragmentBinding, PointsCourseListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.points_course_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.pointsCourseListViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Listeners are attached before the first load starts.
        initView();
        viewModel.initData();

    }

    public void initView() {
        SmartRefreshLayout twinklingRefreshLayout = binding.srl;
        twinklingRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again at page 1 with 20 items per page and empties the old list
                // before the request.
                viewModel.PageNum = 1;
                viewModel.PageSize = 20;
                viewModel.courseListClass.clear();
                viewModel.getPointClassList();
                // Ends the refresh animation after 1000 ms and passes the value requestSuccess has
                // when this line runs.
                refreshLayout.finishRefresh(1000,viewModel.requestSuccess);
            }
        });
        //上拉加载
        twinklingRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page number goes up only while hasNextPage is set; for example, after page 1
                // it becomes 2. Otherwise no request is made.
                if (viewModel.hasNextPage) {
                    ++viewModel.PageNum;
                    viewModel.getPointClassList();
                }
                // Runs in both cases, so the load-more animation always stops after 1000 ms.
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
