/*
 * Holds the body of a registration request. It has no constructor of its own, so the strings start
 * null and the ints start at zero. The caller must fill each field through its setter before
 * sending, and nothing here enforces that or checks the values.
 */
package com.velmemex.main.request;

import java.io.Serializable;

/**
 * 注册（Account/userRegisterForCmp）
 * <p>
 * UserNameEncrypted is the phone and PasswordEncrypted the MD5 of the password, each AES-encoded
 * and Base64-wrapped. Code is the SMS code sent with verification type "1".
 */
public class RegisterRequest implements Serializable {
    private String Token;
    private String UserNameEncrypted;
    private String PasswordEncrypted;
    private String Code;
    private int TrainingInstitutionId;
    /**
     * Type is an int here, unlike the String Type of GetVerificationCodeRequest, so a value cannot
     * be copied from one request to the other without conversion.
     */
    private int Type;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getUserNameEncrypted() {
        return UserNameEncrypted;
    }

    public void setUserNameEncrypted(String userNameEncrypted) {
        UserNameEncrypted = userNameEncrypted;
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

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
