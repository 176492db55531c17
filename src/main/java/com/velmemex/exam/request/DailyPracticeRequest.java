/*
 * Pairs a class id with a course id on top of the inherited token; DailyPracticeViewModel fills
 * both from the selected class and the course stored for daily practice before sending it.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of TestPaper/getDailyPractice: the daily practice history of a course.
 */
public class DailyPracticeRequest extends BaseRequest {
    private int ClassId;
    private int CourseId;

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

}
