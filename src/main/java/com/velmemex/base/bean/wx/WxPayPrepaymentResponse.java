/*
 * Holds three Strings, ClassName, OutTradeNo and JsApiParameters, set and read through plain
 * accessors with no checks; JsApiParameters is kept as one opaque String, so nothing here parses
 * or validates its contents.
 */
package com.velmemex.base.bean.wx;

import java.io.Serializable;

public class WxPayPrepaymentResponse implements Serializable {
    private String ClassName;
    private String OutTradeNo;
    private String JsApiParameters;

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getOutTradeNo() {
        return OutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        OutTradeNo = outTradeNo;
    }

    public String getJsApiParameters() {
        return JsApiParameters;
    }

    public void setJsApiParameters(String jsApiParameters) {
        JsApiParameters = jsApiParameters;
    }
}
