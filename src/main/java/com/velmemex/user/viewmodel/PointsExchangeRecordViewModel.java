/*
 * Loads the user's points exchange records page by page into an observable list for a bound view.
 * initData fetches page PageNum and appends it. It also registers for "refresh_exchange_record",
 * which calls getExchangeList(true) to clear the list before adding the fetched page, using
 * PageNum as it currently stands. Any non-null response counts as success, and no result code is
 * checked. Callers change PageNum themselves; each page holds up to 10 records.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.ExchangeListBean;
import com.velmemex.user.request.PointsRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PointsExchangeRecordViewModel extends BaseViewModel {

    public int PageNum = 1;
    public int PageSize = 10;
    public boolean hasNextPage;
    public boolean requestSuccess = true;
    public ObservableBoolean noData = new ObservableBoolean(true);

    /**
     * Every record row uses item_exchange_record, bound through itemExchangeRecordViewModel.
     */
    public ItemBinding<ItemViewModel> exchangeBinding = ItemBinding.of(BR.itemExchangeRecordViewModel, R.layout.item_exchange_record);
    public ObservableList<ItemViewModel> exchangeList = new ObservableArrayList<>();

    public PointsExchangeRecordViewModel(Application application) {
        super(application);
    }

    public void initData() {
        getExchangeList(false);
        Messenger.getDefault().register(this, "refresh_exchange_record", new BindingAction() {
            @Override
            public void call() {
                getExchangeList(true);
            }
        });
    }

    /**
     * false appends and true replaces. For example, with 10 records shown, appending a page of 10
     * gives 20, while a refresh with 10 gives 10.
     */
    public void getExchangeList(boolean isToRefresh) {
        showLoadingDialog();
        PointsRequest request = new PointsRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setPageSize(PageSize);
        request.setPageNum(PageNum);
        RetrofitClient.getInstance().create(ApiMineService.class).getExchangeList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe((response -> {
                    // Success here depends only on the response being non-null.
                    if (response != null){
                        if (response.getInfo().getExchangeList().size() >0){
                            noData.set(false);
                        }else {
                            noData.set(true);
                        }
                        // Clearing happens only after a successful response, so a failed refresh
                        // keeps the records already shown.
                        if (isToRefresh){
                            exchangeList.clear();
                        }
                        hasNextPage = response.getInfo().isHasNextPage();
                        for (ExchangeListBean.ExchangeList exchange:response.getInfo().getExchangeList()){
                            // One item per record, in the order the server returns them.
                            exchangeList.add(new ItemExchangeRecordViewModel(this,exchange));
                        }
                    }else {
                        requestSuccess = false;
                    }
                    dismissLoadingDialog();
                }),throwable -> {
                    dismissLoadingDialog();
                    // The failed page is asked for again by the next load-more.
                    if (PageNum > 1) {
                        PageNum--;
                    }
                });
    }


}
