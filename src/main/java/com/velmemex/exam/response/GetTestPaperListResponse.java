/*
 * Carries one page of a class's online exams plus a HasNextPage flag that tells whether another
 * page exists. PaperList starts as an empty list, so a fresh object and an empty page look the
 * same to a reader.
 */
package com.velmemex.exam.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Online exams of the class (ExamOnline/PaperListForApp).
 */
public class GetTestPaperListResponse implements Serializable {
    private boolean HasNextPage;
    private List<OnlineExam> PaperList = new ArrayList<>();

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<OnlineExam> getPaperList() {
        return PaperList;
    }

    /**
     * Replaces the reference, so passing null here makes getPaperList return null.
     */
    public void setPaperList(List<OnlineExam> paperList) {
        PaperList = paperList;
    }

    /**
     * One online exam paper.
     */
    public static class OnlineExam implements Serializable {
        private int PaperId;
        private String PaperName;
        /**
         * StartTime and EndTime are kept as strings exactly as received; nothing here parses them,
         * so comparing or ordering them depends on the caller knowing their format.
         */
        private String StartTime;
        private String EndTime;
        //分钟
        private int Duration;
        //0:未开始 1:进行中 2:已结束
        private int Status;
        //进入前是否人脸识别
        private boolean CompareFace;

        public int getPaperId() {
            return PaperId;
        }

        public void setPaperId(int paperId) {
            PaperId = paperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String paperName) {
            PaperName = paperName;
        }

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

        public int getDuration() {
            return Duration;
        }

        public void setDuration(int duration) {
            Duration = duration;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public boolean isCompareFace() {
            return CompareFace;
        }

        public void setCompareFace(boolean compareFace) {
            CompareFace = compareFace;
        }

    }

}
