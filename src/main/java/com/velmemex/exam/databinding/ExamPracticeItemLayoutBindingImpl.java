/*
 * Keeps the course name and practice method TextViews, and the click on the root LinearLayout, in
 * step with an ExamBankPracticeItemViewModel. Only entity and methodString are observed, in slots
 * 0 and 1. methodColor and onItemClick are plain reads, refreshed only when the model is replaced
 * (flag 2) or everything is invalidated (flag 3). executeBindings takes and clears mDirtyFlags,
 * re-reads all values and updates each view whose mask matches.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ExamPracticeItemLayoutBindingImpl extends ExamPracticeItemLayoutBinding  {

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

    public ExamPracticeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: 0 the root, 1 practiceCourseName, 2 practiceMethod, as the
        // casts below expect. The 2 passed to super is the number of observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExamPracticeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.practiceCourseName.setTag(null);
        this.practiceMethod.setTag(null);
        // Tags used for mapping are cleared above, and the root is tagged with this binding so it
        // can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is in every update mask, so this alone makes the next pass rewrite both
                // texts, the color and the click handler. The constructor calls it to schedule the
                // first binding.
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
        // Any other id returns false, so generic callers can tell this layout lacks the variable.
        if (BR.practiceItemModel == variableId) {
            setPracticeItemModel((com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPracticeItemModel(@Nullable com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel PracticeItemModel) {
        this.mPracticeItemModel = PracticeItemModel;
        synchronized(this) {
            // Flag 2 is in every mask, so a new model, or null, re-registers listeners and
            // refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.practiceItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 entity, 1 methodString. Only a whole-value change
        // (BR._all) marks a flag and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEntity((androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse.Practice>) object, fieldId);
            case 1 :
                return onChangeVmMethodString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEntity(androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse.Practice> VmEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMethodString(androidx.databinding.ObservableField<java.lang.String> VmMethodString, int fieldId) {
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
            // Snapshots and clears under the lock so changes arriving during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel practiceItemModel = mPracticeItemModel;
        androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse.Practice> vmEntity = null;
        com.velmemex.exam.response.ExamBankResponse.Practice vmEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMethodString = null;
        java.lang.String vmMethodStringGet = null;
        int vmMethodColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmOnItemClick = null;

        // 0xf covers all four flags, so any change re-reads every value. With no model, values
        // stay null or 0.
        if ((dirtyFlags & 0xfL) != 0) {

                if (practiceItemModel != null) {
                    // read practiceItemModel.entity
                    vmEntity = practiceItemModel.entity;
                }
                updateRegistration(0, vmEntity);
                if (vmEntity != null) {
                    // read practiceItemModel.entity.get()
                    vmEntityGet = vmEntity.get();
                }
                if (practiceItemModel != null) {
                    // read practiceItemModel.methodString
                    vmMethodString = practiceItemModel.methodString;
                }
                updateRegistration(1, vmMethodString);
                if (vmMethodString != null) {
                    // read practiceItemModel.methodString.get()
                    vmMethodStringGet = vmMethodString.get();
                }
                if (practiceItemModel != null) {
                    // read practiceItemModel.methodColor
                    vmMethodColor = practiceItemModel.methodColor;
                }
                if (practiceItemModel != null) {
                    // read practiceItemModel.onItemClick
                    vmOnItemClick = practiceItemModel.onItemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.practiceCourseName, vmEntityGet == null ? null : vmEntityGet.getCourseName());
        }
        // 0xe is methodString plus flags 2 and 3. A methodString change alone (0x2) rewrites this
        // text but not the course name, whose mask 0xd lacks 0x2. A null entity or entity value
        // gives the course name null text.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.practiceMethod, vmMethodStringGet);
        }
        // Mask 0xc is flags 2 and 3 only. methodColor 0 picks main_theme_color, 1 picks
        // exam_color_again, and any other value, such as 2, picks text_color_gray. With no model
        // it is 0, so the theme color.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.practiceMethod.setTextColor(getRoot().getResources().getColor(vmMethodColor == 0 ? com.velmemex.exam.R.color.main_theme_color : vmMethodColor == 1 ? com.velmemex.exam.R.color.exam_color_again : com.velmemex.exam.R.color.text_color_gray));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmOnItemClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): practiceItemModel.entity
        flag 1 (0x2L): practiceItemModel.methodString
        flag 2 (0x4L): practiceItemModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
