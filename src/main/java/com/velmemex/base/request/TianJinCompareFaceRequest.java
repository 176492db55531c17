/*
 * Payload for one face comparison on that platform, tying the image to school, class, course,
 * section and video. Values are stored unchanged; unset ints stay 0.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import java.io.Serializable;

/**
 * 天津平台人脸比对
 */
public class TianJinCompareFaceRequest extends BaseRequest implements Serializable {
    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int VideoId;
    /**
     * Carried as a string; any encoding of the image happens before the setter is called.
     */
    private String FaceImage;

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

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }
}
