/*
 * Holds only the training id, fixed by the constructor; unlike most requests it does not extend
 * BaseRequest and has no no-arg constructor.
 */
package com.velmemex.base.request;

import java.io.Serializable;

/**
 * 获取机构的设置（Training/GetSchoolConfig）
 */
public class GetInstitutionSettingRequest implements Serializable {
    private int TrainingId;

    public GetInstitutionSettingRequest(int trainingId) {
        TrainingId = trainingId;
    }

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        TrainingId = trainingId;
    }
}
