/*
 * Holds the body of the phone-and-password login. The constructor sets only the two encoded
 * credentials, so ApplicationId stays null and Customized stays false until their setters are
 * called.
 */
package com.velmemex.main.request;

import java.io.Serializable;

/**
 * 手机号密码登录（Account/LoginForCustomAppV2）
 * <p>
 * Phone and password arrive already AES-encoded and Base64-wrapped (see AESTool); the password is
 * the MD5 of what the user typed.
 */
public class LoginRequest implements Serializable {
    private String Phone;
    private String Password;
    private String ApplicationId;
    /**
     * Customized starts as false, and that is what is sent unless setCustomized is called before
     * the request goes out.
     */
    private boolean Customized;

    public LoginRequest(String phone, String password) {
        Phone = phone;
        Password = password;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public boolean isCustomized() {
        return Customized;
    }

    public void setCustomized(boolean customized) {
        Customized = customized;
    }
}
