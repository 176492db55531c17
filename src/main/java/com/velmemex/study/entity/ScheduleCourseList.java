/*
 * Serializable holder for a scheduled course, keeping its name, start time and place as plain
 * strings with getters and setters.
 */
package com.velmemex.study.entity;

import java.io.Serializable;

public class ScheduleCourseList implements Serializable {

    private String Name;
    private String StartTime;
    private String Place;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String Place) {
        this.Place = Place;
    }
}
