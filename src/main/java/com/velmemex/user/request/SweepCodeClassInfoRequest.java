/*
 * Body for fetching check-in details before submission: token plus the class and course ids.
 */
package com.velmemex.user.request;

import java.io.Serializable;

/**
 * Like SubmitSignRequest, it extends no base request and carries the token itself.
 */
public class SweepCodeClassInfoRequest implements Serializable {

    private int ClassId;

    private int CourseId;

    private String Token;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
