/*
 * Fills an exam calendar row from an ExamCalendarItemViewModel: the exam name, exam time, enroll
 * time and address, each an ObservableField<String>, go into four TextViews. Each field is
 * registered in its own slot (0 to 3), and its change notice ORs one bit into mDirtyFlags. Setting
 * the model sets bit 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits,
 * re-reads and re-registers all four fields, and writes a TextView only when its mask overlaps the
 * bits taken.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ItemExamCalendarLayoutBindingImpl extends ItemExamCalendarLayoutBinding  {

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

    public ItemExamCalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: slot 0 is the root LinearLayout, and slots 1 to 4 are the four
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExamCalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots match the four updateRegistration calls in executeBindings. The
        // arguments follow the superclass constructor order, so slot 4 is the address, 3 the
        // enroll time, 1 the exam name and 2 the exam time.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings relied on; setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        this.calendarAddress.setTag(null);
        this.calendarEnrollTime.setTag(null);
        this.calendarExamName.setTag(null);
        this.calendarExamTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20 alone. That bit is in each of the four text masks,
                // so the next pass writes every TextView. The constructor's call also discards the
                // all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean at least one TextView is still waiting for its value;
            // executeBindings resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.itemVm. Other IDs return false so generic callers see the variable does
        // not exist here, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.itemVm == variableId) {
            setItemVm((com.velmemex.exam.viewModel.ExamCalendarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemVm(@Nullable com.velmemex.exam.viewModel.ExamCalendarItemViewModel ItemVm) {
        // Bit 0x10 is in all four text masks, so a new model rewrites every TextView. A null model
        // sets every text to null, and the next pass unregisters all four slots.
        this.mItemVm = ItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: 0 is examName, 1 examTime, 2
        // enrollTime and 3 address. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEnroll((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        // Only BR._all, which ObservableField sends when its value is set, marks the name dirty;
        // any other property ID returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        // Bit 0x2 only reaches the exam time view, through mask 0x32.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnroll(androidx.databinding.ObservableField<java.lang.String> VmEnroll, int fieldId) {
        // Bit 0x4 only reaches the enroll time view, through mask 0x34.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        // Bit 0x8 only reaches the address view, through mask 0x38.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.ExamCalendarItemViewModel itemVm = mItemVm;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        java.lang.String vmTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEnroll = null;
        java.lang.String vmEnrollGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        java.lang.String vmAddressGet = null;

        // 0x3f covers all six bits, so every pass re-reads all four fields even when only one
        // changed; the per-view masks below limit the writes.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (itemVm != null) {
                    // read itemVm.examName
                    vmName = itemVm.examName;
                }
                // Re-registering each field in its fixed slot keeps listeners on the current
                // model. A null field empties the slot, so an old model's field stops marking this
                // row.
                updateRegistration(0, vmName);
                if (vmName != null) {
                    // read itemVm.examName.get()
                    vmNameGet = vmName.get();
                }
                if (itemVm != null) {
                    // read itemVm.examTime
                    vmTime = itemVm.examTime;
                }
                updateRegistration(1, vmTime);
                if (vmTime != null) {
                    // read itemVm.examTime.get()
                    vmTimeGet = vmTime.get();
                }
                if (itemVm != null) {
                    // read itemVm.enrollTime
                    vmEnroll = itemVm.enrollTime;
                }
                updateRegistration(2, vmEnroll);
                if (vmEnroll != null) {
                    // read itemVm.enrollTime.get()
                    vmEnrollGet = vmEnroll.get();
                }
                if (itemVm != null) {
                    // read itemVm.address
                    vmAddress = itemVm.address;
                }
                updateRegistration(3, vmAddress);
                if (vmAddress != null) {
                    // read itemVm.address.get()
                    vmAddressGet = vmAddress.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarExamName, vmNameGet);
        }
        // Worked case: an examTime change alone gives 0x2. 0x2 & 0x31 is 0, so the name is
        // skipped, while 0x2 & 0x32 is 0x2, so the time is written. 0x34 and 0x38 also give 0,
        // leaving the enroll time and address untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarExamTime, vmTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarEnrollTime, vmEnrollGet);
        }
        // Every mask shares bits 0x10 and 0x20, so a model change or invalidateAll always writes
        // the address with whatever was read, null included.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarAddress, vmAddressGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVm.examName
        flag 1 (0x2L): itemVm.examTime
        flag 2 (0x4L): itemVm.enrollTime
        flag 3 (0x8L): itemVm.address
        flag 4 (0x10L): itemVm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
