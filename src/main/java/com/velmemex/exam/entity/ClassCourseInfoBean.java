/*
 * Plain holder for one course's id and name, filled through the setters and read back through the
 * getters.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

/**
 * One course of the selected class (Course/GetClassCourseInfo), for the paper list tabs.
 */
public class ClassCourseInfoBean implements Serializable {
    /**
     * An int, so it reads 0 until set.
     */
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
