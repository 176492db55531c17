/*
 * Mutable Serializable bean for one class-and-course entry: names, numeric class and course ids, a
 * time and an address string, a section id, and two boolean flags. SweepCodeAlterViewModel keeps
 * one in its classInfo field and copies the class id, course id and section id from it into a
 * SubmitSignRequest when the sign-in is submitted.
 */
package com.velmemex.study.entity;

import java.io.Serializable;

public class SweepCodeClassInfo implements Serializable {
    private String ClassName;

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    private String CourseName;
    /**
     * Numeric ids default to 0 until set, so an entry that was never filled sends 0 for both the
     * class and the course in a sign-in request.
     */
    private int CourseId;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseTime() {
        return CourseTime;
    }

    public void setCourseTime(String courseTime) {
        CourseTime = courseTime;
    }

    public String getCourseAddress() {
        return CourseAddress;
    }

    public void setCourseAddress(String courseAddress) {
        CourseAddress = courseAddress;
    }

    private String CourseTime;
    private String CourseAddress;
    /**
     * Both flags default to false; their is-prefixed getters follow the JavaBean convention for
     * boolean properties.
     */
    private boolean HasCourseInfo;
    private String CourseSectionId;

    public boolean isHasCourseInfo() {
        return HasCourseInfo;
    }

    public void setHasCourseInfo(boolean hasCourseInfo) {
        HasCourseInfo = hasCourseInfo;
    }

    public String getCourseSectionId() {
        return CourseSectionId;
    }

    public void setCourseSectionId(String courseSectionId) {
        CourseSectionId = courseSectionId;
    }

    public boolean isHasAttendClass() {
        return HasAttendClass;
    }

    public void setHasAttendClass(boolean hasAttendClass) {
        HasAttendClass = hasAttendClass;
    }

    private boolean HasAttendClass;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    private int ClassId;



}
