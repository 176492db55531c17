/*
 * Single-method callback through which one native and H5 call hands back its result as a string.
 */
package com.velmemex.base.jsBridge;

/**
 * 原生与 H5 之间一次调用的结果回调
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
