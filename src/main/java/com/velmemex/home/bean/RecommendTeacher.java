/*
 * Holds one recommended teacher's id, name, image string and info text as a plain bean with a
 * getter and setter for each field. It is not Serializable, so it cannot be passed where a
 * Serializable is required.
 */
package com.velmemex.home.bean;

public class RecommendTeacher {
    private int TeacherId;
    private String TeacherImage;
    private String TeacherInfo;
    private String TeacherName;

    public int getTeacherId() {
        return TeacherId;
    }

    public void setTeacherId(int teacherId) {
        TeacherId = teacherId;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getTeacherImage() {
        return TeacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        TeacherImage = teacherImage;
    }

    public String getTeacherInfo() {
        return TeacherInfo;
    }

    public void setTeacherInfo(String teacherInfo) {
        TeacherInfo = teacherInfo;
    }
}
