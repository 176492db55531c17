/*
 * Serializable request base carrying a token and a training id.
 */
package com.velmemex.base.base;

import java.io.Serializable;

public class BaseRequest  implements Serializable {

    /**
     * Requests built without a token carry "-1", and TrainingId defaults to 0.
     */
    private String Token = "-1";
    private int TrainingId;

    public BaseRequest() {
    }

    public BaseRequest(String token) {
        Token = token;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        TrainingId = trainingId;
    }
}
