/*
 * Holds the question bank summary for a class: how many real and mock paper sets exist and, per
 * course, the state of today's practice. DayPractice starts as an empty list, so a reader can
 * iterate it without a null check unless setDayPractice is given null.
 */
package com.velmemex.exam.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Question bank home (Course/GetPaperCountAndPracticePerDay): paper counts and today's practice per course.
 */
public class ExamBankResponse implements Serializable {
    //真题套数
    private int TestCount;
    //模拟题套数
    private int ExamCount;
    //每日一练
    private List<Practice> DayPractice = new ArrayList<>();

    public int getTestCount() {
        return TestCount;
    }

    public void setTestCount(int testCount) {
        TestCount = testCount;
    }

    public int getExamCount() {
        return ExamCount;
    }

    public void setExamCount(int examCount) {
        ExamCount = examCount;
    }

    public List<Practice> getDayPractice() {
        return DayPractice;
    }

    /**
     * Replaces the list reference rather than copying into it, so later changes to the passed list
     * show through getDayPractice.
     */
    public void setDayPractice(List<Practice> dayPractice) {
        DayPractice = dayPractice;
    }

    /**
     * Today's practice of one course; status 0 not done, 1 done, 2 no questions.
     */
    public static class Practice implements Serializable {
        /**
         * The int fields default to 0 and CourseName to null until they are filled in.
         */
        private int PerDayId;
        private int CourseId;
        private String CourseName;
        /**
         * Codes 0, 1 and 2 follow the class comment above; any other value is stored unchanged
         * because the setter does no check.
         */
        private int PracticeStatus;
        private int QuestionCount;

        public int getPerDayId() {
            return PerDayId;
        }

        public void setPerDayId(int perDayId) {
            PerDayId = perDayId;
        }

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

        public int getPracticeStatus() {
            return PracticeStatus;
        }

        public void setPracticeStatus(int practiceStatus) {
            PracticeStatus = practiceStatus;
        }

        public int getQuestionCount() {
            return QuestionCount;
        }

        public void setQuestionCount(int questionCount) {
            QuestionCount = questionCount;
        }

    }

}
