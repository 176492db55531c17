/*
 * Serializable data holder for one audition or live-session entry. It groups class, course and
 * section ids with display fields such as the cover image, teacher name, live time and purchase
 * flag. Every accessor reads or writes its field directly with no validation, so any value set is
 * returned unchanged.
 */
package com.velmemex.live.entity;

import java.io.Serializable;
import java.util.List;

public class AuditionLiveEntity implements Serializable {
    private int ClassId;
    /**
     * Unlike the single ClassId, this holds a list. The setter keeps the caller's list by
     * reference and the getter hands that same list back, so changes made through either side are
     * shared. It is null until set.
     */
    private List<Integer> ClassIds;
    private int CourseId;
    private String CourseImg;
    private boolean IsBuy;
    private int LiveStatus;
    private String LiveTime;
    private int LiveType;
    private int SectionId;
    private String SectionName;
    private String TeacherName;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(String liveTime) {
        LiveTime = liveTime;
    }

    public int getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        LiveStatus = liveStatus;
    }

    public String getCourseImg() {
        return CourseImg;
    }

    public void setCourseImg(String courseImg) {
        CourseImg = courseImg;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    /**
     * The purchase flag is read with isBuy and written with setBuy, so under JavaBeans naming its
     * property is buy rather than IsBuy.
     */
    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }

    public List<Integer> getClassIds() {
        return ClassIds;
    }

    public void setClassIds(List<Integer> classIds) {
        ClassIds = classIds;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
