/*
 * Plain holder for one day's practice result: the paper to open, its date, whether it was done,
 * the rate and the question count.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

/**
 * One day of the daily practice history (TestPaper/getDailyPractice).
 */
public class DailyPracticeInfoEntity implements Serializable {
    //每日一练试卷id
    private int ExamId;
    //日期
    private String PracticeDate;
    //是否做过
    private boolean HasStart;
    //正确率(百分比)
    private int RightRate;
    /**
     * Question count of that day's practice; being an int, it reads 0 when never set.
     */
    private int QuestionCount;

    public int getExamId() {
        return ExamId;
    }

    public void setExamId(int examId) {
        ExamId = examId;
    }

    public String getPracticeDate() {
        return PracticeDate;
    }

    public void setPracticeDate(String practiceDate) {
        PracticeDate = practiceDate;
    }

    /**
     * The getter takes its name isHasStart from the field name; it returns false until
     * setHasStart(true) is called.
     */
    public boolean isHasStart() {
        return HasStart;
    }

    public void setHasStart(boolean hasStart) {
        HasStart = hasStart;
    }

    public int getRightRate() {
        return RightRate;
    }

    public void setRightRate(int rightRate) {
        RightRate = rightRate;
    }

    public int getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(int questionCount) {
        QuestionCount = questionCount;
    }

}
