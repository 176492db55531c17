/*
 * Request body for the chapter list of one course in one class. It holds CourseId and ClassId next
 * to the token kept by BaseRequest, and toString prints only the two ids.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Course/GetAppIndexChapterList: the chapters and sections of one course in the selected class.
 */
public class AppIndexChapterListRequest extends BaseRequest {

    private int CourseId;
    private int ClassId;

    public AppIndexChapterListRequest() {
    }

    /**
     * The token goes to BaseRequest; both ids are stored as given, with no range check.
     */
    public AppIndexChapterListRequest(String token, int courseId, int classId) {
        super(token);
        this.CourseId = courseId;
        this.ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    @Override
    public String toString() {
        return "AppIndexChapterListRequest{" + "CourseId=" + CourseId + ", " + "ClassId=" + ClassId + "}";
    }
}
