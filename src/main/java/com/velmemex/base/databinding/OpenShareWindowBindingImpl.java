/*
 * Concrete binding for the share panel that feeds the ShareViewModel's item list, item binding and
 * adapter into the grid, and hands its cancel command to the cancel text. The list is an
 * ObservableList registered as local field 0, so a change notification from it sets its own dirty
 * bit and reschedules a rebind. A new model or a full invalidate refreshes everything.
 * executeBindings takes a snapshot of the bits and clears them, and masks then decide whether the
 * adapter call, the click wiring or both run.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.ShareViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for the share panel: the grid (slot 1) shows the view model's platforms through its
 * shareAdapter, the cancel text (slot 2) runs cancelCommand. The grid's layout manager is set by
 * the activity. Bit 0x1 is observableList, 0x2 the view model, 0x4 a full rebind.
 */
public class OpenShareWindowBindingImpl extends OpenShareWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are listed here with their slot;
        // rel_share_top goes to slot 3 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_share_top, 3);
    }
    // views
    @NonNull
    private final TextView mboundView2;

    public OpenShareWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the grid, 2 the cancel text and 3
        // rel_share_top.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OpenShareWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observableList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the views found by layout tag have their tags cleared; rel_share_top was found by
        // its id.
        this.gridView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.windowOutRelative.setTag(null);
        setRootTag(root);
        // Drops the all-ones initial flags to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.shareViewModel == variableId) {
            setShareViewModel((ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than shareViewModel returns false.
            return variableSet;
    }

    @Override
    public void setShareViewModel(@Nullable ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new model refreshes both the grid and the cancel
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 only ever being registered with the model's
                // observableList.
                return onChangeShareViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModelObservableList(ObservableList<ItemViewModel> ShareViewModelObservableList, int fieldId) {
        // A change on the list arrives with BR._all and sets bit 0x1; returning true asks for a
        // rebind.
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
            // The snapshot is taken and cleared under the lock, so a change during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        ShareViewModel shareViewModel = mShareViewModel;
        ObservableList<ItemViewModel> shareViewModelObservableList = null;
        ItemBinding<ItemViewModel> shareViewModelItemBinding = null;
        BindingRecyclerViewAdapter<ItemViewModel> shareViewModelShareAdapter = null;
        BindingCommand shareViewModelCancelCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The item binding and adapter are read together with the list because setAdapter
                // below needs all three; with a null model all three stay null.
                if (shareViewModel != null) {
                    // read shareViewModel.observableList
                    shareViewModelObservableList = shareViewModel.observableList;
                    // read shareViewModel.itemBinding
                    shareViewModelItemBinding = shareViewModel.itemBinding;
                    // read shareViewModel.shareAdapter
                    shareViewModelShareAdapter = shareViewModel.shareAdapter;
                }
                // Moves the list listener to the current model's list and drops the one on any
                // earlier list; null only unregisters.
                updateRegistration(0, shareViewModelObservableList);
            // 0x6 leaves out the list bit, so a list change alone does not reread cancelCommand.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (shareViewModel != null) {
                        // read shareViewModel.cancelCommand
                        shareViewModelCancelCommand = shareViewModel.cancelCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.gridView1, shareViewModelItemBinding, shareViewModelObservableList, shareViewModelShareAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Example: flags of 0x1 from a list change match 0x7 and rerun setAdapter, but 0x1 & 0x6
        // is 0, so the click wiring stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.mboundView2, shareViewModelCancelCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareViewModel.observableList
        flag 1 (0x2L): shareViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
