/*
 * Carries one download task as it is stored: what to fetch, where it is saved, how far it has got,
 * and the class, course and section details shown with it. Everything but handler is plain data
 * behind getters and setters. handler is both Java transient and marked @Transient for the xUtils
 * database, so it exists only while a download runs. It is null in any copy that is read back.
 */
package com.velmemex.base.bean;

import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.http.HttpHandler;

import java.io.File;

/**
 * 一个视频下载任务（由 MyDownloadManager 保存在本地数据库）
 */
public class DownloadInfoBean implements java.io.Serializable {

    /**
     * 下载进行中的句柄，不保存
     */
    @Transient
    private transient HttpHandler<File> handler;

    /**
     * 本地 id（保存时自动分配）
     */
    private long id;
    /**
     * 下载状态
     */
    private HttpHandler.State state;
    /**
     * Address the file is fetched from; it stays null until set.
     */
    private String downloadUrl;
    /**
     * 文件名（小节名）
     */
    private String fileName;
    /**
     * 保存路径
     */
    private String fileSavePath;
    /**
     * 已下载的字节数
     */
    private long progress;
    /**
     * 文件总字节数
     */
    private long fileLength;
    /**
     * Download options that are stored with the task; this class only keeps them.
     */
    private boolean autoResume;
    private boolean autoRename;
    /**
     * Ids of the class, course, section and video the file belongs to. Each is an int that reads 0
     * when never set.
     */
    private int classId;
    private int courseId;
    private int sectionId;
    private int videoId;
    private String courseName;
    private String teacherName;
    /**
     * 封面图片
     */
    private String fileImage;
    /**
     * Link kept with the task for sharing it; this class only stores it.
     */
    private String shareLinkUrl;
    /**
     * 是否试听小节
     */
    private boolean audition;
    /**
     * Display flag stored with the task; nothing here reads it.
     */
    private boolean showCourseYear;
    /**
     * 加入下载的时间，"yyyy-MM-dd HH:mm:ss"
     */
    private String createTime;

    /**
     * Returns null unless a download has been started and set here, including after the task is
     * reloaded.
     */
    public HttpHandler<File> getHandler() {
        return handler;
    }

    public void setHandler(HttpHandler<File> handler) {
        this.handler = handler;
    }

    public long getId() {
        return id;
    }

    /**
     * A long that stays 0 until a value is set.
     */
    public void setId(long id) {
        this.id = id;
    }

    public HttpHandler.State getState() {
        return state;
    }

    /**
     * state is null until it is set, so callers of getState must allow for null.
     */
    public void setState(HttpHandler.State state) {
        this.state = state;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public long getProgress() {
        return progress;
    }

    /**
     * Bytes done, compared with fileLength for the share downloaded. For example, 5242880 of
     * 10485760 is half. Both are long, so files over 2 GB don't overflow.
     */
    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        // Total size in bytes. While it is 0, dividing progress by it gives no percentage.
        this.fileLength = fileLength;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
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

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getFileImage() {
        return fileImage;
    }

    public void setFileImage(String fileImage) {
        this.fileImage = fileImage;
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

    public boolean isShowCourseYear() {
        return showCourseYear;
    }

    public void setShowCourseYear(boolean showCourseYear) {
        this.showCourseYear = showCourseYear;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
