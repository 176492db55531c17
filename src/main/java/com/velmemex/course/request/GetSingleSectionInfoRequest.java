/*
 * Request body for the details of one section, identified by class, course and section ids.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Course/GetCourseWareInfo: the details of one section.
 */
public class GetSingleSectionInfoRequest extends BaseRequest {

    private int ClassId;
    private int CourseId;
    private int SectionId;

    /**
     * Only a no-argument constructor exists, so all three ids stay 0 until set, and no token is
     * passed to BaseRequest here.
     */
    public GetSingleSectionInfoRequest() {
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
        return "GetSingleSectionInfoRequest{" + "ClassId=" + ClassId + ", " + "CourseId=" + CourseId + ", " + "SectionId=" + SectionId + "}";
    }
}
