/*
 * Serializable pair of a course id and name with getters and setters; being Serializable lets a
 * list of them travel inside CoursesNameBean.
 */
package com.velmemex.course.bean;

import java.io.Serializable;

/**
 * One course of the selected class, as listed by Course/GetClassCourseInfo.
 */
public class ClassCourseInfoBean implements Serializable {

    private int CourseId;
    private String CourseName;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }
}
