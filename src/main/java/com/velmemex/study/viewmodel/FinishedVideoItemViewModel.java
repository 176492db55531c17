/*
 * Row for one finished video inside a course's detail list, owned by FinishedVideoViewModel.
 * Playing first asks the course permission service, and it opens LocalPlayActivity with the local
 * file path and section data only when the account status allows it. Deleting removes this single
 * task, drops the row from the parent list, and sends "KEY_FRESH_DOWNLOAD_VIDEO" so
 * DownLoadViewModel rebuilds its grouped rows and counts.
 */
package com.velmemex.study.viewmodel;

import android.os.Bundle;

import com.lidroid.xutils.exception.DbException;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.service.CourseService;
import com.velmemex.study.activity.LocalPlayActivity;
import com.velmemex.study.bean.DownloadCategoryInfoBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FinishedVideoItemViewModel extends ItemViewModel {
    /**
     * One entry built by DownLoadViewModel.freshView; its DownloadInfoBean is what the delete
     * command passes to the download manager.
     */
    public DownloadCategoryInfoBean.DownloadDetail detail;
    FinishedVideoViewModel mViewModel;
    public FinishedVideoItemViewModel(FinishedVideoViewModel viewModel, DownloadCategoryInfoBean.DownloadDetail detail) {
        super(viewModel);
        this.detail = detail;
        mViewModel = viewModel;
    }

    /**
     * 播放命令
     */
    public BindingCommand playCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Playback never starts directly; it waits for the permission reply handled in
            // checkPermission.
            checkPermission();
        }
    });

    /**
     * 删除命令
     */
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //执行删除操作
            int indext = mViewModel.observableList.indexOf(FinishedVideoItemViewModel.this);
            MyDownloadManager myDownloadManager = DownloadService.getDownloadManager(mViewModel.getmContext());
            try {
                myDownloadManager.removeDownload(detail.getDownloadInfoBean());
            } catch (DbException e) {
                e.printStackTrace();
            }
            mViewModel.observableList.remove(indext);
            mViewModel.downloadAdapter.notifyDataSetChanged();
            mViewModel.downloadAdapter.closeOpenMenu();
            //通知刷新界面
            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
        }
    });

    //判断是否有播放权限
    private void checkPermission(){
        //调用接口判断是否有权限
        CourseAuthReq req = new CourseAuthReq();
        // The request uses the user's currently selected class and course plus the login token,
        // not the ids stored in this row's detail.
        req.setClassId(UserClassInfoUtils.getUserSelectClassId());
        req.setCourseId(CourseUtils.getUserSelecCourseID());
        req.setToken(UserInfoUtils.getToken());
        // Only onSuccess is overridden here, so a request that does not succeed opens no player
        // from this code.
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCoursePermission(req)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseAuthResp>(null) {
                    @Override
                    public void onSuccess(CourseAuthResp courseAuthResp) {
                        //1：播放；2、未开通；3、过期
                        int status = courseAuthResp.getAccountStatus();
                        // Status 1 opens the player, 2 and 3 each show a toast, and any other
                        // value does nothing.
                        switch (status){
                            case 1:
                                Bundle bundle = new Bundle();
                                // Each extra comes from the detail built in freshView: the
                                // section, class and course ids go in as ints, and the year and
                                // audition flags as booleans.
                                bundle.putString("KEY_PLAY_LOCAL_VIDEO_PATH",detail.getPlayPath());
                                bundle.putBoolean("KEY_PLAY_LOCAL_VIDEO_YEAR",detail.isShowCourseYear());
                                bundle.putString("KEY_PLAY_LOCAL_VIDEO_TITLE",detail.getSectionName());
                                bundle.putBoolean("KEY_PLAY_LOCAL_VIDEO_ISAUDITION",detail.isAudition());
                                bundle.putString("KEY_PLAY_LOCAL_VIDEO_SHARE_URL",detail.getShareLinkUrl());
                                bundle.putInt("KEY_PLAY_LOCAL_VIDEO_SECTIONID",detail.getSectionId());
                                bundle.putInt("KEY_PLAY_LOCAL_VIDEO_CLASSID",detail.getClassId());
                                bundle.putInt("KEY_PLAY_LOCAL_VIDEO_COURSEID",detail.getCourseId());
                                // The activity start is skipped if no parent view model was passed
                                // to the constructor.
                                if(mViewModel != null){
                                    mViewModel.startActivity(LocalPlayActivity.class,bundle);
                                }
                                break;
                            case 2:
                                ToastUtils.showShortSafe(R.string.study_account_has_not_opening);
                                break;
                            case 3:
                                ToastUtils.showShortSafe(R.string.study_account_out_date);
                                break;
                        }
                    }
                });
    }
}
