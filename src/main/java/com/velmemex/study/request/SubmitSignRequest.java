/*
 * Serializable body for the sign-in submission. SweepCodeAlterViewModel fills it from the user
 * token, the chosen class entry and the current location, then passes it to
 * StudyApiService.submitSign.
 */
package com.velmemex.study.request;

import java.io.Serializable;

public class SubmitSignRequest implements Serializable {
    //    Token string 用户Token
//    CourseId int 课程id
//    ClassId int 班级id
//    Longitude double 签到经度
//    Latitude double 签到纬度
//    SectionId string 章节id
    private String Token;
    private int CourseId;
    private int ClassId;
    /**
     * Both coordinates hold the values returned by GPSUtil.gcj02_To_Bd09 in the view model, with
     * index 0 as latitude and index 1 as longitude, rather than the raw location fields.
     */
    private double Longitude;
    private double latitude;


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
