/*
 * Payload submitting a recorded video, identified by school, class, course, section and video id.
 * Every field is an int set through its setter, and unset ones stay 0.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import java.io.Serializable;

/**
 * 提交录制的视频（天津平台）
 */
public class SubmitRecordVideoRequest extends BaseRequest implements Serializable {
    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int VideoId;

    public int getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(int schoolId) {
        SchoolId = schoolId;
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

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        VideoId = videoId;
    }
}
