/*
 * Request body reporting a passed pop-up check. It carries the school, class, course and section
 * ids together with Type, RecordTime and CheckId, which are sent exactly as set.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of System/SubmitPopWindow: a passed pop-up (window) check during playback or live.
 */
public class SubmitPopWindowRequest extends BaseRequest {

    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int Type;
    private int RecordTime;
    private int CheckId;

    /**
     * All seven fields default to 0, so any field the caller forgets to set goes out as 0, not
     * absent.
     */
    public SubmitPopWindowRequest() {
    }

    public int getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(int schoolId) {
        SchoolId = schoolId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        RecordTime = recordTime;
    }

    public int getCheckId() {
        return CheckId;
    }

    public void setCheckId(int checkId) {
        CheckId = checkId;
    }

    @Override
    public String toString() {
        // Prints every field, including Type, RecordTime and CheckId, so a logged request shows
        // the full body apart from the token.
        return "SubmitPopWindowRequest{" + "SchoolId=" + SchoolId + ", " + "ClassId=" + ClassId + ", " + "CourseId=" + CourseId + ", " + "SectionId=" + SectionId + ", " + "Type=" + Type + ", " + "RecordTime=" + RecordTime + ", " + "CheckId=" + CheckId + "}";
    }
}
