/*
 * Wraps one institution id that the constructor sets and that no method can change afterwards.
 */
package com.velmemex.home.request;

public class IndexRollingRequest {


    /**
     * TrainingInstitutionId : 0
     */

    private final int TrainingInstitutionId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public IndexRollingRequest(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }


}
