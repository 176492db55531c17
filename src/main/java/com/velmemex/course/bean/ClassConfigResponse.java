/*
 * Carries a class's study-rule settings, such as popup style, study order, answer checking, video
 * recording and timed random checks, and derives a few decisions from them. The derived methods
 * read only fields held here. isTianJinPlatform tests Source, and isNeedRecordVideo and
 * getRecordDuration branch on that result, using VideoPlayRecord and RecordVideoTime when Source
 * is 1 and the nested RecordConfig otherwise. isInTimeRandomMode becomes true once CheckPeriodList
 * holds at least one VerifyTime. toString flattens that list into '#'-separated entries for
 * logging.
 */
package com.velmemex.course.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassConfigResponse implements Serializable {
    /**
     * 弹窗样式
     */
    private int PopWindowStyle;
    //弹窗是否拖动
    private boolean IsDrag;
    //是否按照章节顺序学习
    private boolean WatchInOrder=false;
    // 问答题验证方式(0:不限制; 1:上传视频; 2:实时拍摄)
    private int CheckWay = 0;
    //机构来源：0，普通机构，1：天津
    private int Source;
    //答题要求
    private double PracticeCorrectRate;
    //视频播放记录， 0：不需要，1：需要创建未听课弹窗
    private int VideoOnHook;
    //不听课弹窗触发类型：0:实时；1：定时
    private int TriggerType;
    //定时时间， 当TriggerType=1时，该字段值有效
    private int TriggerValue;
    //视频播放记录
    private int VideoPlayRecord;
    //录制视频配置
    private RecordConfig RecordVideoConfig;
    //录制视频状态（天津）
    private int RecordVideoState;
    //录制视频时长档位（天津）
    private int RecordVideoTime;
    /** 视频时间随机验证 */
    private List<VerifyTime> CheckPeriodList = new ArrayList<>();
    /**视频播放顺序类型（天津字段）*/
    private int WatchInOrderType;
    /**天津字段:弹窗显示每日目标学习科目数*/
    private int DailySectionCount;

        public int getWatchInOrderType() {
            return WatchInOrderType;
        }

        public void setWatchInOrderType(int watchInOrderType) {
            this.WatchInOrderType = watchInOrderType;
        }

        public double getPracticeCorrectRate() {
            return PracticeCorrectRate;
        }

        public void setPracticeCorrectRate(double practiceCorrectRate) {
            this.PracticeCorrectRate = practiceCorrectRate;
        }

        public int getDailySectionCount() {
            return DailySectionCount;
        }

        public void setDailySectionCount(int dailySectionCount) {
            this.DailySectionCount = dailySectionCount;
        }

        /**
         * 是否是天津的平台
         */
        public boolean isTianJinPlatform() {
            // True only when Source is exactly 1. Source defaults to 0, so a response that never
            // set it takes the non-1 branches below.
            return Source == 1;
        }

        /**
         * 是否不需要要求弹窗
         */
        public boolean isNeedNotConfirm() {
            // Only 0 counts as no popup needed. Any other value, even one outside the documented 0
            // and 1, is treated as needing the popup.
            return VideoOnHook == 0;
        }

        /**
         * 是否需要录制视频
         */
        public boolean isNeedRecordVideo() {
            // When Source is 1 the answer depends only on VideoPlayRecord being exactly 1, and
            // RecordVideoConfig is ignored. For any other Source, a null config means no
            // recording, and the null check runs before isEnable so the call cannot hit null.
            if (isTianJinPlatform()) {
                return VideoPlayRecord == 1;
            } else {
                return getRecordVideoConfig() != null && getRecordVideoConfig().isEnable();
            }
        }

        /**
         * 是否是时间节点验证模式
         */
        public boolean isInTimeRandomMode() {
            // Checks for null because setCheckPeriodList accepts any value, even though the field
            // starts as an empty list.
            return getCheckPeriodList() != null && getCheckPeriodList().size() > 0;
        }

        /**
         * One time window for random checks, holding a section-sequence range from SectionSeqMin
         * to SectionSeqMax and split counts. Start and end times default to empty strings, and the
         * ints default to 0.
         */
        public static class VerifyTime implements Serializable {
            private String StartTime = "";
            private String EndTime = "";
            private int SectionSeqMax;
            private int SectionSeqMin;
            private int SectionSplitCount;
            private int CheckCountEachSplit;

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
                // Wraps the time strings in single quotes, so an unset start time prints as
                // StartTime=''.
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

        @Override
        public String toString() {
            // Each entry is followed by '#', so two windows print as
            // VerifyTime{...}#VerifyTime{...}# with a trailing separator. The list must be
            // non-null here, unlike in isInTimeRandomMode, which tolerates null.
            StringBuilder stringBuilder = new StringBuilder();
            for (VerifyTime time : CheckPeriodList) {
                stringBuilder.append(time.toString()).append("#");
            }
            // Only the fields listed here appear in the log text. PracticeCorrectRate,
            // WatchInOrderType, DailySectionCount, FaceCountDown, Slid and the record config
            // object are left out.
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
                    ", CheckPeriodList=" + stringBuilder.toString() +
                    '}';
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

        /**
         * 获取录制时长（秒）
         */
        public int getRecordDuration() {
            // When Source is 1, levels 0 to 3 map to 15, 30, 45 and 60 seconds, so level n gives
            // 15 × (n + 1); level 2, for example, returns 45. Any other level, such as 4, skips
            // these returns and falls through to the config check below.
            if (isTianJinPlatform()) {
                if (RecordVideoTime == 0) {
                    return 15;
                } else if (RecordVideoTime == 1) {
                    return 30;
                } else if (RecordVideoTime == 2) {
                    return 45;
                } else if (RecordVideoTime == 3) {
                    return 60;
                }
            }
            //默认录制时长15s
            if (getRecordVideoConfig() != null && getRecordVideoConfig().isEnable()) {
                return getRecordVideoConfig().getRecordDuration();
            }
            return 15;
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
         * Keeps the caller's list itself rather than a copy, so later changes the caller makes to
         * that list show up here, and null is stored as given.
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

    //人脸验证前的倒计时时长（s)
    private int FaceCountDown = 0;
        public int getFaceCountDown() {
            return FaceCountDown;
        }

        public void setFaceCountDown(int faceCountDown) {
            FaceCountDown = faceCountDown;
        }

        /**
         * May be null, so isNeedRecordVideo and getRecordDuration both check for null before
         * calling into it.
         */
        public RecordConfig getRecordVideoConfig() {
            return RecordVideoConfig;
        }

        public void setRecordVideoConfig(RecordConfig recordVideoConfig) {
            RecordVideoConfig = recordVideoConfig;
        }

        public boolean isSlid() {
            return Slid;
        }

        public void setSlid(boolean slid) {
            Slid = slid;
        }

        //是否可以滑动
        private boolean Slid = true;
}
