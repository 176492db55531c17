package com.velmemex.base.jsBridge;

/**
 * 注册给 H5 调用的原生方法
 */
public interface BridgeHandler {
    /**
     * @param data     H5 传来的参数
     * @param function 回传结果给 H5 的回调
     */
    void handler(String data, CallBackFunction function);
}
