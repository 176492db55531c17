/*
 * Body for the attendance check-in submission: token, course and class ids, a longitude/latitude
 * pair and a section id.
 */
package com.velmemex.user.request;

import java.io.Serializable;

/**
 * Does not extend BaseRequest, so it declares its own Token field; this also means the service's
 * overload submitSign(BaseRequest) can never receive it.
 */
public class SubmitSignRequest implements Serializable {

    /**
     * Token
     */
    private String Token;

    /**
     * 课程Id
     */
    private int CourseId;


    /**
     * 直播班级Id
     */
    private int ClassId;

    /**
     * 经度
     */
    private double Longitude;


    /**
     * 纬度
     */
    private double latitude;

    /**
     * A String here, whereas PointsPostRequest keeps SectionId as an int.
     */
    private String SectionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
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

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }
}
