/*
 * Loads, pages and edits the user's message lists over the study API and keeps them ready for the
 * message screen. Each list has its own page number and has-next flag. getMessageList is the only
 * loader and updates both on success, clearing the list for page 1 and appending for later pages.
 * The isTip callback, freshMessages and the push event all go through currentType, so they act on
 * whichever list is showing. initData must run once before use: it registers the listeners that
 * onDestroy removes and loads page 1 of both lists.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.bean.MessageFreshBean;
import com.velmemex.study.bean.MessageInfoBean;
import com.velmemex.study.request.MessageMenuCommonRequest;
import com.velmemex.study.request.MessageRequest;
import com.velmemex.study.service.StudyApiService;

import java.util.HashSet;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Message centre: two paged lists, reminders (type 1) and system messages (type 2), shown one at a
 * time in the same list area. isTip and mRemindType say which one is showing; visible is the
 * visibility of the "no messages" view for the list that is showing.
 */
public class MessageViewModel extends BaseViewModel {

    /**
     * Sent as the page size of every list request.
     */
    private static final int PAGE_SIZE = 10;

    //无数据占位图的显示状态
    public ObservableInt visible = new ObservableInt(View.GONE);
    //当前是否是提醒消息
    public ObservableBoolean isTip = new ObservableBoolean(true);
    //当前消息类型 1:提醒消息 2:系统消息
    public int mRemindType = MessageMenuCommonRequest.TYPE_REMIND;

    /**
     * Both lists feed the same adapter and item binding; which one is shown follows isTip.
     */
    public ObservableList<ItemViewModel> observableTipList = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> observableSystemList = new ObservableArrayList<>();
    /**
     * The one adapter both lists share; after a delete-all, its open row menu is closed.
     */
    public RvAdapter<ItemViewModel> mMessageAdapter = new RvAdapter<>();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(BR.messageItemViewModel, R.layout.message_item);

