/*
 * Login payload built from a phone and a password; it does not extend BaseRequest and has no token
 * field.
 */
package com.velmemex.base.request;

import java.io.Serializable;

/**
 * 用保存的账号密码重新登录（Account/LoginForCustomAppV2）
 * <p>
 * Phone and password arrive already AES-encoded and Base64-wrapped (see AESTool).
 */
public class ReLoginRequest implements Serializable {
    private String Phone;
    private String Password;
    /**
     * ApplicationId and Customized are not set by the constructor and stay null and false until
     * their setters run.
     */
    private String ApplicationId;
    private boolean Customized;

    public ReLoginRequest(String phone, String password) {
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
