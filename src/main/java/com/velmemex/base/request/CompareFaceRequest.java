/*
 * Payload for one face comparison during on-demand or live viewing, identifying school, class,
 * course and section along with the captured image. Setters store values exactly as given; the
 * class does no encoding or checks, and unset ints stay 0.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import java.io.Serializable;

/**
 * 人脸比对（点播、直播）：当前照片与用户登记照比对
 */
public class CompareFaceRequest extends BaseRequest implements Serializable {
    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int VideoType;
    /**
     * The image travels as a plain string; whatever encoding it needs happens before setFaceImage.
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

    public int getVideoType() {
        return VideoType;
    }

    public void setVideoType(int videoType) {
        VideoType = videoType;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        FaceImage = faceImage;
    }
}
