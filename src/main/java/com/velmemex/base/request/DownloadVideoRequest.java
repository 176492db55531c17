/*
 * Payload reporting one downloaded video by class, course, section and video id. Every field is a
 * plain int set through its setter, and anything left unset is sent as 0.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import java.io.Serializable;

/**
 * 同步下载记录
 */
public class DownloadVideoRequest extends BaseRequest implements Serializable {
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int VideoId;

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
