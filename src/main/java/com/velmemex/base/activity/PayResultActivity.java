/*
 * Shows the outcome of a WeChat payment by querying the server once with the order number received
 * from the pay screen. A loading dialog that cannot be cancelled covers the query. The response
 * sets hasResult and paySuccess on the view model, and once payment has succeeded the back arrow
 * is hidden and the back key does nothing. A response of -2 also closes the open PayActivity, and
 * leaving this screen always sends a refresh message.
 */
package com.velmemex.base.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityPayResultBinding;
import com.velmemex.base.request.WeChatPayMarkRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.viewModel.PayResultEntryViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.LoadingDialog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding, PayResultEntryViewModel> {
    String orderNum;
    int goodId;
    String goodName;

    private LoadingDialog loadingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public int initVariableId() {
        return BR.payResultViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Injection must come first: orderNum, goodId and goodName are read on the following
        // lines.
        ARouter.getInstance().inject(this);//注入
        KLog.e("Mernake:支付:班级ID:" + goodId);
        KLog.e("Mernake:支付:班级名称:" + goodName);
        viewModel.goodId = goodId;
        viewModel.goodName = goodName;
        // Cannot be cancelled by the back key or an outside tap, so the user waits for the query;
        // both subscribe callbacks dismiss it.
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage("支付结果查询中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        checkWxPayMark(orderNum);
        //根据状态设置执行不同操作
        viewModel.paySuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.paySuccess.get()) {   //支付成功的时候隐藏返回箭头
                    binding.titleView.hideLeftArrow();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // After a successful payment the back key is consumed, so the screen cannot be closed this
        // way.
        if (viewModel.paySuccess.get()) {
            //支付成功时不响应返回键
        } else {
            super.onBackPressed();
        }
    }

    private void checkWxPayMark(String orderNum) {
        WeChatPayMarkRequest request = new WeChatPayMarkRequest();
        request.setOutTradeNo(orderNum);
        RetrofitClient.getInstance().create(MineBaseService.class).WeChatPayMark(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loadingDialog.show();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> response) throws Exception {
                        loadingDialog.dismiss();
                        viewModel.hasResult.set(true);
                        // Only info 1 counts as success. For example, info 0 gives paySuccess
                        // false and leaves PayActivity open, while info -2 gives paySuccess false
                        // and also finishes PayActivity.
                        if (response.getInfo() == 1) {
                            viewModel.paySuccess.set(true);
                        } else {
                            viewModel.paySuccess.set(false);
                        }
                        if(response.getInfo() == -2) { //返回-2时关闭支付界面
                            // AppManager returns null when no PayActivity is on its stack, and
                            // that case is skipped.
                            Activity payActivity = AppManager.getAppManager().getActivity(PayActivity.class);   //关闭购买的支付界面
                            if(payActivity != null) {
                                payActivity.finish();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request still sets hasResult, so the screen leaves its waiting
                        // state and shows the failure alongside the toast.
                        loadingDialog.dismiss();
                        viewModel.paySuccess.set(false);
                        viewModel.hasResult.set(true);
                        ToastUtils.showLongSafe("查询支付结果失败,请重试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Sent on every exit, whatever the payment result was.
        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh"); //发送刷新消息
        super.onDestroy();
    }
}
