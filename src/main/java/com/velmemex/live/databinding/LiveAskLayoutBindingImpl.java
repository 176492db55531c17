/*
 * Binds the questions screen to a LiveAskViewModel. The view model's items list feeds a
 * single-column recycler, and its two ints set the visibility of the list and of the no-data
 * container. Setting the view model or a change in an observed field sets a dirty bit and asks for
 * a rebind. executeBindings then rereads and writes only the groups those bits select. The layout
 * manager is set only on a full invalidation.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LiveAskLayoutBindingImpl extends LiveAskLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout and ask button are found by id in slots 3 and 4. The recycler in slot
        // 1 and the RelativeLayout in slot 2 are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmemex.live.R.id.ask_smart_refresh, 3);
        sViewsWithIds.put(com.velmemex.live.R.id.ask_button, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public LiveAskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 the recycler, 2 the no-data container, 3 the
        // refresh layout and 4 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveAskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching dataVisible, noDataVisible and items in onFieldChange cases
        // 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.askListRecycleView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone, which matches every mask in executeBindings, including the
                // layout-manager group that no other bit reaches.
                mDirtyFlags = 0x10L;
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
        // Any variable id other than liveAskModel returns false and changes nothing.
        if (BR.liveAskModel == variableId) {
            setLiveAskModel((com.velmemex.live.viewmodel.LiveAskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveAskModel(@Nullable com.velmemex.live.viewmodel.LiveAskViewModel LiveAskModel) {
        this.mLiveAskModel = LiveAskModel;
        synchronized(this) {
            // 0x8 lies inside the 0x1c, 0x19 and 0x1a masks, so a new model rereads all three
            // fields but does not reset the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.liveAskModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets bit 1 << slot, for example items in slot 2 sets 0x4, and only a change
        // reported as BR._all counts.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveAskModelDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLiveAskModelNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLiveAskModelItems((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.SameAskItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveAskModelDataVisible(androidx.databinding.ObservableInt LiveAskModelDataVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveAskModelNoDataVisible(androidx.databinding.ObservableInt LiveAskModelNoDataVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveAskModelItems(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.SameAskItemViewModel> LiveAskModelItems, int fieldId) {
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
            // Taking and clearing the flags together under the lock means a change made during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model both ints stay 0, which is View.VISIBLE, so the list and the no-data
        // container are both shown; the adapter gets a null list and item binding.
        int liveAskModelDataVisibleGet = 0;
        int liveAskModelNoDataVisibleGet = 0;
        androidx.databinding.ObservableInt liveAskModelNoDataVisible = null;
        androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.SameAskItemViewModel> liveAskModelItems = null;
        androidx.databinding.ObservableInt liveAskModelDataVisible = null;
        com.velmemex.live.viewmodel.LiveAskViewModel liveAskModel = mLiveAskModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding liveAskModelItemsBinding = null;

        // 0x1f is every bit, so a pass with no bits set writes nothing at all.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1c is items, the model or full invalidation, the inputs of the adapter call.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (liveAskModel != null) {
                        // read liveAskModel.itemsBinding
                        liveAskModelItemsBinding = liveAskModel.itemsBinding;
                        // read liveAskModel.items
                        liveAskModelItems = liveAskModel.items;
                    }
                    // Slot 2 follows the current items list, so changes to its contents come back
                    // through case 2.
                    updateRegistration(2, liveAskModelItems);
            }
            // 0x19 is dataVisible, the model or full invalidation; 0x1a below is the same with
            // noDataVisible.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (liveAskModel != null) {
                        // read liveAskModel.dataVisible
                        liveAskModelDataVisible = liveAskModel.dataVisible;
                    }
                    updateRegistration(0, liveAskModelDataVisible);

                    if (liveAskModelDataVisible != null) {
                        // read liveAskModel.dataVisible.get()
                        liveAskModelDataVisibleGet = liveAskModelDataVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (liveAskModel != null) {
                        // read liveAskModel.noDataVisible
                        liveAskModelNoDataVisible = liveAskModel.noDataVisible;
                    }
                    updateRegistration(1, liveAskModelNoDataVisible);

                    if (liveAskModelNoDataVisible != null) {
                        // read liveAskModel.noDataVisible.get()
                        liveAskModelNoDataVisibleGet = liveAskModelNoDataVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is passed straight to setVisibility, so dataVisible has to hold a View
            // visibility constant.
            this.askListRecycleView.setVisibility(liveAskModelDataVisibleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // A one-column grid, set only under the full-invalidation bit 0x10.
            BindingRecyclerViewAdapters.setLayoutManager(this.askListRecycleView, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // No existing adapter is passed in, unlike the live screen, which hands over its own
            // instance.
            BindingRecyclerViewAdapters.setAdapter(this.askListRecycleView, liveAskModelItemsBinding, liveAskModelItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView2 is the RelativeLayout in slot 2; its visibility follows noDataVisible,
            // independently of the list's dataVisible.
            this.mboundView2.setVisibility(liveAskModelNoDataVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveAskModel.dataVisible
        flag 1 (0x2L): liveAskModel.noDataVisible
        flag 2 (0x4L): liveAskModel.items
        flag 3 (0x8L): liveAskModel
        flag 4 (0x10L): null
    flag mapping end*/
}
