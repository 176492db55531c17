/*
 * Gathers everything the points page needs in one serializable bean: the current balance, a nested
 * sign-in strip, two task lists and a list of classes on offer for points. The nested types are
 * independent value holders linked only by containment. The outer getters return the stored
 * objects and lists themselves, so edits made through them change this bean. Several fields share
 * their name with their own type, which Java allows because field and type names live apart:
 * DailySign as an expression is the field, and as a type it is the nested class.
 */
package com.velmemex.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Point/GetMyPoint: the balance, the seven-day sign-in strip, the basic and daily task
 * lists and the classes that can be exchanged for points.
 */
public class MyPointsBean implements Serializable {

    /**
     * 当前积分
     */
    private int Point;
    /**
     * 七日签到
     */
    private DailySign DailySign;
    /**
     * 基础任务
     */
    private List<BasicTasks> BasicTasks;
    /**
     * 每日任务
     */
    private List<DailyTasks> DailyTasks;
    /**
     * 积分换课
     */
    private List<PointClassListBean> PointClassList;

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public DailySign getDailySign() {
        return DailySign;
    }

    public void setDailySign(DailySign dailySign) {
        DailySign = dailySign;
    }

    public List<BasicTasks> getBasicTasks() {
        return BasicTasks;
    }

    public void setBasicTasks(List<BasicTasks> basicTasks) {
        BasicTasks = basicTasks;
    }

    public List<DailyTasks> getDailyTasks() {
        return DailyTasks;
    }

    public void setDailyTasks(List<DailyTasks> dailyTasks) {
        DailyTasks = dailyTasks;
    }

    /**
     * PointClassListBean here is the nested class below, which hides the top-level
     * PointClassListBean of the same package inside this file; the two are different types and
     * cannot be assigned to one another.
     */
    public List<PointClassListBean> getPointClassList() {
        return PointClassList;
    }

    public void setPointClassList(List<PointClassListBean> pointClassList) {
        PointClassList = pointClassList;
    }

    /**
     * The sign-in strip: Point holds the score of each day (one entry per cell), TodaySeq the
     * zero-based position of today and TodaySigned whether today is already signed.
     */
    public static class DailySign implements Serializable {
        /**
         * Zero-based: with TodaySeq 2, Point.get(2) holds today's score, and indexes 0 and 1 are
         * the cells before it in the strip.
         */
        private int TodaySeq;
        private boolean TodaySigned;
        /**
         * Its length sets the number of cells, and TodaySeq must be below it for
         * Point.get(TodaySeq) to succeed; with seven entries TodaySeq runs from 0 to 6.
         */
        private List<Integer> Point;

        public int getTodaySeq() {
            return TodaySeq;
        }

        public void setTodaySeq(int todaySeq) {
            TodaySeq = todaySeq;
        }

        public boolean isTodaySigned() {
            return TodaySigned;
        }

        public void setTodaySigned(boolean todaySigned) {
            TodaySigned = todaySigned;
        }

        public List<Integer> getPoint() {
            return Point;
        }

        public void setPoint(List<Integer> point) {
            Point = point;
        }
    }

    /**
     * A one-off task. Type 1 log in, 2 complete the profile, 3 watch a live lesson, 4 and 6 study a
     * course, 5 visit the home page; Status 0 not done, 1 points taken, 2 points waiting.
     */
    public static class BasicTasks implements Serializable {
        /**
         * Type is a plain int code, not an enum, so any value the bean is given is kept as it is,
         * and a switch over it needs a default branch.
         */
        private int Type;
        private String Name;
        private int Point;
        /**
         * Only Status 2 still has points to collect; 0 and 1 both mean nothing can be taken now,
         * for different reasons.
         */
        private int Status;

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getPoint() {
            return Point;
        }

        public void setPoint(int point) {
            Point = point;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }
    }

    /**
     * A task that can be done up to LimitCount times a day; Status 0 means not finished yet.
     */
    public static class DailyTasks implements Serializable {
        private int Type;
        private String Name;
        private int Point;
        private int Status;
        /**
         * Counts up to LimitCount; with FinishCount 2 and LimitCount 3 the task can be done once
         * more today, since 3 minus 2 = 1.
         */
        private int FinishCount;
        private int LimitCount;

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getPoint() {
            return Point;
        }

        public void setPoint(int point) {
            Point = point;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public int getFinishCount() {
            return FinishCount;
        }

        public void setFinishCount(int finishCount) {
            FinishCount = finishCount;
        }

        public int getLimitCount() {
            return LimitCount;
        }

        public void setLimitCount(int limitCount) {
            LimitCount = limitCount;
        }
    }

    /**
     * A class on offer for points; PointPrice is the money still to pay, "0.00" when the points
     * alone are enough.
     */
    public static class PointClassListBean implements Serializable {
        private int ClassId;
        private String ClassName;
        private String ClassImg;
        private String ClassPrice;
        private int Point;
        /**
         * Text, not a number: '0' and '0.00' are different strings, so a test for the points-only
         * case must match the exact form or parse the value.
         */
        private String PointPrice;
        /**
         * As in the other beans, isBuy and setBuy form the bean property buy.
         */
        private boolean IsBuy;

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public String getClassImg() {
            return ClassImg;
        }

        public void setClassImg(String classImg) {
            ClassImg = classImg;
        }

        public String getClassPrice() {
            return ClassPrice;
        }

        public void setClassPrice(String classPrice) {
            ClassPrice = classPrice;
        }

        public int getPoint() {
            return Point;
        }

        public void setPoint(int point) {
            Point = point;
        }

        public String getPointPrice() {
            return PointPrice;
        }

        public void setPointPrice(String pointPrice) {
            PointPrice = pointPrice;
        }

        public boolean isBuy() {
            return IsBuy;
        }

        public void setBuy(boolean buy) {
            IsBuy = buy;
        }
    }
}
