/*
 * Holds the per-course study progress of one class as a plain serializable bean: an outer object
 * with one list, and a nested type per course that carries the course, the chapter and section
 * last studied, a progress fraction and a watched duration as text. Instances are filled only
 * through the setters and read through the getters; nothing is computed or checked here.
 */
package com.velmemex.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of UserCenter/CourseStatistics: study progress of each course of one class.
 */
public class CourseStatisticsBean implements Serializable {

    /**
     * Stays null until setCourseList runs. The getter hands back this same list, so changes a
     * caller makes to it show up in the bean.
     */
    private List<CourseListBean> CourseList;

    public List<CourseListBean> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        CourseList = courseList;
    }

    /**
     * One course with the section last studied; Progress is a fraction from 0 to 1.
     */
    public static class CourseListBean implements Serializable {

        private int CourseId;
        private String CourseName;
        private int ChapterId;
        private int SectionId;
        private String SectionName;
        /**
         * A value of 0.4 shown as a percentage is 0.4 times 100 = 40; a bean never given a value
         * reads 0.0.
         */
        private double Progress;
        private String WatchedDuration;

        public int getCourseId() {
            return CourseId;
        }

        public void setCourseId(int courseId) {
            CourseId = courseId;
        }

        public String getCourseName() {
            return CourseName;
        }

        public void setCourseName(String courseName) {
            CourseName = courseName;
        }

        public int getChapterId() {
            return ChapterId;
        }

        public void setChapterId(int chapterId) {
            ChapterId = chapterId;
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

        public double getProgress() {
            return Progress;
        }

        public void setProgress(double progress) {
            Progress = progress;
        }

        public String getWatchedDuration() {
            return WatchedDuration;
        }

        public void setWatchedDuration(String watchedDuration) {
            WatchedDuration = watchedDuration;
        }
    }
}
