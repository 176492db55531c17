/*
 * Payload asking to restudy one section, identified by class, course and section id. All three are
 * plain ints set through setters; unset values go out as 0.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import java.io.Serializable;

/**
 * 小节重新学习
 */
public class SectionReStudyRequest extends BaseRequest implements Serializable {
    private int ClassId;
    private int CourseId;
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
