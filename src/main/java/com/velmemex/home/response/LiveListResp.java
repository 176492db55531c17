/*
 * Describes one live session through section and course ids and names, a live status and type,
 * purchase, audition and booking flags, a time string, a booked count and image paths. Every field
 * is plain state behind a getter and a setter, with no validation or derived values. It implements
 * Serializable, and every field is a String, int or boolean.
 */
package com.velmemex.home.response;

import java.io.Serializable;

public class LiveListResp implements Serializable {


    /**
     * LiveType : 0
     * SectionId : 0
     * SectionName :
     * CourseId : 0
     * CourseName :
     * LiveStatus : -1
     * IsAudition : false
     * IsBuy : false
     * IsBooked : false
     * LiveTime :
     * BookedPeople : 0
     * CourseImg :
     */

    private String TeacherImg;

    public String getTeacherImg() {
        return TeacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        TeacherImg = teacherImg;
    }

    /**
     * These fields sit below the TeacherImg accessors, and declaration order has no effect on
     * behaviour.
     */
    private int ClassId;
    private int LiveType;
    private int SectionId;
    private String SectionName;
    private int CourseId;
    /**
     * CourseName starts as an empty string, not null, so string methods on an unset value do not
     * throw. The other String fields start null.
     */
    private String CourseName = "";
    /**
     * The doc comment lists -1 as its sample, but the field itself defaults to 0 when never set.
     */
    private int LiveStatus;
    /**
     * The boolean fields carry an Is prefix, while their accessors are isAudition/setAudition,
     * isBuy/setBuy and isBooked/setBooked.
     */
    private boolean IsAudition;
    private boolean IsBuy;
    private boolean IsBooked;
    /**
     * LiveTime is kept as text, and no parsing or format check happens here.
     */
    private String LiveTime;
    /**
     * The setter accepts any int for BookedPeople, including negative values.
     */
    private int BookedPeople;
    private String CourseImg;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int LiveType) {
        this.LiveType = LiveType;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int SectionId) {
        this.SectionId = SectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String SectionName) {
        this.SectionName = SectionName;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String CourseName) {
        this.CourseName = CourseName;
    }

    public int getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(int LiveStatus) {
        this.LiveStatus = LiveStatus;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public void setAudition(boolean Audition) {
        IsAudition = Audition;
    }

    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean Buy) {
        IsBuy = Buy;
    }

    public boolean isBooked() {
        return IsBooked;
    }

    public void setBooked(boolean Booked) {
        IsBooked = Booked;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(String LiveTime) {
        this.LiveTime = LiveTime;
    }

    public int getBookedPeople() {
        return BookedPeople;
    }

    public void setBookedPeople(int BookedPeople) {
        this.BookedPeople = BookedPeople;
    }

    public String getCourseImg() {
        return CourseImg;
    }

    public void setCourseImg(String CourseImg) {
        this.CourseImg = CourseImg;
    }
}
