/*
 * Describes one recommended class as returned by getHotCourseList and getIndexRecommend. It holds
 * an id, name, image, people count, bought flag, audience text and two prices, each behind a
 * getter and setter.
 */
package com.velmemex.home.bean;

import java.io.Serializable;

public class RecommendClass implements Serializable {
    private int ClassId;
    private String ClassName;
    private String ClassImg;
    private int ClassPeople;
    /**
     * Exposed as isBuy and setBuy, so JavaBeans introspection names this property buy.
     */
    private boolean IsBuy;
    private String FitPeople;
    private String ClassPrice;
    /**
     * Starts as a non-null empty string, so getOriginalPrice never returns null unless
     * setOriginalPrice stores null. Every other String field in this class starts as null.
     */
    private String OriginalPrice = "";

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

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

    public int getClassPeople() {
        return ClassPeople;
    }

    public void setClassPeople(int classPeople) {
        ClassPeople = classPeople;
    }

    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }

    public String getFitPeople() {
        return FitPeople;
    }

    public void setFitPeople(String fitPeople) {
        FitPeople = fitPeople;
    }

    public String getClassPrice() {
        return ClassPrice;
    }

    public void setClassPrice(String classPrice) {
        ClassPrice = classPrice;
    }
}
