/*
 * Item view model that wraps one PayOrderBean for a list owned by PayActivityViewModel; isShow is
 * worked out once, in the constructor.
 */
package com.velmemex.base.viewModel;

import androidx.databinding.ObservableField;

import com.velmemex.base.bean.PayOrderBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class BuyClassListViewModel extends ItemViewModel<PayActivityViewModel> {
    public ObservableField<PayOrderBean> field = new ObservableField<>();
    //判断显示不同内容 1.显示“抵用xx积分” 2.显示全抵 3.什么都不显示
    public ObservableField<Integer> isShow = new ObservableField<>(3);

    public BuyClassListViewModel(PayActivityViewModel viewModel, PayOrderBean bean) {
        super(viewModel);
        field.set(bean);
        // The price is compared as the exact text "0.00". With 50 points and price "12.00" the
        // result is 1, with 50 points and "0.00" it is 2, and with zero points it stays 3.
        if (bean.getPoint() > 0 && !bean.getPrice().equals("0.00")) {
            //抵用的逻辑
            isShow.set(1);
        } else if (bean.getPoint() > 0 && bean.getPrice().equals("0.00")) {
            //全抵
            isShow.set(2);
        }
    }
}
