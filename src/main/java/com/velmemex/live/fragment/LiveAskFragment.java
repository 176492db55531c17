/*
 * Shows the question list for one section with pull-to-refresh and paging, and opens a dialog
 * activity for submitting a new question. The host must call setSectionId and setSectionName
 * before initData runs, because initData copies both into the view model and starts the first
 * load. The page number and item list live in the view model and are shared by refresh, load-more
 * and onResume.
 */
package com.velmemex.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.activity.SubmitAskDialogActivity;
import com.velmemex.live.databinding.LiveAskLayoutBinding;
import com.velmemex.live.viewmodel.LiveAskViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LiveAskFragment extends BaseFragment<LiveAskLayoutBinding, LiveAskViewModel> {

    private int SectionId;
    private String SectionName;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_ask_layout;
    }

    @Override
    public int initVariableId() {
        return BR.liveAskModel;
    }


    @Override
    public void initData() {
        super.initData();
        initWidget();

        // An unset SectionId is 0, since int fields default to 0, and that 0 is what the view
        // model then receives.
        viewModel.mSectionId =SectionId;
        viewModel.getListData();

        viewModel.mSectionName = SectionName;
        binding.askButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SubmitAskDialogActivity.class);
                // The dialog gets the section from the fragment's own fields, not from the view
                // model.
                intent.putExtra("sectionId", SectionId);
                intent.putExtra("sectionName", SectionName);
                startActivityForResult(intent, 1234, null);
            }
        });
    }

    private void initWidget() {
        SmartRefreshLayout smartRefreshLayout = binding.askSmartRefresh;
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.page = 1;
                viewModel.items.clear();
                viewModel.getListData();
                // Waits 1000 ms before closing the refresh header, and marks it with the view
                // model's requestSuccess value as read at this moment.
                refreshLayout.finishRefresh(1000, viewModel.requestSuccess);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (viewModel.hasNextPage) {
                    viewModel.page += 1;
                    viewModel.getListData();
                } else {
                    // When there is no next page, the page number is left unchanged and only a
                    // short toast is shown.
                    ToastUtils.showShort("\u6ca1\u6709\u66f4\u591a\u4e86");
                }
                // Called on both branches, so the footer closes after 1000 ms even when nothing
                // new is requested.
                refreshLayout.finishLoadMore(1000);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from page 1 with an empty list, so pages loaded earlier are
        // dropped.
        viewModel.page = 1;
        viewModel.items.clear();
        viewModel.getListData();
    }
}
