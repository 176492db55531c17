/*
 * Drives the confirm step of a points exchange. It shows the goods passed in a Bundle and a
 * delivery address, and on the exchange tap runs a chain of server checks before submitting. The
 * chain is getGoodsDetail, which stops if the name or points changed or stock is below 1; then
 * getUserPoints, which stops if the balance is below the price; then submitExchange, which on
 * success opens the order detail and closes this screen and the goods detail screen. The shown
 * address is picked from the address list by its default or selected flags, and the list is
 * reloaded when a "select_address" message arrives.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.TimeUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.bean.PointsAddressListBean;
import com.velmemex.user.fragment.PointsGoodsDetailFragment;
import com.velmemex.user.fragment.PointsOrderDetailFragment;
import com.velmemex.user.fragment.PointsReceiveGoodsAddressFragment;
import com.velmemex.user.request.GoodsDetailRequest;
import com.velmemex.user.request.PointsPostRequest;
import com.velmemex.user.service.ApiMineService;

import java.text.ParseException;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PointsOrderConfirmViewModel extends BaseViewModel {
    public ObservableField<String> goodsImage = new ObservableField<>("");
    public ObservableField<String> goodsName = new ObservableField<>("");
    /**
     * Stock count. The server value replaces it only when getGoodsDetail finds stock below 1.
     */
    public ObservableField<Integer> goodsAvailableNum = new ObservableField<>(0);
    /**
     * Price in points. getGoodsDetail compares it with the server price, and getUserPoints
     * compares it with the user's balance.
     */
    public ObservableField<Integer> goodsPoints = new ObservableField<>(0);
    /**
     * Stays 0 when the Bundle lacks the key, since getInt defaults to 0. submitExchange then
     * returns without sending a request.
     */
    public ObservableField<Integer> goodsId = new ObservableField<>(0);
    /**
     * True whenever an address is being shown. It is false after an empty list or a 20019 answer,
     * and then the exchange tap only shows a toast.
     */
    public ObservableField<Boolean> isDefaultAddress = new ObservableField<>(true);
    /**
     * The address that is displayed, sent with the exchange, and opened for editing by
     * updateReceiveAddress.
     */
    public ObservableField<PointsAddressListBean.AddressList> showAddress = new ObservableField<>();
    public ObservableField<String> entireAddress = new ObservableField<>("");
    /**
     * Id of the default address found by a load. 0 means none has been found, and it is never
     * reset to 0.
     */
    public int defaultId = 0;
    /**
     * Id of the address flagged as selected. Only getAddressListCallBack sets it, and it is never
     * reset.
     */
    public int selectId = 0;
    /**
     * Address chosen from the default or selected flags, shown whenever one of the two ids is
     * non-zero.
     */
    public PointsAddressListBean.AddressList singleAddress;
    /**
     * Blocks repeated taps on the exchange button while the exchange is checked and submitted; each
     * answer clears it unless the flow goes on, so after a failed check the button works again.
     */
    public boolean isExchange = false;
    /**
     * Kept to read string resources in getUserPoints.
     */
    public Application application;

    //跳转收货地址
    public BindingCommand toReceiveAddress = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PointsReceiveGoodsAddressFragment.class.getCanonicalName());
        }
    });

    //修改地址
    public BindingCommand updateReceiveAddress = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle data = new Bundle();
            // Needs showAddress to be set, which happens only after an address list with entries
            // has loaded.
            data.putInt("BUNDLE_ADDRESS_ID", showAddress.get().getAddressId());
            startContainerActivity(PointsReceiveGoodsAddressFragment.class.getCanonicalName(), data);
        }
    });

    //跳转兑换成功
    public BindingCommand toOrderDetail = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A tap while a check or submit is pending is ignored.
            if (!isExchange) {
                // Without a shown address no request is made; a toast is shown instead.
                if (isDefaultAddress.get()) {
                    isExchange = true;
                    //获取积分商品详情
                    getGoodsDetail();
                } else {
                    ToastUtils.showShort("请填写收货地址");
                }
            }
        }
    });


    public PointsOrderConfirmViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void initData(Bundle bundle) {
        if (bundle != null) {
            goodsImage.set(bundle.getString("BUNDLE_GOODS_IMAGE"));
            goodsName.set(bundle.getString("BUNDLE_GOODS_NAME"));
            goodsAvailableNum.set(bundle.getInt("BUNDLE_GOODS_AVAILABLE_NUM"));
            goodsPoints.set(bundle.getInt("BUNDLE_GOODS_POINTS"));
            goodsId.set(bundle.getInt("BUNDLE_GOODS_ID"));
            // The address list and the select_address listener are set up only when a Bundle was
            // given.
            getAddressList();
            Messenger.getDefault().register(this, "select_address", new BindingAction() {
                @Override
                public void call() {
                    // Reloads with the callback variant, which also honours the selected flag.
                    getAddressListCallBack();
                }
            });
        }
    }

    /**
     * 获取用户积分
     */
    public void getUserPoints() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(ApiMineService.class).getMyPoint(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    // Cleared first, so any answer other than the go-ahead leaves the button
                    // usable. A code other than 10000 ends the chain here.
                    isExchange = false;
                    if (baseResponse.getResultCode() == 10000) {
                        // A balance below the price ends the chain with a toast. For example, 80
                        // points against a price of 100 stops here, while 100 against 100 goes on
                        // to submit.
                        if (baseResponse.getInfo().getPoint() < goodsPoints.get()) {
                            ToastUtils.showShort(application.getResources().getString(R.string.points_is_not_enough));
                            dismissLoadingDialog();
                        } else {
                            //提交兑换
                            isExchange = true;
                            submitExchange();
                        }
                    }
                }, this::exchangeFailed);
    }

    /**
     * 获取收货地址列表
     */
    private void getAddressList() {
        showLoadingDialog();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(ApiMineService.class).getAddressList(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.getResultCode() == 10000) {
                        // If several entries are flagged as default, the last one wins.
                        for (PointsAddressListBean.AddressList list : baseResponse.getInfo().getAddressList()) {
                            if (list.isIsDefault()) {
                                defaultId = list.getAddressId();
                                singleAddress = list;
                            }
                        }
                        if (baseResponse.getInfo().getAddressList().size() == 0) {
                            isDefaultAddress.set(false);
                        } else {
                            // With no default found, the first entry is shown.
                            if (defaultId == 0) {
                                showAddress.set(baseResponse.getInfo().getAddressList().get(0));
                            } else {
                                showAddress.set(singleAddress);
                            }
                            isDefaultAddress.set(true);
                            // The full address is province, city, area and street joined with no
                            // separator.
                            String eA = showAddress.get().getProvinceName() + showAddress.get().getCityName() + showAddress.get().getAreaName() + showAddress.get().getAddress();
                            entireAddress.set(eA);
                        }
                    } else if (baseResponse.getResultCode() == 20019) {
                        // 20019 is handled like an empty list.
                        isDefaultAddress.set(false);
                    }
                    dismissLoadingDialog();
                }, throwable -> dismissLoadingDialog());
    }


    /**
     * 获取地址列表回调
     */
    private void getAddressListCallBack() {
        showLoadingDialog();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(ApiMineService.class).getAddressList(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.getResultCode() == 10000) {
                        for (PointsAddressListBean.AddressList list : baseResponse.getInfo().getAddressList()) {
                            // A default fills singleAddress only when none is held yet, so an
                            // address chosen earlier survives the reload.
                            if (list.isIsDefault() && singleAddress == null) {
                                defaultId = list.getAddressId();
                                singleAddress = list;
                            }
                            // A selected entry always takes over, and the last selected entry in
                            // the list wins.
                            if (list.isSelect()) {
                                selectId = list.getAddressId();
                                singleAddress = list;
                            }
                        }
                        if (baseResponse.getInfo().getAddressList().size() == 0) {
                            isDefaultAddress.set(false);
                        } else {
                            // The first entry is used only when neither id has been found, in this
                            // load or any earlier one, because defaultId and selectId keep their
                            // values.
                            if (defaultId == 0 && selectId == 0) {
                                showAddress.set(baseResponse.getInfo().getAddressList().get(0));
                            } else {
                                showAddress.set(singleAddress);
                            }
                            isDefaultAddress.set(true);
                            String eA = showAddress.get().getProvinceName() + showAddress.get().getCityName() + showAddress.get().getAreaName() + showAddress.get().getAddress();
                            entireAddress.set(eA);
                        }
                    } else if (baseResponse.getResultCode() == 20019) {
                        isDefaultAddress.set(false);
                    }
                    dismissLoadingDialog();
                }, throwable -> dismissLoadingDialog());
    }

    /**
     * 提交兑换
     */
    private void submitExchange() {
        // Clears the lock and the dialog, so the button works again.
        if (goodsId.get() == 0) {
            isExchange = false;
            dismissLoadingDialog();
            return;
        }
        PointsPostRequest baseRequest = new PointsPostRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        baseRequest.setGoodsId(goodsId.get());
        // Sends the shown address, which may be the default, the selected one or the first entry.
        baseRequest.setAddressId(showAddress.get().getAddressId());
        baseRequest.setSource(1);
        RetrofitClient.getInstance().create(ApiMineService.class).submitExchange(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    isExchange = false;
                    if (baseResponse.getResultCode() == 10000) {
                        ToastUtils.showShort("兑换成功");
                        Bundle data = new Bundle();
                        data.putInt("BUNDLE_EXCHANGE_ID", baseResponse.getInfo().getExchangeId());
                        data.putString("BUNDLE_EXCHANGE_NAME", "");
                        // Opens the order detail with the new exchange id, then finishes this
                        // screen and the goods detail container.
                        startContainerActivity(PointsOrderDetailFragment.class.getCanonicalName(), data);
                        finish();
                        AppManager.getAppManager().finishContainerActivity(PointsGoodsDetailFragment.class.getSimpleName());
                    }
                    dismissLoadingDialog();
                }, this::exchangeFailed);
    }


    /**
     * 获取兑换商品详情
     */
    private void getGoodsDetail() {
        showLoadingDialog();
        GoodsDetailRequest goodsDetailRequest = new GoodsDetailRequest();
        goodsDetailRequest.setToken(UserInfoUtils.getToken());
        goodsDetailRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        goodsDetailRequest.setGoodsId(goodsId.get());
        RetrofitClient.getInstance().create(ApiMineService.class).getGoodsDetail(goodsDetailRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    isExchange = false;
                    if (baseResponse.getResultCode() == 10000) {
                        //判断当前时间是否大于兑换截止时间
                        try {
                            // A passed deadline only shows a toast; the checks below still run.
                            long nowTime = TimeUtils.dateToStamp(TimeUtils.getNowDate());
                            long endTime = TimeUtils.dateToStamp(baseResponse.getInfo().getEndTime());
                            if (nowTime > endTime) {
                                ToastUtils.showShort(getApplication().getResources().getString(R.string.points_exchange_time_over));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Changed points or name update the shown values and stop; the user has to
                        // confirm again.
                        if (baseResponse.getInfo().getPoint() != goodsPoints.get() || !goodsName.get().equals(baseResponse.getInfo().getName())) {
                            goodsPoints.set(baseResponse.getInfo().getPoint());
                            goodsName.set(baseResponse.getInfo().getName());
                            ToastUtils.showShort(getApplication().getResources().getString(R.string.goods_info_have_change));
                        } else if (baseResponse.getInfo().getAvailableNum() < 1) {
                            goodsAvailableNum.set(baseResponse.getInfo().getAvailableNum());
                            ToastUtils.showShort(getApplication().getResources().getString(R.string.have_not_enough));
                        } else {
                            // Re-locked before the balance check starts.
                            isExchange = true;
                            getUserPoints();
                        }
                    } else if (baseResponse.getResultCode() == 20000) {
                         // 20000 shows a toast and ends the chain.
                         ToastUtils.showShort(getApplication().getResources().getString(R.string.goods_have_ban));
                    }
                    dismissLoadingDialog();
                }, this::exchangeFailed);
    }

    /**
     * Error handler shared by every step of the exchange chain, so a failure at any step releases
     * the button and hides the dialog.
     */
    private void exchangeFailed(Throwable throwable) {
        isExchange = false;
        dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
