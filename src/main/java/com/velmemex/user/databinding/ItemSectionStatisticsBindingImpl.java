/*
 * Keeps a course row in step with a StudyStatDetailAdapterViewModel. Its observable field holds
 * the course bean, which drives the name, progress bar, percentage and last-section text; its
 * continueStudyCommand goes on mboundView5. Bit 0x2 marks a new view model, 0x1 a new bean in
 * field, and 0x4 invalidateAll, and executeBindings takes and clears them before rewriting the
 * covered views. Only field itself is watched, so changing a value inside the same bean object
 * does not refresh the row until field is set again or the row is invalidated.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds one course of the class study details: name, progress bar and percentage, the section
 * last studied and the button that continues it.
 */
public class ItemSectionStatisticsBindingImpl extends ItemSectionStatisticsBinding {

    /**
     * No included layouts and no id-only views; all six views are located by tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemSectionStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSectionStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, for viewModel.field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks 0x7 and 0x6, so the next pass rewrites every view.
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
        // Unknown ids return false; a value of the wrong type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.velmemex.user.viewmodel.StudyStatDetailAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velmemex.user.viewmodel.StudyStatDetailAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both masks, so a new or null view model rereads field and the
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((androidx.databinding.ObservableField<com.velmemex.user.bean.CourseStatisticsBean.CourseListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(androidx.databinding.ObservableField<com.velmemex.user.bean.CourseStatisticsBean.CourseListBean> ViewModelField, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the course bean dirty.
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
            // Snapshot and clear under the lock, so bits set during binding lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.StudyStatDetailAdapterViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelContinueStudyCommand = null;
        androidx.databinding.ObservableField<com.velmemex.user.bean.CourseStatisticsBean.CourseListBean> viewModelField = null;
        com.velmemex.user.bean.CourseStatisticsBean.CourseListBean viewModelFieldGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The outer and inner tests use the same 0x7 mask, so field is reread whenever any bit
            // is set.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.field
                        viewModelField = viewModel.field;
                    }
                    // Moves slot 0 to the current field and drops the listener on a replaced one;
                    // null empties the slot.
                    updateRegistration(0, viewModelField);

                    if (viewModelField != null) {
                        // read viewModel.field.get()
                        viewModelFieldGet = viewModelField.get();
                    }
            }
            // 0x6 leaves out the field bit, so a new bean does not reread the command.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.continueStudyCommand
                        viewModelContinueStudyCommand = viewModel.continueStudyCommand;
                    }
            }
        }
        // The bean holds progress from 0 to 1; the row shows it in percent.
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a progress of 0.456 becomes 45.6, rounds to 46 and is cast to int. With no
            // bean the value is 0, so the bar empties and the label ends in 0%.
            int progress = viewModelFieldGet != null ? (int) Math.round(viewModelFieldGet.getProgress() * 100) : 0;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFieldGet != null ? viewModelFieldGet.getCourseName() : null);
            // The bar and the percentage text share this one rounded value, so they always agree.
            this.mboundView2.setProgress(progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "已学" + progress + "%");
            // A missing bean or section name leaves just the fixed prefix, never the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "上次学到：" + (viewModelFieldGet != null && viewModelFieldGet.getSectionName() != null ? viewModelFieldGet.getSectionName() : ""));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, a null command is passed on as is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelContinueStudyCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.field
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
