/*
 * Plain data holder for a statistics answer: a list of classes, each with an id, a name, an image,
 * a course count, watched-duration text and an end flag. It has only getters and setters with no
 * checks. It is Serializable, so it can be put in an Intent or a Bundle.
 */
package com.velmemex.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of UserCenter/ClassStatistics: study statistics per class.
 */
public class ClassStatisticsBean implements Serializable {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ClassListBean> ClassList;

    public List<ClassListBean> getClassList() {
        return ClassList;
    }

    public void setClassList(List<ClassListBean> classList) {
        ClassList = classList;
    }

    /**
     * One class; WatchedDuration is empty when the class has not been studied, IsEnd is true once
     * the class is over.
     */
    public static class ClassListBean implements Serializable {

        /**
         * Unset int fields such as ClassId and CourseCount read as 0.
         */
        private int ClassId;
        private String Name;
        private String ClassImg;
        private int CourseCount;
        /**
         * Kept as the received text and never parsed here.
         */
        private String WatchedDuration;
        /**
         * Reads false when never set.
         */
        private boolean IsEnd;

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getClassImg() {
            return ClassImg;
        }

        public void setClassImg(String classImg) {
            ClassImg = classImg;
        }

        public int getCourseCount() {
            return CourseCount;
        }

        public void setCourseCount(int courseCount) {
            CourseCount = courseCount;
        }

        public String getWatchedDuration() {
            return WatchedDuration;
        }

        public void setWatchedDuration(String watchedDuration) {
            WatchedDuration = watchedDuration;
        }

        public boolean isEnd() {
            return IsEnd;
        }

        public void setEnd(boolean end) {
            IsEnd = end;
        }
    }
}
