/*
 * Payload answering a verification challenge: it repeats the school, class, course, section and
 * video ids and adds the record time, the typed code and the business code. BizCode should be the
 * value received in TianJinVerificationCodeResponse, so a submit depends on an earlier fetch.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import java.io.Serializable;

/**
 * 提交天津平台验证码
 */
public class SubmitVerificationCodeRequest extends BaseRequest implements Serializable {
    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int VideoId;
    /**
     * Plain int with no unit fixed by this class; callers must agree on its meaning.
     */
    private int RecordTime;
    private String VerificationCode;
    /**
     * 获取验证码时天津平台给出的业务码
     */
    private String BizCode;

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

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        RecordTime = recordTime;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public String getBizCode() {
        return BizCode;
    }

    public void setBizCode(String bizCode) {
        BizCode = bizCode;
    }
}
