/*
 * Binds the item_live_class layout, finding its four child views by id and holding the item view
 * model. No field is read from the view model and no view is written. A full pass just clears the
 * dirty bits, so storing the view model changes nothing on screen.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;

public class ItemLiveClassBindingImpl extends ItemLiveClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four child views are found by id, not by binding tag, and land in slots 1 to 4 with
        // the ConstraintLayout root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmemex.live.R.id.roundImageView, 1);
        sViewsWithIds.put(com.velmemex.live.R.id.title, 2);
        sViewsWithIds.put(com.velmemex.live.R.id.class_price, 3);
        sViewsWithIds.put(com.velmemex.live.R.id.buy_class_click, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange is never given a field to report and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, and it only makes hasPendingBindings true
                // until the next pass.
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
        if (BR.mItemLiveClassViewModel == variableId) {
            setMItemLiveClassViewModel((com.velmemex.live.viewmodel.ItemLiveClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemLiveClassViewModel(@Nullable com.velmemex.live.viewmodel.ItemLiveClassViewModel MItemLiveClassViewModel) {
        // Only the field is stored: no dirty bit, notification or rebind follows, so setting a new
        // item view model triggers no pass.
        this.mMItemLiveClassViewModel = MItemLiveClassViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the same lock the other methods use, so hasPendingBindings
        // turns false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
