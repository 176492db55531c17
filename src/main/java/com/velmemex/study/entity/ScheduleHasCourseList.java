/*
 * Serializable holder for a single integer Date value.
 */
package com.velmemex.study.entity;

import java.io.Serializable;

public class ScheduleHasCourseList implements Serializable {

    private int Date;

    public int getDate() {
        return Date;
    }

    public void setDate(int Date) {
        this.Date = Date;
    }
}
