/*
 * Describes a live lesson as plain fields with accessors and no checks. Only getSectionTopMessage
 * adds logic: it turns a null into an empty string. The boolean fields whose names start with Is
 * get accessors without that prefix, such as isUnionLive and setUnionLive, isAudition and
 * setAudition, and isBuy and setBuy.
 */
package com.velmemex.study.bean;

import java.io.Serializable;

/**
 * The live lesson a live-type message points at; LiveStatus 0 and 1 mean the lesson can still be
 * joined.
 */
public class MessageLiveInfoBean implements Serializable {
    /**
     * The course, live and class ids are primitive ints, so an id that was never set reads as 0,
     * not null.
     */
    private int CourseId;
    private int VideoLiveId;
    private int ClassId;
    private String VideoLiveName;
    private int LiveStatus;
    private String TeacherImg;
    private String TeacherName;
    //0 讲师, 其他 助教
    private int TeacherType;
    /**
     * Starts as an empty string, yet setSectionTopMessage accepts null; that is why the getter
     * maps null back to empty.
     */
    private String SectionTopMessage = "";
    private boolean IsUnionLive;
    /**
     * Held as text; no date parsing or format check happens here.
     */
    private String LiveTime;
    private boolean IsAudition;
    private int LiveType;
    private boolean IsBuy;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getVideoLiveId() {
        return VideoLiveId;
    }

    public void setVideoLiveId(int videoLiveId) {
        VideoLiveId = videoLiveId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public String getVideoLiveName() {
        return VideoLiveName;
    }

    public void setVideoLiveName(String videoLiveName) {
        VideoLiveName = videoLiveName;
    }

    public int getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        LiveStatus = liveStatus;
    }

    public String getTeacherImg() {
        return TeacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        TeacherImg = teacherImg;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public int getTeacherType() {
        return TeacherType;
    }

    public void setTeacherType(int teacherType) {
        TeacherType = teacherType;
    }

    public String getSectionTopMessage() {
        // Never returns null. A null stored through the setter comes back as an empty string, so
        // callers can call string methods on the result directly.
        return SectionTopMessage == null ? "" : SectionTopMessage;
    }

    public void setSectionTopMessage(String sectionTopMessage) {
        SectionTopMessage = sectionTopMessage;
    }

    public boolean isUnionLive() {
        return IsUnionLive;
    }

    public void setUnionLive(boolean unionLive) {
        IsUnionLive = unionLive;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(String liveTime) {
        LiveTime = liveTime;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public void setAudition(boolean audition) {
        IsAudition = audition;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }
}
