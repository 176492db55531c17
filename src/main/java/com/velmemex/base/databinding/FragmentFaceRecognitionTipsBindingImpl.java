/*
 * Concrete binding that attaches the face recognition view model's start and cancel commands to
 * the two text views of the tips layout. setViewModel stores the model, marks it dirty and
 * requests a rebind. executeBindings then takes a snapshot of the dirty bits, clears them, reads
 * both commands and passes them to ViewAdapter.onClickCommand. The constructor calls
 * invalidateAll, so the first pass runs even before a model is set. No observable fields are
 * registered, so only setting the model causes later rebinds.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the face recognition tips: slot 1 runs the view model's startCommand, slot 2 its
 * cancelCommand. Bit 0x1 is the view model, 0x2 a full rebind.
 */
public class FragmentFaceRecognitionTipsBindingImpl extends FragmentFaceRecognitionTipsBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentFaceRecognitionTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views by their layout tags: index 0 is the LinearLayout root,
        // and indexes 1 and 2 are the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFaceRecognitionTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable inside the model is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer set all bits; invalidateAll narrows that to 0x2 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((FaceRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceRecognitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Several setter calls before the rebind runs just OR in the same bit, so one pass applies
        // the latest model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was registered with updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a concurrent setViewModel from losing its
            // bit; the bit lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceRecognitionViewModel viewModel = mViewModel;
        BindingCommand viewModelStartCommand = null;
        BindingCommand viewModelCancelCommand = null;

        // 0x3 covers both bits, so either a new model or a full invalidate rereads both commands;
        // with a null model both stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.startCommand
                    viewModelStartCommand = viewModel.startCommand;
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.mboundView1, viewModelStartCommand, false);
            // Example: after setViewModel(null) the flags are 0x1, 0x1 & 0x3 is nonzero, and both
            // views get a null command.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelCancelCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
