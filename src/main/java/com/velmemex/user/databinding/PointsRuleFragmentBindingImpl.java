/*
 * Keeps the binding's bookkeeping for the rule page with two dirty bits: 0x1 for a new view model
 * and 0x2 for invalidation. executeBindings clears both bits but writes to no view, so setting the
 * view model only schedules an empty pass. With zero observable slots, onFieldChange never
 * receives a registered change.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binding of the points rule page: the rules are fixed text, so nothing is bound.
 */
public class PointsRuleFragmentBindingImpl extends PointsRuleFragmentBinding {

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
    private final android.widget.ScrollView mboundView0;

    public PointsRuleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 means only the root ScrollView is tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PointsRuleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout registers no observable fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the binding pending until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits.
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
        if (BR.pointsRuleViewModel == variableId) {
            setPointsRuleViewModel((com.velmemex.user.viewmodel.PointsRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsRuleViewModel(@Nullable com.velmemex.user.viewmodel.PointsRuleViewModel PointsRuleViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value, though no view uses it.
        this.mPointsRuleViewModel = PointsRuleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pointsRuleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so every change report is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is what lets hasPendingBindings return false once this pass has
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.PointsRuleViewModel pointsRuleViewModel = mPointsRuleViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointsRuleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
