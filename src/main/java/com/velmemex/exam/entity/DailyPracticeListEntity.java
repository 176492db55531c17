/*
 * Holds one course's name together with its list of daily practice days.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Daily practice history of the course (TestPaper/getDailyPractice).
 */
public class DailyPracticeListEntity implements Serializable {
    private String CourseName;
    /**
     * Starts empty, so a fresh object returns a non-null list until null is set through
     * setPracticeList.
     */
    private List<DailyPracticeInfoEntity> PracticeList = new ArrayList<>();

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public List<DailyPracticeInfoEntity> getPracticeList() {
        return PracticeList;
    }

    public void setPracticeList(List<DailyPracticeInfoEntity> practiceList) {
        PracticeList = practiceList;
    }

}
