/*
 * Drives the checkout screen. getOrder asks the server to create an order for the given goods and
 * points, then fills the price, order fields and a list of BuyClassListViewModel rows and enables
 * the pay button flag. toPay picks a path by that price: zero or less confirms the order directly
 * and opens the pay result page, while a positive price requests WeChat prepayment parameters and
 * hands them to the ActionListener the screen registered. Both pay paths need orderNum from a
 * successful getOrder, and each one closes the loading dialog that toPay opened.
 */
package com.velmemex.base.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.bean.PayOrderBean;
import com.velmemex.base.bean.wx.WxPayPrepaymentRequest;
import com.velmemex.base.bean.wx.WxPayPrepaymentResponse;
import com.velmemex.base.request.PayRequest;
import com.velmemex.base.request.PayWithoutPriceRequest;
import com.velmemex.base.response.PayOrderResponse;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PayActivityViewModel extends BaseViewModel {
    public ObservableInt payType = new ObservableInt(1);

    //列表
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row is bound to the buyClassModel variable of item_buy_class_list.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(BR.buyClassModel, R.layout.item_buy_class_list);

    /**
     * Starts as "0" and is replaced by the server's buy price; toPay parses it as a double to
     * choose the pay path.
     */
    public ObservableField<String> totalPrice = new ObservableField<>("0");
    /**
     * Set true only in getOrder's success branch.
     */
    public ObservableBoolean buttonEnable = new ObservableBoolean(false);
    public int goodId;//商品ID
    public String goodName;
    //订单号
    public String orderNum;

    //APPID
    public String appId;
    /**
     * Points the server applied to the order, copied from its reply.
     */
    public ObservableInt orderPoint = new ObservableInt(0);//使用积分
    /**
     * Set true whenever the returned price text is not exactly "0.00"; nothing in this class sets
     * it back to false.
     */
    public ObservableBoolean isShowWeiXin = new ObservableBoolean(false);
    /**
     * Last successful order reply from getOrder.
     */
    public PayOrderResponse orderResponse;

    public BindingCommand toPay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A price that Double cannot parse throws here and ends in the toast.
            try {
                String price = totalPrice.get();
                // With a null price no dialog opens and no request is sent.
                if (price != null) {
                    showLoadingDialog();
                    // Example: "0.00" parses to 0 and takes the no-payment path; "12.50" takes the
                    // WeChat path.
                    if (Double.parseDouble(price) <= 0) {
                        toPayWithoutPrice();
                    } else {
                        toPayWithPrice();
                    }
                }
            } catch (Exception e) {
                KLog.e(e.toString());
                // Closes the dialog opened above, since no pay request will run to close it.
                dismissLoadingDialog();
                ToastUtils.showShort("生成订单失败，请退出重试");
            }

        }
    });

    public BindingCommand choosePayType = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


    /**
     * point is the number of points the user applies and pointPrice their value as text; the token
     * and training id come from stored user data and build config.
     */
    public void getOrder(String goodInfo, int point, String pointPrice) {
        PayRequest request = new PayRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setGoodsInfo(goodInfo);
        request.setApp(true);
        request.setPoint(point);
        request.setPointPrice(pointPrice);
        showLoadingDialog();
        RetrofitClient.getInstance().create(MineBaseService.class)
                .BuyClass(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<PayOrderResponse>>() {
                    @Override
                    public void accept(BaseResponse<PayOrderResponse> response) throws Exception {
                        dismissLoadingDialog();
                        // isMsg marks success; otherwise only the server's message is shown and
                        // the fields keep their earlier values.
                        if (response.isMsg()) {
                            orderResponse = response.getInfo();
                            orderPoint.set(orderResponse.getPoint());
                            // Compared as text, so only the exact string "0.00" keeps the WeChat
                            // option hidden.
                            if(!response.getInfo().getBuyPrice().equals("0.00")){
                                isShowWeiXin.set(true);
                            }
                            // Name and id come from the first unpaid item only and are what the
                            // no-payment path passes to the result page; an empty item list throws
                            // here, and RxJava hands that exception to the error consumer below.
                            goodName = orderResponse.getNoPayOrderItems().get(0).getGoodsName();
                            goodId = orderResponse.getNoPayOrderItems().get(0).getGoodsId();
                            orderNum = orderResponse.getOrderNumber();
                            totalPrice.set(orderResponse.getBuyPrice());
                            // Clearing first makes a repeated getOrder replace the rows instead of
                            // appending to them.
                            items.clear();
                            for (PayOrderBean classObj : orderResponse.getNoPayOrderItems()) {
                                BuyClassListViewModel itemViewModel = new BuyClassListViewModel(PayActivityViewModel.this, classObj);
                                PayActivityViewModel.this.items.add(itemViewModel);
                            }
                            buttonEnable.set(true);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        ToastUtils.showLong("获取订单失败");
                    }
                });
    }

    public PayActivityViewModel(Application application) {
        super(application);
    }


    /**
     * Receives the prepayment parameter string from toPayWithPrice.
     */
    public interface ActionListener {
        void toPay(String payParams);
    }

    private ActionListener listener;

    public ActionListener getListener() {
        return listener;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }


    /**
     * With an empty orderNum nothing is sent and the loading dialog from toPay is closed.
     */
    private void toPayWithPrice() {
        if (StringUtils.isEmpty(orderNum)) {
            dismissLoadingDialog();
        } else {
            WxPayPrepaymentRequest request = new WxPayPrepaymentRequest();
            // appId is not assigned anywhere in this class, so the screen must set it before
            // paying.
            request.setAppId(appId);
            // Trade type APP plus the order number from getOrder identify the order for
            // prepayment.
            request.setTradeType("APP");
            request.setOutTradeNo(orderNum);
            RetrofitClient.getInstance().create(MineBaseService.class)
                    .WeChatPayForApp(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse<WxPayPrepaymentResponse>>() {
                        @Override
                        public void accept(BaseResponse<WxPayPrepaymentResponse> response) throws Exception {
                            // Success with no listener registered falls to the else branch and
                            // shows the server's message.
                            if (response.isMsg() && listener != null) {
                                listener.toPay(response.getInfo().getJsApiParameters());
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                            // The dialog closes after either branch, including after the listener
                            // hands off.
                            dismissLoadingDialog();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissLoadingDialog();
                            ToastUtils.showShort("购买失败，请退出重试" + throwable.getMessage());
                        }
                    });
        }

    }

    /**
     * Settles an order priced at zero or below without a payment provider; an empty orderNum only
     * closes the dialog.
     */
    private void toPayWithoutPrice() {
        if (StringUtils.isEmpty(orderNum)) {
            dismissLoadingDialog();
        } else {
            PayWithoutPriceRequest request = new PayWithoutPriceRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
            request.setOutTradeNo(orderNum);
            RetrofitClient.getInstance().create(MineBaseService.class)
                    .BuyWithoutPrice(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {
                            if (response.isMsg()) {
                                // The result page gets the order number and the goods id and name
                                // taken from the first order item in getOrder.
                                ARouter.getInstance().build("/base/PayResult")
                                        .withString("orderNum", orderNum)
                                        .withInt("goodId", goodId)
                                        .withString("goodName", goodName)
                                        .navigation();
                                // Closes the checkout so going back from the result page does not
                                // return to a settled order.
                                finish();

                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                            dismissLoadingDialog();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showShort("购买失败，请退出重试");
                            dismissLoadingDialog();
                        }
                    });
        }

    }


}
