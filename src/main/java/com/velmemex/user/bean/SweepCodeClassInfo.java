/*
 * Serializable record of class and course details, with a plain getter and setter for each field
 * and no logic linking them. Ids mix types: ClassId and CourseId are int, while CourseSectionId is
 * a String. Unset fields keep Java defaults, so ints read 0, booleans false and Strings null.
 */
package com.velmemex.user.bean;

import java.io.Serializable;

/**
 * 扫描班级二维码信息
 */
public class SweepCodeClassInfo implements Serializable {
    private String ClassName;
    private String CourseName;
    private int CourseId;
    private String CourseTime;
    private String CourseAddress;
    /**
     * A plain flag; nothing here ties it to CourseName, CourseTime or CourseAddress being filled,
     * so those may still be null when it is true.
     */
    private boolean HasCourseInfo;
    /**
     * Unlike the other ids this one is a String, so compare it with equals rather than ==.
     */
    private String  CourseSectionId;
    private boolean HasAttendClass;
    private int    ClassId;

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

    /**
     * The boolean getters use the "is" prefix, which yields the bean property names hasCourseInfo
     * and hasAttendClass; renaming them changes what reflection-based tools see.
     */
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

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
