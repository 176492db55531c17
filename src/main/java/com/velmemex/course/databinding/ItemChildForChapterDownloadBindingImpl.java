/*
 * Fills a download-page row from a DownloadItemViewModel. The section name and state texts come
 * from two observable strings, and the row's root layout gets the view model's click listener.
 * Changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes the bits
 * and updates just the views they concern.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class ItemChildForChapterDownloadBindingImpl extends ItemChildForChapterDownloadBinding  {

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

    public ItemChildForChapterDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the section name and 2 the state text; no
        // views are found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChildForChapterDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables, sectionName and stateText, are watched under local ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemChildSectionName.setTag(null);
        this.itemChildState.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x8 is in every view mask, so the next pass sets both texts and the click listener; in
     * the constructor it overwrites the all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.downloadChildrenModel == variableId) {
            setDownloadChildrenModel((com.velmemex.course.viewModel.DownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which is also in all masks, so replacing or clearing the view model refreshes
     * both texts and the listener.
     */
    public void setDownloadChildrenModel(@Nullable com.velmemex.course.viewModel.DownloadItemViewModel DownloadChildrenModel) {
        this.mDownloadChildrenModel = DownloadChildrenModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.downloadChildrenModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSectionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSectionName(androidx.databinding.ObservableField<java.lang.String> VmSectionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all notification sets bit 0x2, which only the state text's mask 0xe includes, so the
     * name text and listener are left alone.
     */
    private boolean onChangeVmStateText(androidx.databinding.ObservableField<java.lang.String> VmStateText, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.DownloadItemViewModel downloadChildrenModel = mDownloadChildrenModel;
        androidx.databinding.ObservableField<java.lang.String> vmSectionName = null;
        java.lang.String vmSectionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStateText = null;
        java.lang.String vmStateTextGet = null;
        android.view.View.OnClickListener vmOnChildClick = null;

        // Any of the four bits (mask 0xf) re-reads every value; each read keeps null when the view
        // model or observable is missing.
        if ((dirtyFlags & 0xfL) != 0) {

                if (downloadChildrenModel != null) {
                    // read downloadChildrenModel.sectionName
                    vmSectionName = downloadChildrenModel.sectionName;
                }
                // Watches the current sectionName observable as field 0; a null view model leaves
                // it registered as null and the text bound to null.
                updateRegistration(0, vmSectionName);
                if (vmSectionName != null) {
                    // read downloadChildrenModel.sectionName.get()
                    vmSectionNameGet = vmSectionName.get();
                }
                if (downloadChildrenModel != null) {
                    // read downloadChildrenModel.stateText
                    vmStateText = downloadChildrenModel.stateText;
                }
                updateRegistration(1, vmStateText);
                if (vmStateText != null) {
                    // read downloadChildrenModel.stateText.get()
                    vmStateTextGet = vmStateText.get();
                }
                if (downloadChildrenModel != null) {
                    // read downloadChildrenModel.onChildClick
                    vmOnChildClick = downloadChildrenModel.onChildClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildSectionName, vmSectionNameGet);
        }
        // Mask 0xe is stateText (0x2), view model (0x4) and invalidate (0x8); the name text above
        // uses 0xd, with bit 0x1 in place of 0x2.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildState, vmStateTextGet);
        }
        // onChildClick is a plain field, so mask 0xc resets the listener only when the view model
        // is replaced or everything is invalidated; with no view model the listener passed is
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(vmOnChildClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadChildrenModel.sectionName
        flag 1 (0x2L): downloadChildrenModel.stateText
        flag 2 (0x4L): downloadChildrenModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
