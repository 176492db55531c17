/*
 * Gives the base fragment the feedback layout and the binding variable for FeedbackViewModel.
 * Input, the length limit and sending all live in the view model and the layout.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.FeedbackFragmentBinding;
import com.velmemex.user.viewmodel.FeedbackViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 问题反馈: a text of up to 100 characters sent to Setting/InsertFeedBack.
 */
public class FeedbackFragment extends BaseFragment<FeedbackFragmentBinding, FeedbackViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.feedback_fragment;
    }

    @Override
    public int initVariableId() {
        // The name must match the variable that feedback_fragment declares.
        return BR.feedbackViewModel;
    }
}
