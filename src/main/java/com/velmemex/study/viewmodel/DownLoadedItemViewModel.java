/*
 * Row for one course of finished downloads in DownLoadViewModel's list, holding that course's
 * grouped details. Tapping opens FinishedVideoFragment with the group; deleting removes every task
 * of the course from the download manager, then drops the row from the parent's list.
 */
package com.velmemex.study.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.lidroid.xutils.exception.DbException;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.study.bean.DownloadCategoryInfoBean;
import com.velmemex.study.fragment.FinishedVideoFragment;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DownLoadedItemViewModel extends MultiItemViewModel {

    /**
     * The whole group goes into the Bundle through putSerializable, so DownloadCategoryInfoBean
     * has to stay Serializable for this to compile.
     */
    public DownloadCategoryInfoBean videoInfos;
    private DownLoadViewModel mViewModel;

    public DownLoadedItemViewModel(DownLoadViewModel viewModel, DownloadCategoryInfoBean bean) {
        super(viewModel);
        this.videoInfos = bean;
        this.mViewModel = viewModel;
    }

    /**
     * 打开缓存详情
     */
    public BindingCommand showFinishedDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //通知打开视图
            mViewModel.downloadAdapter.closeOpenMenu();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_SHOW_VIDEO_DETAIL",videoInfos);
            mViewModel.startContainerActivity(FinishedVideoFragment.class.getCanonicalName(),bundle);
        }
    });


    /**
     * 删除命令
     */
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //执行删除操作
            int indext = mViewModel.observableList.indexOf(DownLoadedItemViewModel.this);
            MyDownloadManager myDownloadManager = DownloadService.getDownloadManager(mViewModel.getmContext());
            List<DownloadCategoryInfoBean.DownloadDetail> detail = videoInfos.getDetails();
            for(DownloadCategoryInfoBean.DownloadDetail info : detail){
                try {
                    myDownloadManager.removeDownload(info.getDownloadInfoBean());
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            // Removing by index relies on this row still being in the list; after that the adapter
            // is fully refreshed, and the placeholder shows if this was the last row.
            mViewModel.observableList.remove(indext);
            if(mViewModel.observableList.size() == 0){
                mViewModel.visible.set(View.VISIBLE);
            }
            mViewModel.downloadAdapter.notifyDataSetChanged();
            mViewModel.downloadAdapter.closeOpenMenu();

        }
    });
}
