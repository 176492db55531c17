/*
 * Wraps the exam arrangements for the calendar as a list of ExamCalendarEntity, each of which
 * becomes an ExamCalendarItemViewModel row; the list starts empty rather than null.
 */
package com.velmemex.exam.response;

import com.velmemex.exam.entity.ExamCalendarEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Exam calendar (Exam/GetExamArrangmentList).
 */
public class ExamCalendarListResponse implements Serializable {
    private List<ExamCalendarEntity> TestList = new ArrayList<>();

    public List<ExamCalendarEntity> getTestList() {
        return TestList;
    }

    public void setTestList(List<ExamCalendarEntity> testList) {
        TestList = testList;
    }

}
