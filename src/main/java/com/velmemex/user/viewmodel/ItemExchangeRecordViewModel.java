/*
 * Backs one row of the points exchange record list. It holds a single exchange entry, and when the
 * row's command fires it asks the owning list view model to open the order detail screen in a
 * container activity, passing the entry's id and goods name.
 */
package com.velmemex.user.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.velmemex.user.bean.ExchangeListBean;
import com.velmemex.user.fragment.PointsOrderDetailFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemExchangeRecordViewModel extends ItemViewModel {

    public ExchangeListBean.ExchangeList exchangeList;

    public BindingCommand toGoodsDetail = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // These values are read from exchangeList when the row is clicked, so they always
            // match the entry the constructor stored.
            bundle.putInt("BUNDLE_EXCHANGE_ID",exchangeList.getExchangeId());
            bundle.putString("BUNDLE_EXCHANGE_NAME",exchangeList.getGoodsName());
            viewModel.startContainerActivity(PointsOrderDetailFragment.class.getCanonicalName(),bundle);
        }
    });

    public ItemExchangeRecordViewModel(@NonNull PointsExchangeRecordViewModel viewModel, ExchangeListBean.ExchangeList exchangeList) {
        super(viewModel);
        this.exchangeList = exchangeList;
    }
}
