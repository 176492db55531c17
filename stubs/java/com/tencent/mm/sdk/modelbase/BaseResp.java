package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the old WeChat SDK's response (com.tencent.mm.sdk, not served by any registry):
 * errCode 0 is success, -1 a failure, -2 cancelled by the user.
 */
public abstract class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_COMM = -1;
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();
}
