package com.velmemex.base.request;

import java.io.Serializable;

/**
 * Serializable request carrying only a training institution ID, with no token, since it does not
 * extend BaseRequest.
 */
public class TrainingServiceRequest implements Serializable {

    private int TrainingInstitutionId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }
}
