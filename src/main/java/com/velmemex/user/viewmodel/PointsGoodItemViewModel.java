/*
 * Wraps one points-mall goods entry as a list row owned by PointsMallViewModel. Clicking the row
 * opens that item's detail screen through the parent view model.
 */
package com.velmemex.user.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velmemex.user.bean.PointsGoodsListBean;
import com.velmemex.user.fragment.PointsGoodsDetailFragment;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 积分商城列表item ViewModel
 */

public class PointsGoodItemViewModel extends ItemViewModel<PointsMallViewModel> {
    /**
     * Set once in the constructor and read when the row is clicked.
     */
    public ObservableField<PointsGoodsListBean.GoodsList> goodsList = new ObservableField<>();

    public PointsGoodItemViewModel(PointsMallViewModel viewModel, PointsGoodsListBean.GoodsList goodList) {
        super(viewModel);
        goodsList.set(goodList);
    }

    //点击进入兑换详情
    public BindingCommand toGoodsDetail = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // "BUNDLE_GOODS_ID" is the key PointsGoodsDetailViewModel.initData reads.
            // requireNonNull throws if no entry was set.
            bundle.putInt("BUNDLE_GOODS_ID", Objects.requireNonNull(goodsList.get()).getGoodsId());
            viewModel.startContainerActivity(PointsGoodsDetailFragment.class.getCanonicalName(), bundle);
        }
    });

}
