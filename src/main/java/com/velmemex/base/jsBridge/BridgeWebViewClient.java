/*
 * Keeps link navigation inside the same X5 WebView and injects the JS bridge into every page once
 * it finishes loading.
 */
package com.velmemex.base.jsBridge;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 页面加载完成后注入 jsBridge 脚本；子类覆写回调时需调用 super
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 网页内的链接在当前页面中打开
        view.loadUrl(url);
        // Returning true after loadUrl tells the view this load was handled here, so no external
        // browser is asked.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after super, so base handling completes first; every finished load, reloads
        // included, injects again.
        webView.injectBridge();
    }
}
