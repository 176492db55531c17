/*
 * Plain holder for one row of the practice tree; it carries both course and section fields, so one
 * type fits either kind of row.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

/**
 * A row of a chapter-practice tree: a course (no section id) or one of its sections.
 */
public class PracticeBaseModel implements Serializable {
    private int CourseId;
    private String CourseName;
    /**
     * An int, so a row whose section was never set reads 0.
     */
    private int SectionId;
    private String SectionName;
    //题目数
    private int QuestionCount;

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

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    /**
     * Question count of the row; 0 until set.
     */
    public int getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(int questionCount) {
        QuestionCount = questionCount;
    }

}
