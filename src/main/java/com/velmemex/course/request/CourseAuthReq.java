/*
 * Request body for the watch-permission check of one course in one class.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of User/GetCoursePermission: may the user watch this course of this class.
 */
public class CourseAuthReq extends BaseRequest {

    private int ClassId;
    private int CourseId;

    /**
     * Only a no-argument constructor exists, so both ids stay 0 until their setters run, and no
     * token is passed to BaseRequest here.
     */
    public CourseAuthReq() {
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    @Override
    public String toString() {
        return "CourseAuthReq{" + "ClassId=" + ClassId + ", " + "CourseId=" + CourseId + "}";
    }
}
