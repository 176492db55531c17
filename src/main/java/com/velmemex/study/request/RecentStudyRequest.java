/*
 * Holds only a class id, set through setClassId; the implicit constructor calls BaseRequest's
 * no-argument constructor.
 */
package com.velmemex.study.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class RecentStudyRequest extends BaseRequest implements Serializable {
    //班级ID
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
