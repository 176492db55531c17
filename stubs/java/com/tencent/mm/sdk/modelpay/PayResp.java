package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the old WeChat SDK's pay response (com.tencent.mm.sdk, not served by any
 * registry): type 5, a WeChat Pay result.
 */
public class PayResp extends BaseResp {
    public static final int TYPE = 5;

    public String prepayId;
    public String returnKey;
    public String extData;

    @Override
    public int getType() {
        return TYPE;
    }
}
