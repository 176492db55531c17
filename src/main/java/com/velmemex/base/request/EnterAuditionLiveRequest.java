/*
 * Request body for entering an audition live session, built from the live, institution and class
 * IDs and a view type on top of BaseRequest. Each int field stays 0 unless it is set.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

public class EnterAuditionLiveRequest extends BaseRequest {
    private int LiveId;
    private int TrainingInstitutionId;
    private int ViewType;
    private int classId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int liveId) {
        LiveId = liveId;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }
}
