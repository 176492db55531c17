/*
 * Request body asking about a training institution; the constructor fills in the token, a
 * customized flag and an application ID, all of which can be changed later through setters.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

public class TrainingInstitutionRequest extends BaseRequest {
    private boolean Customized;
    private String ApplicationId;

    public TrainingInstitutionRequest(String token, boolean customized, String applicationId) {
        super(token);
        Customized = customized;
        ApplicationId = applicationId;
    }

    public boolean isCustomized() {
        return Customized;
    }

    public void setCustomized(boolean customized) {
        Customized = customized;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }
}
