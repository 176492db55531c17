/*
 * Loads the details of one course that can be bought with points, shows its HTML description in a
 * BridgeWebView, and starts the exchange. initData must run first. It stores the binding, creates
 * the web view, reads classId from the arguments and sends the first detail request. It also
 * subscribes to "REFRESH_GOODS_INFO" so that the same request runs again later. goToPointsPay
 * passes the loaded detail's class id, point and point price to enterExchangeClass. When the
 * server reports success, that method routes to "/base/BuyClass" and finishes the container
 * activity that hosts the detail fragment.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.bean.PointClassDetailBean;
import com.velmemex.user.databinding.PointsCourseDetailFragmentBinding;
import com.velmemex.user.fragment.PointsCourseDetailFragment;
import com.velmemex.user.request.ExchangeClassRequest;
import com.velmemex.user.request.GoodsDetailRequest;
import com.velmemex.user.service.ApiMineService;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 积分换课 ViewModel
 */

public class PointsCourseDetailViewModel extends BaseViewModel {
    /**
     * Set by initData so that the detail callback can add the web view into the goodsIntroduce
     * container.
     */
    public PointsCourseDetailFragmentBinding binding;
    public ObservableField<PointClassDetailBean> classDetail = new ObservableField<>();
    /**
     * Starts false. Only the detail callback changes it, and it only ever sets it to true.
     */
    public ObservableField<Boolean> isShowPrice = new ObservableField<>(false);
    public ObservableField<String> classPrice = new ObservableField<>("");
    /**
     * Stays 0 when arguments are null, because Bundle.getInt also returns 0 for a missing key.
     */
    public int classId;
    public BridgeWebView webView;
    public PointsCourseDetailViewModel(Application application) {
        super(application);
    }

    public void initData(Bundle arguments, Context context, PointsCourseDetailFragmentBinding binding) {
        this.binding = binding;
        // The web view is created before any request so the response callback has something to
        // load the description into.
        webView = new BridgeWebView(context);
        if (null != arguments){
            classId = arguments.getInt("classId");
        }
        getPointClassDetail();
        // The subscription is keyed on this view model, and each message repeats the same detail
        // request for the same classId.
        Messenger.getDefault().register(this, "REFRESH_GOODS_INFO", new BindingAction() {
            @Override
            public void call() {
               getPointClassDetail();
            }
        });
    }

    /**
     * The request carries the token, the current training id and classId. Only result code 10000
     * updates the fields; any other code leaves them as they were.
     */
    private void getPointClassDetail() {
        showLoadingDialog();
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setClassId(classId);
        RetrofitClient.getInstance().create(ApiMineService.class).getPointClassDetail(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe((response -> {
                    if (response.getResultCode() == 10000){
                        classDetail.set(response.getInfo());
                        classPrice.set(classDetail.get().getClassPrice());
                        // The comparison is on the string. For example, "0.00" keeps the price
                        // hidden and "12.50" shows it.
                        if (!classDetail.get().getPointPrice().equals("0.00")){
                            isShowPrice.set(true);
                        }
                        // Every "&quot;" entity is removed outright rather than turned into a
                        // quote character, before the HTML is wrapped and loaded.
                        classDetail.get().setDesc(classDetail.get().getDesc().replace("&quot;", ""));
                        // The base URL is null, and the body is wrapped by getHtmlData before
                        // loading.
                        webView.loadDataWithBaseURL(null, getHtmlData(classDetail.get().getDesc()), "text/html", "utf-8", null);
                        binding.goodsIntroduce.addView(webView);
                    }
                    // This runs for every result code, so the dialog closes even when the detail
                    // was not applied.
                    dismissLoadingDialog();
                }),
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only closes the dialog; classDetail and the prices keep
                        // their earlier values.
                        dismissLoadingDialog();
                    }
                }
        );
    }

    //富文本处理
    private String getHtmlData(String bodyHTML) {
        // The head fixes the viewport to the device width with zoom disabled. It scales images
        // down to the container width while keeping their aspect ratio, lets long links wrap, and
        // removes the body margin. bodyHTML is inserted as it is.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, maximum-scale=1, user-scalable=no\"> <meta http-equiv=\"Content-Type\" " +
                "content=\"text/html; charset=utf-8\"> <style>img{max-width: 100%; width:auto; " +
                "height:auto!important;} a{word-wrap:break-word;}" +
                "</style></head><body style=\"margin: 0;\">";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Reads the currently loaded detail; if no detail has arrived yet, classDetail.get() is null
     * and nothing is done.
     */
    public BindingCommand goToPointsPay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (classDetail.get() == null) {
                return;
            }
            enterExchangeClass(classDetail.get().getClassId(),classDetail.get().getPoint(),classDetail.get().getPointPrice());
        }
    });

    /**
     * The training id here comes from BuildConfigHelper, while the detail request uses
     * UserInfoUtils' current training id. Success is judged by isMsg(). The route gets the class
     * id as a string under "goodIds"; for example, 42 becomes "42".
     */
    public void enterExchangeClass(int classId, int point, String pointPrice) {
        ExchangeClassRequest request = new ExchangeClassRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        request.setClassId(classId);
        request.setPoint(point);
        request.setPointPrice(pointPrice);
        showLoadingDialog();
        RetrofitClient.getInstance().create(ApiMineService.class).enterExchangeClass(request)

                .compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.isMsg()){
                            ARouter.getInstance().build("/base/BuyClass")
                                    .withString("goodIds",classId + "")
                                    .withInt("point",point)
                                    .withString("pointPrice",pointPrice)
                            .navigation();
                            // Closing the container registered under the fragment's simple name
                            // removes the detail screen after navigation starts.
                            AppManager.getAppManager().finishContainerActivity(PointsCourseDetailFragment.class.getSimpleName());
                        }else {
                            // On failure the server's own message is shown and the screen stays
                            // open.
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                        dismissLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }


}
