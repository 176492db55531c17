/*
 * Holds an institution id and a token, both fixed once by the constructor with no checks, so a
 * null token is stored as given.
 */
package com.velmemex.home.request;

public class FamousTeacherLiveListRequest {


    /**
     * TrainingInstitutionId : 0
     * Token :
     */

    private final int TrainingInstitutionId;
    private final String Token;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    /**
     * Returns the stored token string unchanged.
     */
    public String isToken() {
        return Token;
    }

    public FamousTeacherLiveListRequest(int TrainingInstitutionId, String Token) {
        this.TrainingInstitutionId = TrainingInstitutionId;
        this.Token = Token;
    }
}
