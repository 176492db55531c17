/*
 * Concrete binding for a share row that draws an icon and a name from the ShareItemViewModel and
 * wires a click on the whole row to its command. Besides the model itself, it watches the model's
 * iconRes (an ObservableInt) and resName (an ObservableField) through local fields 0 and 1.
 * Changing either value therefore reschedules a rebind without a new model. executeBindings takes
 * a snapshot of the dirty bits, clears them, and then uses masks so each view is refreshed only
 * when its source or the model changed. It also re-registers the observables it reads, so fields
 * of a replaced model stop being watched.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.BR;
import com.velmemex.base.viewModel.ShareItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for one share platform: icon (slot 1) and name (slot 2); a click on the row runs
 * itemClickCommand. Bit 0x1 is iconRes, 0x2 resName, 0x4 the view model, 0x8 a full rebind.
 */
public class ItemShareOpenBindingImpl extends ItemShareOpenBinding  {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemShareOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected by layout tag: 0 is the LinearLayout row, 1 the ImageView and
        // 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: iconRes (0) and resName (1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass reads every value.
        invalidateAll();
    }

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
        if (BR.shareItemViewModel == variableId) {
            setShareItemViewModel((ShareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Ids other than shareItemViewModel return false and change nothing.
            return variableSet;
    }

    @Override
    public void setShareItemViewModel(@Nullable ShareItemViewModel ShareItemViewModel) {
        // Only bit 0x4 is set, but every mask in executeBindings includes it, so all views refresh
        // for the new model.
        this.mShareItemViewModel = ShareItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shareItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument passed to updateRegistration in executeBindings: 0 for
        // iconRes and 1 for resName.
        switch (localFieldId) {
            case 0 :
                return onChangeShareItemViewModelIconRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeShareItemViewModelResName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what an ObservableInt reports on set, marks
     * bit 0x1; returning true makes the base class schedule a rebind.
     */
    private boolean onChangeShareItemViewModelIconRes(ObservableInt ShareItemViewModelIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the iconRes handler but marks bit 0x2, so only the name text is refreshed.
     */
    private boolean onChangeShareItemViewModelResName(ObservableField<String> ShareItemViewModelResName, int fieldId) {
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
            // The snapshot is taken and cleared under the lock, so a change arriving mid-pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        ShareItemViewModel shareItemViewModel = mShareItemViewModel;
        ObservableInt shareItemViewModelIconRes = null;
        int shareItemViewModelIconResGet = 0;
        ObservableField<String> shareItemViewModelResName = null;
        String shareItemViewModelResNameGet = null;
        BindingCommand shareItemViewModelItemClickCommand = null;

        // 0xf is every bit; with none set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is iconRes, the model and a full rebind. Example: flags of 0x1 after
            // iconRes.set(...) match here, but 0x1 & 0xe and 0x1 & 0xc are both 0, so the name and
            // the click listener are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (shareItemViewModel != null) {
                        // read shareItemViewModel.iconRes
                        shareItemViewModelIconRes = shareItemViewModel.iconRes;
                    }
                    // Registering here also drops the listener on any previous model's iconRes;
                    // passing null just unregisters slot 0.
                    updateRegistration(0, shareItemViewModelIconRes);


                    // With no model or no iconRes the id stays 0, and 0 is what setImageResource
                    // receives.
                    if (shareItemViewModelIconRes != null) {
                        // read shareItemViewModel.iconRes.get()
                        shareItemViewModelIconResGet = shareItemViewModelIconRes.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (shareItemViewModel != null) {
                        // read shareItemViewModel.resName
                        shareItemViewModelResName = shareItemViewModel.resName;
                    }
                    // Slot 1 follows resName the same way slot 0 follows iconRes.
                    updateRegistration(1, shareItemViewModelResName);


                    // A missing model or field leaves the text value null for the setter below.
                    if (shareItemViewModelResName != null) {
                        // read shareItemViewModel.resName.get()
                        shareItemViewModelResNameGet = shareItemViewModelResName.get();
                    }
            }
            // The click command is not observable, so only a new model or a full rebind rereads
            // it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (shareItemViewModel != null) {
                        // read shareItemViewModel.itemClickCommand
                        shareItemViewModelItemClickCommand = shareItemViewModel.itemClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.mboundView0, shareItemViewModelItemClickCommand, false);
        }
        // Example: a new model sets 0x4, which falls in 0xc, 0xd and 0xe, so all three views
        // update.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView1.setImageResource(shareItemViewModelIconResGet);
        }
        // TextViewBindingAdapter.setText receives the text read above, null included.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, shareItemViewModelResNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareItemViewModel.iconRes
        flag 1 (0x2L): shareItemViewModel.resName
        flag 2 (0x4L): shareItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
