/*
 * Row that stands for every unfinished download at once in DownLoadViewModel's list. Tapping opens
 * UnFinishedVideoFragment with the whole group; deleting removes each of those tasks from the
 * download manager, then drops the row and shows the placeholder if the list is left empty.
 */
package com.velmemex.study.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.lidroid.xutils.exception.DbException;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.study.bean.DownloadCategoryInfoBean;
import com.velmemex.study.fragment.UnFinishedVideoFragment;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DownLoadingItemViewModel extends MultiItemViewModel {

    /**
     * Passed whole through putSerializable, so its class has to stay Serializable for this to
     * compile.
     */
    public DownloadCategoryInfoBean videoInfos;
    private DownLoadViewModel mViewModel;

    public DownLoadingItemViewModel(DownLoadViewModel viewModel, DownloadCategoryInfoBean bean) {
        super(viewModel);
        this.videoInfos = bean;
        this.mViewModel = viewModel;
    }

    /**
     * 打开下载中详情
     */
    public BindingCommand showUnFinishedDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //通知打开视图
            mViewModel.downloadAdapter.closeOpenMenu();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_SHOW_VIDEO_DETAIL",videoInfos);
            mViewModel.startContainerActivity(UnFinishedVideoFragment.class.getCanonicalName(),bundle);
        }
    });

    /**
     * 删除命令
     */
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //执行删除操作
            MyDownloadManager myDownloadManager = DownloadService.getDownloadManager(mViewModel.getmContext());
            int indext = mViewModel.observableList.indexOf(DownLoadingItemViewModel.this);
            List<DownloadCategoryInfoBean.DownloadDetail> detail = videoInfos.getDetails();
            for(DownloadCategoryInfoBean.DownloadDetail info : detail){
                try {
                    myDownloadManager.removeDownload(info.getDownloadInfoBean());
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            // The index was found before the removals. The placeholder is only switched on here,
            // never off, because a delete can only shrink the list.
            mViewModel.observableList.remove(indext);
            if(mViewModel.observableList.size() == 0){
                mViewModel.visible.set(View.VISIBLE);
            }
            mViewModel.downloadAdapter.notifyDataSetChanged();
            mViewModel.downloadAdapter.closeOpenMenu();

        }
    });

}
