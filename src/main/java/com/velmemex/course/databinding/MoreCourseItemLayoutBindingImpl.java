/*
 * Implements MoreCourseItemLayoutBinding with four dirty bits: course name changed, selection
 * changed, view model replaced, and full refresh. Setting a view model, or a change notice from
 * its courseName or isSelected observable, sets a bit and requests a rebind. executeBindings reads
 * all three view model members again, moves its listeners to the current observables, and then
 * updates only the views whose inputs are dirty. A null view model yields a null name, a hidden
 * selection icon and a null click command.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class MoreCourseItemLayoutBindingImpl extends MoreCourseItemLayoutBinding  {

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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MoreCourseItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, which also takes the click command, 1 is the
        // name TextView and 2 is the selection ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreCourseItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 watches courseName and slot 1 watches isSelected.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreCourseName.setTag(null);
        this.moreCourseSelected.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is set only here and is part of every mask, so the first bind after
                // construction updates all three views.
                mDirtyFlags = 0x8L;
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
        if (BR.moreCourseItemViewModel == variableId) {
            setMoreCourseItemViewModel((com.velmemex.course.viewModel.MoreCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreCourseItemViewModel(@Nullable com.velmemex.course.viewModel.MoreCourseItemViewModel MoreCourseItemViewModel) {
        this.mMoreCourseItemViewModel = MoreCourseItemViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three view masks, so a new view model refreshes the text, the icon
            // and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moreCourseItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // The slot numbers match the updateRegistration calls in executeBindings: slot 0
                // for the name, slot 1 for the flag.
                return onChangeVmIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCourseName(androidx.databinding.ObservableField<java.lang.String> VmCourseName, int fieldId) {
        // Only a BR._all notification marks the name dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelected(androidx.databinding.ObservableBoolean VmIsSelected, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes that arrive mid-bind are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.MoreCourseItemViewModel moreCourseItemViewModel = mMoreCourseItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmCourseName = null;
        java.lang.String vmCourseNameGet = null;
        androidx.databinding.ObservableBoolean vmIsSelected = null;
        // Stays false when the view model or isSelected is null, which later hides the icon.
        boolean vmIsSelectedGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmItemClick = null;

        // The view model is read again for any dirty bit. Afterwards mask 0xd (name, view model,
        // full refresh) sets the text, so a selection toggle, bit 0x2, leaves the text alone.
        if ((dirtyFlags & 0xfL) != 0) {

                if (moreCourseItemViewModel != null) {
                    // read moreCourseItemViewModel.courseName
                    vmCourseName = moreCourseItemViewModel.courseName;
                }
                // Keeps slot 0 listening to the current courseName object, so a later set on it
                // reaches onChangeVmCourseName.
                updateRegistration(0, vmCourseName);
                if (vmCourseName != null) {
                    // read moreCourseItemViewModel.courseName.get()
                    vmCourseNameGet = vmCourseName.get();
                }
                if (moreCourseItemViewModel != null) {
                    // read moreCourseItemViewModel.isSelected
                    vmIsSelected = moreCourseItemViewModel.isSelected;
                }
                // Does the same for slot 1 and isSelected, whose changes reach
                // onChangeVmIsSelected.
                updateRegistration(1, vmIsSelected);
                if (vmIsSelected != null) {
                    // read moreCourseItemViewModel.isSelected.get()
                    vmIsSelectedGet = vmIsSelected.get();
                }
                if (moreCourseItemViewModel != null) {
                    // read moreCourseItemViewModel.itemClick
                    vmItemClick = moreCourseItemViewModel.itemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreCourseName, vmCourseNameGet);
        }
        // Mask 0xe leaves out bit 0x1, so a name change does not touch the icon. The icon is
        // VISIBLE when selected and GONE otherwise, so it takes no space.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.moreCourseSelected.setVisibility(vmIsSelectedGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0xc covers only view model replacement or full refresh, since itemClick is a plain
        // field with no listener; the whole row receives the command.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmItemClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreCourseItemViewModel.courseName
        flag 1 (0x2L): moreCourseItemViewModel.isSelected
        flag 2 (0x4L): moreCourseItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
