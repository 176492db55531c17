/*
 * Concrete binding for live_play_fragment, whose layout is a single RelativeLayout root with no
 * expressions. The constructor maps the root, resets its tag, records this binding on it and calls
 * invalidateAll to schedule one pass. That pass only clears the dirty flags, and the model setter
 * stores its argument without scheduling anything.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;

/**
 * Binding for the older fragment-based player; no view model of it is left, so nothing in the layout is bound.
 */
public class LivePlayFragmentBindingImpl extends LivePlayFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables: the layout has no includes and no views mapped by id, only the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LivePlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, index 0, holds the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LivePlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the root field is set so the scheduled pass never sees it unassigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2L, which keeps hasPendingBindings
                // true until executeBindings resets it.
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
        if (BR.livePlayViewModel == variableId) {
            // The cast lets null through and throws ClassCastException for objects that are not
            // BaseViewModel.
            setLivePlayViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivePlayViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel LivePlayViewModel) {
        // Plain store: no dirty bit, no notify and no rebind, because no binding reads this model.
        this.mLivePlayViewModel = LivePlayViewModel;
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
            // The lock shared with invalidateAll keeps the copy and the reset from interleaving
            // with a concurrent flag write.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlayViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
