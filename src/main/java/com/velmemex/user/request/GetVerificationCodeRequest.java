/*
 * Holds the three values of a verification-code request.
 */
package com.velmemex.user.request;

import java.io.Serializable;

/**
 * Body of Account/GetPhoneIdentifyCode: the phone number AES-encrypted and Base64-encoded, the
 * kind of code ("1" for the new phone number) and the SMS template (11); the same body as the
 * log-in screen's request.
 */
public class GetVerificationCodeRequest implements Serializable {

    private String PhoneEncrypted;
    private String Type;
    private int MessageType;

    /**
     * The phone number is stored exactly as passed in; encryption and encoding must already be
     * done by the caller.
     */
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
