package com.velmemex.base.request;

import java.io.Serializable;

/**
 * Serializable request that identifies a payment trade only by its OutTradeNo.
 */
public class WeChatPayMarkRequest implements Serializable {

    private String OutTradeNo;

    public String getOutTradeNo() {
        return OutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        OutTradeNo = outTradeNo;
    }
}
