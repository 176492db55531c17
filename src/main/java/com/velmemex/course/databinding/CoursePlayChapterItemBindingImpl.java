/*
 * Binds the chapter page: two text views run the download and evaluation commands when clicked,
 * and the recycler shows observableCapterList using itemCapterBinding and the model's
 * capterAdapter. Bit 0x1 marks a change in the chapter list, 0x2 a new view model and 0x4 a full
 * invalidate; each requests a rebind. executeBindings takes the bits under the lock, rereads all
 * five model fields and updates only the views whose masks overlap.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CoursePlayChapterItemBindingImpl extends CoursePlayChapterItemBinding  {

    /**
     * No includes and no id-only views, so all five views are located through their binding tags.
     */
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CoursePlayChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 and 1 are the two layouts, 2 and 3 the clickable texts, and 4 the recycler
        // handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoursePlayChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to watch the chapter list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.chapterRecycler.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask below, so the first pass attaches both clicks, sets
                // the layout manager and sets the adapter.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false without changing state; a value of the wrong type fails the
        // cast.
        if (BR.coursePlayChapterItemViewModel == variableId) {
            setCoursePlayChapterItemViewModel((com.velmemex.course.viewModel.CoursePlayChapterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoursePlayChapterItemViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayChapterItemViewModel CoursePlayChapterItemViewModel) {
        this.mCoursePlayChapterItemViewModel = CoursePlayChapterItemViewModel;
        synchronized(this) {
            // Bit 0x2 reattaches both clicks and rebinds the adapter, but leaves the layout
            // manager alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coursePlayChapterItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList VmItems, int fieldId) {
        // Only fieldId BR._all marks bit 0x1; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock keeps changes that arrive during the update for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.CoursePlayChapterItemViewModel coursePlayChapterItemViewModel = mCoursePlayChapterItemViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmDownload = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmEvaluation = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        com.velmemex.course.adapter.CourseChapterPlayAdapter vmAdapter = null;
        androidx.databinding.ObservableList vmItems = null;

        // Any bit rereads every field; with a null model all stay null, so both clicks get null
        // commands and setAdapter receives null items.
        if ((dirtyFlags & 0x7L) != 0) {

                if (coursePlayChapterItemViewModel != null) {
                    // read coursePlayChapterItemViewModel.downloadCommand
                    vmDownload = coursePlayChapterItemViewModel.downloadCommand;
                }
                if (coursePlayChapterItemViewModel != null) {
                    // read coursePlayChapterItemViewModel.evaluationCommand
                    vmEvaluation = coursePlayChapterItemViewModel.evaluationCommand;
                }
                if (coursePlayChapterItemViewModel != null) {
                    // read coursePlayChapterItemViewModel.itemCapterBinding
                    vmItemBinding = coursePlayChapterItemViewModel.itemCapterBinding;
                }
                if (coursePlayChapterItemViewModel != null) {
                    // read coursePlayChapterItemViewModel.capterAdapter
                    vmAdapter = coursePlayChapterItemViewModel.capterAdapter;
                }
                if (coursePlayChapterItemViewModel != null) {
                    // read coursePlayChapterItemViewModel.observableCapterList
                    vmItems = coursePlayChapterItemViewModel.observableCapterList;
                }
                // Watches the current chapter list under slot 0, replacing any earlier watcher; a
                // null list leaves the slot unwatched.
                updateRegistration(0, vmItems);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, vmDownload, false);
        }
        // Example: a chapter list change gives dirty 0x1; 0x1 & 0x6 is 0 so neither click is
        // reattached, while 0x1 & 0x7 passes and the adapter block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, vmEvaluation, false);
        }
        // Only a full invalidate carries 0x4, so the linear layout manager is not reset on list or
        // model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.chapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Passes the model's capterAdapter together with itemCapterBinding and the list, so a
        // list, model or full refresh rebinds all three at once.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.chapterRecycler, vmItemBinding, vmItems, vmAdapter, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursePlayChapterItemViewModel.observableCapterList
        flag 1 (0x2L): coursePlayChapterItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
