/*
 * Mirrors one task of the shared download manager on its row and lets the user start, pause or
 * delete it. The HttpHandler.State kept in detail is the single record of the task's state:
 * isRunning reads it, and showState writes it together with the status texts. ItemRequestCallBack,
 * handed to the manager whenever the task is resumed, moves that state through STARTED and LOADING
 * to an end state. stateChanged is showState plus a notice to the parent view model, which acts as
 * the DownloadStatusChangeListener. The constructor and pauseAll call showState directly, so they
 * notify nobody.
 */
package com.velmemex.study.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.study.R;
import com.velmemex.study.bean.DownloadCategoryInfoBean;

import java.io.File;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * One unfinished download in the downloading screen. A click on the row starts or pauses this one
 * task; the row shows the task's state text, its progress and what a click will do.
 */
public class UnFinishedVideoItemViewModel extends ItemViewModel<UnFinishedVideoViewModel> {

    /**
     * Told whenever this row's download state changes, so the screen's shared start/pause-all
     * button can follow.
     */
    public interface DownloadStatusChangeListener {
        void statuesChange();
    }

    /**
     * The download entry behind this row. showState overwrites its httpStatus and states, so the
     * list model always carries what the row displays.
     */
    public DownloadCategoryInfoBean.DownloadDetail detail;
    //状态文字: 等待下载 / 正在下载 / 已暂停 / 下载失败
    public ObservableField<String> downloadStates = new ObservableField<>("");
    //右侧操作文字: 点击后执行的动作
    public ObservableField<String> titleStatus = new ObservableField<>("");
    //下载进度 0-100
    public ObservableInt progress = new ObservableInt(0);
    //是否下载失败, 失败时状态文字标红
    public ObservableBoolean isFail = new ObservableBoolean(false);

    private final Context mContext;
    /**
     * Always the parent view model, which must implement DownloadStatusChangeListener for the
     * constructor's assignment to compile.
     */
    private final DownloadStatusChangeListener statusChangeListener;

