/*
 * Holds one course shown for a teacher, with its id, name and image string, as a plain bean that,
 * unlike most beans here, does not implement Serializable.
 */
package com.velmemex.home.bean;

public class ItemTeacherDetail {
    private int CourseId;
    private String CourseName;
    private String CourseImage;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseImage() {
        return CourseImage;
    }

    public void setCourseImage(String courseImage) {
        CourseImage = courseImage;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }
}
