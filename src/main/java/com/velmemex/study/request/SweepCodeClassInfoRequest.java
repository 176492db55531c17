/*
 * Serializable request carrying a user token plus course and class ids, with plain accessors; the
 * int ids default to 0 and the token to null until they are set.
 */
package com.velmemex.study.request;

import java.io.Serializable;

public class SweepCodeClassInfoRequest implements Serializable {
//        Token	string 	用户Token
//        CourseId	int 	课程id
//        ClassId	int 	班级id
    private int CourseId;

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

    private String Token;
    private int ClassId;
}
