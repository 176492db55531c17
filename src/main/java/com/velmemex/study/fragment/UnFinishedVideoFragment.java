/*
 * Lists the unfinished downloads of one category. initParam reads the category bean from the
 * arguments. initData swaps each detail's download record for the live record held by the download
 * manager, when their ids match, and passes the storage volumes, the updated category and the
 * activity to the view model. A scroll listener closes swiped-open row menus. initData requires
 * the bean to have been supplied, because it is read without a null check.
 */
package com.velmemex.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.bean.DownloadCategoryInfoBean;
import com.velmemex.study.databinding.UnFinishedVideoFragmentBinding;
import com.velmemex.study.utils.StorageUtils;
import com.velmemex.study.viewmodel.UnFinishedVideoViewModel;

import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

public class UnFinishedVideoFragment extends BaseFragment<UnFinishedVideoFragmentBinding, UnFinishedVideoViewModel> {
    /**
     * Set only from the arguments in initParam; initData reads its details unconditionally.
     */
    private DownloadCategoryInfoBean mDownloadInfo;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.un_finished_video_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.unFinishedVideoViewModel;
    }

    @Override
    public UnFinishedVideoViewModel initViewModel() {
        // Object.requireNonNull throws right away if the fragment has no activity, instead of
        // failing later inside the view model.
        return new UnFinishedVideoViewModel(Objects.requireNonNull(getActivity()).getApplication(), getActivity());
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

        MyDownloadManager downloadManager = DownloadService.getDownloadManager(getActivity());

        // Storage volumes, keyed by Integer, are queried on each initData call for the view model.
        Map<Integer, String> storageList = StorageUtils.queryWithStorageManager(Objects.requireNonNull(getContext()));

        // For each detail, the manager's list is scanned for the record with the same id, and that
        // record replaces the one from the arguments, so the view model works with the manager's
        // current record. A detail with no match keeps its original record. The cost is details
        // times manager records.
        for (int i = 0; i < mDownloadInfo.getDetails().size(); i++) {
            DownloadCategoryInfoBean.DownloadDetail detail = mDownloadInfo.getDetails().get(i);
            for (DownloadInfoBean downloadInfoBean : downloadManager.getDownloadInfoList()) {
                if (detail.getDownloadInfoBean().getId() == downloadInfoBean.getId()) {
                    mDownloadInfo.getDetails().get(i).setDownloadInfoBean(downloadInfoBean);
                    //发现匹配id 跳出 循环
                    break;
                }
            }
        }

        // The matching above must finish before this call so the view model receives the updated
        // details.
        viewModel.initData(storageList, mDownloadInfo, getActivity());

        binding.downloadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change clears the scrolling menu and closes the open row menu.
                viewModel.downloadAdapter.setScrollingMenu(null);
                viewModel.downloadAdapter.closeOpenMenu();
            }
        });
    }
}
