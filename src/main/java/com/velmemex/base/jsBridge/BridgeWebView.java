/*
 * A WebView that carries named calls in both directions between native code and page script. init
 * turns on JavaScript, exposes NativeBridge under AndroidNativeBridge, and installs
 * BridgeWebViewClient, which calls injectBridge to load BRIDGE_JS. Page calls enter through
 * NativeBridge, are posted to the main thread and routed by name through messageHandlers. Native
 * calls are evaluated as script, and their replies return through NativeBridge.respond, matched by
 * id in responseCallbacks. Until the script is injected, runScript's guard makes native calls do
 * nothing.
 */
package com.velmemex.base.jsBridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 支持与 H5 互相调用的 WebView
 * <p>
 * The page talks to the app through {@code window.WebViewJavascriptBridge}, which
 * {@link BridgeWebViewClient} injects once a page has loaded:
 * <ul>
 * <li>H5 → app: {@code WebViewJavascriptBridge.callHandler(name, data, callback)} runs the
 * {@link BridgeHandler} registered under {@code name}; what it passes to its
 * {@link CallBackFunction} comes back to {@code callback}.</li>
 * <li>app → H5: {@link #callHandler(String, String, CallBackFunction)} runs the JS handler the page
 * registered with {@code WebViewJavascriptBridge.registerHandler(name, function(data, respond))};
 * its response comes back to the {@link CallBackFunction}.</li>
 * </ul>
 * The page may listen for the {@code WebViewJavascriptBridgeReady} event before its first call.
 */
public class BridgeWebView extends WebView {
    static final String BRIDGE_NAME = "WebViewJavascriptBridge";
    /**
     * Page script sees NativeBridge under this name; BRIDGE_JS calls its dispatch and respond
     * methods.
     */
    private static final String NATIVE_NAME = "AndroidNativeBridge";

    /**
     * The page side of the bridge: plain JS kept here so that any page loaded in this view can use
     * it without shipping its own copy.
     */
    private static final String BRIDGE_JS = "javascript:(function(){"
            + "if(window." + BRIDGE_NAME + "){return;}"
            + "var handlers={},callbacks={},uid=1;"
            + "function callHandler(name,data,cb){var id='';"
            + "if(typeof data==='function'){cb=data;data=null;}"
            + "if(cb){id='js_cb_'+(uid++);callbacks[id]=cb;}"
            + "if(data!==null&&data!==undefined&&typeof data!=='string'){data=JSON.stringify(data);}"
            + "window." + NATIVE_NAME + ".dispatch(name,data==null?'':data,id);}"
            + "function registerHandler(name,fn){handlers[name]=fn;}"
            + "function _handleResponse(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}"
            + "function _handleMessageFromNative(name,data,id){var fn=handlers[name];"
            + "var respond=function(r){if(id){if(r!==null&&r!==undefined&&typeof r!=='string'){r=JSON.stringify(r);}"
            + "window." + NATIVE_NAME + ".respond(id,r==null?'':r);}};"
            + "if(fn){fn(data,respond);}else{respond('');}}"
            + "window." + BRIDGE_NAME + "={callHandler:callHandler,registerHandler:registerHandler,"
            + "_handleResponse:_handleResponse,_handleMessageFromNative:_handleMessageFromNative};"
            + "var e=document.createEvent('Events');e.initEvent('" + BRIDGE_NAME + "Ready');"
            + "e.bridge=window." + BRIDGE_NAME + ";document.dispatchEvent(e);"
            + "})();";

    /**
     * Maps names to native handlers. Registering a name again replaces the old handler.
     */
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Maps ids to pending native callbacks. Each entry is removed when its reply arrives, so a
     * callback runs at most once.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A counter that callHandler combines with the current time to give each callback id a
     * distinct value.
     */
    private long uniqueId = 0;
    private scrollChangedListener webViewScrollChange;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * 注册供 H5 调用的方法
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, which leaves any earlier handler for that name in place.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    /**
     * 调用 H5 注册的方法
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "";
        if (callBack != null) {
            // Example: the first call gets an id like java_cb_1_<millis>. With no callback the id
            // stays empty, and the page then sends no reply.
            callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callBack);
        }
        // JSONObject.quote makes each value a quoted, escaped JS string literal. For handler
        // getUser with null data this runs
        // WebViewJavascriptBridge._handleMessageFromNative("getUser","","java_cb_1_<millis>");.
        runScript(String.format("%s._handleMessageFromNative(%s,%s,%s);", BRIDGE_NAME,
                JSONObject.quote(handlerName), JSONObject.quote(data == null ? "" : data), JSONObject.quote(callbackId)));
    }

    /**
     * 注入 H5 侧的 jsBridge 脚本（页面加载完成后由 {@link BridgeWebViewClient} 调用）
     */
    void injectBridge() {
        // The script returns at once if the bridge object already exists, so injecting it on every
        // page load keeps the handlers the page has registered. In the script, a call without a
        // callback sends an empty id, and non-string data is JSON-encoded.
        loadUrl(BRIDGE_JS);
    }

    private void runScript(String script) {
        // The window check turns the script into a no-op when the bridge is not yet present. The
        // null result callback means nothing is read back.
        evaluateJavascript("window." + BRIDGE_NAME + "&&" + script, null);
    }

    /**
     * A handler of the page called the app: run the registered handler on the main thread and hand
     * its result back to the page's callback.
     */
    void dispatchFromPage(String handlerName, String data, final String callbackId) {
        CallBackFunction responseFunction = new CallBackFunction() {
            @Override
            public void onCallBack(String response) {
                // An empty id means the page passed no callback, so the reply is dropped.
                if (callbackId == null || callbackId.isEmpty()) {
                    return;
                }
                runScript(String.format("%s._handleResponse(%s,%s);", BRIDGE_NAME,
                        JSONObject.quote(callbackId), JSONObject.quote(response == null ? "" : response)));
            }
        };
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler != null) {
            handler.handler(data, responseFunction);
        } else {
            // An unknown name still gets an answer, an empty string, so the page's callback is not
            // left waiting.
            responseFunction.onCallBack("");
        }
    }

    void responseFromPage(String callbackId, String data) {
        // remove makes a repeated or unknown id do nothing.
        CallBackFunction function = responseCallbacks.remove(callbackId);
        if (function != null) {
            function.onCallBack(data);
        }
    }

    private final class NativeBridge {
        @JavascriptInterface
        public void dispatch(final String handlerName, final String data, final String callbackId) {
            // JavascriptInterface methods are called on a WebView thread, not the main one. Both
            // entry points therefore post to mainHandler, so the handlers and both maps are
            // reached from the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchFromPage(handlerName, data, callbackId);
                }
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    responseFromPage(callbackId, data);
                }
            });
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; it receives scroll positions only after setWebViewScrollChange
        // has set it.
        if (webViewScrollChange != null) {
            webViewScrollChange.onWebViewScroll(l, t, oldl, oldt);
        }
    }

    /**
     * 设置网页滚动监听
     */
    public void setWebViewScrollChange(scrollChangedListener listener) {
        this.webViewScrollChange = listener;
    }

    /**
     * 网页滚动监听
     */
    public interface scrollChangedListener {
        void onWebViewScroll(int l, int t, int oldl, int oldt);
    }
}
