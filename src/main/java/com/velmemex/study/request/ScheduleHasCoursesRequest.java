/*
 * Holds a year, a month and a class id as plain ints, each 0 until set; no range check is applied
 * to any of them.
 */
package com.velmemex.study.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class ScheduleHasCoursesRequest extends BaseRequest implements Serializable {

    //月份
    private int Month;

    //年份
    private int Year;

    //班级Id
    private int ClassId;


    public int getMonth() {
        return Month;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
