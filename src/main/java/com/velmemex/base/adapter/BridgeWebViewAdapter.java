/*
 * Binds data-binding attributes to a BridgeWebView: loading a URL, installing a
 * BridgeWebViewClient, answering the page's "getUserData" bridge call with a bound string, and
 * running the page's submitTestResult() function.
 */
package com.velmemex.base.adapter;

import android.graphics.Bitmap;

import androidx.databinding.BindingAdapter;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.jsBridge.BridgeHandler;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.BridgeWebViewClient;
import com.velmemex.base.jsBridge.CallBackFunction;

/**
 * Description：jsBridge与页面交互绑定的自定义属性
 */
public class BridgeWebViewAdapter {
    @BindingAdapter(value = "url")
    public static void setUrl(BridgeWebView webView, String url) {
        webView.loadUrl(url);
    }

    @BindingAdapter(value = "getUserData")
    public static void setWebViewClient(BridgeWebView webView, String getUserData) {
        // The override only forwards to super, so this client behaves like a plain
        // BridgeWebViewClient.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @BindingAdapter(value = "getData")
    public static void setGetUserData(BridgeWebView webView, String data) {
        //注册匹配到的方法
        webView.registerHandler("getUserData", new BridgeHandler() {
            @Override
            public void handler(String callbackId, CallBackFunction function) {
                // The reply is the data value captured when this adapter ran, and the callback id
                // is not consulted.
                function.onCallBack(data);
            }
        });
    }

    @BindingAdapter(value = "submitTestResult")
    public static void submitTestResult(BridgeWebView webView, String data) {
        // Data must not be null, since equals is called on it. "undone" suppresses the call, and
        // any other value runs submitTestResult() in the page.
        if (data.equals("undone")) {
            return;
        }
        // The script's return value arrives in onReceiveValue and is discarded.
        webView.evaluateJavascript("submitTestResult()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String results) {

            }
        });
    }
}
