/*
 * Carries class, course and section ids for one section, each 0 until its setter is called.
 */
package com.velmemex.study.request;

import com.velmemex.base.base.BaseRequest;

/**
 * With no declared constructor, the implicit one calls BaseRequest's no-argument constructor, so
 * no token is passed here.
 */
public class GetSingleSectionInfoRequest extends BaseRequest {
    //班级ID
    private int ClassId;

    //课程ID
    private int CourseId;

    //课节ID
    private int SectionId;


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
}
