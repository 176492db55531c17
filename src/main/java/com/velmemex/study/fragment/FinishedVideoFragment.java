/*
 * Lists the finished downloads of one category. initParam reads the category bean from the
 * fragment arguments. initData then queries the device storage volumes and passes both to the view
 * model. A scroll listener closes any swiped-open row menu while the list moves. If no arguments
 * were supplied, the bean stays null and is handed on as null.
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
import com.velmemex.study.bean.DownloadCategoryInfoBean;
import com.velmemex.study.databinding.FinishedVideoFragmentBinding;
import com.velmemex.study.utils.StorageUtils;
import com.velmemex.study.viewmodel.FinishedVideoViewModel;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FinishedVideoFragment extends BaseFragment<FinishedVideoFragmentBinding, FinishedVideoViewModel> {
    /**
     * Category whose finished videos are shown; it is set only in initParam and stays null when
     * the arguments bundle is missing.
     */
    private DownloadCategoryInfoBean mDownloadInfo;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.finished_video_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.finishedVideoViewModel;
    }

    @Override
    public FinishedVideoViewModel initViewModel() {
        // The view model is built here with both the application and the activity, because its
        // constructor needs the activity as well.
        return new FinishedVideoViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDownloadInfo = (DownloadCategoryInfoBean) bundle.getSerializable("KEY_SHOW_VIDEO_DETAIL");
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Storage volumes are keyed by an Integer and map to a String; they are queried on each
        // initData call and passed to the view model with the category.
        Map<Integer, String> storageList = StorageUtils.queryWithStorageManager(getContext());
        viewModel.initData(storageList, mDownloadInfo);

        binding.downloadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change clears the adapter's scrolling menu and closes the open
                // row menu, so a swiped row never stays open during a scroll.
                viewModel.downloadAdapter.setScrollingMenu(null);
                viewModel.downloadAdapter.closeOpenMenu();
            }
        });
    }
}
