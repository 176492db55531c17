/*
 * Drives the study detail layout from StudyStatisticsDetailViewModel. The masks in executeBindings
 * split the work: a course list change only resets the adapter (0xd), and a noData change only
 * flips visibility (0xe). A new view model passes both masks, and only invalidation installs the
 * layout manager and divider. The list and the boolean are registered in slots 0 and 1 and
 * re-registered on each pass that reads them, so their listeners follow the current view model.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the class study details: the list of courses, or an empty note when the class has
 * none.
 */
public class StudyDetailActivityBindingImpl extends StudyDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public StudyDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views, which fill slots 0 to 2 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudyDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for courseList and 1 for noData, and bindings[1]
        // becomes the base class's courseRecycleView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.courseRecycleView.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 reaches the layout manager and divider setup, and the 0xd and 0xe masks
                // include it as well, so invalidation refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.studyDetailViewModel == variableId) {
            setStudyDetailViewModel((com.velmemex.user.viewmodel.StudyStatisticsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyDetailViewModel(@Nullable com.velmemex.user.viewmodel.StudyStatisticsDetailViewModel StudyDetailViewModel) {
        this.mStudyDetailViewModel = StudyDetailViewModel;
        synchronized(this) {
            // 0x4 is included in both 0xd and 0xe, so a new view model refreshes the adapter and
            // the visibility, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.studyDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStudyDetailViewModelCourseList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeStudyDetailViewModelNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudyDetailViewModelCourseList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> StudyDetailViewModelCourseList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudyDetailViewModelNoData(androidx.databinding.ObservableBoolean StudyDetailViewModelNoData, int fieldId) {
        // Only a BR._all notification sets 0x2, which affects only the visibility step.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so changes made during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.StudyStatisticsDetailViewModel studyDetailViewModel = mStudyDetailViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> studyDetailViewModelCourseList = null;
        androidx.databinding.ObservableBoolean studyDetailViewModelNoData = null;
        boolean studyDetailViewModelNoDataGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> studyDetailViewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8, so the list is re-read for its own change, a new view model or
            // invalidation, but not when only noData changed.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (studyDetailViewModel != null) {
                        // read studyDetailViewModel.courseList
                        studyDetailViewModelCourseList = studyDetailViewModel.courseList;
                    }
                    updateRegistration(0, studyDetailViewModelCourseList);
            }

            // 0xe is 0x2|0x4|0x8. When the view model or its noData field is null, the value stays
            // false.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (studyDetailViewModel != null) {
                        // read studyDetailViewModel.noData
                        studyDetailViewModelNoData = studyDetailViewModel.noData;
                    }
                    updateRegistration(1, studyDetailViewModelNoData);

                    if (studyDetailViewModelNoData != null) {
                        // read studyDetailViewModel.noData.get()
                        studyDetailViewModelNoDataGet = studyDetailViewModelNoData.get();
                    }
            }
        }
        // A null view model passes null for both itemBinding and the list to setAdapter.
        if ((dirtyFlags & 0xdL) != 0) {

            if (studyDetailViewModel != null) {
                // read studyDetailViewModel.itemBinding
                studyDetailViewModelItemBinding = studyDetailViewModel.itemBinding;
            }
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.courseRecycleView, studyDetailViewModelItemBinding, studyDetailViewModelCourseList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, noData true hides the list and shows mboundView2. False, which includes
            // having no view model, shows the list and hides mboundView2, so exactly one of the
            // two is visible.
            this.courseRecycleView.setVisibility(studyDetailViewModelNoDataGet ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView2.setVisibility(studyDetailViewModelNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only after invalidateAll, which the constructor calls, so the linear
            // layout manager and horizontal divider are installed on the first pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.courseRecycleView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.courseRecycleView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studyDetailViewModel.courseList
        flag 1 (0x2L): studyDetailViewModel.noData
        flag 2 (0x4L): studyDetailViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
