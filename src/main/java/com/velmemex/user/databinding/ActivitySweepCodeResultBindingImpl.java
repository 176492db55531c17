/*
 * Shows the outcome of a scan sign-in from SweepCodeResultViewModel: isSucceeded picks the picture
 * and two string fields fill the message lines. Each observable has a listener slot, 0 to 2, and a
 * dirty bit, 0x1 to 0x4; a new model sets 0x8 and invalidateAll sets 0x10. onFieldChange sets the
 * bit of the field that changed and asks for a rebind. executeBindings then takes the mask,
 * rereads only the marked fields and sets only the views they feed.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the scan sign-in result: a success or failure picture and the two message lines.
 */
public class ActivitySweepCodeResultBindingImpl extends ActivitySweepCodeResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Views found by id only: they have no expression but back fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title sits in slot 4, after the tagged views in slots 0 to 3, which makes the
        // bindings array 5 long.
        sViewsWithIds.put(com.velmemex.user.R.id.title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySweepCodeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySweepCodeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one each for isSucceeded, firstLineMsg and secondLineMsg.
        super(bindingComponent, root, 3
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
                // 0x10 is in every mask used by executeBindings (0x19, 0x1a, 0x1c), so this one
                // bit rebinds all three views.
                mDirtyFlags = 0x10L;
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
        if (BR.sweepCodeResultVm == variableId) {
            setSweepCodeResultVm((com.velmemex.user.viewmodel.SweepCodeResultViewModel) variable);
        }
        else {
            // Any other id is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSweepCodeResultVm(@Nullable com.velmemex.user.viewmodel.SweepCodeResultViewModel SweepCodeResultVm) {
        this.mSweepCodeResultVm = SweepCodeResultVm;
        synchronized(this) {
            // 0x8 is in the same three masks, so a new model re-registers every slot and rebinds
            // every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sweepCodeResultVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSweepCodeResultVmIsSucceeded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSweepCodeResultVmFirstLineMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSweepCodeResultVmSecondLineMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSweepCodeResultVmIsSucceeded(androidx.databinding.ObservableBoolean SweepCodeResultVmIsSucceeded, int fieldId) {
        // Only whole-field changes count; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSweepCodeResultVmFirstLineMsg(androidx.databinding.ObservableField<java.lang.String> SweepCodeResultVmFirstLineMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSweepCodeResultVmSecondLineMsg(androidx.databinding.ObservableField<java.lang.String> SweepCodeResultVmSecondLineMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Zeroed under the lock so that a change during the pass starts another pass.
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.SweepCodeResultViewModel sweepCodeResultVm = mSweepCodeResultVm;
        androidx.databinding.ObservableBoolean sweepCodeResultVmIsSucceeded = null;
        // Stays false with no model or field, so the failure picture is shown.
        boolean sweepCodeResultVmIsSucceededGet = false;
        androidx.databinding.ObservableField<java.lang.String> sweepCodeResultVmFirstLineMsg = null;
        java.lang.String sweepCodeResultVmFirstLineMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> sweepCodeResultVmSecondLineMsg = null;
        java.lang.String sweepCodeResultVmSecondLineMsgGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a change to firstLineMsg gives mask 0x2. 0x2 & 0x19 and 0x2 & 0x1c are 0
            // while 0x2 & 0x1a is not, so only the first line is reread.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (sweepCodeResultVm != null) {
                        // read sweepCodeResultVm.isSucceeded
                        sweepCodeResultVmIsSucceeded = sweepCodeResultVm.isSucceeded;
                    }
                    // Done even for a null field, to drop a listener held on a previous model.
                    updateRegistration(0, sweepCodeResultVmIsSucceeded);

                    if (sweepCodeResultVmIsSucceeded != null) {
                        // read sweepCodeResultVm.isSucceeded.get()
                        sweepCodeResultVmIsSucceededGet = sweepCodeResultVmIsSucceeded.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                    if (sweepCodeResultVm != null) {
                        // read sweepCodeResultVm.firstLineMsg
                        sweepCodeResultVmFirstLineMsg = sweepCodeResultVm.firstLineMsg;
                    }
                    updateRegistration(1, sweepCodeResultVmFirstLineMsg);

                    if (sweepCodeResultVmFirstLineMsg != null) {
                        // read sweepCodeResultVm.firstLineMsg.get()
                        sweepCodeResultVmFirstLineMsgGet = sweepCodeResultVmFirstLineMsg.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                    if (sweepCodeResultVm != null) {
                        // read sweepCodeResultVm.secondLineMsg
                        sweepCodeResultVmSecondLineMsg = sweepCodeResultVm.secondLineMsg;
                    }
                    updateRegistration(2, sweepCodeResultVmSecondLineMsg);

                    if (sweepCodeResultVmSecondLineMsg != null) {
                        // read sweepCodeResultVm.secondLineMsg.get()
                        sweepCodeResultVmSecondLineMsgGet = sweepCodeResultVmSecondLineMsg.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The picture is re-chosen on a success-flag change, a new model or invalidateAll, the
            // three bits in 0x19.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView1, sweepCodeResultVmIsSucceededGet ? com.velmemex.user.R.drawable.user_sign_success : com.velmemex.user.R.drawable.user_sign_fail);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null message, from a null model or field, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sweepCodeResultVmFirstLineMsgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Updates on its own bit 0x4, independent of the first line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sweepCodeResultVmSecondLineMsgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sweepCodeResultVm.isSucceeded
        flag 1 (0x2L): sweepCodeResultVm.firstLineMsg
        flag 2 (0x4L): sweepCodeResultVm.secondLineMsg
        flag 3 (0x8L): sweepCodeResultVm
        flag 4 (0x10L): null
    flag mapping end*/
}
