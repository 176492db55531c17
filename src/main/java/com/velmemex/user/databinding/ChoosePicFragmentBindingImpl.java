/*
 * Wires the four views of choose_pic_fragment to three commands of a ChoosePicViewModel and
 * observes no fields. Its flags therefore change only when the view model is set or everything is
 * invalidated. The setter sets bit 0x1 and invalidateAll sets 0x2. Whenever either bit is set,
 * executeBindings reads all three commands and reassigns every click handler.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the avatar source picker: gallery, camera and cancel; a tap outside the sheet cancels
 * as well.
 */
public class ChoosePicFragmentBindingImpl extends ChoosePicFragmentBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ChoosePicFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views, indices 0 to 3, that mapBindings collects from the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChoosePicFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 registration slots, since no observable field of the view model is bound.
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
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so the next pass rebinds all four click handlers.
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
        // Returns false for any id other than BR.choosePicViewModel, so callers can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.choosePicViewModel == variableId) {
            setChoosePicViewModel((com.velmemex.user.viewmodel.ChoosePicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoosePicViewModel(@Nullable com.velmemex.user.viewmodel.ChoosePicViewModel ChoosePicViewModel) {
        this.mChoosePicViewModel = ChoosePicViewModel;
        synchronized(this) {
            // Any replacement, including null, sets 0x1. All four handlers are then rebound with
            // the new view model's commands, or with null ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choosePicViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // updateRegistration is never called here, so no field change can arrive, and this always
        // declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.ChoosePicViewModel choosePicViewModel = mChoosePicViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand choosePicViewModelFinishCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand choosePicViewModelLocalCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand choosePicViewModelPhotoCommand = null;

        // Both masks are 0x3, the union of the only two flags, so any pending pass reads and
        // applies every command. For example, dirtyFlags of 0x1 after setChoosePicViewModel passes
        // both checks.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    // With no view model, all three locals stay null and are passed on as null.
                    if (choosePicViewModel != null) {
                        // read choosePicViewModel.finishCommand
                        choosePicViewModelFinishCommand = choosePicViewModel.finishCommand;
                        // read choosePicViewModel.localCommand
                        choosePicViewModelLocalCommand = choosePicViewModel.localCommand;
                        // read choosePicViewModel.photoCommand
                        choosePicViewModelPhotoCommand = choosePicViewModel.photoCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root layout receives finishCommand as well as mboundView3, so a click that
            // reaches the root rather than a child is handled like mboundView3.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, choosePicViewModelFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, choosePicViewModelLocalCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, choosePicViewModelPhotoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, choosePicViewModelFinishCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choosePicViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
