/*
 * Shows the chapter practice page through data binding with ChapterPracticeViewModel. Its back
 * button closes the host activity, and the view model loads the practice list once during setup.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ChapterPracticeFragmentBinding;
import com.velmemex.exam.viewModel.ChapterPracticeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 章节练习, opened from the question bank page.
 */
public class ChapterPracticeFragment extends BaseFragment<ChapterPracticeFragmentBinding, ChapterPracticeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.chapter_practice_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.chapterPracticeViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Back finishes the whole host activity, not only this fragment.
        binding.chapterPracticeBack.setOnClickListener(v -> requireActivity().finish());
        // Loaded once here; nothing reloads the list when the page resumes.
        viewModel.getPracticeList();
    }
}
