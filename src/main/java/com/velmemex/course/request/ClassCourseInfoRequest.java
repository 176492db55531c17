/*
 * Request body naming the class whose courses are listed, with the token carried by BaseRequest.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Course/GetClassCourseInfo: the courses of one class.
 */
public class ClassCourseInfoRequest extends BaseRequest {

    private int ClassId;

    public ClassCourseInfoRequest() {
    }

    /**
     * The token goes to BaseRequest and classId is stored unchecked; the no-argument form leaves
     * both unset.
     */
    public ClassCourseInfoRequest(String token, int classId) {
        super(token);
        this.ClassId = classId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    @Override
    public String toString() {
        return "ClassCourseInfoRequest{" + "ClassId=" + ClassId + "}";
    }
}
