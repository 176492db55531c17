/*
 * Plain holder for one exam paper in a paper list: id, name, year, how often it was done, best
 * score and question count.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

/**
 * One real or mock exam paper of TestPaper/GetTestPaperList.
 */
public class TestOrMockPaperListEntity implements Serializable {
    /**
     * Paper id; 0 until set.
     */
    private int TestPaperId;
    private String TestPaperName;
    //年份
    private int Year;
    //做过的次数,未做为-1
    private int TestPaperCount;
    //最高分
    private String MaxScore;
    //题目数
    private int QuestionCount;

    public int getTestPaperId() {
        return TestPaperId;
    }

    public void setTestPaperId(int testPaperId) {
        TestPaperId = testPaperId;
    }

    public String getTestPaperName() {
        return TestPaperName;
    }

    public void setTestPaperName(String testPaperName) {
        TestPaperName = testPaperName;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    /**
     * Returns the stored count as it is, so callers must handle the -1 case themselves.
     */
    public int getTestPaperCount() {
        return TestPaperCount;
    }

    public void setTestPaperCount(int testPaperCount) {
        TestPaperCount = testPaperCount;
    }

    /**
     * The best score is kept as a String, so no arithmetic is done on it here; it is null until
     * set.
     */
    public String getMaxScore() {
        return MaxScore;
    }

    public void setMaxScore(String maxScore) {
        MaxScore = maxScore;
    }

    public int getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(int questionCount) {
        QuestionCount = questionCount;
    }

}
