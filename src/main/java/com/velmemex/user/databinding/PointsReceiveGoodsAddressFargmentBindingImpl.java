/*
 * Connects the address picker layout to PointsReceiveGoodsAddressViewModel through three dirty
 * bits. Bit 0x1 means the registered addressClass list reported a change, 0x2 means a new view
 * model was set, and 0x4 means full invalidation. executeBindings re-registers the list in slot 0
 * and rebuilds the RecyclerView adapter from the view model's itemBinding and list. It installs
 * the layout manager and divider only on invalidation and rebinds the add-address click command
 * only when the view model changes. All access to the flags goes through the instance lock.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the delivery address picker: the list of saved addresses and the button that adds a
 * new one.
 */
public class PointsReceiveGoodsAddressFargmentBindingImpl extends PointsReceiveGoodsAddressFargmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here is tagged, in slots 0 to 2, so no includes or id-only views are needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PointsReceiveGoodsAddressFargmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views, which fill slots 0 to 2 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PointsReceiveGoodsAddressFargmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the addressClass list, and bindings[1] becomes the
        // base class's addressRecycler.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressRecycler.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 passes the 0x4 test in executeBindings, so invalidateAll is the
                // only path that installs the layout manager and divider. The 0x7 and 0x6 masks
                // include it as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending while any bit is set, which covers the time between the
            // constructor and the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and returns false.
        if (BR.pointsReceiveGoodsAddressViewModel == variableId) {
            setPointsReceiveGoodsAddressViewModel((com.velmemex.user.viewmodel.PointsReceiveGoodsAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsReceiveGoodsAddressViewModel(@Nullable com.velmemex.user.viewmodel.PointsReceiveGoodsAddressViewModel PointsReceiveGoodsAddressViewModel) {
        this.mPointsReceiveGoodsAddressViewModel = PointsReceiveGoodsAddressViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the list registration, the adapter and the click command, but
            // leaves the layout manager alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pointsReceiveGoodsAddressViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the addressClass list registered in executeBindings.
                return onChangePointsReceiveGoodsAddressViewModelAddressClass((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsReceiveGoodsAddressViewModelAddressClass(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> PointsReceiveGoodsAddressViewModelAddressClass, int fieldId) {
        // Only a BR._all notification sets 0x1 and asks for a rebind; any other id returns false
        // and causes nothing.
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
            // The bits are read and cleared together under the lock, so changes made during the
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.PointsReceiveGoodsAddressViewModel pointsReceiveGoodsAddressViewModel = mPointsReceiveGoodsAddressViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand pointsReceiveGoodsAddressViewModelToAddAddress = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> pointsReceiveGoodsAddressViewModelAddressClass = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> pointsReceiveGoodsAddressViewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    if (pointsReceiveGoodsAddressViewModel != null) {
                        // read pointsReceiveGoodsAddressViewModel.addressClass
                        pointsReceiveGoodsAddressViewModelAddressClass = pointsReceiveGoodsAddressViewModel.addressClass;
                    }
                    // Re-registering each pass moves the listener to the current view model's
                    // list, or drops it when the view model or list is null.
                    updateRegistration(0, pointsReceiveGoodsAddressViewModelAddressClass);
            }
            // toAddAddress is read only when the view model changed or everything is invalid. A
            // list change alone (0x1) cannot change the command.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (pointsReceiveGoodsAddressViewModel != null) {
                        // read pointsReceiveGoodsAddressViewModel.toAddAddress
                        pointsReceiveGoodsAddressViewModelToAddAddress = pointsReceiveGoodsAddressViewModel.toAddAddress;
                    }
            }
        }
        // Any bit resets the adapter, so a list change runs setAdapter again with the current
        // itemBinding and list. A null view model passes null for both.
        if ((dirtyFlags & 0x7L) != 0) {

            if (pointsReceiveGoodsAddressViewModel != null) {
                // read pointsReceiveGoodsAddressViewModel.itemBinding
                pointsReceiveGoodsAddressViewModelItemBinding = pointsReceiveGoodsAddressViewModel.itemBinding;
            }
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.addressRecycler, pointsReceiveGoodsAddressViewModelItemBinding, pointsReceiveGoodsAddressViewModelAddressClass, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // This runs only after invalidateAll, which the constructor calls, so the linear layout
        // manager and horizontal divider are installed on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.addressRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.addressRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2, the add button, gets the toAddAddress command, or null when there is no
            // view model. The false is passed to the click adapter unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, pointsReceiveGoodsAddressViewModelToAddAddress, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointsReceiveGoodsAddressViewModel.addressClass
        flag 1 (0x2L): pointsReceiveGoodsAddressViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
