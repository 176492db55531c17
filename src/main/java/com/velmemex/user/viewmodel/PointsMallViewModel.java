/*
 * Backs the points mall screen: it loads the user's point balance together with a paged grid of
 * goods, and it opens the exchange record screen. getGoodsList sends PageNum. With clearData true
 * it first resets PageNum to 1 and, on success, replaces the grid; otherwise the new goods are
 * appended. initData loads nothing itself, but subscribes to the "refresh_goods_list" message,
 * which reloads from page 1. onDestroy removes that subscription.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.PointsGoodsListBean;
import com.velmemex.user.fragment.PointsExchangeRecordFragment;
import com.velmemex.user.request.PointsRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class PointsMallViewModel extends BaseViewModel {
    /**
     * Point balance as text, refreshed by every successful goods answer; it stays empty until the
     * first one arrives.
     */
    public ObservableField<String> score = new ObservableField<>("");
    /**
     * One layout and binding variable serve every goods item.
     */
    public ItemBinding<ItemViewModel> goodsBinding = ItemBinding.of(BR.pointsGoodItemViewModel, R.layout.item_points_goods);
    public ObservableList<ItemViewModel> gridGoodsList = new ObservableArrayList<>();

    public ObservableBoolean noData = new ObservableBoolean(true);

    /**
     * 1-based page. A clearing load sets it back to 1, and a failed load above page 1 steps it
     * back by one.
     */
    public int PageNum = 1;
    public int PageSize = 10;
    public boolean hasNextPage;
    /**
     * Whether the last load was answered with 10000; the pull-to-refresh reports it.
     */
    public boolean requestSuccess = true;

    //兑换列表
    public BindingCommand toExchangeRecord = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PointsExchangeRecordFragment.class.getCanonicalName());
        }
    });

    public LayoutManagers.LayoutManagerFactory goodsGridLayout = recyclerView -> {
        // Two goods per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplication(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        return gridLayoutManager;
    };

    public PointsMallViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        Messenger.getDefault().register(this, "refresh_goods_list", new BindingAction() {
            @Override
            public void call() {
                // Rebuilds the grid from page 1, so goods changed elsewhere replace the rows now
                // shown.
                getGoodsList(true);
            }
        });
    }


    /**
     * 获取积分商品列表
     */
    public void getGoodsList(boolean clearData) {
        showLoadingDialog();
        PointsRequest pointsRequest = new PointsRequest();
        pointsRequest.setToken(UserInfoUtils.getToken());
        pointsRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        pointsRequest.setPageSize(PageSize);
        if (clearData) {
            // Reset before the request is built, so page 1 is what gets sent.
            PageNum = 1;
        }
        pointsRequest.setPageNum(PageNum);
        RetrofitClient.getInstance().create(ApiMineService.class).getGoodsList(pointsRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.getResultCode() == 10000) {
                        requestSuccess = true;
                        // The grid is cleared only after the new first page has arrived, so a
                        // failed refresh keeps the old rows on screen.
                        if (clearData) {
                            gridGoodsList.clear();
                        }
                        hasNextPage = baseResponse.getInfo().isHasNextPage();
                        // Concatenating with an empty string turns the balance into text, e.g. 250
                        // becomes "250".
                        score.set("" + baseResponse.getInfo().getPoint());
                        // Reflects only this page, so an empty later page also sets noData to
                        // true.
                        if (baseResponse.getInfo().getGoodsList().size() == 0) {
                            noData.set(true);
                        } else {
                            noData.set(false);
                        }
                        for (PointsGoodsListBean.GoodsList list : baseResponse.getInfo().getGoodsList()) {
                            gridGoodsList.add(new PointsGoodItemViewModel(PointsMallViewModel.this, list));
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        Messenger.getDefault().unregister(this);
    }
}
