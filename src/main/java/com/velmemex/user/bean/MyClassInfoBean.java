/*
 * Lists one user's classes, bought or collected, as a serializable bean whose only field is a list
 * of nested class entries. Each entry carries id, name, image, learner count, price, course count,
 * fit audience and two flags, all set and read through plain accessors.
 */
package com.velmemex.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of User/GetMyClassList: the user's bought (type 1) or collected (type 2) classes.
 */
public class MyClassInfoBean implements Serializable {

    private List<ClassInfo> ClassList;

    public List<ClassInfo> getClassList() {
        return ClassList;
    }

    public void setClassList(List<ClassInfo> classList) {
        ClassList = classList;
    }

    /**
     * One class; Validity false means the class has expired.
     */
    public static class ClassInfo implements Serializable {

        private int Id;
        private String Name;
        private String ClassImg;
        /**
         * 学习人数
         */
        private int ClassPeople;
        /**
         * Held as a double here, while the point-exchange beans keep ClassPrice as text, so code
         * that moves a price between them must convert it.
         */
        private double ClassPrice;
        private int CourseCount;
        /**
         * 适合人群
         */
        private String FitPeople;
        /**
         * The accessors are isBuy and setBuy, so the bean property they form is buy, not isBuy.
         */
        private boolean IsBuy;
        /**
         * A primitive boolean: an entry whose flag was never set reads false and so shows as
         * expired.
         */
        private boolean Validity;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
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

        public int getClassPeople() {
            return ClassPeople;
        }

        public void setClassPeople(int classPeople) {
            ClassPeople = classPeople;
        }

        public double getClassPrice() {
            return ClassPrice;
        }

        public void setClassPrice(double classPrice) {
            ClassPrice = classPrice;
        }

        public int getCourseCount() {
            return CourseCount;
        }

        public void setCourseCount(int courseCount) {
            CourseCount = courseCount;
        }

        public String getFitPeople() {
            return FitPeople;
        }

        public void setFitPeople(String fitPeople) {
            FitPeople = fitPeople;
        }

        public boolean isBuy() {
            return IsBuy;
        }

        public void setBuy(boolean buy) {
            IsBuy = buy;
        }

        public boolean isValidity() {
            return Validity;
        }

        public void setValidity(boolean validity) {
            Validity = validity;
        }
    }
}
