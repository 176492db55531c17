/*
 * Request body naming the course whose introduction is wanted, with the token carried by
 * BaseRequest.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Course/GetCourseInfo: teacher and introduction of one course.
 */
public class CourseInfoRequest extends BaseRequest {

    private int CourseId;

    public CourseInfoRequest() {
    }

    /**
     * The token goes to BaseRequest; courseId is stored unchecked.
     */
    public CourseInfoRequest(String token, int courseId) {
        super(token);
        this.CourseId = courseId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    @Override
    public String toString() {
        return "CourseInfoRequest{" + "CourseId=" + CourseId + "}";
    }
}
