/*
 * Request body reporting that the user entered a section, identified by class, course and section
 * ids, with the token carried by BaseRequest.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of vod/SubmitSection: the user entered a section (counts towards the daily section limit).
 */
public class SubmitSectionRequest extends BaseRequest {

    private int ClassId;
    private int CourseId;
    private int SectionId;

    public SubmitSectionRequest() {
    }

    /**
     * The parameter order is class, course, section. This differs from CourseWareListRequest,
     * which takes course first, so calls must match it.
     */
    public SubmitSectionRequest(String token, int classId, int courseId, int sectionId) {
        super(token);
        this.ClassId = classId;
        this.CourseId = courseId;
        this.SectionId = sectionId;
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

    @Override
    public String toString() {
        return "SubmitSectionRequest{" + "ClassId=" + ClassId + ", " + "CourseId=" + CourseId + ", " + "SectionId=" + SectionId + "}";
    }
}
