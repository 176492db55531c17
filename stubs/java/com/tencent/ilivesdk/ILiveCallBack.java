package com.tencent.ilivesdk;

/**
 * Stand-in for iLive's callback (com.tencent.ilivesdk, not served by any registry).
 */
public interface ILiveCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
