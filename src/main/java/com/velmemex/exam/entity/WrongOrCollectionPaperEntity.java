/*
 * Plain holder for one paper that contains wrong or collected questions, with the course it
 * belongs to and its question count.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

/**
 * A paper that holds wrong or collected questions (User/GetUserCollectAndWrongList).
 */
public class WrongOrCollectionPaperEntity implements Serializable {
    /**
     * Id of the course; 0 until set, like every int field in this class.
     */
    private int CourseId;
    private int TestPaperId;
    private String TestPaperName;
    //题目数
    private int QuestionCount;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getTestPaperId() {
        return TestPaperId;
    }

    public void setTestPaperId(int testPaperId) {
        TestPaperId = testPaperId;
    }

    /**
     * Paper name; null until set.
     */
    public String getTestPaperName() {
        return TestPaperName;
    }

    public void setTestPaperName(String testPaperName) {
        TestPaperName = testPaperName;
    }

    public int getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(int questionCount) {
        QuestionCount = questionCount;
    }

}
