/*
 * Holds one menu entry as a Serializable bean: a category id, an industry id, a class id, an icon
 * string and a display name, each reached through a plain getter and setter. The int ids default
 * to 0 and the strings to null until they are set.
 */
package com.velmemex.home.bean;

import java.io.Serializable;

public class CategoryMenuBean implements Serializable {
    private int CategoryId;
    private int IndustryId;
    private String Icon;
    private int ClassId;
    private String Name;

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public int getIndustryId() {
        return IndustryId;
    }

    public void setIndustryId(int industryId) {
        IndustryId = industryId;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
