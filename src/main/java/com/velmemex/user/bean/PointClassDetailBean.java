/*
 * Carries one point-exchange class for its detail screen as a serializable bean: id, name, image,
 * original price and point price as text, the point cost, and a description. Values are stored and
 * returned unchanged by the accessor pairs.
 */
package com.velmemex.user.bean;

import java.io.Serializable;

/**
 * Answer of Point/PointClassDetail: the class exchanged for points, with its HTML description.
 */
public class PointClassDetailBean implements Serializable {

    private int ClassId;
    private String ClassName;
    private String ClassImg;
    /**
     * 原价
     */
    private String ClassPrice;
    private int Point;
    private String PointPrice;
    /**
     * 班级介绍（富文本）
     */
    private String Desc;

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
     * Holds markup, not plain text, so it needs an HTML-capable view or parser to display; set
     * straight into a plain text view it shows the tags.
     */
    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }
}
