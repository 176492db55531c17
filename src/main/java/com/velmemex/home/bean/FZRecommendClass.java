/*
 * Models the reply of getFZIndexRecommend as a two-level tree. The outer object holds a list of
 * categories. Each category carries an industry id, a category id, a name and a list of classes.
 * Each class carries an id, name, image, people count, bought flag and price. All three levels are
 * Serializable and expose their fields only through getters and setters.
 */
package com.velmemex.home.bean;

import java.io.Serializable;
import java.util.List;

public class FZRecommendClass implements Serializable {
    /**
     * Stays null until set, so callers must check for null before iterating over the categories.
     */
    private List<FZCategory> DataList;

    /**
     * As a non-static inner class, each FZCategory keeps a reference to an enclosing
     * FZRecommendClass and cannot be created without one.
     */
    public class FZCategory implements Serializable {
        private int IndustryId;
        private int CategoryId;
        private String CategoryName;
        /**
         * Null until set, independently of DataList, so a present category can still lack a class
         * list.
         */
        private List<FZClass> ClassList;

        public int getIndustryId() {
            return IndustryId;
        }

        public void setIndustryId(int industryId) {
            IndustryId = industryId;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(int categoryId) {
            CategoryId = categoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        public List<FZClass> getClassList() {
            return ClassList;
        }

        public void setClassList(List<FZClass> classList) {
            ClassList = classList;
        }

        /**
         * Nested one level deeper and also non-static, so each FZClass is tied to an enclosing
         * FZCategory. Unlike RecommendClass, it has no FitPeople or OriginalPrice.
         */
        public class FZClass implements Serializable {
            private int ClassId;
            private String ClassName;
            private String ClassImg;
            private int ClassPeople;
            private boolean IsBuy;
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

            public String getClassPrice() {
                return ClassPrice;
            }

            public void setClassPrice(String classPrice) {
                ClassPrice = classPrice;
            }
        }
    }

    public List<FZCategory> getDataList() {
        return DataList;
    }

    public void setDataList(List<FZCategory> dataList) {
        DataList = dataList;
    }
}
