package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.TimeUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.bean.MyPointsBean;
import com.velmemex.user.bean.PointsGoodsDetailBean;
import com.velmemex.user.fragment.PointsOrderConfirmFragment;
import com.velmemex.user.request.GoodsDetailRequest;
import com.velmemex.user.service.ApiMineService;

import java.text.ParseException;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Loads one points-mall item and the user's points balance, shows the item's HTML description in a
 * BridgeWebView added to a given container, and controls the move to order confirmation. initData
 * reads the goods id, then sends the detail and points requests independently, and requests the
 * detail again on "REFRESH_GOODS_INFO". toOrderConfirm checks the end time and the balance, then
 * fetches the detail again with isToExchange true. The fresh copy is compared with the stored one,
 * and PointsOrderConfirmFragment opens only when point and name match and stock remains.
 */
public class PointsGoodsDetailViewModel extends BaseViewModel {

    public ObservableField<String> _desc = new ObservableField<>();
    public BridgeWebView bridgeWebView;
    public int goodsId;
    public ObservableField<PointsGoodsDetailBean> goodsDetail = new ObservableField<>();
    /**
     * Stays 0 until the points response arrives, and also if that request fails.
     */
    public int myPoints = 0;
    /**
     * Supplied by initData; each display-path response adds the web view to it.
     */
    public LinearLayout goodsIntroduce;

    public PointsGoodsDetailViewModel(Application application) {
        super(application);
    }

    public void initData(Bundle extras, Context context, LinearLayout goodsIntroduce) {
        bridgeWebView = new BridgeWebView(context);
        this.goodsIntroduce = goodsIntroduce;
        if (null != extras){
            // Becomes 0 when extras are null or lack the key.
            goodsId = extras.getInt("BUNDLE_GOODS_ID");
        }
        getGoodsDetail(false);
        // The two requests are independent, so their responses can arrive in either order.
        getUserPoints();
        Messenger.getDefault().register(this, "REFRESH_GOODS_INFO", new BindingAction() {
            @Override
            public void call() {
                getGoodsDetail(false);
            }
        });
    }

    /**
     * false is the display path; true is the check made before confirming an order. Result code
     * 10000 is success and 20000 means the item is banned; any other code only closes the dialog.
     */
    private void getGoodsDetail(boolean isToExchange) {
        showLoadingDialog();
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setGoodsId(goodsId);
        RetrofitClient.getInstance().create(ApiMineService.class).getGoodsDetail(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe((response->{
                    if (response.getResultCode() == 10000){
                        if (!isToExchange){
                            goodsDetail.set(response.getInfo());
                            //解析富文本
                            goodsDetail.get().setDesc(goodsDetail.get().getDesc().replace("&quot;", ""));
                            bridgeWebView.loadDataWithBaseURL(null, getHtmlData(goodsDetail.get().getDesc()), "text/html", "utf-8", null);
                            goodsIntroduce.addView(bridgeWebView);
                            // The item is still displayed; the toast only warns that stock is
                            // below 1.
                            if (response.getInfo().getAvailableNum() < 1){
                                ToastUtils.showShort(getApplication().getResources().getString(R.string.have_not_enough));
                            }
                        }else {
                            //判断更新前和后信息是否一致
                            if (goodsDetail != null){
                                // A change is detected by point or name. For example, if the
                                // stored item costs 500 and the fresh one 600, a toast is shown,
                                // the stored detail is replaced and no navigation follows, so the
                                // user must press again.
                                if (goodsDetail.get().getPoint() != response.getInfo().getPoint() || !goodsDetail.get().getName().equals(response.getInfo().getName())){
                                    ToastUtils.showShort(getApplication().getResources().getString(R.string.goods_info_have_change));
                                    goodsDetail.set(response.getInfo());
                                }else {
                                        // Replacing the stored detail here gives it a stock below
                                        // 1, so the check below skips navigation.
                                        if (response.getInfo().getAvailableNum() < 1){
                                            ToastUtils.showShort(getApplication().getResources().getString(R.string.have_not_enough));
                                            goodsDetail.set(response.getInfo());
                                        }
                                        // The bundle values come from the stored detail. The fresh
                                        // response replaced it only in the cases above, so
                                        // otherwise the values are from the earlier load.
                                        if (goodsDetail.get().getAvailableNum() > 0){
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("BUNDLE_GOODS_ID", goodsId);
                                            bundle.putString("BUNDLE_GOODS_IMAGE", goodsDetail.get().getImage());
                                            bundle.putString("BUNDLE_GOODS_NAME", goodsDetail.get().getName());
                                            bundle.putInt("BUNDLE_GOODS_AVAILABLE_NUM", goodsDetail.get().getAvailableNum());
                                            bundle.putInt("BUNDLE_GOODS_POINTS", goodsDetail.get().getPoint());
                                            startContainerActivity(PointsOrderConfirmFragment.class.getCanonicalName(), bundle);
                                        }
                                    }

                            }
                        }
                    }else if (response.getResultCode() == 20000){
                        ToastUtils.showShort(getApplication().getResources().getString(R.string.goods_have_ban));
                    }
                    dismissLoadingDialog();
                }),throwable -> {
                    dismissLoadingDialog();
                });
    }

    //富文本处理
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, maximum-scale=1, user-scalable=no\"> <meta http-equiv=\"Content-Type\" " +
                "content=\"text/html; charset=utf-8\"> <style>img{max-width: 100%; width:auto; " +
                "height:auto!important;} a{word-wrap:break-word;}" +
                "</style></head><body style=\"margin: 0;\">";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * 获取用户积分
     */
    public void getUserPoints() {
        // Failures are ignored, and myPoints keeps its value.
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(ApiMineService.class).getMyPoint(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe((response -> {
                    if (response.getResultCode() == 10000){
                        myPoints = response.getInfo().getPoint();
                    }
                }),throwable -> {

                });
    }

    public BindingCommand toOrderConfirm = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (goodsDetail.get() == null) {
                return;
            }
            // 判断兑换是否超过兑换时间
            try {
                // Once the current time is past the item's end time, the flow stops with a toast.
                if (TimeUtils.dateToStamp(TimeUtils.getNowDate()) > TimeUtils.dateToStamp(goodsDetail.get().getEndTime())){
                    ToastUtils.showShort(getApplication().getResources().getString(R.string.points_exchange_time_over));
                    return;
                }
            } catch (ParseException e) {
                // After a parse error the end-time check is treated as passed, and the balance
                // check still runs.
                e.printStackTrace();
            }

            //判断商品库存以及商品信息是否一致
                if (myPoints < goodsDetail.get().getPoint()){
                    ToastUtils.showShort(getApplication().getResources().getString(R.string.points_is_not_enough));
                }else {
                    getGoodsDetail(true);
                }
        }
    });

}
