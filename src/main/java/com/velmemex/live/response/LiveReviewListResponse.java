/*
 * One page of playback entries returned by getFZLiveReviewList. HasNextPage signals whether more
 * pages exist.
 */
package com.velmemex.live.response;

import java.io.Serializable;
import java.util.List;

//在线课堂回顾列表实体
public class LiveReviewListResponse implements Serializable {

    private boolean HasNextPage;
    /**
     * Null until set. Each element is a LiveReview.
     */
    private List<LiveReview> DataList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<LiveReview> getDataList() {
        return DataList;
    }

    public void setDataList(List<LiveReview> dataList) {
        DataList = dataList;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing LiveReviewListResponse. Code
     * outside must create it with outer.new LiveReview().
     */
    public class LiveReview {
        private int ChapterId;
        private String Path;
        private int SectionId;
        private String SectionName;
        /**
         * Kept as a plain String. Nothing here parses or checks its format.
         */
        private String LiveTime;
        private int CourseId;
        private String CourseImg;
        private String TeacherName;
        /**
         * Accessed through isBuy and setBuy. It defaults to false when never set.
         */
        private boolean IsBuy;

        public int getChapterId() {
            return ChapterId;
        }

        public void setChapterId(int chapterId) {
            ChapterId = chapterId;
        }

        public String getPath() {
            return Path;
        }

        public void setPath(String path) {
            Path = path;
        }

        public int getSectionId() {
            return SectionId;
        }

        public void setSectionId(int sectionId) {
            SectionId = sectionId;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String sectionName) {
            SectionName = sectionName;
        }

        public String getLiveTime() {
            return LiveTime;
        }

        public void setLiveTime(String liveTime) {
            LiveTime = liveTime;
        }

        public int getCourseId() {
            return CourseId;
        }

        public void setCourseId(int courseId) {
            CourseId = courseId;
        }

        public String getCourseImg() {
            return CourseImg;
        }

        public void setCourseImg(String courseImg) {
            CourseImg = courseImg;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String teacherName) {
            TeacherName = teacherName;
        }

        public boolean isBuy() {
            return IsBuy;
        }

        public void setBuy(boolean buy) {
            IsBuy = buy;
        }
    }


}
