/*
 * Carries one institution id as a Serializable BaseRequest. The id stays 0 until
 * setTrainingInstitutionId is called.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class FZRecommendRequest extends BaseRequest implements Serializable {


    /**
     * TrainingInstitutionId : 0
     */

    private int TrainingInstitutionId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }
}