    public UnFinishedVideoItemViewModel(UnFinishedVideoViewModel viewModel, DownloadCategoryInfoBean.DownloadDetail detail, Context context) {
        super(viewModel);
        this.detail = detail;
        this.mContext = context;
        this.statusChangeListener = viewModel;
        DownloadInfoBean info = detail.getDownloadInfoBean();
        if (info != null) {
            // The manager's bean is the live one, so its state wins over the copy taken when the
            // list was built.
            if (info.getState() != null) {
                detail.setHttpStatus(info.getState());
            }
            // Uses the stored byte counts, e.g. 30 MB of 120 MB shows 25.
            setProgress(info.getFileLength(), info.getProgress());
        }
        showState(detail.getHttpStatus());
        // isRunning now reads the state just copied from the manager. Only a task reported as
        // waiting, started or loading gets a callback bound to this row.
        if (info != null && isRunning()) {
            // A download already under way goes on reporting its progress to this row.
            try {
                // A DbException is only logged, and the row keeps the state already shown.
                getManager().resumeDownload(info, new ItemRequestCallBack());
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    private MyDownloadManager getManager() {
        return DownloadService.getDownloadManager(mContext);
    }

    /**
     * WAITING counts as running, so a queued task can be paused and is not resumed a second time
     * by downloadAll.
     */
    private boolean isRunning() {
        HttpHandler.State state = detail.getHttpStatus();
        return state == HttpHandler.State.LOADING
                || state == HttpHandler.State.WAITING
                || state == HttpHandler.State.STARTED;
    }

    /**
     * Gives a whole-number percent. The multiplication is done in long before the division, so
     * 1,500,000 of 4,000,000 gives 150,000,000 / 4,000,000 = 37 rather than 0. A total of 0 or
     * less leaves the previous value and avoids dividing by zero.
     */
    private void setProgress(long total, long current) {
        if (total > 0) {
            progress.set((int) (current * 100 / total));
        }
    }

    /**
     * Shows the texts for a state; a null state counts as waiting.
     */
    private void showState(HttpHandler.State state) {
        // A null state becomes WAITING, so the row shows the waiting text with pause as its
        // action.
        if (state == null) {
            state = HttpHandler.State.WAITING;
        }
        // Stored before the texts are set, so isRunning and the parent see the new state from here
        // on.
        detail.setHttpStatus(state);
        // True only for FAILURE; every other state clears it.
        isFail.set(state == HttpHandler.State.FAILURE);
        switch (state) {
            case WAITING:
                downloadStates.set(mContext.getString(R.string.waiting_download));
                titleStatus.set(mContext.getString(R.string.study_pause_one_download));
                break;
            case STARTED:
            case LOADING:
                downloadStates.set(mContext.getString(R.string.starting_download));
                titleStatus.set(mContext.getString(R.string.study_pause_one_download));
                break;
            case CANCELLED:
                downloadStates.set(mContext.getString(R.string.pause_download));
                titleStatus.set(mContext.getString(R.string.continue_download));
                break;
            case FAILURE:
                downloadStates.set(mContext.getString(R.string.fail_download));
                titleStatus.set(mContext.getString(R.string.continue_download));
                break;
            case SUCCESS:
                downloadStates.set(mContext.getString(R.string.finish_download));
                titleStatus.set("");
                // Forces 100 whatever the last reported byte counts were.
                progress.set(100);
                break;
        }
        // Copies the shown text into detail so the list model carries the same label.
        detail.setStates(downloadStates.get());
    }

    /**
     * The state is stored before the listener runs, so a parent that reads this row's state during
     * the notice sees the new value.
     */
    private void stateChanged(HttpHandler.State state) {
        showState(state);
        if (statusChangeListener != null) {
            statusChangeListener.statuesChange();
        }
    }

    /**
     * Starts (or resumes) this task unless it is already running or done.
     */
    public void downloadAll() {
        // Leaves a running or finished task alone, so a second call does not start another
        // download.
        if (isRunning() || detail.getHttpStatus() == HttpHandler.State.SUCCESS) {
            return;
        }
        try {
            // The row shows WAITING only after the manager accepted the task; the callback then
            // moves it to STARTED and LOADING. If resumeDownload throws, the row shows FAILURE
            // with continue as its action.
            getManager().resumeDownload(detail.getDownloadInfoBean(), new ItemRequestCallBack());
            stateChanged(HttpHandler.State.WAITING);
        } catch (DbException e) {
            e.printStackTrace();
            stateChanged(HttpHandler.State.FAILURE);
        }
    }

    /**
     * Pauses this task if it is running.
     */
    public void pauseAll() {
        if (!isRunning()) {
            return;
        }
        try {
            // Errors while stopping are only logged, and the row shows the task as paused anyway.
            getManager().stopDownload(detail.getDownloadInfoBean());
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Uses showState, so the parent is not told here. The click handler notifies it
        // afterwards.
        showState(HttpHandler.State.CANCELLED);
    }

    /**
     * 点击条目: 下载中的暂停, 暂停或失败的继续下载
     */
    public BindingCommand actionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.downloadAdapter.closeOpenMenu();
            if (isRunning()) {
                pauseAll();
                // pauseAll already showed CANCELLED. This call repeats the texts and adds the
                // listener notice pauseAll leaves out.
                stateChanged(HttpHandler.State.CANCELLED);
                return;
            }
            // Wi-Fi always downloads. Mobile data downloads only when the Wi-Fi-only setting is
            // off and shows a toast otherwise. With no connection there is a toast and the state
            // does not change.
            if (Internet.getInstance().isWIFI(mContext)) {
                downloadAll();
            } else if (Internet.getInstance().isConnectingToInternet(mContext)) {
                if (SettingUtils.getIsWifiDownload()) {
                    ToastUtils.showShort(mContext.getString(R.string.cannot_in_wifi_down));
                } else {
                    downloadAll();
                }
            } else {
                ToastUtils.showShort(mContext.getString(R.string.down_no_internet));
            }
        }
    });

    /**
     * 删除该下载任务
     */
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                // Errors while removing are only logged, and the row is taken out of the list
                // anyway.
                getManager().removeDownload(detail.getDownloadInfoBean());
            } catch (DbException e) {
                e.printStackTrace();
            }
            // The row is removed from the parent's list and the adapter is then refreshed
            // explicitly.
            viewModel.observableList.remove(UnFinishedVideoItemViewModel.this);
            viewModel.downloadAdapter.notifyDataSetChanged();
            viewModel.downloadAdapter.closeOpenMenu();
            if (statusChangeListener != null) {
                statusChangeListener.statuesChange();
            }
            // The same message a finished download sends, so the download screen reloads its
            // lists.
            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
            // Nothing left to download: close the screen.
            if (viewModel.observableList.size() == 0) {
                viewModel.finish();
            }
        }
    });

    /**
     * Follows the running task and mirrors its progress and end state on this row.
     */
    private class ItemRequestCallBack extends RequestCallBack<File> {
        @Override
        public void onStart() {
            stateChanged(HttpHandler.State.STARTED);
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            setProgress(total, current);
            // onLoading fires for every chunk. Progress updates each time, but the state changes
            // and the parent is notified only on the first chunk.
            if (detail.getHttpStatus() != HttpHandler.State.LOADING) {
                stateChanged(HttpHandler.State.LOADING);
            }
        }

        @Override
        public void onSuccess(ResponseInfo<File> responseInfo) {
            stateChanged(HttpHandler.State.SUCCESS);
            // A finished file moves to the downloaded list of the download screen.
            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            // FAILURE and CANCELLED both make isRunning false, so the next click resumes the task.
            stateChanged(HttpHandler.State.FAILURE);
        }

        @Override
        public void onCancelled() {
            stateChanged(HttpHandler.State.CANCELLED);
        }
    }
}
