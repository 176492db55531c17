/*
 * Plain mutable holder for one section to switch to. It holds identity (sectionId, sectionName,
 * videoId), progress values (lastStudyTime, maxStudyTime), the lecture, practice, PDF, audio,
 * image and share URLs, and feature flags. It is filled either all at once through the full
 * constructor or piecewise through setters, and read back through matching getters. No method
 * derives, validates or links one value to another.
 */
package com.velmemex.course.bean;

/**
 * The section the old play page switches to, sent over the Messenger with
 * "course_change_section_refresh" and "course_change_video_refresh".
 */
public class ChangeSectionBean {

    /**
     * No field has an initialiser, so an object from the empty constructor reports false, 0 and
     * null until set; a reader cannot tell an unset section id from a real id of 0.
     */
    private boolean hasVideo;
    private int sectionId;
    private String sectionName;
    private int lastStudyTime;
    private String practiceUrl;
    private String pdfH5Url;
    private String URL;
    private String courseImgUrl;
    private String shareLinkUrl;
    private boolean hasLecture;
    private boolean hasPractice;
    private boolean audition;
    private boolean showCourseYear;
    private String pdfUrl;
    private String MP3Path;
    private int videoId;
    private boolean popFaceAtStart;
    private int maxStudyTime;

    /**
     * Used when the object is built step by step with setters; every value a reader relies on must
     * then be set explicitly.
     */
    public ChangeSectionBean() {
    }

    /**
     * Takes all eighteen values positionally, in field order. Many neighbours share a type: the
     * String URLs, the run of four booleans from hasLecture to showCourseYear, and the ints
     * sectionId, lastStudyTime, videoId and maxStudyTime. Swapping two of them compiles and
     * silently stores values in the wrong fields.
     */
    public ChangeSectionBean(boolean hasVideo,
            int sectionId,
            String sectionName,
            int lastStudyTime,
            String practiceUrl,
            String pdfH5Url,
            String URL,
            String courseImgUrl,
            String shareLinkUrl,
            boolean hasLecture,
            boolean hasPractice,
            boolean audition,
            boolean showCourseYear,
            String pdfUrl,
            String MP3Path,
            int videoId,
            boolean popFaceAtStart,
            int maxStudyTime) {
        // Plain assignment: references are kept as passed, null strings stay null and no range is
        // checked on the ints.
        this.hasVideo = hasVideo;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.lastStudyTime = lastStudyTime;
        this.practiceUrl = practiceUrl;
        this.pdfH5Url = pdfH5Url;
        this.URL = URL;
        this.courseImgUrl = courseImgUrl;
        this.shareLinkUrl = shareLinkUrl;
        this.hasLecture = hasLecture;
        this.hasPractice = hasPractice;
        this.audition = audition;
        this.showCourseYear = showCourseYear;
        this.pdfUrl = pdfUrl;
        this.MP3Path = MP3Path;
        this.videoId = videoId;
        this.popFaceAtStart = popFaceAtStart;
        this.maxStudyTime = maxStudyTime;
    }

    /**
     * Boolean getters use the is-plus-field-name pattern, which gives names such as isHasVideo and
     * isHasLecture.
     */
    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getLastStudyTime() {
        return lastStudyTime;
    }

    public void setLastStudyTime(int lastStudyTime) {
        this.lastStudyTime = lastStudyTime;
    }

    public String getPracticeUrl() {
        return practiceUrl;
    }

    public void setPracticeUrl(String practiceUrl) {
        this.practiceUrl = practiceUrl;
    }

    public String getPdfH5Url() {
        return pdfH5Url;
    }

    public void setPdfH5Url(String pdfH5Url) {
        this.pdfH5Url = pdfH5Url;
    }

    /**
     * This property is spelled URL in upper case, unlike the other camel-case url fields, and its
     * getter and setter keep that spelling.
     */
    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getCourseImgUrl() {
        return courseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public String getShareLinkUrl() {
        return shareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        this.shareLinkUrl = shareLinkUrl;
    }

    public boolean isHasLecture() {
        return hasLecture;
    }

    public void setHasLecture(boolean hasLecture) {
        this.hasLecture = hasLecture;
    }

    public boolean isHasPractice() {
        return hasPractice;
    }

    public void setHasPractice(boolean hasPractice) {
        this.hasPractice = hasPractice;
    }

    public boolean isAudition() {
        return audition;
    }

    public void setAudition(boolean audition) {
        this.audition = audition;
    }

    public boolean isShowCourseYear() {
        return showCourseYear;
    }

    public void setShowCourseYear(boolean showCourseYear) {
        this.showCourseYear = showCourseYear;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getMP3Path() {
        return MP3Path;
    }

    public void setMP3Path(String MP3Path) {
        this.MP3Path = MP3Path;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public boolean isPopFaceAtStart() {
        return popFaceAtStart;
    }

    public void setPopFaceAtStart(boolean popFaceAtStart) {
        this.popFaceAtStart = popFaceAtStart;
    }

    public int getMaxStudyTime() {
        return maxStudyTime;
    }

    public void setMaxStudyTime(int maxStudyTime) {
        this.maxStudyTime = maxStudyTime;
    }

}
