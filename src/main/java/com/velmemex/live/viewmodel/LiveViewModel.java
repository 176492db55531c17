/*
 * Loads paged lists of live and past videos for the user's selected class into two observable
 * lists that drive one RecyclerView adapter, and isLive picks which list a request fills. Login
 * state, the has-class flag and the class id are read from SPUtils preferences at construction, in
 * initData and when Messenger events arrive. freshNew and freshMore set the shown tab's page
 * counter and call getVideoList. getVideoList sends nothing while logged out or when classId is 0.
 * A reply is applied only to the tab it matches, and a dropped or failed page has its counter
 * stepped back.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.viewModel.RegisterOrBuyViewModel;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.entity.LiveVideoEntity;
import com.velmemex.live.request.LiveListRequest;
import com.velmemex.live.response.LiveListResponse;
import com.velmemex.live.service.LiveService;

import java.util.ArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveViewModel extends RegisterOrBuyViewModel {

    /**
     * Id of the selected class as last read from preferences; 0 means none, and getVideoList sends
     * no request while it is 0.
     */
    private int classId;
    //页码参数
    private int pageLiveNum = 1;
    /**
     * Each tab keeps its own page counter, so switching tabs does not lose the other tab's
     * position; both start at 1 and return to 1 on refresh.
     */
    private int pageOldNum = 1;
    /**
     * Number of items asked for per request; a reply may return fewer.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * True selects the live tab (request type 1, items of type 1); false selects the past tab
     * (type 2).
     */
    public final ObservableBoolean isLive = new ObservableBoolean(true);
    //是否有下一页
    private boolean hasLiveNextPage;
    /**
     * Set only from a reply that was applied to its list, so freshMore does nothing until that
     * tab's first page has arrived.
     */
    private boolean hasOldNextPage;
    //无数据提示的可见性
    public ObservableInt noDataVisible = new ObservableInt(View.GONE);
    //是否登录
    public ObservableBoolean login = new ObservableBoolean();

    public ObservableBoolean hasClass = new ObservableBoolean();

    /**
     * Both lists feed the same mAdapter through the change callbacks added in initData; the bound
     * layout decides which list is shown.
     */
    public ObservableArrayList<VideoListItemViewModel> observableLiveList = new ObservableArrayList<>();

    public ObservableArrayList<VideoListItemViewModel> observableOldList = new ObservableArrayList<>();

    public BindingRecyclerViewAdapter<VideoListItemViewModel> mAdapter = new BindingRecyclerViewAdapter<>();
    /**
     * Binds each VideoListItemViewModel to the videoListItem variable of the live_item_live_list
     * row layout.
     */
    public ItemBinding<VideoListItemViewModel> itemBinding = ItemBinding.of(BR.videoListItem,R.layout.live_item_live_list);

    /**
     * Reads the stored state and may start the first load through initData before the Messenger
     * handlers are registered.
     */
    public LiveViewModel(@NonNull Application application) {
        super(application);
        login.set(SPUtils.getInstance().getBoolean("IS_LOGIN",false));
        hasClass.set(SPUtils.getInstance().getBoolean("USER_HAS_CLASS",false));
        classId = SPUtils.getInstance().getInt("select_class_Id",0);
        initData();
        //用户切换了学习班级
        Messenger.getDefault().register(this, "USER_SELECT_CLASS_INFO_CHANGED", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer classId) {
                KLog.e("获取失败:收到班级变更的通知");
                // The class id is read again from preferences; the Integer carried by the message
                // is not used.
                LiveViewModel.this.classId = SPUtils.getInstance().getInt("select_class_Id",0);
                observableLiveList.clear();
                observableOldList.clear();
                // Both counters restart at page 1, but only the tab that is shown now is requested
                // here.
                pageLiveNum = 1;
                pageOldNum = 1;
                getVideoList();
                // getVideoList does not read hasClass, so updating it after the request has
                // started does not change that request.
                hasClass.set(SPUtils.getInstance().getBoolean("USER_HAS_CLASS",false));

            }
        });
        //重新登录后刷新当前列表
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                freshNew();
            }
        });
        // This event and the next both go through initData, which reloads only when the user is
        // logged in and has a class.
        Messenger.getDefault().register(this, "token_userviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                   initData();
            }
        });

        Messenger.getDefault().register(this,"fresh_study_and_live_view",new BindingAction(){


            @Override
            public void call() {
                initData();
            }
        });
    }

    /**
     * Clears the shown list before asking for page 1, so the list stays empty until the reply
     * arrives; the other tab's list and counter are left as they are.
     */
    public void freshNew(){
        classId = SPUtils.getInstance().getInt("select_class_Id",0);
        if (isLive.get()){
            pageLiveNum = 1;
            observableLiveList.clear();
        }else {
            pageOldNum = 1;
            observableOldList.clear();
        }
        KLog.e("获取失败:method:freshNew 收到班级变更的通知");
        getVideoList();
    }

    /**
     * Example: on the live tab with hasLiveNextPage true and pageLiveNum 2, the counter becomes 3
     * and page 3 is requested; with the flag false it returns without a request.
     */
    public void freshMore() {
        if (isLive.get()) {
            if (hasLiveNextPage){
                pageLiveNum++;
            }else {
                return;
            }
        } else {
            if (hasOldNextPage){
                pageOldNum++;
            }else {
                return;
            }
        }
        KLog.e("获取失败:method:freshMore 收到班级变更的通知");
        getVideoList();
    }

    public void initData(){
        login.set(SPUtils.getInstance().getBoolean("IS_LOGIN",false));
        hasClass.set(SPUtils.getInstance().getBoolean("USER_HAS_CLASS",false));
        classId = SPUtils.getInstance().getInt("select_class_Id",0);
        // Connects each list's changes to notifications on mAdapter, so adding or clearing items
        // updates the RecyclerView.
        observableLiveList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(mAdapter));
        observableOldList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(mAdapter));
        // With either flag false, no request is made and the lists keep what they already hold.
        if (hasClass.get() && login.get()){
            KLog.e("获取失败:method:initData 收到班级变更的通知");
            // Asks for the shown list again from page 1, whose reply replaces it, as a later refresh
            // may come after a load-more.
            if (isLive.get()){
                pageLiveNum = 1;
            }else {
                pageOldNum = 1;
            }
            getVideoList();
        }




    }

    private void getVideoList() {
        // Login is checked again from preferences at call time, not from the login field, so a
        // stale field does not allow a request.
        if(!SPUtils.getInstance().getBoolean("IS_LOGIN",false)){
            KLog.e("未处于登录状态,不需要获取视频列表");
            return;
        }
        // Any non-zero id is sent as it is.
        if (classId == 0){
            KLog.e("获取失败:classId = 0,不是合法值,不进行请求");
            return;
        }
        LiveListRequest request = new LiveListRequest();
        request.setClassId(classId);
        request.setType(isLive.get()?1:2);
        // The tab and the page are captured when the request is sent, so stepBack can roll back
        // the right counter even if the user switches tabs before the reply.
        final boolean live = isLive.get();
        final int pageNum = isLive.get()?pageLiveNum:pageOldNum;
        request.setPageNum(pageNum);
        request.setPageSize(PAGE_SIZE);
        // If no token is stored, the string "-1" is sent in its place.
        request.setToken(SPUtils.getInstance().getString("UserToken","-1"));

        RetrofitClient.getInstance().create(LiveService.class)
                .getLiveVideoList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LiveListResponse>() {
                    @Override
                    public void onSuccess(LiveListResponse liveListResponse) {
                        ArrayList<LiveVideoEntity> videoList = liveListResponse.getVideoList();
                        // A response is used only if both isLive and the response agree on the
                        // list kind. If the user switches tabs before the reply arrives, the reply
                        // is dropped and its page is asked for again by the next load-more.
                        if (isLive.get() && liveListResponse.isLive()){
                            // Uses the current counter rather than the captured page; on page 1
                            // this removes items left from before a refresh, such as after
                            // initData, which does not clear the list.
                            if (pageLiveNum == 1){
                                observableLiveList.clear();
                            }
                            // The flag is taken from the server reply and is never worked out from
                            // PAGE_SIZE.
                            hasLiveNextPage = liveListResponse.isHasNextPage();
                            for(LiveVideoEntity liveVideoEntity: videoList){
                                // Type 1 makes the row show its live status and open the live
                                // player when tapped.
                                VideoListItemViewModel itemViewModel = new VideoListItemViewModel(LiveViewModel.this,1,liveVideoEntity);
                                observableLiveList.add(itemViewModel);
                            }
                            // Example: if page 3 comes back empty but pages 1 and 2 hold 20 items,
                            // the size is 20 and the no-data hint stays hidden.
                            if (observableLiveList.size() == 0){
                                noDataVisible.set(View.VISIBLE);
                            }else {
                                noDataVisible.set(View.GONE);
                            }
                        }else if (!isLive.get() && !liveListResponse.isLive()){
                            // A page-1 reply for the past list replaces it, as for the live list.
                            if (pageOldNum == 1){
                                observableOldList.clear();
                            }
                            hasOldNextPage = liveListResponse.isHasNextPage();
                            for(LiveVideoEntity liveVideoEntity: videoList){
                                // Type 2 hides the status text, and tapping the row opens the
                                // course player.
                                VideoListItemViewModel itemViewModel = new VideoListItemViewModel(LiveViewModel.this,2,liveVideoEntity);
                                observableOldList.add(itemViewModel);
                            }
                            if (observableOldList.size() == 0){
                                noDataVisible.set(View.VISIBLE);
                            }else {
                                noDataVisible.set(View.GONE);
                            }
                        }else {
                            // The reply's tab no longer matches the shown tab, so its items are
                            // dropped and its counter is stepped back.
                            stepBack(live, pageNum);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failed page is asked for again by the next load-more.
                        stepBack(live, pageNum);
                        super.onError(e);
                    }
                });
    }

    /**
     * Steps the counter of that list back from a page that was not shown, so that the next
     * load-more asks for it again.
     */
    private void stepBack(boolean live, int pageNum) {
        // Only pages above 1 step back, and only while the counter still equals the page that was
        // sent. Example: page 3 fails while pageLiveNum is 3, so it becomes 2 and the next
        // freshMore asks for page 3 again. If a refresh has since reset the counter to 1, nothing
        // changes.
        if (live && pageNum > 1 && pageLiveNum == pageNum) {
            pageLiveNum--;
        } else if (!live && pageNum > 1 && pageOldNum == pageNum) {
            pageOldNum--;
        }
    }

}
