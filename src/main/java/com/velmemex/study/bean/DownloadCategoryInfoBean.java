/*
 * Models the download screen on two levels: each DownloadCategoryInfoBean is a row, and its
 * details list holds one DownloadDetail per file. All values are plain fields with getters and
 * setters and no logic, so whoever builds a row decides which fields it fills. The counts are kept
 * as display strings, not numbers.
 */
package com.velmemex.study.bean;

import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.DownloadInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the download screen: either a course with its finished files, or the single row that
 * gathers every unfinished task. It is handed to the detail screens in a Bundle, so it and its
 * details are Serializable.
 */
public class DownloadCategoryInfoBean implements Serializable {
    private String courseName;
    private String iconUrl;
    private String teacherName;
    //已完成: "共N个视频"; 下载中: 正在下载的个数
    private String videoNum;
    //下载中的任务总数
    private String totalNum;
    //该课程最早一个文件的下载时间, 用于排序
    private String createTime;
    /**
     * details starts null and holds the very list passed to setDetails, so later changes to that
     * list show up here, and getDetails returns that same list.
     */
    private List<DownloadDetail> details;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<DownloadDetail> getDetails() {
        return details;
    }

    public void setDetails(List<DownloadDetail> details) {
        this.details = details;
    }

    /**
     * One downloaded or downloading file (a course section's video).
     */
    public static class DownloadDetail implements Serializable {
        private String iconUrl;
        /**
         * playPath is the file location a player opens. A null or empty value passed on to
         * LocalPlayActivity ends in its not-found toast.
         */
        private String playPath;
        private String sectionName;
        private String teacherName;
        /**
         * showCourseYear, shareLinkUrl, audition, sectionId and classId line up with the extras
         * LocalPlayActivity reads, where missing ones fall back to false, null or 0. The
         * primitives here likewise start as false and 0.
         */
        private boolean showCourseYear;
        private String shareLinkUrl;
        private boolean audition;
        private int sectionId;
        private int classId;
        /**
         * courseId starts at 0 until it is set, and that value cannot be told apart from an id
         * that was never filled.
         */
        private int courseId;
        //下载中的状态文字
        private String states;
        /**
         * httpStatus is an xUtils HttpHandler.State enum, and Java enums always serialize, so this
         * field does not block passing the object in a Bundle. It starts null until set.
         */
        private HttpHandler.State httpStatus;
        /**
         * Serializing this detail, and with it the whole category, fails with
         * NotSerializableException when downloadInfoBean is non-null and DownloadInfoBean is not
         * Serializable.
         */
        private DownloadInfoBean downloadInfoBean;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getPlayPath() {
            return playPath;
        }

        public void setPlayPath(String playPath) {
            this.playPath = playPath;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public boolean isShowCourseYear() {
            return showCourseYear;
        }

        public void setShowCourseYear(boolean showCourseYear) {
            this.showCourseYear = showCourseYear;
        }

        public String getShareLinkUrl() {
            return shareLinkUrl;
        }

        public void setShareLinkUrl(String shareLinkUrl) {
            this.shareLinkUrl = shareLinkUrl;
        }

        public boolean isAudition() {
            return audition;
        }

        public void setAudition(boolean audition) {
            this.audition = audition;
        }

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getStates() {
            return states;
        }

        public void setStates(String states) {
            this.states = states;
        }

        public HttpHandler.State getHttpStatus() {
            return httpStatus;
        }

        public void setHttpStatus(HttpHandler.State httpStatus) {
            this.httpStatus = httpStatus;
        }

        public DownloadInfoBean getDownloadInfoBean() {
            return downloadInfoBean;
        }

        public void setDownloadInfoBean(DownloadInfoBean downloadInfoBean) {
            this.downloadInfoBean = downloadInfoBean;
        }
    }
}
