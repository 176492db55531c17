/*
 * Models one page of classes on offer for points: a next-page flag and a list of nested entries
 * carrying id, name, image, prices as text, point cost and a bought flag. The nested entry has the
 * same fields as MyPointsBean.PointClassListBean but is a separate type, so a list of one cannot
 * be passed where the other is expected without copying each field.
 */
package com.velmemex.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Point/PointClassList: one page of the classes that can be exchanged for points.
 */
public class PointClassListBean implements Serializable {

    /**
     * If never set, it reads false, so a bean built without this key looks like the last page.
     */
    private boolean HasNextPage;
    private List<PointClassList> PointClassList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<PointClassList> getPointClassList() {
        return PointClassList;
    }

    public void setPointClassList(List<PointClassList> pointClassList) {
        PointClassList = pointClassList;
    }

    /**
     * One class on offer; PointPrice is the money still to pay on top of the points, "0.00" when
     * none.
     */
    public static class PointClassList implements Serializable {

        private int ClassId;
        private String ClassName;
        private String ClassImg;
        /**
         * 原价
         */
        private String ClassPrice;
        /**
         * The point cost; PointPrice is paid on top of it, so 500 points with a PointPrice of
         * '0.00' means the class costs points only.
         */
        private int Point;
        private String PointPrice;
        /**
         * 是否已购买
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

        /**
         * The accessors form the bean property buy.
         */
        public boolean isBuy() {
            return IsBuy;
        }

        public void setBuy(boolean buy) {
            IsBuy = buy;
        }
    }
}
