/*
 * Holds the payload of GetTrainingInstitution in MineBaseService: an institution's telephone,
 * address and name, each a String with a plain getter and setter and no validation, so any of them
 * may be null until set.
 */
package com.velmemex.base.response;

import java.io.Serializable;

public class TrainingInstitutionResponse implements Serializable {
    /**
     * Kept as a String, so leading zeros and separators in the number survive.
     */
    private String TrainingInstitutionTel;
    private String TrainingInstitutionAddress;
    private String TrainingInstitutionName;

    public String getTrainingInstitutionTel() {
        return TrainingInstitutionTel;
    }

    public void setTrainingInstitutionTel(String trainingInstitutionTel) {
        TrainingInstitutionTel = trainingInstitutionTel;
    }

    public String getTrainingInstitutionAddress() {
        return TrainingInstitutionAddress;
    }

    public void setTrainingInstitutionAddress(String trainingInstitutionAddress) {
        TrainingInstitutionAddress = trainingInstitutionAddress;
    }

    public String getTrainingInstitutionName() {
        return TrainingInstitutionName;
    }

    public void setTrainingInstitutionName(String trainingInstitutionName) {
        TrainingInstitutionName = trainingInstitutionName;
    }
}
