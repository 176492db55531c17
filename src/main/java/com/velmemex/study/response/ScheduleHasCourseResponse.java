/*
 * Wraps a list of ScheduleHasCourseList entries; dateList is null until setDateList is called, and
 * both accessors pass the list reference through without copying.
 */
package com.velmemex.study.response;

import com.velmemex.study.entity.ScheduleHasCourseList;

import java.io.Serializable;
import java.util.List;

public class ScheduleHasCourseResponse implements Serializable {
    private List<ScheduleHasCourseList> dateList;

    public List<ScheduleHasCourseList> getDateList() {
        return dateList;
    }

    public void setDateList(List<ScheduleHasCourseList> dateList) {
        this.dateList = dateList;
    }
}
