/*
 * Holds the state for a share panel. It keeps a list of item view models, each bound through
 * shareItemViewModel to the item_share_open layout. A cancel command sets isGoBack, which the
 * screen can observe. The constructor stores the given context alongside the application.
 */
package com.velmemex.base.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.umeng.socialize.UMShareAPI;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ShareViewModel extends BaseViewModel {

    /**
     * Every position gets the same variable and layout, whatever the item's type.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.shareItemViewModel, R.layout.item_share_open);
        }
    });

    public BindingRecyclerViewAdapter<ItemViewModel> shareAdapter  = new BindingRecyclerViewAdapter<>();
    //列表
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Set true by cancelCommand; a second cancel sends no change event, because ObservableBoolean
     * notifies only when its value actually changes.
     */
    public ObservableBoolean isGoBack = new ObservableBoolean(false);
    public ObservableInt sectionId = new ObservableInt(0);
    public  int shareType;
    public int code;
    private String title = "";
    private String content = "";
    private String link = "";
    private String imgUrl = "";
    private boolean isShareCallback = false;

    /**
     * The context is kept in mContext apart from the application passed to the base class.
     */
    public ShareViewModel(Application application, Context context) {
        super(application);
        mContext = context;
    }


    @Override
    public void onCreate() {
        super.onCreate();

    }
    private Context mContext;

    /**
     * 初始化页面配置
     *
     * @param title
     * @param content
     * @param link
     */
    public void initData(String title, String content, String link) {

    }


    public BindingCommand cancelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The screen reacts to this flag rather than to a direct call from the view model.
            isGoBack.set(true);
        }
    });

    private UMShareAPI mShareAPI;
}
