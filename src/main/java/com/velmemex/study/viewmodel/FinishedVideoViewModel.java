/*
 * Drives a screen of finished downloads for one course. initData turns each detail of a
 * DownloadCategoryInfoBean into a FinishedVideoItemViewModel in observableList, and itemBinding
 * renders every row with one shared item layout. deleteAllCommand asks for confirmation, then
 * walks that same list to remove each download from the download manager, clears the list, closes
 * the screen and broadcasts a refresh. initData also subscribes to share-URL messages and turns
 * each one into a ShareActivity launch built from mContext strings.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lidroid.xutils.exception.DbException;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.bean.ShareBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.bean.DownloadCategoryInfoBean;

import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FinishedVideoViewModel extends BaseViewModel {

    /**
     * Progress and the space label come from the map passed to initData; they stay 0 and an empty
     * string when that map is null.
     */
    public int progress = 0;
    public String spaceSize = "";
    public String title = "";

    //给RecyclerView添加ObservableList
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    public RvAdapter<ItemViewModel> downloadAdapter = new RvAdapter<>();

    //Item布局绑定
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            //所有条目使用同一布局
            itemBinding.set(BR.finishedVideoItemViewModel, R.layout.finished_video_item);
        }
    });

    /**
     * Context supplied at construction; it backs the confirmation dialog and its colours, the
     * download manager lookup and every string read for sharing.
     */
    private Context mContext;

    public BindingCommand deleteAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new MaterialDialog.Builder(mContext)
                    .title(com.velmemex.res.R.string.sure_delete_all)
                    .titleGravity(GravityEnum.CENTER)
                    .positiveColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                    .positiveText(com.velmemex.res.R.string.global_sure)
                    .negativeColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                    .negativeText(com.velmemex.res.R.string.global_cancel)
                    .buttonsGravity(GravityEnum.CENTER)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            MyDownloadManager downloadManager = DownloadService.getDownloadManager(mContext);
                            // Every element is cast to FinishedVideoItemViewModel, which holds
                            // because initData adds only that type; a DbException for one item is
                            // printed and the loop goes on, so the list is still cleared when some
                            // removals failed.
                            for (int i = 0; i < observableList.size(); i++) {
                                //获取itemViewModel
                                FinishedVideoItemViewModel itemViewModel = (FinishedVideoItemViewModel) observableList.get(i);
                                //获取下载对象
                                DownloadInfoBean downloadInfoBean = itemViewModel.detail.getDownloadInfoBean();
                                //从downloadManager中移除该下载任务
                                try {
                                    downloadManager.removeDownload(downloadInfoBean);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Clearing has to come after the loop, because the loop reads each
                            // item's download bean; the refresh message then announces that the
                            // set of downloads changed.
                            observableList.clear();
                            finish();
                            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
                        }
                    }).build().show();
        }
    });

    public FinishedVideoViewModel(Application application, Context context) {
        super(application);
        mContext = context;
    }

    public Context getmContext() {
        return mContext;
    }

    //初始化数据
    public void initData(Map<Integer, String> map, final DownloadCategoryInfoBean bean) {
        // Every entry overwrites progress and spaceSize, so with several entries the last one the
        // key set yields wins; a map {60 → "1.2G"} gives progress 60 and spaceSize "1.2G".
        if (map != null) {
            Set<Integer> keySet = map.keySet();
            for (Integer key : keySet) {
                progress = key;
                spaceSize = map.get(key);
            }
        }
        // bean is read without a null check, and each call appends to observableList rather than
        // replacing its contents.
        title = bean.getCourseName();
        for (DownloadCategoryInfoBean.DownloadDetail detail : bean.getDetails()) {
            FinishedVideoItemViewModel itemViewModel = new FinishedVideoItemViewModel(this, detail);
            observableList.add(itemViewModel);
        }

        // A ShareBean whose URL is null or empty is ignored.
        Messenger.getDefault().register(this, "KEY_FRESH_SHARE_URL", ShareBean.class, new BindingConsumer<ShareBean>() {

            @Override
            public void call(ShareBean bean) {
                String shareUrl = bean.getShareUrl();
                if (!TextUtils.isEmpty(shareUrl)) {
                    // The test is a plain substring match, so a URL that already carries
                    // InstitutionId anywhere is left as it is; otherwise "&InstitutionId=" and the
                    // training id are appended, e.g. id 7 turns "…?a=1" into
                    // "…?a=1&InstitutionId=7".
                    if (!shareUrl.contains("InstitutionId")) {
                        shareUrl = shareUrl + "&InstitutionId=" + BuildConfigHelper.getTrainingId();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("ShareLink", shareUrl);
                    bundle.putString("ShareTitle", mContext.getString(R.string.application_name));
                    bundle.putInt("ClassId", UserClassInfoUtils.getUserSelectClassId());
                    // The share text joins the app name, book_title1, the shared item's title and
                    // book_title2 in that order.
                    bundle.putString("ShareContent", mContext.getString(R.string.application_name)+mContext.getString(R.string.book_title1) + bean.getTitle() + mContext.getString(R.string.book_title2));
                    startActivity(ShareActivity.class, bundle);
                }
            }
        });
    }
}
