/*
 * Holds an institution's id and name.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * 用户所属的培训机构
 */
public class TrainingInstitutionBean implements Serializable {
    /**
     * An int that reads 0 until set. Name stays null.
     */
    private int TrainingInstitutionId;
    private String Name;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
