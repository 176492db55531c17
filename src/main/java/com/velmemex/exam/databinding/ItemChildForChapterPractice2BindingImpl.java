/*
 * Binds one section row to a PracticeViewModel held as childrenModel2. The section name and
 * question-count texts follow the observable allData, the row's visibility follows the observable
 * childIsShow, and its click listener comes from onChildClick. Changes set bits in mDirtyFlags:
 * 0x1 allData (slot 0), 0x2 childIsShow (slot 1), 0x4 new view model, 0x8 full invalidation.
 * executeBindings consumes these bits, re-reading all fields and writing only the views whose mask
 * overlaps.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ItemChildForChapterPractice2BindingImpl extends ItemChildForChapterPractice2Binding  {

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

    public ItemChildForChapterPractice2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChildForChapterPractice2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots are observed, allData and childIsShow; index 2 becomes the question-count text
        // and index 1 the section name.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemChildQuestionCount2.setTag(null);
        this.itemChildSectionName2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps every mask below, so the next pass writes both texts, the
                // visibility and the click listener.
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
        if (BR.childrenModel2 == variableId) {
            setChildrenModel2((com.velmemex.exam.viewModel.PracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildrenModel2(@Nullable com.velmemex.exam.viewModel.PracticeViewModel ChildrenModel2) {
        // Null is accepted. The next pass then sets both texts to null, sets visibility 0
        // (View.VISIBLE) and removes the click listener.
        this.mChildrenModel2 = ChildrenModel2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.childrenModel2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 allData, 1 childIsShow. Other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAllData((androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel>) object, fieldId);
            case 1 :
                return onChangeVmChildIsShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAllData(androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel> VmAllData, int fieldId) {
        // Only BR._all marks the slot dirty; other field ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChildIsShow(androidx.databinding.ObservableInt VmChildIsShow, int fieldId) {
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
        // Flags are taken and cleared under the shared lock, so a change arriving mid-pass
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.PracticeViewModel childrenModel2 = mChildrenModel2;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel> vmAllData = null;
        com.velmemex.exam.entity.PracticeBaseModel vmAllDataGet = null;
        androidx.databinding.ObservableInt vmChildIsShow = null;
        int vmChildIsShowGet = 0;
        android.view.View.OnClickListener vmOnChildClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (childrenModel2 != null) {
                    // read childrenModel2.allData
                    vmAllData = childrenModel2.allData;
                }
                updateRegistration(0, vmAllData);
                if (vmAllData != null) {
                    // read childrenModel2.allData.get()
                    vmAllDataGet = vmAllData.get();
                }
                if (childrenModel2 != null) {
                    // read childrenModel2.childIsShow
                    vmChildIsShow = childrenModel2.childIsShow;
                }
                updateRegistration(1, vmChildIsShow);
                if (vmChildIsShow != null) {
                    // read childrenModel2.childIsShow.get()
                    vmChildIsShowGet = vmChildIsShow.get();
                }
                // onChildClick is read without registration, so replacing it alone schedules no
                // pass.
                if (childrenModel2 != null) {
                    // read childrenModel2.onChildClick
                    vmOnChildClick = childrenModel2.onChildClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildSectionName2, vmAllDataGet == null ? null : vmAllDataGet.getSectionName());
        }
        // The count text is the exam_question_count string resource formatted with
        // getQuestionCount(), using the root view's context. Null allData gives null text instead.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildQuestionCount2, vmAllDataGet == null ? null : getRoot().getContext().getString(com.velmemex.exam.R.string.exam_question_count, vmAllDataGet.getQuestionCount()));
        }
        // 0xe is childIsShow 0x2, view model 0x4 and 0x8, and the int goes straight to
        // setVisibility. Example: a childIsShow change sets 0x2. 0x2 & 0xd is 0, so the texts
        // stay; 0x2 & 0xe rewrites visibility; 0x2 & 0xc is 0, so the listener stays.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView0.setVisibility(vmChildIsShowGet);
        }
        // 0xc is only the view model 0x4 and 0x8, since onChildClick has no observed slot.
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
        flag 0 (0x1L): childrenModel2.allData
        flag 1 (0x2L): childrenModel2.childIsShow
        flag 2 (0x4L): childrenModel2
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
