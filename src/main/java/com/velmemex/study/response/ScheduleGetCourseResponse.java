/*
 * Wraps a list of ScheduleCourseList entries; CourseList is null until setCourseList is called,
 * and the getter returns the same list instance.
 */
package com.velmemex.study.response;

import com.velmemex.study.entity.ScheduleCourseList;

import java.io.Serializable;
import java.util.List;

public class ScheduleGetCourseResponse implements Serializable {
    private List<ScheduleCourseList> CourseList;

    public List<ScheduleCourseList> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<ScheduleCourseList> courseList) {
        CourseList = courseList;
    }
}
