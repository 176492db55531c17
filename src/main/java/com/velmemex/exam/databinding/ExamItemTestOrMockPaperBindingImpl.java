/*
 * Keeps one paper row, four TextViews plus a clickable root LinearLayout, in step with a
 * TestOrMockPaperItemViewModel. Setting the model, or changing any of its six observable fields,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads every field, and moves its change listeners to the current observables. It writes
 * only to the views whose mask matches. The bit numbers used in onFieldChange, updateRegistration
 * and the masks must agree with the flag mapping at the end of the class.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ExamItemTestOrMockPaperBindingImpl extends ExamItemTestOrMockPaperBinding  {

    /**
     * Both are null: this layout has no included layouts and no extra id-only views, so
     * mapBindings finds views only through their binding tags.
     */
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

    public ExamItemTestOrMockPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views in this order: 0 the root, 1 paperYear, 2 paperName, 3
        // paperDoneCount, 4 paperMaxScore. The casts in the private constructor rely on that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExamItemTestOrMockPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paperDoneCount.setTag(null);
        this.paperMaxScore.setTag(null);
        this.paperName.setTag(null);
        this.paperYear.setTag(null);
        // The tags used for mapping are cleared above, and the root is tagged with this binding so
        // it can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 7. Every update mask in executeBindings contains it, so the next
                // pass rewrites every view. The constructor calls this to schedule the first
                // binding.
                mDirtyFlags = 0x80L;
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
        // Returns false for any other id, so a caller setting variables generically can tell this
        // layout lacks it.
        if (BR.testOrMockItemViewModel == variableId) {
            setTestOrMockItemViewModel((com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestOrMockItemViewModel(@Nullable com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel TestOrMockItemViewModel) {
        this.mTestOrMockItemViewModel = TestOrMockItemViewModel;
        synchronized(this) {
            // Flag 6 is in every mask. Replacing the model, even with null, re-reads all fields,
            // re-registers listeners and refreshes every view and the click handler.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.testOrMockItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 paperYear, 1 visibleOfYear, 2
        // paperName, 3 doneCount, 4 count, 5 maxScore. Unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVisibleOfYear((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDoneCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmMaxScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmYear(androidx.databinding.ObservableField<java.lang.String> VmYear, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the flag.
        // Returning true asks ViewDataBinding to schedule a rebind; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisibleOfYear(androidx.databinding.ObservableInt VmVisibleOfYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoneCount(androidx.databinding.ObservableField<java.lang.String> VmDoneCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * count has no view of its own; it shares the paperMaxScore mask with maxScore, so a change to
     * either redraws that text.
     */
    private boolean onChangeVmCount(androidx.databinding.ObservableField<java.lang.Integer> VmCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxScore(androidx.databinding.ObservableField<java.lang.String> VmMaxScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a setter running mid-pass cannot swap the model between field reads.
        com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel testOrMockItemViewModel = mTestOrMockItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmYear = null;
        java.lang.String vmYearGet = null;
        androidx.databinding.ObservableInt vmVisibleOfYear = null;
        // Stays 0 when the model or visibleOfYear is missing. 0 equals View.VISIBLE, so the year
        // is shown by default.
        int vmVisibleOfYearGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDoneCount = null;
        java.lang.String vmDoneCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmCount = null;
        java.lang.Integer vmCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMaxScore = null;
        java.lang.String vmMaxScoreGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmOnItemClick = null;

        // 0xff covers all eight flags, so any change re-reads every field. Each value falls back
        // to null or 0 when the model or the observable is absent.
        if ((dirtyFlags & 0xffL) != 0) {

                if (testOrMockItemViewModel != null) {
                    // read testOrMockItemViewModel.paperYear
                    vmYear = testOrMockItemViewModel.paperYear;
                }
                // Moves the slot 0 listener to the current paperYear observable, or drops it when
                // there is none. This stops a replaced model's field from still updating this row.
                updateRegistration(0, vmYear);
                if (vmYear != null) {
                    // read testOrMockItemViewModel.paperYear.get()
                    vmYearGet = vmYear.get();
                }
                if (testOrMockItemViewModel != null) {
                    // read testOrMockItemViewModel.visibleOfYear
                    vmVisibleOfYear = testOrMockItemViewModel.visibleOfYear;
                }
                updateRegistration(1, vmVisibleOfYear);
                if (vmVisibleOfYear != null) {
                    // read testOrMockItemViewModel.visibleOfYear.get()
                    vmVisibleOfYearGet = vmVisibleOfYear.get();
                }
                if (testOrMockItemViewModel != null) {
                    // read testOrMockItemViewModel.paperName
                    vmName = testOrMockItemViewModel.paperName;
                }
                updateRegistration(2, vmName);
                if (vmName != null) {
                    // read testOrMockItemViewModel.paperName.get()
                    vmNameGet = vmName.get();
                }
                if (testOrMockItemViewModel != null) {
                    // read testOrMockItemViewModel.doneCount
                    vmDoneCount = testOrMockItemViewModel.doneCount;
                }
                updateRegistration(3, vmDoneCount);
                if (vmDoneCount != null) {
                    // read testOrMockItemViewModel.doneCount.get()
                    vmDoneCountGet = vmDoneCount.get();
                }
                if (testOrMockItemViewModel != null) {
                    // read testOrMockItemViewModel.count
                    vmCount = testOrMockItemViewModel.count;
                }
                updateRegistration(4, vmCount);
                if (vmCount != null) {
                    // read testOrMockItemViewModel.count.get()
                    vmCountGet = vmCount.get();
                }
                if (testOrMockItemViewModel != null) {
                    // read testOrMockItemViewModel.maxScore
                    vmMaxScore = testOrMockItemViewModel.maxScore;
                }
                updateRegistration(5, vmMaxScore);
                if (vmMaxScore != null) {
                    // read testOrMockItemViewModel.maxScore.get()
                    vmMaxScoreGet = vmMaxScore.get();
                }
                // onItemClick is read but never registered, so a new value reaches the row only
                // when flag 6 or 7 is set.
                if (testOrMockItemViewModel != null) {
                    // read testOrMockItemViewModel.onItemClick
                    vmOnItemClick = testOrMockItemViewModel.onItemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paperYear, vmYearGet);
        }
        // Each mask is one field's flag plus 0x40 and 0x80. For example, a doneCount change sets
        // only 0x08, which matches 0xc8 alone, so only paperDoneCount is rewritten. The visibility
        // int goes straight to setVisibility.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.paperYear.setVisibility(vmVisibleOfYearGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paperName, vmNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paperDoneCount, vmDoneCountGet);
        }
        // Here both count (0x10) and maxScore (0x20) feed the text. safeUnbox turns a null count
        // into 0, so with no count or a count of 0 the text is empty. With count 3 and maxScore
        // "100", the text is exam_max_score formatted with "100".
        if ((dirtyFlags & 0xf0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paperMaxScore, androidx.databinding.ViewDataBinding.safeUnbox(vmCountGet) == 0 ? "" : getRoot().getContext().getString(com.velmemex.exam.R.string.exam_max_score, vmMaxScoreGet));
        }
        // Binds the root's click only on a model swap or full invalidate, since no flag tracks
        // onItemClick itself.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmOnItemClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testOrMockItemViewModel.paperYear
        flag 1 (0x2L): testOrMockItemViewModel.visibleOfYear
        flag 2 (0x4L): testOrMockItemViewModel.paperName
        flag 3 (0x8L): testOrMockItemViewModel.doneCount
        flag 4 (0x10L): testOrMockItemViewModel.count
        flag 5 (0x20L): testOrMockItemViewModel.maxScore
        flag 6 (0x40L): testOrMockItemViewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
