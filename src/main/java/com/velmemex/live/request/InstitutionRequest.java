/*
 * Asks for a training institution's status for one class, built in one step from the token, the
 * class id and the training id.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//培训机构状态Request
public class InstitutionRequest extends BaseRequest implements Serializable {

    private int ClassId;

    public InstitutionRequest(String token, int classId, int trainingId) {
        super(token);
        ClassId = classId;
        // The training id is held by BaseRequest, so it is set through the inherited setter after
        // the super call.
        setTrainingId(trainingId);
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
