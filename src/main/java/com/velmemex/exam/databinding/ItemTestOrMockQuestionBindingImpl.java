/*
 * Keeps a row for a wrong or collected paper in step with its view model. The row watches one
 * observable, the model's entity field, and draws both texts from the entity it holds. The paper
 * name is shown directly, and the question count is formatted through a string resource. Setting
 * the model, an entity change or a full invalidation sets a dirty bit and schedules a rebind, and
 * executeBindings consumes the bits to decide what to rewrite.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ItemTestOrMockQuestionBindingImpl extends ItemTestOrMockQuestionBinding  {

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

    public ItemTestOrMockQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: index 0 is the root LinearLayout, 1 the paper name and 2 the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTestOrMockQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves a single observable slot, id 0, for the entity field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionCount.setTag(null);
        this.questionPaperName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overwrites any pending bits and matches every mask below, so the next pass
                // rewrites both texts and the click listener.
                mDirtyFlags = 0x4L;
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
        // Accepts only the testOrMockViewModel id; any other id returns false and changes nothing.
        if (BR.testOrMockViewModel == variableId) {
            setTestOrMockViewModel((com.velmemex.exam.viewModel.TestOrMockQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestOrMockViewModel(@Nullable com.velmemex.exam.viewModel.TestOrMockQuestionViewModel TestOrMockViewModel) {
        this.mTestOrMockViewModel = TestOrMockViewModel;
        synchronized(this) {
            // 0x2 passes all three masks below (0x7, 0x7 and 0x6), so a new or null model
            // refreshes both texts and the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testOrMockViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEntity((androidx.databinding.ObservableField<com.velmemex.exam.entity.WrongOrCollectionPaperEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEntity(androidx.databinding.ObservableField<com.velmemex.exam.entity.WrongOrCollectionPaperEntity> VmEntity, int fieldId) {
        // An entity change counts only for the fieldId checked here and sets 0x1; any other id
        // returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.TestOrMockQuestionViewModel testOrMockViewModel = mTestOrMockViewModel;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.WrongOrCollectionPaperEntity> vmEntity = null;
        com.velmemex.exam.entity.WrongOrCollectionPaperEntity vmEntityGet = null;
        android.view.View.OnClickListener vmOnItemClick = null;

        // 0x7 covers every bit, so every dirty pass reads both the entity and the click listener.
        if ((dirtyFlags & 0x7L) != 0) {

                if (testOrMockViewModel != null) {
                    // read testOrMockViewModel.entity
                    vmEntity = testOrMockViewModel.entity;
                }
                // Moves slot 0 onto the current model's entity field, so the entity of a replaced
                // model stops triggering rebinds.
                updateRegistration(0, vmEntity);
                if (vmEntity != null) {
                    // read testOrMockViewModel.entity.get()
                    vmEntityGet = vmEntity.get();
                }
                if (testOrMockViewModel != null) {
                    // read testOrMockViewModel.onItemClick
                    vmOnItemClick = testOrMockViewModel.onItemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionPaperName, vmEntityGet == null ? null : vmEntityGet.getTestPaperName());
        }
        // When the entity is null, both texts become null. Otherwise the count is formatted into
        // exam_question_count with getQuestionCount as its argument, using the root view's
        // context.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionCount, vmEntityGet == null ? null : getRoot().getContext().getString(com.velmemex.exam.R.string.exam_question_count, vmEntityGet.getQuestionCount()));
        }
        // Only a new model or a full invalidation (0x6) replaces the listener, while an entity
        // change (0x1) alone leaves it in place. A null model installs a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(vmOnItemClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testOrMockViewModel.entity
        flag 1 (0x2L): testOrMockViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
