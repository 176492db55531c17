/*
 * Serializable bean describing one live lesson: course and class ids, the live's name, its time
 * kept as text, whether it was bought and a numeric live type. It holds no logic; readers take the
 * values straight from the getters.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * Live lesson carried as JSON in a push notification ("pushContent"); it overrides the extras
 * the live room was opened with.
 */
public class LiveCourseModel implements Serializable {

    private int CourseId;
    private int ClassId;
    private String VideoLiveName;
    private String LiveTime;
    private boolean IsBuy;
    private int LiveType;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public String getVideoLiveName() {
        return VideoLiveName;
    }

    public void setVideoLiveName(String videoLiveName) {
        VideoLiveName = videoLiveName;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(String liveTime) {
        LiveTime = liveTime;
    }

    /**
     * The accessors drop the "Is" prefix of the IsBuy field and are named isBuy and setBuy.
     */
    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }
}
