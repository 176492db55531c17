/*
 * Keeps one online-exam row in step with its view model through a long of dirty bits. Setting the
 * model, or a change in one of its three observable strings, sets a bit and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads the model and
 * re-registers its observables. It rewrites only the views whose masks match the taken bits.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ItemOnlineExamBindingImpl extends ItemOnlineExamBinding  {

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

    public ItemOnlineExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array of the layout's views: index 0 is the root
        // LinearLayout, 1 the paper name, 2 the time and 3 the status. The private constructor
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOnlineExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local observable slots, ids 0 to 2, for paperName, examTime and status;
        // onFieldChange and updateRegistration use the same ids.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each bound view's tag once the binding holds a reference to it.
        this.mboundView0.setTag(null);
        this.onlineExamStatus.setTag(null);
        this.onlineExamTime.setTag(null);
        this.onlinePaperName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x10. That bit matches
                // every mask in executeBindings, so the next pass re-reads everything and rewrites
                // all views. The constructor's call here also replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onlineExam id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.onlineExam == variableId) {
            setOnlineExam((com.velmemex.exam.online.viewModel.OnlineExamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnlineExam(@Nullable com.velmemex.exam.online.viewModel.OnlineExamItemViewModel OnlineExam) {
        this.mOnlineExam = OnlineExam;
        synchronized(this) {
            // 0x8 falls inside every view mask in executeBindings (0x19, 0x1a, 0x1c and 0x18). A
            // new model, including null, therefore refreshes all three texts and the click
            // command.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the variable changed; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(BR.onlineExam);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for paperName, 1 for examTime
        // and 2 for status. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        // A change counts only for the fieldId checked here, and the two handlers below follow the
        // same rule; any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<java.lang.String> VmStatus, int fieldId) {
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
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.online.viewModel.OnlineExamItemViewModel onlineExam = mOnlineExam;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        java.lang.String vmTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStatus = null;
        java.lang.String vmStatusGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmClick = null;

        // Mask 0x1f covers every bit, so any change re-reads all three observables and the click
        // command, even when only one text is then rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (onlineExam != null) {
                    // read onlineExam.paperName
                    vmName = onlineExam.paperName;
                }
                // Moves slot 0 onto the current model's paperName field, so a replaced model's
                // field stops triggering rebinds. A null model leaves the slot without a target.
                updateRegistration(0, vmName);
                if (vmName != null) {
                    // read onlineExam.paperName.get()
                    vmNameGet = vmName.get();
                }
                if (onlineExam != null) {
                    // read onlineExam.examTime
                    vmTime = onlineExam.examTime;
                }
                updateRegistration(1, vmTime);
                if (vmTime != null) {
                    // read onlineExam.examTime.get()
                    vmTimeGet = vmTime.get();
                }
                if (onlineExam != null) {
                    // read onlineExam.status
                    vmStatus = onlineExam.status;
                }
                updateRegistration(2, vmStatus);
                if (vmStatus != null) {
                    // read onlineExam.status.get()
                    vmStatusGet = vmStatus.get();
                }
                if (onlineExam != null) {
                    // read onlineExam.itemClick
                    vmClick = onlineExam.itemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlinePaperName, vmNameGet);
        }
        // 0x1a means examTime, model or full invalidation. For example, a status change alone
        // gives 0x4: that fails 0x19 and 0x1a but passes 0x1c, so only onlineExamStatus is
        // rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineExamTime, vmTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineExamStatus, vmStatusGet);
        }
        // The click command is rebound only for a new model or a full invalidation (0x18), because
        // itemClick is read as a plain field with no observer.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlineExam.paperName
        flag 1 (0x2L): onlineExam.examTime
        flag 2 (0x4L): onlineExam.status
        flag 3 (0x8L): onlineExam
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
