/*
 * Serializable read-only view of a recording setup: an enable flag, start point, duration, count
 * type and count, exposed only through getters.
 */
package com.velmemex.course.bean;

import java.io.Serializable;

/**
 * 录制视频配置（兰州监管）
 */
public class RecordConfig implements Serializable {

    /**
     * With no setters or initialisers, every field stays false or 0 unless it is filled from
     * outside.
     */
    private boolean Enable;
    //开始录制的时间点
    private int RecordStart;
    //录制时长
    private int RecordDuration;
    //次数类型 1:每个小节 2:指定次数
    private int CountType;
    private int Count;

    public boolean isEnable() {
        return Enable;
    }

    public int getRecordStart() {
        return RecordStart;
    }

    public int getRecordDuration() {
        return RecordDuration;
    }

    public int getCountType() {
        return CountType;
    }

    public int getCount() {
        return Count;
    }
}
