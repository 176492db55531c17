/*
 * Request body for a course's chapter and section catalogue. It holds course, section and class
 * ids, and passes the training id to BaseRequest.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Course/GetCourseWareList: the chapter and section catalogue of a course, starting at a section.
 */
public class CourseWareListRequest extends BaseRequest {

    private int CourseId;
    private int SectionId;
    private int ClassId;

    public CourseWareListRequest() {
    }

    /**
     * trainingId is not kept in a field of this class; it is handed to BaseRequest through
     * setTrainingId, which is why toString omits it.
     */
    public CourseWareListRequest(String token, int courseId, int sectionId, int trainingId, int classId) {
        super(token);
        this.CourseId = courseId;
        // The download screen sends 0 here to ask for the whole catalogue.
        this.SectionId = sectionId;
        setTrainingId(trainingId);
        this.ClassId = classId;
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

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    @Override
    public String toString() {
        return "CourseWareListRequest{" + "CourseId=" + CourseId + ", " + "SectionId=" + SectionId + ", " + "ClassId=" + ClassId + "}";
    }
}
