/*
 * Adds no behaviour to BindingRecyclerViewAdapter; it only gives the chapter list a distinct
 * adapter type.
 */
package com.velmemex.course.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the course page's chapter list (chapter headers, section rows and placeholder rows).
 */
public class CourseChapterAdapter<T> extends BindingRecyclerViewAdapter<T> {

    public CourseChapterAdapter() {
    }
}
