/*
 * Holds the two values of a WeChat login body. Both start null and must be set through setters
 * before the request is sent.
 */
package com.velmemex.main.request;

import java.io.Serializable;

/**
 * 微信登录（Account/WeChatLoginV2）：用微信 unionId 找到已绑定的账号
 * <p>
 * ApplicationId is the app's package name. When no account is bound to the union id the server
 * answers with result code 20014 and the app asks for a phone number to bind.
 */
public class WeChatLoginRequest implements Serializable {
    /**
     * UnionId is sent as given, without the AES and Base64 wrapping that the phone-based requests
     * use.
     */
    private String UnionId;
    private String ApplicationId;

    public String getUnionId() {
        return UnionId;
    }

    public void setUnionId(String unionId) {
        UnionId = unionId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }
}
