/*
 * Names one course and one of its sections through two ids, as a Serializable BaseRequest. Both
 * ids are 0 until their setters run.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class LiveAppointmentRequest extends BaseRequest implements Serializable {


    /**
     * CourseId : 0
     * SectionId : 0
     */

    private int CourseId;
    /**
     * SectionId is stored independently of CourseId, and nothing here checks that the section
     * belongs to the course.
     */
    private int SectionId;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int SectionId) {
        this.SectionId = SectionId;
    }

}
