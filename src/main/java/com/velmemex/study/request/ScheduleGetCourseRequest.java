/*
 * Pairs a class id with a date kept as a plain string; nothing here checks the date's format, and
 * Date stays null until setDate.
 */
package com.velmemex.study.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class ScheduleGetCourseRequest extends BaseRequest implements Serializable {

    //日期
    private String Date;

    //班级Id
    private int ClassId;


    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
