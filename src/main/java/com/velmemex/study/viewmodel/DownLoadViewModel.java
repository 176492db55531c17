/*
 * Builds the download-cache screen: it reads free storage, takes every task from the download
 * manager, and turns the tasks into rows. Unfinished tasks share one row, and finished tasks get
 * one row per course, ordered by each course's earliest time, greatest first. initData must run
 * first. It stores the Context that freshView and the item view models rely on, does the first
 * build, and subscribes to "KEY_FRESH_DOWNLOAD_VIDEO" so that any later send rebuilds the list
 * from scratch. The rows live in observableList, and their delete commands edit that list, the
 * shared adapter and the visible flag directly.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.bean.DownloadCategoryInfoBean;
import com.velmemex.study.utils.StorageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 下载缓存的主界面
 */

public class DownLoadViewModel extends BaseViewModel {

    /**
     * Item type tags that freshView sets on each row and itemBinding reads back to choose a
     * layout, so both sides must use the same strings.
     */
    private static final String DOWNLOADING_ITEM ="DOWNLOADING_ITEM";
    private static final String DOWNLOADED_ITEM ="DOWNLOADED_ITEM";
    /**
     * Set from the key of the map that StorageUtils returns, and stays 0 if that map is null.
     */
    public int progress = 0;//查询到的手机当前存储空间的百分比
    public String spaceSize = "";//手机剩余可用空间大小
    /**
     * Keyed by course name, so finished tasks that share a course name merge into one row; each
     * freshView clears it first.
     */
    private Map<String,DownloadCategoryInfoBean> categoryMap = new HashMap<>();//下载记录的集合，中间量
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public RvAdapter<MultiItemViewModel> downloadAdapter = new RvAdapter<>();
    /**
     * Picks the binding variable and layout from the row's type string; a row with any other type
     * gets neither one set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if(type.equals(DOWNLOADING_ITEM)){
                itemBinding.set(BR.downLoadingItemViewModel, R.layout.down_loading_item);
            }else if(type.equals(DOWNLOADED_ITEM)){
                itemBinding.set(BR.downLoadedItemViewModel, R.layout.down_loaded_item);
            }
        }
    });

    /**
     * Placeholder visibility: VISIBLE only when the list is empty. Both freshView and the row
     * delete commands set it.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);
    private Context mContext;

    public DownLoadViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The list-change callback is attached after the first freshView, so the first fill of
     * observableList happens before that callback is registered.
     */
    public void initData(Context context){
        mContext = context;
        //初始化界面
        freshView();
        //注册监听，监听界面刷新了之后需要执行的操作
        Messenger.getDefault().register(this, "KEY_FRESH_DOWNLOAD_VIDEO", new BindingAction() {
            @Override
            public void call() {
                //再次刷新界面
                freshView();
            }
        });
        //设置Adapter
        observableList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(downloadAdapter));
    }

    /**
     * Package-level getter the item view models use to reach the download manager; it returns null
     * until initData has run.
     */
    Context getmContext() {
        return mContext;
    }

    /**
     * One shared row for every task not in the SUCCESS state; it stays null when there are no such
     * tasks, and then no downloading row is added.
     */
    private DownloadCategoryInfoBean downloadingInfo;//下载中条目Model
    //初始化界面的方法
    private void freshView(){
        // Resetting all three makes each call a full rebuild, so repeated refreshes do not
        // duplicate rows or details.
        observableList.clear();
        downloadingInfo = null;
        categoryMap.clear();
        //步骤1：查询手机剩余可用空间的百分比
        Map<Integer,String> space = StorageUtils.queryWithStorageManager(mContext);
        if(space != null){
            // Each entry overwrites progress and spaceSize, so with several entries the last one
            // iterated wins.
            for(Integer key : space.keySet()){
                progress = key;
                spaceSize = space.get(key);
            }
        }
        //步骤2：得到所有的已选任务的列表
        List<DownloadInfoBean> downloadInfoBeans = DownloadService.getDownloadManager(mContext).getDownloadInfoList();
        KLog.e("点击获取的列表是" + downloadInfoBeans);
        //步骤3：将任务列表转换为对应的下载中和已缓存两种状态
        int downLoadingCountin = 0;
        // Example: tasks A (course X, SUCCESS), B (course X, SUCCESS), C (LOADING) and D (WAITING)
        // give one X row with two details and one downloading row with videoNum "1" and totalNum
        // "2".
        for(DownloadInfoBean info : downloadInfoBeans){
            if(info.getState() == HttpHandler.State.SUCCESS){
                //已下载完成的条目
                if(categoryMap.containsKey(info.getCourseName()) ){
                    //有同一课程下的其他课件
                    DownloadCategoryInfoBean bean = categoryMap.get(info.getCourseName());
                    // The detail list is changed in place and set back, and the later put stores
                    // the same bean again under the same key.
                    List<DownloadCategoryInfoBean.DownloadDetail> details = bean.getDetails();
                    DownloadCategoryInfoBean.DownloadDetail detail = new DownloadCategoryInfoBean.DownloadDetail();
                    detail.setIconUrl(info.getFileImage());
                    detail.setPlayPath(info.getFileSavePath());
                    detail.setSectionName(info.getFileName());
                    detail.setTeacherName(info.getTeacherName());
                    detail.setShowCourseYear(info.isShowCourseYear());
                    detail.setDownloadInfoBean(info);
                    detail.setShareLinkUrl(info.getShareLinkUrl());
                    detail.setAudition(info.isAudition());
                    detail.setSectionId(info.getSectionId());
                    detail.setClassId(info.getClassId());
                    detail.setCourseId(info.getCourseId());
                    details.add(detail);
                    bean.setDetails(details);
                    // Keeps the earliest createTime of the course, because the bean's time is
                    // replaced only when it compares greater than this task's time. Example: times
                    // t1 then t0, where t0 compares smaller, leave t0.
                    if(bean.getCreateTime() == null){
                        bean.setCreateTime(info.getCreateTime());
                    }else{
                        if(bean.getCreateTime().compareTo(info.getCreateTime())>0){
                            bean.setCreateTime(info.getCreateTime());
                        }
                    }
                    // The count text is rebuilt from the size of the detail list, so the third
                    // task of a course formats the resource with 3.
                    bean.setVideoNum(mContext.getString(R.string.download_video_num,details.size()));
                    categoryMap.put(info.getCourseName(),bean);
                }else{
                    //该课程的首个已下载课件
                    DownloadCategoryInfoBean bean = new DownloadCategoryInfoBean();
                    bean.setCourseName(info.getCourseName());
                    bean.setIconUrl(info.getFileImage());
                    bean.setTeacherName(info.getTeacherName());
                    // A new course starts at a count of one, matching the single-item detail list
                    // built below.
                    bean.setVideoNum(mContext.getString(R.string.download_video_num,1));
                    DownloadCategoryInfoBean.DownloadDetail detail = new DownloadCategoryInfoBean.DownloadDetail();
                    detail.setIconUrl(info.getFileImage());
                    detail.setPlayPath(info.getFileSavePath());
                    detail.setSectionName(info.getFileName());
                    detail.setTeacherName(info.getTeacherName());
                    detail.setShowCourseYear(info.isShowCourseYear());
                    detail.setDownloadInfoBean(info);
                    detail.setShareLinkUrl(info.getShareLinkUrl());
                    detail.setAudition(info.isAudition());
                    detail.setSectionId(info.getSectionId());
                    detail.setClassId(info.getClassId());
                    detail.setCourseId(info.getCourseId());
                    List<DownloadCategoryInfoBean.DownloadDetail> details = new ArrayList<>();
                    details.add(detail);
                    bean.setDetails(details);
                    if(bean.getCreateTime() == null){
                        bean.setCreateTime(info.getCreateTime());
                    }else{
                        if(bean.getCreateTime().compareTo(info.getCreateTime())>0){
                            bean.setCreateTime(info.getCreateTime());
                        }
                    }
                    categoryMap.put(info.getCourseName(),bean);
                }
            }else{
                //下载中的条目//需要区分是否已经开始下载
                if(downloadingInfo == null){
                    downloadingInfo = new DownloadCategoryInfoBean();
                }
                // videoNum counts only LOADING tasks, while totalNum below counts every unfinished
                // task, so WAITING, STARTED, CANCELLED and FAILURE tasks add a detail without
                // raising videoNum.
                if(info.getState() == HttpHandler.State.LOADING){
                    downLoadingCountin++;
                }
                downloadingInfo.setVideoNum(downLoadingCountin+"");
                // Overwritten for each task, so the row ends up with the image of the last
                // unfinished task in the list.
                downloadingInfo.setIconUrl(info.getFileImage());
                List<DownloadCategoryInfoBean.DownloadDetail> detail = downloadingInfo.getDetails();
                if(detail == null){
                    detail = new ArrayList<DownloadCategoryInfoBean.DownloadDetail>();
                }
                DownloadCategoryInfoBean.DownloadDetail details = new DownloadCategoryInfoBean.DownloadDetail();
                details.setIconUrl(info.getFileImage());
                details.setSectionName(info.getFileName());
                // states holds the display text from getStatus, while httpStatus keeps the raw
                // state.
                details.setStates(getStatus(info,mContext));
                details.setDownloadInfoBean(info);
                details.setHttpStatus(info.getState());
                details.setShareLinkUrl(info.getShareLinkUrl());
                details.setAudition(info.isAudition());
                details.setSectionId(info.getSectionId());
                details.setClassId(info.getClassId());
                details.setCourseId(info.getCourseId());
                detail.add(details);
                downloadingInfo.setDetails(detail);
                downloadingInfo.setTotalNum(detail.size()+"");
            }
        }
        //对已经缓存的list排序

        List<Map.Entry<String,DownloadCategoryInfoBean>> mapList = new ArrayList<Map.Entry<String,DownloadCategoryInfoBean>>(categoryMap.entrySet());
        //然后通过比较器来实现排序
        Collections.sort(mapList, new Comparator<Map.Entry<String,DownloadCategoryInfoBean>>() {
            //按创建时间降序排序
            public int compare(Map.Entry<String,DownloadCategoryInfoBean> o1, Map.Entry<String,DownloadCategoryInfoBean> o2) {
                // Compares o2 with o1 to sort in descending order, so the course whose earliest
                // createTime is greatest comes first.
                return o2.getValue().getCreateTime().compareTo(o1.getValue().getCreateTime());
            }
        });
        //步骤4：将两个列表加入到可被展示的集合中
        if(downloadingInfo != null){
            DownLoadingItemViewModel itemViewModel = new DownLoadingItemViewModel(DownLoadViewModel.this,downloadingInfo);
            itemViewModel.multiItemType(DOWNLOADING_ITEM);
            observableList.add(itemViewModel);
        }

        for(Map.Entry<String,DownloadCategoryInfoBean>  category: mapList){
            DownLoadedItemViewModel itemViewModel = new DownLoadedItemViewModel(DownLoadViewModel.this,category.getValue());
            itemViewModel.multiItemType(DOWNLOADED_ITEM);
            observableList.add(itemViewModel);
        }

        //如果没有任何数据显示占位界面。
        if(observableList.size() == 0){
            visible.set(View.VISIBLE);
        }else{
            visible.set(View.GONE);
        }
    }
    /**
     * 把Httphandler里面的state转换为文字
     */
    private String getStatus(DownloadInfoBean fileDownloadInfo, Context context) {
        HttpHandler.State state = fileDownloadInfo.getState();
        // STARTED, LOADING and any state not listed all share the starting text, and CANCELLED is
        // shown as paused.
        switch (state) {
            case WAITING:
                return context.getString(R.string.waiting_download);
            case STARTED:
                return context.getString(R.string.starting_download);
            case LOADING:
                return context.getString(R.string.starting_download);
            case CANCELLED:
                return context.getString(R.string.pause_download);
            case FAILURE:
                return context.getString(R.string.fail_download);
            case SUCCESS:
                return context.getString(R.string.finish_download);
            default:
                return context.getString(R.string.starting_download);
        }
    }
}
