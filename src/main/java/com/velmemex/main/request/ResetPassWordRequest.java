/*
 * Holds the body of a reset-password request. The constructor fills all three values at once, and
 * the setters allow later changes without any check.
 */
package com.velmemex.main.request;

import java.io.Serializable;

/**
 * 忘记密码后重置密码（Account/UpdatePsw）
 * <p>
 * Phone and the new password (MD5 of what the user typed) arrive AES-encoded and Base64-wrapped;
 * Code is the SMS code sent with verification type "0".
 */
public class ResetPassWordRequest implements Serializable {
    private String PhoneEncrypted;
    private String PasswordEncrypted;
    /**
     * Code is stored as given, with no encoding, beside the two encoded fields.
     */
    private String Code;

    /**
     * Argument order matters: both encoded values are Strings, so swapping phone and password
     * still compiles and is only caught by the server.
     */
    public ResetPassWordRequest(String phoneEncrypted, String passwordEncrypted, String code) {
        PhoneEncrypted = phoneEncrypted;
        PasswordEncrypted = passwordEncrypted;
        Code = code;
    }

    public String getPhoneEncrypted() {
        return PhoneEncrypted;
    }

    public void setPhoneEncrypted(String phoneEncrypted) {
        PhoneEncrypted = phoneEncrypted;
    }

    public String getPasswordEncrypted() {
        return PasswordEncrypted;
    }

    public void setPasswordEncrypted(String passwordEncrypted) {
        PasswordEncrypted = passwordEncrypted;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
