/*
 * Holds the body of the Android version query: which application is asking and under which
 * training id. The constructor sets both, and setters can change them later without any check.
 */
package com.velmemex.main.request;

import java.io.Serializable;

/**
 * 获取安卓最新版本（System/GetAndroidVersion）
 */
public class GetVersionRequest implements Serializable {
    private String ApplicationId;
    private int TrainingId;

    public GetVersionRequest(String applicationId, int trainingId) {
        ApplicationId = applicationId;
        TrainingId = trainingId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        TrainingId = trainingId;
    }
}
