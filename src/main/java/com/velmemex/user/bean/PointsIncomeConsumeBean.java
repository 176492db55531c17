/*
 * One serializable shape serves both the income and the consume list: a next-page flag and nested
 * records of name, point amount and time. Because the type is shared, nothing in a record says
 * which list it came from, so the caller has to keep the two apart.
 */
package com.velmemex.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Point/IncomeList and Point/ConsumeList: one page of point records.
 */
public class PointsIncomeConsumeBean implements Serializable {

    private boolean HasNextPage;
    private List<PointList> PointList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<PointList> getPointList() {
        return PointList;
    }

    public void setPointList(List<PointList> pointList) {
        PointList = pointList;
    }

    /**
     * One record: what the points were for, how many and when.
     */
    public static class PointList implements Serializable {

        private String Name;
        private int Point;
        /**
         * Kept as text exactly as given; no parsing or format check happens here.
         */
        private String Time;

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

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }
    }
}
