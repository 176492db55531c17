/*
 * Starts a WeChat payment for an order. On creation it reads the WeChat app key from manifest
 * meta-data, creates the API object, fills the goods fields from the intent and asks the view
 * model for an order. The view model calls toPay back with the payment parameters as JSON, which
 * are checked against the app key and sent to WeChat. A new intent opens the pay result screen
 * with the view model's order details, and finishes this screen only when "PaySuccess" is true. A
 * broadcast receiver re-registers the app key while the activity lives and is unregistered in
 * onDestroy.
 */
package com.velmemex.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityPayBinding;
import com.velmemex.base.viewModel.PayActivityViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayActivity extends BaseActivity<ActivityPayBinding, PayActivityViewModel> implements PayActivityViewModel.ActionListener {

    private IWXAPI api;
    String goodIds;
    int point = 0;
    String pointPrice = "0.00";
    BroadcastReceiver receiver;
    String weChatAppKey;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public int initVariableId() {
        return BR.payViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before any toPay call, since toPay uses api and weChatAppKey, which are set
        // only here.
        regToWx();
        initWidget();
        viewModel.setListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the new extras.
        setIntent(intent);
        boolean paySuccess = intent.getBooleanExtra("PaySuccess", false);
        // The result screen opens whether or not payment succeeded. On failure this screen stays
        // beneath it, and PayResultActivity may finish it when the server returns -2.
        ARouter.getInstance()
                .build("/base/PayResult")
                .withString("orderNum", viewModel.orderNum)
                .withInt("goodId", viewModel.goodId)
                .withString("goodName", viewModel.goodName)
                .navigation();
        if (paySuccess) finish();

    }

    private void initWidget() {
        // Injection must come first because getOrder reads goodIds, point and pointPrice, which
        // are filled from the intent here.
        ARouter.getInstance().inject(this);
        viewModel.getOrder(goodIds, point, pointPrice);
    }

    @Override
    public void toPay(String data) {
        try {
            if (!api.isWXAppInstalled()) {
                ToastUtils.showShort("您尚未安装微信，请先安装微信客户端");
            } else if (api.getWXAppSupportAPI() >= 0x22000001) {
                JSONObject jsonObject = JSON.parseObject(data);
                KLog.e("返回的数据：" + jsonObject);
                // The payload is used only if it parsed and its appid equals the key from
                // meta-data; anything else shows the failure toast.
                if (null != jsonObject && weChatAppKey.equals(jsonObject.getString("appid"))) {//判空和校验 appId
                    PayReq req = new PayReq();
                    req.appId = jsonObject.getString("appid");
                    req.partnerId = jsonObject.getString("partnerid");
                    req.prepayId = jsonObject.getString("prepayid");
                    req.nonceStr = jsonObject.getString("noncestr");
                    req.timeStamp = jsonObject.getString("timestamp");
                    req.packageValue = jsonObject.getString("package");
                    req.sign = jsonObject.getString("sign");
                    req.extData = "";
                    api.sendReq(req);
                } else {
                    ToastUtils.showShort("调起微信支付失败");
                }

            } else {
                ToastUtils.showShort("当前系统暂不支持微信支付");
            }


        } catch (Exception e) {
            KLog.e("调起微信失败：" + e.toString());
            ToastUtils.showShort("调起微信支付失败");
        }

    }

    /**
     * 创建微信 API，并在收到微信刷新广播时重新注册应用
     */
    private void regToWx() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager()
                    .getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The key comes from the "WECHAT_APPKEY" meta-data entry of the application element and is
        // also handed to the view model below.
        weChatAppKey = appInfo.metaData.getString("WECHAT_APPKEY");      //从 meta-data 读取微信 app key
        api = WXAPIFactory.createWXAPI(this, weChatAppKey, true);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(weChatAppKey);
            }
        };
        // On each refresh broadcast, the receiver registers the same app key with the API object
        // again.
        registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        viewModel.appId = weChatAppKey;
    }

    @Override
    protected void onDestroy() {
        // receiver is null only if regToWx stopped before assigning it.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
