/*
 * Lists test papers of one type for a class, with pull-to-refresh restarting from the first page
 * and load-more fetching the next page. paperType and classId come from the fragment arguments and
 * are written into the view model before the first getData call. A paperType of 1 picks the
 * mock-exam title, and any other value picks the real-exam title. The paging state (page,
 * pageSize, items, hasNextPage, requestSuccess) lives on the view model, and the listeners here
 * change it.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentTestOrMockPaperBinding;
import com.velmemex.exam.viewModel.TestOrMockPaperViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TestOrMockPaperFragment extends BaseFragment<FragmentTestOrMockPaperBinding , TestOrMockPaperViewModel> {
    
    public static final String TEXT_COURSE_CHANGE_REFRESH = "TEXT_COURSE_CHANGE_REFRESH";
    
    private boolean isResumed;
    
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_test_or_mock_paper;
    }

    @Override
    public int initVariableId() {
        return BR.paperListViewModel;
    }
    
    @Override
    public TestOrMockPaperViewModel initViewModel() {
        // The view model is built directly with the host activity and its application, so this
        // needs the fragment to be attached to an activity.
        return new TestOrMockPaperViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without arguments, paperType and classId keep whatever values the view model starts
        // with, and the real-exam title is shown unless paperType is already 1.
        if(bundle != null){
            viewModel.paperType = bundle.getInt("paperType");
            viewModel.classId = bundle.getInt("classId");
        }
        if(viewModel.paperType == 1){ // 模拟考试
            binding.customTitle.setTitleName(getString(R.string.module_exam_bank_title_mock_exam));
        } else { // 真题
            binding.customTitle.setTitleName(getString(R.string.module_exam_bank_title_real_exam));
        }
        // The first request goes out before initWidget attaches the refresh and load-more
        // listeners.
        viewModel.getData();
        initWidget();
    }


    private void initWidget() {
        SmartRefreshLayout fragmentTestOrMockRefreshLayout = binding.fragmentTestOrMockRefreshLayout;
        // 设置下拉刷新监听器
        fragmentTestOrMockRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 with 6 items per page and clears the list, so the reloaded
                // first page replaces the old rows instead of being appended to them.
                viewModel.page = 1;
                viewModel.pageSize = 6;
                viewModel.items.clear();
                viewModel.getTestPaper();
                // The header closes after 1000 ms and is marked failed if requestSuccess is false
                // at the moment this line runs.
                refreshLayout.finishRefresh(1000, viewModel.requestSuccess); // 传入false表示刷新失败
            }
        });
        // 设置上拉加载监听器
        fragmentTestOrMockRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (viewModel.hasNextPage) { // 有更多
                    // The page number goes up before the request, so a list on page 2 asks for
                    // page 3.
                    viewModel.page++;
                    viewModel.getTestPaper();
                } else {
                    ToastUtils.showShort("没有更多了");
                }
                // The footer is closed after 1000 ms in both branches, including when there are no
                // more pages.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
