/*
 * Backs the unfinished-download list and its start/pause and delete-all buttons. initData wraps
 * each detail of the bean in an UnFinishedVideoItemViewModel, links list changes to
 * downloadAdapter and derives isDownload from the items' HTTP states; items call statuesChange to
 * recompute it. startAllCommand either starts every item, subject to the network and the
 * Wi-Fi-only setting, or pauses them all; deleteAllCommand confirms, removes each download,
 * empties the list and closes the page. initData must run before deleteAllCommand, which uses the
 * downloadManager that initData sets.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.bean.DownloadCategoryInfoBean;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UnFinishedVideoViewModel extends BaseViewModel implements UnFinishedVideoItemViewModel.DownloadStatusChangeListener {

    //记录已下载的空间大小
    public int progress = 0;
    /**
     * initData sets progress and spaceSize from the last entry its map loop visits; with a null
     * map both keep their initial values.
     */
    public String spaceSize = "";
    //Adapter实体类列表
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    //列表数据变化时通知此Adapter刷新
    public RvAdapter<ItemViewModel> downloadAdapter = new RvAdapter();

    /**
     * Every position binds the same variable to the same layout; other methods cast each element
     * to UnFinishedVideoItemViewModel, so only those belong in the list.
     */
    @SuppressWarnings("rawtypes")
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {

            itemBinding.set(BR.unFinishedVideoItemViewModel, R.layout.un_finished_video_item);
        }
    });

    //下载管理实例
    private MyDownloadManager downloadManager;

    //是否正在进行下载，用于改变界面按钮
    public ObservableBoolean isDownload = new ObservableBoolean(true);
    /**
     * Used for the download manager, network checks, toasts and the dialog; initData passes its
     * own context argument to the items instead.
     */
    private Context mContext;


    public UnFinishedVideoViewModel(@NonNull Application application,Context mContext) {
        super(application);
        this.mContext=mContext;
    }

    /**
     * bean must be non-null, while map may be null. Items are added before the change callback is
     * attached, and a second call would append another set of items and another callback.
     */
    public void initData(Map<Integer, String> map, DownloadCategoryInfoBean bean, Context context){
        if(map!=null){
            for (Integer key : map.keySet()) {
                progress = key;
                spaceSize = map.get(key);
            }
        }
        for (DownloadCategoryInfoBean.DownloadDetail detail : bean.getDetails()) {
            observableList.add(new UnFinishedVideoItemViewModel(this, detail,context));
        }
        downloadManager = DownloadService.getDownloadManager(mContext);
        observableList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(downloadAdapter));
        getDownloadStatus();
    }

    public Context getmContext(){
        return mContext;
    }
    /**
     * isDownload becomes false once any item is LOADING, WAITING or STARTED, and true otherwise,
     * an empty list included; for states [CANCELLED, WAITING] the loop stops at index 1 and sets
     * false, so the button pauses.
     */
    private void getDownloadStatus() {
        boolean download = false;
        for (int i = 0; i < observableList.size(); i++) {
            UnFinishedVideoItemViewModel viewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
            if (viewModel.detail.getHttpStatus() == HttpHandler.State.LOADING
                    || viewModel.detail.getHttpStatus() == HttpHandler.State.WAITING
                    || viewModel.detail.getHttpStatus() == HttpHandler.State.STARTED) {
                download = true;
                break;
            }
        }
        if (download) {
            isDownload.set(false);
        } else {
            isDownload.set(true);
        }
    }
    public BindingCommand startAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (isDownload.get()) {
                //判断其余正在下载的不要执行
                if (DownloadService.getDownloadManager(mContext).isBusy()) {
                    isDownload.set(!isDownload.get());
                    return;
                }
                //是否有网络点击
                if (Internet.getInstance().isWIFI(mContext)) {//WiFi
                    for (int i = 0; i < observableList.size(); i++) {
                        UnFinishedVideoItemViewModel viewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
                        viewModel.downloadAll();
                    }
                } else if(Internet.getInstance().isConnectingToInternet(mContext)){
                    if(SettingUtils.getIsWifiDownload()){
                        ToastUtils.showShort(mContext.getString(R.string.cannot_in_wifi_down));
                    }else {
                        for (int i = 0; i < observableList.size(); i++) {
                            UnFinishedVideoItemViewModel viewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
                            viewModel.downloadAll();//数据流量下载
                        }
                    }
                }else{
                    ToastUtils.showShort(mContext.getString(R.string.down_no_internet));
                }

            } else {
                // Setting the same object back at index i fires a change event for that position,
                // which the callback from initData turns into a refresh of that adapter row.
                for (int i = 0; i < observableList.size(); i++) {
                    UnFinishedVideoItemViewModel viewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
                    viewModel.pauseAll();
                    viewModel.detail.setHttpStatus(HttpHandler.State.CANCELLED);
                    observableList.set(i, viewModel);
                }
            }
            // Runs after either branch; after pausing every status is CANCELLED, so the recompute
            // sets isDownload back to true.
            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
            getDownloadStatus();
        }
    });

    public BindingCommand deleteAllCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            new MaterialDialog.Builder(mContext).title(com.velmemex.res.R.string.sure_delete_all)
                    .titleGravity(GravityEnum.CENTER)
                    .positiveColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                    .positiveText(com.velmemex.res.R.string.global_sure)
                    .negativeColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                    .negativeText(com.velmemex.res.R.string.global_cancel).buttonsGravity(GravityEnum.CENTER)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            for (int i = 0; i < observableList.size(); i++) {
                                UnFinishedVideoItemViewModel viewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
                                DownloadInfoBean downloadInfoBean = viewModel.detail.getDownloadInfoBean();
                                // A DbException is printed and the loop goes on, so one failed
                                // removal stops neither the rest nor the clearing below.
                                try {
                                    downloadManager.removeDownload(downloadInfoBean);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                            observableList.clear();
                            finish();
                            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
                        }
                    }).build().show();

        }
    });

    /**
     * Item view models reach this through DownloadStatusChangeListener; it recomputes isDownload
     * from the current item states.
     */
    @Override
    public void statuesChange() {
        getDownloadStatus();
    }
}
