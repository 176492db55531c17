/*
 * Describes a user entering or leaving a class's live video, keyed by video, class, course and
 * institution ids, plus device details. One type serves both calls, so the field that only the
 * other call uses keeps its default 0.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.UserInfoUtils;

import java.io.Serializable;

//课堂中 进入/离开直播Request
public class ExitEnterVideoLiveRequest extends BaseRequest implements Serializable {

    /**
     * No constructor fills these ids, so each one stays 0 until its setter is called before
     * sending.
     */
    private int VideoId;
    private int ClassId;
    private int CourseId;
    private int TrainingInstitutionId;
    /**
     * Exit only: 1 is the periodic heartbeat, 2 the final exit.
     */
    private int ExitType;
    /**
     * Enter only.
     */
    private int Type;
    /**
     * This field has no plain setter. It stays null until setDevice is called, and only setDevice
     * writes it.
     */
    private String DeviceInfo;

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        VideoId = videoId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getExitType() {
        return ExitType;
    }

    public void setExitType(int exitType) {
        ExitType = exitType;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getDeviceInfo() {
        return DeviceInfo;
    }

    /**
     * Fills DeviceInfo from this device.
     */
    public void setDevice() {
        DeviceInfo = UserInfoUtils.getDeviceInfo();
    }
}
