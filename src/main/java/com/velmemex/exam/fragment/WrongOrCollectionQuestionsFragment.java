/*
 * Shows collected or wrong questions in a tabbed pager. The type comes from the arguments, the
 * view model is set up with that type, and the tab strip is tied to the pager.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentWrongOrCollectionQuestionsBinding;
import com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我的收藏 / 错题本 (route "/ExamFragment/wrongOrCollection"); the bundle's "Type" is 3 for
 * collected and 4 for wrong questions.
 */
public class WrongOrCollectionQuestionsFragment extends BaseFragment<FragmentWrongOrCollectionQuestionsBinding, WrongOrCollectionQuestionsViewModel> {

    /**
     * Stays the collection type when there are no arguments or no Type key.
     */
    private int type = WrongOrCollectionQuestionsViewModel.TYPE_COLLECTION;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_wrong_or_collection_questions;
    }

    @Override
    public int initVariableId() {
        return BR.wrongOrCollectionQuestionsViewModel;
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            // Whatever int is stored under Type is passed on to the view model unchanged.
            type = getArguments().getInt("Type", WrongOrCollectionQuestionsViewModel.TYPE_COLLECTION);
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.init(type);
        // setupWithViewPager builds the tabs from the pager's adapter and keeps the selected tab
        // in step with swipes.
        binding.wrongOrCollectionTabs.setupWithViewPager(binding.wrongOrCollectionPager);
        binding.wrongOrCollectionBack.setOnClickListener(v -> requireActivity().finish());
    }
}
