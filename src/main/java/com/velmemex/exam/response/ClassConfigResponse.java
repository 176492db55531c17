/*
 * Holds a class's configuration as returned by the class config call: the proctoring popup style
 * and whether it can be dragged, the proctoring method and its time windows, watch-order rules,
 * and the video hang-up, trigger and progress-recording settings, plus a practice correct rate. It
 * is a Serializable data holder made of getter and setter pairs. The only logic is
 * isInTimeRandomMode, which tells whether any proctoring period exists, and toString, which
 * flattens the period list. The nested VerifyTime type describes one proctoring period.
 */
package com.velmemex.exam.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassConfigResponse implements Serializable {
    
    private int PopWindowStyle; // 监考弹窗样式
    private boolean IsDrag; // 监考弹窗是否可以拖动
    /**
     * These initial values match Java's own defaults for boolean and int, so they only make the
     * starting state explicit.
     */
    private boolean WatchInOrder = false; // 是否需要按顺序学习
    private int CheckWay = 0; // 监考方式
    /**
     * Starts as an empty list so a new object never returns null here, although setCheckPeriodList
     * can still store null, which isInTimeRandomMode and toString both handle.
     */
    private List<VerifyTime> CheckPeriodList = new ArrayList<>(); // 监考时间
    private int Source;
    private int VideoOnHook; // 是否允许挂机
    private int TriggerType; // 观看方式
    private int TriggerValue; // 观看值
    private int VideoPlayRecord; // 是否记录观看状态
    private int RecordVideoState; // 是否记录视频进度
    private int RecordVideoTime; // 记录进度间隔
    private int WatchInOrderType; // 学习的课程是否需要顺序
    private double PracticeCorrectRate; // 正确率
    
    public int getWatchInOrderType() {
        return WatchInOrderType;
    }
    
    public void setWatchInOrderType(int watchInOrderType) {
        WatchInOrderType = watchInOrderType;
    }
    
    public double getPracticeCorrectRate() {
        return PracticeCorrectRate;
    }
    
    public void setPracticeCorrectRate(double practiceCorrectRate) {
        PracticeCorrectRate = practiceCorrectRate;
    }
    
    /**
     * 当前是否为定时触发模式（存在监考时间段）
     */
    public boolean isInTimeRandomMode() {
        // A null or empty period list gives false, and a list with, for example, two periods gives
        // true.
        return getCheckPeriodList() != null && getCheckPeriodList().size() > 0;
    }
    
    public int getTriggerValue() {
        return TriggerValue;
    }
    
    public void setTriggerValue(int triggerValue) {
        TriggerValue = triggerValue;
    }
    
    public int getSource() {
        return Source;
    }
    
    public void setSource(int source) {
        Source = source;
    }
    
    public int getVideoOnHook() {
        return VideoOnHook;
    }
    
    public void setVideoOnHook(int videoOnHook) {
        VideoOnHook = videoOnHook;
    }
    
    public int getTriggerType() {
        return TriggerType;
    }
    
    public void setTriggerType(int triggerType) {
        TriggerType = triggerType;
    }
    
    public int getVideoPlayRecord() {
        return VideoPlayRecord;
    }
    
    public void setVideoPlayRecord(int videoPlayRecord) {
        VideoPlayRecord = videoPlayRecord;
    }
    
    public int getRecordVideoState() {
        return RecordVideoState;
    }
    
    public void setRecordVideoState(int recordVideoState) {
        RecordVideoState = recordVideoState;
    }
    
    public int getRecordVideoTime() {
        return RecordVideoTime;
    }
    
    public void setRecordVideoTime(int recordVideoTime) {
        RecordVideoTime = recordVideoTime;
    }
    
    public int getCheckWay() {
        return CheckWay;
    }
    
    public void setCheckWay(int checkWay) {
        CheckWay = checkWay;
    }
    
    public boolean isWatchInOrder() {
        return WatchInOrder;
    }
    
    public void setWatchInOrder(boolean watchInOrder) {
        WatchInOrder = watchInOrder;
    }
    
    public List<VerifyTime> getCheckPeriodList() {
        return CheckPeriodList;
    }
    
    /**
     * Stores the given reference as is, including null.
     */
    public void setCheckPeriodList(List<VerifyTime> checkPeriodList) {
        CheckPeriodList = checkPeriodList;
    }

    public int getPopWindowStyle() {
        return PopWindowStyle;
    }

    public void setPopWindowStyle(int popWindowStyle) {
        PopWindowStyle = popWindowStyle;
    }

    public boolean isDrag() {
        return IsDrag;
    }

    public void setDrag(boolean drag) {
        IsDrag = drag;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each period is followed by '#', so two periods give "VerifyTime{...}#VerifyTime{...}#"
        // and a null or empty list gives an empty string.
        if (CheckPeriodList != null) {
            for (VerifyTime verifyTime : CheckPeriodList) {
                sb.append(verifyTime.toString());
                sb.append("#");
            }
        }
        // WatchInOrderType and PracticeCorrectRate are not included in this string.
        return "ClassConfigResponse{" +
                "PopWindowStyle=" + PopWindowStyle +
                ", IsDrag=" + IsDrag +
                ", WatchInOrder=" + WatchInOrder +
                ", CheckWay=" + CheckWay +
                ", Source=" + Source +
                ", VideoOnHook=" + VideoOnHook +
                ", TriggerType=" + TriggerType +
                ", TriggerValue=" + TriggerValue +
                ", VideoPlayRecord=" + VideoPlayRecord +
                ", RecordVideoState=" + RecordVideoState +
                ", RecordVideoTime=" + RecordVideoTime +
                ", CheckPeriodList=" + sb.toString() +
                '}';
    }

    /**
     * 定时监考模式的监考时间段
     */
    public static class VerifyTime implements Serializable {
        /**
         * Both times start as empty strings rather than null, so callers reading them on a new
         * object get "" until a value is set.
         */
        private String StartTime = "";
        private String EndTime = "";
        private int SectionSeqMax;
        private int SectionSeqMin;
        /**
         * Together with CheckCountEachSplit, this is only stored and printed by this class.
         */
        private int SectionSplitCount; //子考查时间点间隔个数
        private int CheckCountEachSplit; //子考查时间点随机个数

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public int getSectionSeqMax() {
            return SectionSeqMax;
        }

        public void setSectionSeqMax(int sectionSeqMax) {
            SectionSeqMax = sectionSeqMax;
        }

        public int getSectionSeqMin() {
            return SectionSeqMin;
        }

        public void setSectionSeqMin(int sectionSeqMin) {
            SectionSeqMin = sectionSeqMin;
        }

        public int getSectionSplitCount() {
            return SectionSplitCount;
        }

        public void setSectionSplitCount(int sectionSplitCount) {
            SectionSplitCount = sectionSplitCount;
        }

        public int getCheckCountEachSplit() {
            return CheckCountEachSplit;
        }

        public void setCheckCountEachSplit(int checkCountEachSplit) {
            CheckCountEachSplit = checkCountEachSplit;
        }

        @Override
        public String toString() {
            // The two time strings are printed in single quotes, so an empty time shows up as ''
            // and stays visible.
            return "VerifyTime{" +
                    "StartTime='" + StartTime + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", SectionSeqMax=" + SectionSeqMax +
                    ", SectionSeqMin=" + SectionSeqMin +
                    ", SectionSplitCount=" + SectionSplitCount +
                    ", CheckCountEachSplit=" + CheckCountEachSplit +
                    '}';
        }
    }
}
