package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM's send callback (com.tencent.imsdk.v2, not served in the version the
 * app needs; see V2TIMManager): a value callback that can also report upload progress.
 */
public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
