/*
 * Carries only an institution id, set once in the constructor and read through a single getter.
 */
package com.velmemex.home.request;

public class IndexClassificationRequest {


    /**
     * TrainingInstitutionId : 0
     */

    private final int TrainingInstitutionId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public IndexClassificationRequest(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }
}
