/*
 * Serializable wrapper for a list of ClassCourseInfoBean entries.
 */
package com.velmemex.course.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The course list handed to the "more courses" page in a bundle.
 */
public class CoursesNameBean implements Serializable {

    private List<ClassCourseInfoBean> names = new ArrayList<>();

    public List<ClassCourseInfoBean> getNames() {
        return names;
    }

    public void setNames(List<ClassCourseInfoBean> names) {
        // Null becomes an empty list, so getNames never returns null; any other list is stored as
        // given and shared with the caller.
        this.names = names == null ? new ArrayList<>() : names;
    }
}
