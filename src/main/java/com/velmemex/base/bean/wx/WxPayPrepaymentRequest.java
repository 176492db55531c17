/*
 * Carries three String values, AppId, OutTradeNo and TradeType, each behind a plain getter and
 * setter with no checks; all are null until set, and the class is Serializable with no other
 * logic.
 */
package com.velmemex.base.bean.wx;

import java.io.Serializable;

public class WxPayPrepaymentRequest implements Serializable {
    private String AppId;
    private String OutTradeNo;
    private String TradeType;

    public String getOutTradeNo() {
        return OutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        OutTradeNo = outTradeNo;
    }

    public String getTradeType() {
        return TradeType;
    }

    public void setTradeType(String tradeType) {
        TradeType = tradeType;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }
}
