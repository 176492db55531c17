/*
 * Serializable record of one live or recorded video item. It holds the class, section, course and
 * chapter ids together with its image, name, teacher, time, share link, status, PDF address and an
 * audition flag. Accessors copy values in and out with no checks.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

 public class LiveVideoEntity implements Serializable

{
    /**
     * Ids are plain ints, so any id that is not filled in reads as 0 rather than null.
     */
    private int ClassId ;
    //直播类型
    private int LiveType;
    private int SectionId;
    //课程图片
    private String ImgUrl;
    //视频名字
    private String VideoName;
    ///老师名字
    private String TeacherName;
    //时间
    private String Time;
    //分享地址
    private String ShareLinkUrl;
    //直播状态
    private int LiveStatus;
    //PDF地址
    private String PdfUrl;
    /**
     * The flag is read with isAudition and written with setAudition, which makes its JavaBeans
     * property name audition; this differs from LiveStatusEntity, where the writer is
     * setIsAudition.
     */
    private boolean IsAudition;
    private int CourseId;
    private int ChapterId;

public int getClassId() {
    return ClassId;
}

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String videoName) {
        VideoName = videoName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    /**
     * Time is kept as text exactly as supplied; nothing here parses or formats it.
     */
    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public int getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        LiveStatus = liveStatus;
    }

    public String getPdfUrl() {
        return PdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        PdfUrl = pdfUrl;
    }

    /**
     * 是否是试听
     * @return
     */
    public boolean isAudition() {
        return IsAudition;
    }

    public void setAudition(boolean audition) {
        IsAudition = audition;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
    public int getChapterId() {
        return ChapterId;
    }

    public void setChapterId(int chapterId) {
        ChapterId = chapterId;
    }
}
