package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * Stand-in for the old WeChat SDK's factory (com.tencent.mm.sdk, not served by any registry).
 * There is no WeChat here and nothing is ever paid: an intent that is not a WeChat callback
 * (no "_wxapi_command_type" extra) is not handled; one that is a pay callback (command type 5) is
 * answered as unpaid, a PayResp with errCode -2 (cancelled), whatever it carries.
 */
public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    /**
     * checkSignature is ignored in this stub; the SDK uses it to decide whether WeChat's signature
     * is checked.
     */
    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered = appId;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || handler == null || !intent.hasExtra("_wxapi_command_type")) {
                    return false;
                }
                if (intent.getIntExtra("_wxapi_command_type", 0) != PayResp.TYPE) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = BaseResp.ERR_USER_CANCEL;
                resp.errStr = "unpaid";
                // Only the transaction is read here; the SDK's PayResp also fills prepayId,
                // returnKey and extData from the intent.
                resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
