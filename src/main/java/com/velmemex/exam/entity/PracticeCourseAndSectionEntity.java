/*
 * Groups one course's id and name with its section rows, each of which is a PracticeBaseModel.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A course with the sections that hold practice questions (wrong or collected ones, or chapter practice).
 */
public class PracticeCourseAndSectionEntity implements Serializable {
    private int CourseId;
    private String CourseName;
    /**
     * Starts as an empty list, so getSectionList returns non-null for a fresh object until null is
     * set.
     */
    private List<PracticeBaseModel> SectionList = new ArrayList<>();

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<PracticeBaseModel> getSectionList() {
        return SectionList;
    }

    public void setSectionList(List<PracticeBaseModel> sectionList) {
        SectionList = sectionList;
    }

}
