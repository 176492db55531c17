/*
 * Shows one schedule course as three texts, start time, name and place, read from the courseList
 * of a ScheduleCourseListViewModel. The view model is the only input. setCourseListViewModel sets
 * a dirty bit and requests a rebind, and executeBindings then copies the three values. Neither the
 * view model nor its courseList is observed, so changing courseList in place does not refresh the
 * row until the setter is called again.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.viewmodel.ScheduleCourseListViewModel;

public class ItemScheduleCourseListBindingImpl extends ItemScheduleCourseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemScheduleCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root layout and the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScheduleCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange handles no slot.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to run, so the three texts are written on the first bind even
        // without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, leaving the binding unchanged.
        if (BR.courseListViewModel == variableId) {
            setCourseListViewModel((ScheduleCourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseListViewModel(@Nullable ScheduleCourseListViewModel CourseListViewModel) {
        this.mCourseListViewModel = CourseListViewModel;
        synchronized(this) {
            // 0x1 also passes 0x3, so both bits lead to the same single update block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.entity.ScheduleCourseList courseListViewModelCourseList = null;
        java.lang.String courseListViewModelCourseListName = null;
        java.lang.String courseListViewModelCourseListPlace = null;
        java.lang.String courseListViewModelCourseListStartTime = null;
        com.velmemex.study.viewmodel.ScheduleCourseListViewModel courseListViewModel = mCourseListViewModel;

        // Mask 0x3 covers a new view model 0x1 or a full refresh 0x2; either way all three texts
        // are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (courseListViewModel != null) {
                    // read courseListViewModel.courseList
                    courseListViewModelCourseList = courseListViewModel.courseList;
                }


                // A null view model or a null courseList leaves all three strings null, and null
                // is what setText receives.
                if (courseListViewModelCourseList != null) {
                    // read courseListViewModel.courseList.place
                    courseListViewModelCourseListPlace = courseListViewModelCourseList.getPlace();
                    // read courseListViewModel.courseList.startTime
                    courseListViewModelCourseListStartTime = courseListViewModelCourseList.getStartTime();
                    // read courseListViewModel.courseList.name
                    courseListViewModelCourseListName = courseListViewModelCourseList.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so these
            // three setText calls run even with no view model set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseListViewModelCourseListStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseListViewModelCourseListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseListViewModelCourseListPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
