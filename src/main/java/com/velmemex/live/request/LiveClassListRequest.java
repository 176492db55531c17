/*
 * Request body for LiveService.getLiveClassList. Unlike the other requests it has no base class,
 * so it carries Token itself. Its fields are public and can bypass the setters.
 */
package com.velmemex.live.request;

import java.io.Serializable;

//在线课堂课程列表Request
public class LiveClassListRequest implements Serializable {

    public String Token;
    public int TrainingInstitutionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    /**
     * Declared after the accessors but a plain field like the rest, defaulting to 0.
     */
    public int LiveId;

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int liveId) {
        LiveId = liveId;
    }
}
