/*
 * Carries a class id on top of the token that BaseRequest holds, as the body of a course lookup;
 * the two-argument constructor fills both in one step, while the empty one leaves ClassId at 0
 * until setClassId is called.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Course/GetClassCourseInfo: the courses of one class.
 */
public class ClassCourseInfoRequest extends BaseRequest {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public ClassCourseInfoRequest() {
    }

    public ClassCourseInfoRequest(String token, int classId) {
        super(token);
        ClassId = classId;
    }

}
