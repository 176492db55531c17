/*
 * Meets the ViewDataBinding contract for evaluation_title_item: invalidateAll fills a flag word,
 * executeBindings empties it, and no step in between reads the stored ItemViewModel.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;

/**
 * Binding for the evaluation list's title row; the row binds no expression, the variable is only held.
 */
public class EvaluationTitleItemBindingImpl extends EvaluationTitleItemBinding {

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

    public EvaluationTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates a single slot, the root LinearLayout; no id map is needed since no other view is
        // referenced.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EvaluationTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no field of the model is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2 only; hasPendingBindings stays true until executeBindings clears
                // it.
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
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (BR.evaluationTitleItemViewModel == variableId) {
            setEvaluationTitleItemViewModel((me.goldze.mvvmhabit.base.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationTitleItemViewModel(@Nullable me.goldze.mvvmhabit.base.ItemViewModel EvaluationTitleItemViewModel) {
        // The model is only stored: no flag is set and no rebind is requested, because no view
        // reads it.
        this.mEvaluationTitleItemViewModel = EvaluationTitleItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change reaches here and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags; with no expressions there is nothing to write to the
            // views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluationTitleItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
