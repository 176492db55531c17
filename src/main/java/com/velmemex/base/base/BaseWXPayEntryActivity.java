/*
 * Activity that receives WeChat payment results. onCreate reads the WECHAT_APPKEY manifest
 * meta-data, creates an IWXAPI and hands it the launching intent, and onNewIntent does the same
 * for later intents. onResp turns a payment result code into a handler message, and MyHandler then
 * opens PayActivity with a boolean PaySuccess extra. The activity finishes after every response.
 */
package com.velmemex.base.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velmemex.base.activity.PayActivity;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.utils.KLog;

public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    IWXAPI api;
    MyHandler myHandler;
    private static final int MESSAGE_PAY_SUCCESS = 1000;
    private static final int MESSAGE_PAY_FAIL = 1001;
    private static String TAG = "BaseWXPayEntryActivity";
    String weChatAppKey;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rgToWx();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        KLog.d("支付完成，结果码是：" + baseResp.errCode);
        // 5: 微信支付的回调类型
        if (baseResp.getType() == 5) {
            switch (baseResp.errCode) {
                // errCode 0 is success, and -1 or -2 is failure. Any other code sends no message,
                // so PayActivity is not opened.
                case 0:
                    //支付成功
                    myHandler.sendEmptyMessage(MESSAGE_PAY_SUCCESS);
                    break;
                case -2:
                case -1:
                    //支付失败
                    myHandler.sendEmptyMessage(MESSAGE_PAY_FAIL);
                    break;
            }
        }
        // This runs for every response type. The queued message is handled after this call, using
        // the weak reference.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, and handleIntent dispatches it to
        // onReq or onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /*
     * 注册微信支付
     * */
    private void rgToWx() {
        //读取自定义Application中的微信Key
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The manifest must declare meta-data. If it has none, metaData is null and this line
        // throws. It also throws when the lookup above failed and left appInfo null.
        weChatAppKey = appInfo.metaData.getString("WECHAT_APPKEY");
        // The third argument asks the SDK to check the WeChat app's signature.
        api = WXAPIFactory.createWXAPI(this, weChatAppKey, true);
        // The handler is created before handleIntent, because onResp can be called from within
        // handleIntent and posts to myHandler.
        myHandler = new MyHandler(this);
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Being static and holding only a weak reference, the handler does not keep the finished
     * activity alive while a message is queued.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<BaseWXPayEntryActivity> activityWeakReference;

        public MyHandler(BaseWXPayEntryActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // If the activity has been collected, get() returns null and the failure is caught
                // and logged below.
                Intent intent = new Intent(activityWeakReference.get(), PayActivity.class);
                switch (msg.what) {
                    case MESSAGE_PAY_SUCCESS:
                        intent.putExtra("PaySuccess", true);
                        break;
                    case MESSAGE_PAY_FAIL:
                        intent.putExtra("PaySuccess", false);
                        break;
                }
                activityWeakReference.get().startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, "发送支付结果出错");
            }
        }
    }
}
