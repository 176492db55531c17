/*
 * Holds the course list of a chapter-practice response, and each course carries its sections.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Chapter practice of the class (TestPaper/GetPracticeList): courses with their section practices.
 */
public class ChapterPracticeEntity implements Serializable {
    /**
     * Starts as an empty list, so a fresh object returns a non-null list until null is set.
     */
    private List<PracticeCourseAndSectionEntity> CourseList = new ArrayList<>();

    public List<PracticeCourseAndSectionEntity> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<PracticeCourseAndSectionEntity> courseList) {
        CourseList = courseList;
    }

}
