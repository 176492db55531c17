/*
 * Serializable wrapper for a list of classes, where each entry carries an id, image, name,
 * purchase flag and price; the capitalized field names match the keys in the sample shown on the
 * list field.
 */
package com.velmemex.live.entity;

import java.io.Serializable;
import java.util.List;

public class LiveClassListEntity implements Serializable {

    /**
     * ClassList : [{"ClassId":1,"ClassImg":"","ClassName":"","IsBuy":false}]
     */

    public List<ClassList> ClassList;

    /**
     * The list field is also public, so callers can bypass this getter. Both routes reach the same
     * list, which is null until set.
     */
    public List<ClassList> getClassList() {
        return ClassList;
    }

    public void setClassList(List<ClassList> classList) {
        ClassList = classList;
    }

    public static class ClassList implements Serializable{
        /**
         * ClassId : 1
         * ClassImg : 
         * ClassName : 
         * IsBuy : false
         * ClassPrice : 
         */

        private int ClassId;
        private String ClassImg;
        private String ClassName;
        private boolean IsBuy;
        /**
         * The price is kept as text, so no numeric formatting or arithmetic happens here.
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

        /**
         * Read as isIsBuy and written as setIsBuy, giving the bean property name isBuy.
         */
        public boolean isIsBuy() {
            return IsBuy;
        }

        public void setIsBuy(boolean isBuy) {
            IsBuy = isBuy;
        }

        public String getClassPrice() {
            return ClassPrice;
        }

        public void setClassPrice(String classPrice) {
            ClassPrice = classPrice;
        }
    }
}
