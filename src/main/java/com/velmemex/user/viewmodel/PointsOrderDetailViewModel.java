/*
 * Loads the details of one points exchange, using the id in the opening Bundle, and exposes them
 * through exchangeDetailBean for the layout. Without a Bundle nothing is requested.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.bean.ExchangeDetailBean;
import com.velmemex.user.request.PointsPostRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** 兑换详情*/
public class PointsOrderDetailViewModel extends BaseViewModel {
    /**
     * Null until a 10000 answer arrives; other codes and errors leave it unchanged.
     */
    public ObservableField<ExchangeDetailBean> exchangeDetailBean = new ObservableField<>();

    public int exchangeId;

    public PointsOrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData(Bundle bundle){
        if (bundle != null){
            // getInt gives 0 when the key is missing, and that 0 is still sent.
            exchangeId = bundle.getInt("BUNDLE_EXCHANGE_ID");
            exchangeDetail();
        }
    }

    /**
     * 兑换详情
     */
    private void exchangeDetail() {
        // Dismissed on both the answer path and the error path.
        showLoadingDialog();
        PointsPostRequest baseRequest = new PointsPostRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        baseRequest.setExchangeId(exchangeId);
        RetrofitClient.getInstance().create(ApiMineService.class).exchangeDetail(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.getResultCode() == 10000){
                        exchangeDetailBean.set(baseResponse.getInfo());
                    }
                    dismissLoadingDialog();
                },throwable -> dismissLoadingDialog());
    }
}
