/*
 * Holds one verification challenge: image path, business code and expiry. BizCode is the value
 * SubmitVerificationCodeRequest carries back; ExpiresTime is a long whose unit this class does not
 * fix.
 */
package com.velmemex.base.response;

import java.io.Serializable;

/**
 * 天津平台验证码：验证码图片、业务码、有效期
 */
public class TianJinVerificationCodeResponse implements Serializable {
    private String VerificationImagePath;
    private String BizCode;
    private long ExpiresTime;

    public String getVerificationImagePath() {
        return VerificationImagePath;
    }

    public void setVerificationImagePath(String verificationImagePath) {
        VerificationImagePath = verificationImagePath;
    }

    public String getBizCode() {
        return BizCode;
    }

    public void setBizCode(String bizCode) {
        BizCode = bizCode;
    }

    public long getExpiresTime() {
        return ExpiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        ExpiresTime = expiresTime;
    }
}
