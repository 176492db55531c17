/*
 * A BindingRecyclerViewAdapter whose only addition is keeping the Context passed at construction
 * and handing it out through getContext.
 */
package com.velmemex.course.adapter;

import android.content.Context;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the old play screen's chapter list.
 */
public class CourseChapterPlayAdapter<T> extends BindingRecyclerViewAdapter<T> {

    private final Context mContext;

    public CourseChapterPlayAdapter(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
