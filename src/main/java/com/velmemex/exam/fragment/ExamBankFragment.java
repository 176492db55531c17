/*
 * Shows the exam bank screen by binding fragment_exam_bank to ExamBankViewModel and asking the
 * view model to reload its data at several points: when the fragment initialises, on
 * pull-to-refresh, when a "RELOGIN_FRESH_VIEW_KEY" message arrives, and on every resume after the
 * first. On detach it broadcasts "REFRESH_MY_POINTS" with no payload so other listeners can
 * refresh.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentExamBankBinding;
import com.velmemex.exam.viewModel.ExamBankViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

public class ExamBankFragment extends BaseFragment<FragmentExamBankBinding , ExamBankViewModel> {
    
    /**
     * Starts false, and the first onResume only flips it, so the first resume does not repeat the
     * load that initData already started.
     */
    private boolean isResumed;
    
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_exam_bank;
    }
    
    @Override
    public int initVariableId() {
        return BR.examBankViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initWidget();
        viewModel.getData();
    }

    private void initWidget() {
        SmartRefreshLayout examBankRefreshLayout = binding.examBankRefreshLayout;
        
        // Load-more is turned off, so this screen only responds to pull-down refresh.
        examBankRefreshLayout.setEnableLoadMore(false);
        
        examBankRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getData();
                // Closes the refresh header after a fixed 1000 ms delay, whether or not getData
                // has finished by then.
                refreshLayout.finishRefresh(1000);
            }
        });
    
        // Registered with the view model as the token, so each message sent under this key reloads
        // the same data as a manual refresh.
        Messenger.getDefault().register(viewModel, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                viewModel.getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isResumed){
            isResumed = true;
        } else {
            // Guards against a resume arriving when the view model is not set.
            if(viewModel != null){
                viewModel.getData();
            }
        }
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        Messenger.getDefault().sendNoMsg("REFRESH_MY_POINTS");
    }
}
