/*
 * Holds the body of the request that ties a WeChat union id to a phone number. With no
 * constructor, the strings start null and the ints start at zero, and setters fill them before
 * sending.
 */
package com.velmemex.main.request;

import java.io.Serializable;

/**
 * 微信绑定手机号（Account/WeChatBindV2）
 * <p>
 * UserName is the phone number, AES-encoded and Base64-wrapped; Code is the SMS code sent with
 * verification type "2". The server answers 20015 when the phone is already bound to WeChat.
 */
public class WeChatBindRequest implements Serializable {
    private String UserName;
    private String Code;
    /**
     * UnionId is stored as given, with no encoding, unlike UserName.
     */
    private String UnionId;
    private int TrainingInstitutionId;
    /**
     * Type and TrainingInstitutionId stay 0 if their setters are never called.
     */
    private int Type;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getUnionId() {
        return UnionId;
    }

    public void setUnionId(String unionId) {
        UnionId = unionId;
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
