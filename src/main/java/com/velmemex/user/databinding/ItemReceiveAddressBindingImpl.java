/*
 * Keeps one address row's eight views in step with an ItemReceiveAddressViewModel. Three things
 * each set a bit in mDirtyFlags and ask for a rebind: setting the view model, a change to its
 * observed entireAddress or isSelectAddress field, and invalidateAll. executeBindings then takes
 * and clears those bits and rewrites only the views that depend on them. The two observable fields
 * are watched through listener slots 0 and 1, which onFieldChange maps back to their bits. The
 * name, phone, default badge and the click commands are read once per view model.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds one saved address: the selection mark, receiver, phone, default badge and the full
 * address; tapping the row selects it and the edit label opens it for editing.
 */
public class ItemReceiveAddressBindingImpl extends ItemReceiveAddressBinding {

    /**
     * Null because this row includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so every bound view is located through its binding tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The radio image; it and mboundView2 both run the select command when tapped.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Locates the eight tagged views, indexes 0 to 7, in root before the private constructor runs;
     * index 7 is the edit label handed to the base class.
     */
    public ItemReceiveAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemReceiveAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable listener slots, one for entireAddress and one for isSelectAddress.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings looked for, leaving the
        // view's tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.edit.setTag(null);
        // Links this binding to root so a later bind or getBinding on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x8 falls inside the masks 0xd, 0xe
                // and 0xc, so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by the constructor, means executeBindings still
            // has work; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one declared variable is accepted. Any other id returns false so the caller can
        // tell this layout lacks it, and a value of the wrong type fails in the cast.
        if (BR.itemReceiveAddressViewModel == variableId) {
            setItemReceiveAddressViewModel((com.velmemex.user.viewmodel.ItemReceiveAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemReceiveAddressViewModel(@Nullable com.velmemex.user.viewmodel.ItemReceiveAddressViewModel ItemReceiveAddressViewModel) {
        this.mItemReceiveAddressViewModel = ItemReceiveAddressViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new view model, or null, rereads everything.
            // Null leaves empty texts, the unselected radio, a hidden badge and no click commands.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's bindable property before the rebind is queued.
        notifyPropertyChanged(BR.itemReceiveAddressViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemReceiveAddressViewModelEntireAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemReceiveAddressViewModelIsSelectAddress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemReceiveAddressViewModelEntireAddress(androidx.databinding.ObservableField<java.lang.String> ItemReceiveAddressViewModelEntireAddress, int fieldId) {
        // ObservableField.set reports BR._all, so only that id marks the address text dirty;
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemReceiveAddressViewModelIsSelectAddress(androidx.databinding.ObservableField<java.lang.Boolean> ItemReceiveAddressViewModelIsSelectAddress, int fieldId) {
        // Same rule as the address field, marking bit 0x2 for the radio image.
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
        // Taking and clearing the flags under the lock means a change made during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.ItemReceiveAddressViewModel itemReceiveAddressViewModel = mItemReceiveAddressViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemReceiveAddressViewModelSelectCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemReceiveAddressViewModelEditAddAddress = null;
        androidx.databinding.ObservableField<java.lang.String> itemReceiveAddressViewModelEntireAddress = null;
        java.lang.String itemReceiveAddressViewModelEntireAddressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemReceiveAddressViewModelIsSelectAddress = null;
        java.lang.Boolean itemReceiveAddressViewModelIsSelectAddressGet = null;
        com.velmemex.user.bean.PointsAddressListBean.AddressList itemReceiveAddressViewModelAddressList = null;

        // 0xf is every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the address bit plus the view-model and invalidate bits.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (itemReceiveAddressViewModel != null) {
                        // read itemReceiveAddressViewModel.entireAddress
                        itemReceiveAddressViewModelEntireAddress = itemReceiveAddressViewModel.entireAddress;
                    }
                    // Moves listener slot 0 to the current field, so a replaced view model's old
                    // field stops triggering rebinds; with null the slot is simply emptied.
                    updateRegistration(0, itemReceiveAddressViewModelEntireAddress);

                    if (itemReceiveAddressViewModelEntireAddress != null) {
                        // read itemReceiveAddressViewModel.entireAddress.get()
                        itemReceiveAddressViewModelEntireAddressGet = itemReceiveAddressViewModelEntireAddress.get();
                    }
            }

            // 0xe pairs the selection bit with the view-model and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (itemReceiveAddressViewModel != null) {
                        // read itemReceiveAddressViewModel.isSelectAddress
                        itemReceiveAddressViewModelIsSelectAddress = itemReceiveAddressViewModel.isSelectAddress;
                    }
                    // Same slot handling as slot 0, for the selection field.
                    updateRegistration(1, itemReceiveAddressViewModelIsSelectAddress);

                    if (itemReceiveAddressViewModelIsSelectAddress != null) {
                        // read itemReceiveAddressViewModel.isSelectAddress.get()
                        itemReceiveAddressViewModelIsSelectAddressGet = itemReceiveAddressViewModelIsSelectAddress.get();
                    }
            }
            // 0xc holds only the view-model and invalidate bits, so the commands are not reread
            // when an observed field changes.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (itemReceiveAddressViewModel != null) {
                        // read itemReceiveAddressViewModel.selectCommand
                        itemReceiveAddressViewModelSelectCommand = itemReceiveAddressViewModel.selectCommand;
                        // read itemReceiveAddressViewModel.editAddAddress
                        itemReceiveAddressViewModelEditAddAddress = itemReceiveAddressViewModel.editAddAddress;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null field or value leaves mboundView6 empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemReceiveAddressViewModelEntireAddressGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing field or value shows the
            // unselected radio image.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(itemReceiveAddressViewModelIsSelectAddressGet) ? com.velmemex.user.R.mipmap.sel_yellow_radio : com.velmemex.user.R.mipmap.unsel_radio);
        }
        // The address itself is a plain field, read again only when the view model is replaced.
        if ((dirtyFlags & 0xcL) != 0) {

            if (itemReceiveAddressViewModel != null) {
                // read itemReceiveAddressViewModel.addressList
                itemReceiveAddressViewModelAddressList = itemReceiveAddressViewModel.addressList;
            }
            // Example: with no address object, name and phone become empty rather than throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemReceiveAddressViewModelAddressList != null ? itemReceiveAddressViewModelAddressList.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemReceiveAddressViewModelAddressList != null ? itemReceiveAddressViewModelAddressList.getPhone() : null);
            // A non-default address, or none at all, gives GONE, which removes the badge from the
            // layout instead of leaving a blank space.
            this.mboundView5.setVisibility(itemReceiveAddressViewModelAddressList != null && itemReceiveAddressViewModelAddressList.isIsDefault() ? android.view.View.VISIBLE : android.view.View.GONE);
            // Tapping either the radio image or mboundView2 selects the row; when the view model
            // is null, null commands are passed through.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemReceiveAddressViewModelSelectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemReceiveAddressViewModelSelectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.edit, itemReceiveAddressViewModelEditAddAddress, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemReceiveAddressViewModel.entireAddress
        flag 1 (0x2L): itemReceiveAddressViewModel.isSelectAddress
        flag 2 (0x4L): itemReceiveAddressViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
