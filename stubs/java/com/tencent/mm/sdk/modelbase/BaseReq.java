package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the old WeChat SDK's request (com.tencent.mm.sdk, not served by any registry).
 */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
