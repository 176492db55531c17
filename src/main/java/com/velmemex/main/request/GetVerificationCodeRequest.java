/*
 * Carries the body of a request for an SMS code. The constructor sets all three values at once,
 * and the setters can change them later. Nothing here checks that Type holds one of its allowed
 * strings.
 */
package com.velmemex.main.request;

import java.io.Serializable;

/**
 * 获取手机验证码（Account/GetPhoneIdentifyCode）
 * <p>
 * The phone arrives AES-encoded and Base64-wrapped. Type says what the code is for: "0" reset
 * password, "1" register, "2" bind WeChat. MessageType is the SMS template (11).
 */
public class GetVerificationCodeRequest implements Serializable {
    private String PhoneEncrypted;
    /**
     * Type is a String while MessageType is an int, so the purpose is sent as text and the
     * template as a number.
     */
    private String Type;
    private int MessageType;

    public GetVerificationCodeRequest(String phoneEncrypted, String type, int messageType) {
        PhoneEncrypted = phoneEncrypted;
        Type = type;
        MessageType = messageType;
    }

    public String getPhoneEncrypted() {
        return PhoneEncrypted;
    }

    public void setPhoneEncrypted(String phoneEncrypted) {
        PhoneEncrypted = phoneEncrypted;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }
}
