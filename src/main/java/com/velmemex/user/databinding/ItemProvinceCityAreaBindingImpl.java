/*
 * Binds the province list item layout, a LinearLayout root holding the provinceName TextView, to
 * an ItemProvinceCityViewModel. No observable field is tracked, so the only triggers are setting
 * the view model (bit 0x1) and invalidateAll (bit 0x2). Either one makes executeBindings read
 * provinceList.getProvinceName() and write it to the TextView. A change inside provinceList
 * therefore shows only after the model is set again or the binding is invalidated.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;

public class ItemProvinceCityAreaBindingImpl extends ItemProvinceCityAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProvinceCityAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the root at 0 and provinceName at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProvinceCityAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.provinceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 lies within mask 0x3, so the next pass rewrites provinceName.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the itemProvinceCityViewModel id is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemProvinceCityViewModel == variableId) {
            setItemProvinceCityViewModel((com.velmemex.user.viewmodel.ItemProvinceCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 even when the same instance is passed again, which forces provinceName to be
     * re-read.
     */
    public void setItemProvinceCityViewModel(@Nullable com.velmemex.user.viewmodel.ItemProvinceCityViewModel ItemProvinceCityViewModel) {
        this.mItemProvinceCityViewModel = ItemProvinceCityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemProvinceCityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter called during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProvinceCityViewModelProvinceListProvinceName = null;
        com.velmemex.user.viewmodel.ItemProvinceCityViewModel itemProvinceCityViewModel = mItemProvinceCityViewModel;
        com.velmemex.user.bean.ProvinceBean.ProvinceList itemProvinceCityViewModelProvinceList = null;

        // If the model or provinceList is null, the name stays null and null is what setText
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemProvinceCityViewModel != null) {
                    // read itemProvinceCityViewModel.provinceList
                    itemProvinceCityViewModelProvinceList = itemProvinceCityViewModel.provinceList;
                }


                if (itemProvinceCityViewModelProvinceList != null) {
                    // read itemProvinceCityViewModel.provinceList.provinceName
                    itemProvinceCityViewModelProvinceListProvinceName = itemProvinceCityViewModelProvinceList.getProvinceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceName, itemProvinceCityViewModelProvinceListProvinceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemProvinceCityViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