    //已加载到的页码, 0 表示还没加载过
    private int tipPageNum = 0;
    private int systemPageNum = 0;
    private boolean tipHasNextPage = false;
    /**
     * The has-next flags start false and are set only from a server reply, so loadMore does
     * nothing for a list that has never loaded.
     */
    private boolean systemHasNextPage = false;
    //第一页正在加载的消息类型
    private final Set<Integer> firstPageLoading = new HashSet<>();

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the first page of both lists and starts listening for read and push changes.
     */
    public void initData() {
        // Switching tabs shows the other list; it is loaded the first time it is shown.
        isTip.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A page number of 0 means the list now in view has never loaded. The empty view
                // stays hidden until its first page answers, instead of appearing over a list that
                // is still loading.
                int pageNum = isTip.get() ? tipPageNum : systemPageNum;
                if (pageNum == 0) {
                    visible.set(View.GONE);
                    // a first page already on its way is not asked for again
                    if (!firstPageLoading.contains(currentType())) {
                        getMessageList(currentType(), 1);
                    }
                } else {
                    // For a list that has already loaded, the empty view follows its current size.
                    refreshVisible();
                }
            }
        });
        //消息详情页返回: 把该条消息标为已读
        Messenger.getDefault().register(this, "key_message_read_fresh", MessageFreshBean.class, new BindingConsumer<MessageFreshBean>() {
            @Override
            public void call(MessageFreshBean bean) {
                // The event's type picks the list; any type other than TYPE_REMIND goes to the
                // system list.
                ObservableList<ItemViewModel> list = bean.getType() == MessageMenuCommonRequest.TYPE_REMIND
                        ? observableTipList : observableSystemList;
                int position = bean.getPosition();
                // A position outside the current list is ignored instead of throwing.
                if (position >= 0 && position < list.size()) {
                    ItemViewModel item = list.get(position);
                    ((MessageItemViewModel) item).messageInfo.setHasRead(true);
                    // Setting the same row again tells the list the row changed, so it is
                    // redrawn without its unread dot.
                    list.set(position, item);
                }
            }
        });
        //收到推送: 重新加载消息
        Messenger.getDefault().register(this, "jpush_message_change_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                // A push reloads page 1 of the showing list only; the other list keeps its rows
                // until it is reloaded.
                freshMessages(false);
            }
        });
        // Both lists are requested at once, so a later tab switch finds either a page number
        // already set or a load still in firstPageLoading, and asks for nothing more.
        getMessageList(MessageMenuCommonRequest.TYPE_REMIND, 1);
        getMessageList(MessageMenuCommonRequest.TYPE_SYSTEM, 1);
    }

    private int currentType() {
        return isTip.get() ? MessageMenuCommonRequest.TYPE_REMIND : MessageMenuCommonRequest.TYPE_SYSTEM;
    }

    private ObservableList<ItemViewModel> currentList() {
        return isTip.get() ? observableTipList : observableSystemList;
    }

    private void refreshVisible() {
        // Looks only at the list now showing.
        visible.set(currentList().size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads the list that is showing: from the first page, or the next page when loadMore is
     * true (nothing happens when there is no next page).
     */
    public void freshMessages(boolean loadMore) {
        int type = currentType();
        if (loadMore) {
            // Example: a tip list at page 2 with hasNext true asks for page 3; with hasNext false,
            // only the empty view is refreshed.
            boolean hasNext = type == MessageMenuCommonRequest.TYPE_REMIND ? tipHasNextPage : systemHasNextPage;
            int pageNum = type == MessageMenuCommonRequest.TYPE_REMIND ? tipPageNum : systemPageNum;
            if (!hasNext) {
                refreshVisible();
                return;
            }
            getMessageList(type, pageNum + 1);
        } else {
            getMessageList(type, 1);
        }
    }

    private void getMessageList(final int type, final int pageNum) {
        if (pageNum == 1) {
            // Marked before the request goes out so the isTip callback sees the load as pending;
            // loaded() removes the mark when the request ends.
            firstPageLoading.add(type);
        }
        MessageRequest request = new MessageRequest(UserInfoUtils.getToken(), pageNum, PAGE_SIZE, type, BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(StudyApiService.class).getMessageList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MessageInfoBean>(this) {
                    @Override
                    public void onSuccess(MessageInfoBean bean) {
                        // The list is picked from the captured type, not currentType, so a reply
                        // still lands in its own list after the tab has switched.
                        ObservableList<ItemViewModel> list = type == MessageMenuCommonRequest.TYPE_REMIND
                                ? observableTipList : observableSystemList;
                        // The first page replaces the list, later pages are appended.
                        if (pageNum == 1) {
                            list.clear();
                        }
                        // A null bean leaves hasNext false, which stops further paging of that
                        // list.
                        boolean hasNext = false;
                        if (bean != null) {
                            hasNext = bean.isHasNextPage();
                            if (bean.getMessageList() != null) {
                                for (MessageInfoBean.Message message : bean.getMessageList()) {
                                    list.add(new MessageItemViewModel<>(MessageViewModel.this, message));
                                }
                            }
                        }
                        // The page number is stored only on success. A failed load of page 3
                        // leaves it at 2, so the next loadMore asks for page 3 again.
                        if (type == MessageMenuCommonRequest.TYPE_REMIND) {
                            tipPageNum = pageNum;
                            tipHasNextPage = hasNext;
                        } else {
                            systemPageNum = pageNum;
                            systemHasNextPage = hasNext;
                        }
                        // The empty view is touched only when the reply is for the list now
                        // showing.
                        if (type == currentType()) {
                            refreshVisible();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // After a failure the type leaves the loading set, so the next tab switch
                        // can ask for page 1 again.
                        loaded();
                        if (type == currentType()) {
                            refreshVisible();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // onComplete and onError each end the request, so the type leaves the
                        // loading set on either path.
                        loaded();
                    }

                    private void loaded() {
                        if (pageNum == 1) {
                            firstPageLoading.remove(type);
                        }
                    }
                });
    }

    /**
     * 当前类型的消息全部已读
     */
    public void readAllMessage() {
        final int type = currentType();
        MessageMenuCommonRequest request = new MessageMenuCommonRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setType(type);
        RetrofitClient.getInstance().create(StudyApiService.class).readAllMessage(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object o) {
                        ObservableList<ItemViewModel> list = type == MessageMenuCommonRequest.TYPE_REMIND
                                ? observableTipList : observableSystemList;
                        // Every loaded row is marked read and set back in place, so each row is
                        // redrawn; rows not yet loaded are not changed here.
                        for (int i = 0; i < list.size(); i++) {
                            ItemViewModel item = list.get(i);
                            ((MessageItemViewModel) item).messageInfo.setHasRead(true);
                            list.set(i, item);
                        }
                        // Tells listeners of this key to refresh the message count after the
                        // server-side change.
                        Messenger.getDefault().sendNoMsg("KEY_MESSAGE_FRESH_MESSAGE_NUM");
                    }
                });
    }

    /**
     * 删除当前类型的全部消息
     */
    public void deleteAllMessage() {
        final int type = currentType();
        MessageMenuCommonRequest request = new MessageMenuCommonRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setType(type);
        RetrofitClient.getInstance().create(StudyApiService.class).deleteAllMessage(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object o) {
                        // hasNext is cleared so loadMore stops. The page number stays non-zero, so
                        // switching back shows the empty view instead of reloading.
                        if (type == MessageMenuCommonRequest.TYPE_REMIND) {
                            observableTipList.clear();
                            tipHasNextPage = false;
                        } else {
                            observableSystemList.clear();
                            systemHasNextPage = false;
                        }
                        // Closes any row menu left open, since its row is gone.
                        mMessageAdapter.closeOpenMenu();
                        if (type == currentType()) {
                            refreshVisible();
                        }
                        Messenger.getDefault().sendNoMsg("KEY_MESSAGE_FRESH_MESSAGE_NUM");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both Messenger listeners registered by initData.
        Messenger.getDefault().unregister(this);
    }
}
