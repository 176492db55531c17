/*
 * Serializable request body naming a class, a type and a training institution, with the token
 * handled by BaseRequest. Each int field reads 0 until its setter is called.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class CollectClassRequest extends BaseRequest implements Serializable {
    private int ClassId;
    private int Type;
    private int TrainingInstitutionId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
