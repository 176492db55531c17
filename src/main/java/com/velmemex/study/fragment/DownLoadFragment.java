/*
 * Shows the download list screen. The layout is bound to the view model, and the view model is
 * initialised with the hosting activity. Whenever the download list changes scroll state, the
 * adapter's scrolling menu is cleared and any open item menu is closed, so a swiped-open row never
 * stays open while the list moves.
 */
package com.velmemex.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.DownloadFragmentBinding;
import com.velmemex.study.viewmodel.DownLoadViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DownLoadFragment extends BaseFragment<DownloadFragmentBinding, DownLoadViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.download_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.downLoadViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(getActivity());
        binding.downloadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The scrolling menu is cleared first and then the open menu is closed; the same
                // pair of calls runs on every state change, including when the list settles to
                // idle.
                viewModel.downloadAdapter.setScrollingMenu(null);
                viewModel.downloadAdapter.closeOpenMenu();
            }
        });
    }

}
