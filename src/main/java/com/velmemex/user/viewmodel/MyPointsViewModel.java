/*
 * Backs the my-points screen. getUserPoints fetches the user's points record, stores it in
 * myPointsBean and myPoints, and rebuilds four item lists: sign-in cells, basic tasks, daily tasks
 * and point courses. Each item view model is built from the same bean and its list index. Each
 * list has its own ItemBinding, which maps every item to one fixed layout and binding variable.
 * initData does the first load and registers Messenger receivers: "submit_sign" adds the points a
 * sign-in cell reports, and "REFRESH_MY_POINTS" refetches everything. The remaining commands only
 * open container fragments.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.MyPointsBean;
import com.velmemex.user.fragment.PointsCourseListFragment;
import com.velmemex.user.fragment.PointsIncomeConsumeFragment;
import com.velmemex.user.fragment.PointsMallFragment;
import com.velmemex.user.fragment.PointsRuleFragment;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyPointsViewModel extends BaseViewModel {
    /**
     * Holds the record from the last 10000 response. Every item view model keeps a reference to
     * this same bean.
     */
    public ObservableField<MyPointsBean> myPointsBean = new ObservableField<>();
    /**
     * Running total shown on screen. It is set from the bean on each load and raised by
     * "submit_sign" messages between loads.
     */
    public ObservableField<Integer> myPoints = new ObservableField<>();
    //List数据
    public ObservableList<ItemViewModel> signDoSevenToday = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> baseCommissionList = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> dailyCommissionList = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> courseListClass = new ObservableArrayList<>();
    public ObservableField<Boolean> noData = new ObservableField<>(false);
    public boolean isHaveCourse = true;
    public boolean hasNextPage;
    public int PageNum = 1;
    public int PageSize = 10;
    public boolean requestSuccess = true;
    //条目样式
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
            itemBinding.set(BR.itemPointsSignTodayViewModel, R.layout.item_points_sign_today);
        }
    });
    public ItemBinding<ItemViewModel> itemCourseBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
            itemBinding.set(BR.itemPointsCourseViewModel, R.layout.item_points_course);
        }
    });
    public ItemBinding<ItemViewModel> itemBaseBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
            itemBinding.set(BR.itemPointsSignBaseViewModel, R.layout.item_points_base_commission);
        }
    });
    public ItemBinding<ItemViewModel> itemDailyBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
            itemBinding.set(BR.itemPointsSignDailyViewModel, R.layout.item_points_daily_commission);
        }
    });
    //积分规则
    public BindingCommand pointsRuleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PointsRuleFragment.class.getCanonicalName());
        }
    });
    //积分商城
    public BindingCommand pointsMallCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PointsMallFragment.class.getCanonicalName());
        }
    });
    //积分收入与消耗
    public BindingCommand pointsIncomeConsumeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PointsIncomeConsumeFragment.class.getCanonicalName());
        }
    });
    public BindingCommand goToPointsCourseList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PointsCourseListFragment.class.getCanonicalName());
        }
    });

    public MyPointsViewModel(Application application) {
        super(application);
    }

    /**
     * 加载初始数据
     */

    public void initData() {
        //初始化数据
        getUserPoints(false);
        // Tells receivers already registered for REFRESH_MY_POINTS to refresh. This instance
        // registers for that token only further below.
        Messenger.getDefault().sendNoMsg("REFRESH_MY_POINTS");
        // Receives the day's points sent by ItemPointsSignTodayViewModel after a sign-in and adds
        // them to myPoints; a total of 120 and a sign-in worth 10 give 130.
        Messenger.getDefault().register(this, "submit_sign", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                myPoints.set(myPoints.get()+integer);
            }
        });
        ///刷新积分
        Messenger.getDefault().register(this, "REFRESH_MY_POINTS", () -> getUserPoints(true));
    }

    ////我的积分请求的数据
    public void getUserPoints(boolean b) {
        // Both callbacks below dismiss this loading dialog.
        showLoadingDialog();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(ApiMineService.class).getMyPoint(baseRequest).compose(RxUtils.schedulersTransformer()).subscribe(
                response -> {
                    if (response.getResultCode() == 10000) {
                        requestSuccess = true;
                        // The lists are cleared only after a 10000 response, so a failed reload
                        // keeps the previous items on screen. Clearing also keeps repeated loads
                        // from stacking duplicate items.
                        signDoSevenToday.clear();
                        baseCommissionList.clear();
                        dailyCommissionList.clear();
                        courseListClass.clear();
                        myPointsBean.set(response.getInfo());
                        myPoints.set(myPointsBean.get().getPoint());
                        // One cell per entry of the daily point list, with the index as tag. The
                        // cell uses that index to read its points and to compare its position with
                        // today's sequence.
                        for (int i = 0; i < myPointsBean.get().getDailySign().getPoint().size(); i++) {
                            ItemViewModel itemViewModel = new ItemPointsSignTodayViewModel(this, myPointsBean.get(), i);
                            signDoSevenToday.add(itemViewModel);
                        }
                        for (int i = 0; i < myPointsBean.get().getBasicTasks().size(); i++) {
                            ItemViewModel itemViewModel = new ItemPointsSignBaseViewModel(this, myPointsBean.get(), i);
                            baseCommissionList.add(itemViewModel);
                        }
                        for (int i = 0; i < myPointsBean.get().getDailyTasks().size(); i++) {
                            ItemViewModel itemViewModel = new ItemPointsSignDailyViewModel(this, myPointsBean.get(), i);
                            dailyCommissionList.add(itemViewModel);
                        }
                        for (int i = 0; i < myPointsBean.get().getPointClassList().size(); i++) {
                            ItemViewModel itemViewModel = new ItemPointsCourseViewModel(this, myPointsBean.get(), i);
                            courseListClass.add(itemViewModel);
                        }
                    }else {
                        // Marks the last load as failed; the lists and the totals keep their
                        // previous values.
                        requestSuccess = false;
                    }
                    dismissLoadingDialog();
                }, throwable ->{
                    // An error only closes the dialog and leaves requestSuccess as it was.
                    dismissLoadingDialog();
                }
        );
    }

}
