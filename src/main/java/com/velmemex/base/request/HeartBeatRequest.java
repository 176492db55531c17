/*
 * Payload for one playback heartbeat: the token goes to BaseRequest, and every other field is set
 * once in the constructor, with getters only and no setters.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 播放心跳（vod/HeartBeat）
 */
public class HeartBeatRequest extends BaseRequest {
    private int ClassId;
    private int CourseId;
    private int SectionId;
    /**
     * 本次观看记录的 key，进入播放时为空，由服务器在应答中给出
     */
    private String KeyId;
    /**
     * 当前播放位置（秒）
     */
    private int Progress;
    /**
     * 视频类型（CommonConstant.VIDEO_TYPE_*，点播为 2）
     */
    private int VideoType;
    /**
     * 观看方式（视频、音频、本地）
     */
    private int WatchViewType;
    /**
     * 0 进入/播放中，1 退出，2 播放完成
     */
    private int Status;

    /**
     * The order is classId, courseId, sectionId, then keyId, progress, videoType, watchViewType,
     * status; the compiler cannot catch swapped ints here.
     */
    public HeartBeatRequest(String token, int classId, int courseId, int sectionId, String keyId,
                            int progress, int videoType, int watchViewType, int status) {
        super(token);
        ClassId = classId;
        CourseId = courseId;
        SectionId = sectionId;
        KeyId = keyId;
        Progress = progress;
        VideoType = videoType;
        WatchViewType = watchViewType;
        Status = status;
    }

    public int getClassId() {
        return ClassId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public String getKeyId() {
        return KeyId;
    }

    public int getProgress() {
        return Progress;
    }

    public int getVideoType() {
        return VideoType;
    }

    public int getWatchViewType() {
        return WatchViewType;
    }

    public int getStatus() {
        return Status;
    }
}
