/*
 * Holds one local study record: ids, names, heartbeat key, playback progress, completion and
 * timing, all as plain fields with getters and setters. toString prints a compact line that leaves
 * out UserId, ClassId, CourseName and SectionName.
 */
package com.velmemex.base.bean;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * 一条本地学习记录：进入播放时插入，播放中更新进度，退出心跳成功后删除；
 * 没有删除的记录由 LocalStatisticsManager 同步给服务器（vod/SynLocalStudyRecord）
 */
public class StatisticsBean implements Serializable {
    /**
     * 本地记录 id
     */
    private BigInteger Id;
    private int UserId;
    private int ClassId;
    private int SectionId;
    private int VideoId;
    private String CourseName;
    private String SectionName;
    /**
     * 播放心跳的 key，进入播放成功后才有
     */
    private String KeyId;
    /**
     * 播放到的位置（秒）
     */
    private int Progress;
    /**
     * false by default, until the record is marked complete.
     */
    private boolean Complete;
    /**
     * An int code that this class only stores.
     */
    private int WatchViewType;
    /**
     * 记录开始、最后更新的时间（毫秒）
     */
    private long StartTime;
    /**
     * Both times are in milliseconds, so UpdateTime minus StartTime gives the span. For example,
     * 61000 - 1000 = 60000 ms, one minute.
     */
    private long UpdateTime;

    /**
     * The id is a BigInteger, so compare ids with equals, not ==. It is null until set.
     */
    public BigInteger getId() {
        return Id;
    }

    public void setId(BigInteger id) {
        Id = id;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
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

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String keyId) {
        KeyId = keyId;
    }

    public int getProgress() {
        return Progress;
    }

    /**
     * Unlike the times, this is in seconds. For example, 90 means a minute and a half into the
     * video.
     */
    public void setProgress(int progress) {
        Progress = progress;
    }

    public boolean isComplete() {
        return Complete;
    }

    public void setComplete(boolean complete) {
        Complete = complete;
    }

    public int getWatchViewType() {
        return WatchViewType;
    }

    public void setWatchViewType(int watchViewType) {
        WatchViewType = watchViewType;
    }

    public long getStartTime() {
        return StartTime;
    }

    public void setStartTime(long startTime) {
        StartTime = startTime;
    }

    public long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(long updateTime) {
        UpdateTime = updateTime;
    }

    @Override
    public String toString() {
        // Fields that were never set appear as null, 0 or false in the printed line.
        return "{id=" + Id + ", sectionId=" + SectionId + ", videoId=" + VideoId + ", keyId=" + KeyId
                + ", progress=" + Progress + ", complete=" + Complete + ", watchViewType=" + WatchViewType
                + ", startTime=" + StartTime + ", updateTime=" + UpdateTime + "}";
    }
}
