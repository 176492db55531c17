/*
 * Loads a paged list of point records for the current user and training, from the income endpoint
 * when type is 1 or the consume endpoint when type is 2, and turns each record into an item view
 * model in itemClass. initData links itemClass to the adapter before the first load, so the rows
 * each answer appends reach the RecyclerView. Neither loader advances PageNum or clears itemClass:
 * the page sent is whatever PageNum holds at call time, and each successful answer adds to the
 * rows already shown. Each answer first checks that type still matches its endpoint and throws the
 * result away if it does not.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.PointsIncomeConsumeBean;
import com.velmemex.user.request.PointsRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PointsIncomeConsumeViewModel extends BaseViewModel {
    /**
     * Selected list: 1 picks income and 2 picks consume. Each answer checks it, and it is passed
     * into every item built.
     */
    public ObservableInt type = new ObservableInt(1);

    /**
     * Rows bound to the list. The two loaders only ever append to it.
     */
    public ObservableList<ItemViewModel> itemClass = new ObservableArrayList<>();
    /**
     * Set from the latest successful page alone: true when that page has no records, even if
     * earlier pages left rows on screen.
     */
    public ObservableBoolean noData = new ObservableBoolean(true);

    /**
     * 1-based page sent with each request. A failed load above page 1 steps it back by one, so a
     * failed page 3 leaves it at 2; a failure on page 1 leaves it at 1.
     */
    public int PageNum = 1;
    public int PageSize = 20;
    /**
     * Copied from the last successful answer and left unchanged by failures.
     */
    public boolean hasNextPage;
    /**
     * Whether the last load was answered with 10000; the pull-to-refresh reports it.
     */
    public boolean requestSuccess = true;

    public RvAdapter<ItemViewModel> pointsIncomeConsumeAdapter = new RvAdapter<>();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            // Every row uses the same binding variable and layout, whatever its position or item.
            itemBinding.set(BR.itemIncomeConsumeViewModel, R.layout.item_income_consume);
        }
    });

    public PointsIncomeConsumeViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        // Registered before the first load so the rows that load appends are pushed to the
        // adapter.
        itemClass.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(pointsIncomeConsumeAdapter));
        // The first load is always income, which matches type's starting value of 1.
        getIncome();
    }

    /**
     * 获取收入详情列表
     */
    public void getIncome() {
        // Dismissed on every path through both callbacks, including the dropped-answer path.
        showLoadingDialog();
        PointsRequest pointsRequest = new PointsRequest();
        pointsRequest.setToken(UserInfoUtils.getToken());
        pointsRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        pointsRequest.setPageSize(PageSize);
        pointsRequest.setPageNum(PageNum);
        // The returned subscription is not kept, so an answer is still handled after the user
        // switches lists; the type check below covers that case.
        RetrofitClient.getInstance().create(ApiMineService.class).getIncomeList(pointsRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    // An answer that arrives after the user switched to consume is dropped.
                    if (type.get() != 1) {
                        dismissLoadingDialog();
                        return;
                    }
                    // Only 10000 counts as success. Any other code leaves the rows, PageNum and
                    // hasNextPage as they were and only clears requestSuccess.
                    if (baseResponse.getResultCode() == 10000) {
                        requestSuccess = true;
                        hasNextPage = baseResponse.getInfo().isHasNextPage();
                        noData.set(baseResponse.getInfo().getPointList().size() == 0);
                        for (PointsIncomeConsumeBean.PointList list : baseResponse.getInfo().getPointList()) {
                            // Each item gets this view model and the current type, which is always
                            // 1 at this point.
                            ItemViewModel itemViewModel = new ItemIncomeConsumeViewModel(PointsIncomeConsumeViewModel.this, list, type.get());
                            itemClass.add(itemViewModel);
                        }
                    } else {
                        requestSuccess = false;
                    }
                    dismissLoadingDialog();
                }, throwable -> {
                    dismissLoadingDialog();
                    // The failed page is asked for again by the next load-more.
                    if (PageNum > 1) {
                        PageNum--;
                    }
                });
    }

    /**
     * 获取消费详情列表
     */
    public void getConsume() {
        // Same steps as getIncome, but against the consume endpoint, and the answer is kept only
        // while type is 2.
        showLoadingDialog();
        PointsRequest pointsRequest = new PointsRequest();
        pointsRequest.setToken(UserInfoUtils.getToken());
        pointsRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        pointsRequest.setPageSize(PageSize);
        pointsRequest.setPageNum(PageNum);
        RetrofitClient.getInstance().create(ApiMineService.class).getConsumeList(pointsRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    // An answer that arrives after the user switched to income is dropped.
                    if (type.get() != 2) {
                        dismissLoadingDialog();
                        return;
                    }
                    if (baseResponse.getResultCode() == 10000) {
                        requestSuccess = true;
                        hasNextPage = baseResponse.getInfo().isHasNextPage();
                        noData.set(baseResponse.getInfo().getPointList().size() == 0);
                        for (PointsIncomeConsumeBean.PointList list : baseResponse.getInfo().getPointList()) {
                            // Items built here always get type 2.
                            ItemViewModel itemViewModel = new ItemIncomeConsumeViewModel(PointsIncomeConsumeViewModel.this, list, type.get());
                            itemClass.add(itemViewModel);
                        }
                    } else {
                        requestSuccess = false;
                    }
                    dismissLoadingDialog();
                }, throwable -> {
                    dismissLoadingDialog();
                    // The failed page is asked for again by the next load-more.
                    if (PageNum > 1) {
                        PageNum--;
                    }
                });
    }
}
