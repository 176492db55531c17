/*
 * Describes one class in the list returned by getFZActivityRegistration, as a Serializable bean
 * with a getter and setter for each field. Its fields are those of RecommendClass without
 * OriginalPrice.
 */
package com.velmemex.home.bean;

import java.io.Serializable;

public class FZActivityRegistration implements Serializable {
    private int ClassId;
    private String ClassName;
    private String ClassImg;
    private int ClassPeople;
    /**
     * Read through isBuy and written through setBuy, so JavaBeans introspection sees a property
     * named buy rather than IsBuy.
     */
    private boolean IsBuy;
    private String FitPeople;
    /**
     * The price is a String, not a number, so it is shown as received and any arithmetic on it
     * needs parsing first.
     */
    private String ClassPrice;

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
