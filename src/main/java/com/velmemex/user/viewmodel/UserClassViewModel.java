/*
 * Loads the user's classes from the server and keeps them as row view models in one of two bound
 * lists: signed-up classes when type is 1, collected classes otherwise. initData does the first
 * load and subscribes to two messages. One arrives after a re-login and clears both lists before
 * reloading. The other follows a row removing a class from the collection, and it closes any open
 * swipe menu and reloads. A separate command opens the H5 category page for signing up.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.request.MyClassRequest;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.MyClassInfoBean;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UserClassViewModel extends BaseViewModel{
    private Context mContext;
    /**
     * Selects which list getClassData requests and fills; 1 fills hasSignUpClass, and any other
     * value fills hasCollection.
     */
    public ObservableInt type=new ObservableInt(1);
    /**
     * True until a load returns, then true only when that response has no classes.
     */
    public ObservableBoolean noData=new ObservableBoolean(true);
    /**
     * Every row, at any position, binds to the same variable and item layout, so both lists share
     * one row design.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.userClassItemViewModel, R.layout.user_class_item_layout);
        }
    });
    public ObservableList<ItemViewModel> hasSignUpClass = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> hasCollection = new ObservableArrayList<>();
    /**
     * Swipe-menu adapter kept in step with hasCollection by the callback added in initData; the
     * collection message closes its open menu before a reload.
     */
    public RvAdapter<ItemViewModel> mRvAdapter = new RvAdapter<ItemViewModel>();
    public UserClassViewModel(Application application, Context mContext) {
        super(application);
        this.mContext=mContext;
    }
    public Context getContext() {
        return mContext;
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    /**
     * Each call starts a load, adds another list callback and registers both messages again.
     */
    public void initData() {
        getClassData();
        // Forwards every change of hasCollection to mRvAdapter; hasSignUpClass gets no such
        // callback here.
        hasCollection.addOnListChangedCallback(AdapterNotifyUtils.<ItemViewModel>getListChangedCallback(mRvAdapter));
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                // Both lists are cleared so classes of the previous login stay in neither, but
                // only the list for the current type is refilled.
                hasSignUpClass.clear();
                hasCollection.clear();
                getClassData();
            }
        });
        // Reload after a class has been removed from the collection
        Messenger.getDefault().register(this, "REFRESH_COLLECTION_CLASS", new BindingAction() {
            @Override
            public void call() {
                // Closing the open swipe menu first keeps a menu from staying open on a row that
                // the reload replaces.
                mRvAdapter.closeOpenMenu();
                getClassData();
            }
        });
    }
    public void getClassData(){
        MyClassRequest myClassRequest = new MyClassRequest();
        myClassRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        // type is read again in onSuccess, so the response fills whichever list type names when it
        // arrives.
        myClassRequest.setType(type.get());
        myClassRequest.setToken(UserInfoUtils.getToken());
        RetrofitClient.getInstance().create(ApiMineService.class)
                .GetMyClassList(myClassRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MyClassInfoBean>(this) {
                    @Override
                    public void onSuccess(MyClassInfoBean myClassInfoBean) {
                        // Example: a response with three classes sets noData to false, clears the
                        // current list and adds three rows built with the same type.
                        noData.set(myClassInfoBean.getClassList().size()==0);
                        if (type.get()==1){
                            // Clearing just before adding replaces the old rows instead of
                            // appending duplicates on each reload.
                            hasSignUpClass.clear();
                        }else {
                            hasCollection.clear();
                        }
                        for (MyClassInfoBean.ClassInfo classinfo:myClassInfoBean.getClassList()) {
                            UserClassItemViewModel userClassItemViewModel = new UserClassItemViewModel(UserClassViewModel.this,classinfo,type.get());
                            if (type.get()==1){
                                hasSignUpClass.add(userClassItemViewModel);
                            }else {
                                hasCollection.add(userClassItemViewModel);
                            }
                        }
                    }
                });
    }

    /**
     * Opens the H5 class category page for signing up.
     */
    public BindingCommand toSignUp = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The category page gets the institution id and app source flag, with fixed values for
            // the big and industry ids, a fixed title and the nav bar hidden, and opens through
            // the generic H5 route.
            String H5Url=String.format("%s?instId=%s&fromApp=%s&bigId=0&industryId=0&title=\u5206\u7c7b&noNavbar=1", BuildConfigHelper.getClassWithCategory(),BuildConfigHelper.getTrainingId(),BuildConfigHelper.getFromApp());
            ARouter.getInstance().build("/base/H5").withString("H5Url",H5Url).navigation();

        }
    });

}
