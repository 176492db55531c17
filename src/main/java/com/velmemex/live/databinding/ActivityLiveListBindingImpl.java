/*
 * Concrete binding for activity_live_list that watches two observables on
 * AuditionLiveListViewModel: the items list and the noDataVisibility flag. It feeds the list into
 * the RecyclerView adapter and the flag into the refresh layout's visibility. A change comes in
 * through setLiveListModel or onFieldChange, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under a lock and updates only the views whose
 * mask holds a set bit. The bits are 0x1 items, 0x2 noDataVisibility, 0x4 the model itself and 0x8
 * full invalidation.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ActivityLiveListBindingImpl extends ActivityLiveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views found by id rather than by binding tag to their bindings-array slots 3 to 5;
        // slots 0 to 2 hold the tagged root, refresh layout and recycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }
    /**
     * Root LinearLayout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a six-slot array, indices 0 to 5, from
        // tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks two local fields: slot 0 is the items list and slot 1 is the noDataVisibility
        // flag, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            );
        // Clears the tags that were used only to locate views during mapBindings.
        this.liveListRecycleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshView.setTag(null);
        setRootTag(root);
        // Forces the first pass, which also installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still reruns every block, because the masks 0xd, 0xe and 0xf
                // all include it. It also replaces mDirtyFlags' starting value of all bits set
                // before any pass runs.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than liveListModel, telling the caller this
        // layout does not declare it.
        if (BR.liveListModel == variableId) {
            setLiveListModel((com.velmemex.live.viewmodel.AuditionLiveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveListModel(@Nullable com.velmemex.live.viewmodel.AuditionLiveListViewModel LiveListModel) {
        this.mLiveListModel = LiveListModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model rereads the list, the item binding
            // and the flag, and moves both observable registrations to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveListModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveListModelItems((ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeLiveListModelNoDataVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveListModelItems(ObservableList<ItemViewModel> LiveListModelItems, int fieldId) {
        // Only whole-field notifications (BR._all) mark the list dirty; the adapter is then
        // reapplied on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveListModelNoDataVisibility(ObservableBoolean LiveListModelNoDataVisibility, int fieldId) {
        // Same rule for the flag: a BR._all notification sets 0x2 so the visibility is recomputed.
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
            // Copying and zeroing under the lock means a change reported while the views are being
            // updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<ItemViewModel> liveListModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel> liveListModelItemBinding = null;
        com.velmemex.live.viewmodel.AuditionLiveListViewModel liveListModel = mLiveListModel;
        int liveListModelNoDataVisibilityViewVISIBLEViewGONE = 0;
        boolean liveListModelNoDataVisibilityGet = false;
        androidx.databinding.ObservableBoolean liveListModelNoDataVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Reread for bit 0x1, 0x4 or 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (liveListModel != null) {
                        // read LiveListModel.items
                        liveListModelItems = liveListModel.items;
                        // read LiveListModel.itemBinding
                        liveListModelItemBinding = liveListModel.itemBinding;
                    }
                    // Moves listener slot 0 to the current list; with a null model the list is
                    // null and the slot is unregistered.
                    updateRegistration(0, liveListModelItems);
            }
            // Reread for bit 0x2, 0x4 or 0x8. For example, noDataVisibility.set(true) fires slot
            // 1, which sets 0x2, and the next pass computes GONE and hides smartRefreshView.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (liveListModel != null) {
                        // read LiveListModel.noDataVisibility
                        liveListModelNoDataVisibility = liveListModel.noDataVisibility;
                    }
                    updateRegistration(1, liveListModelNoDataVisibility);


                    // A null model or flag leaves the value false, which maps to View.VISIBLE.
                    if (liveListModelNoDataVisibility != null) {
                        // read LiveListModel.noDataVisibility.get()
                        liveListModelNoDataVisibilityGet = liveListModelNoDataVisibility.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(liveListModelNoDataVisibilityGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read LiveListModel.noDataVisibility.get() ? View.GONE : View.VISIBLE
                    liveListModelNoDataVisibilityViewVISIBLEViewGONE = ((liveListModelNoDataVisibilityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only invalidateAll sets 0x8, so the single-column grid layout manager is installed once
        // per full invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.liveListRecycleView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on item, model or full changes; passes no custom adapter, item ids or view
            // holder factory, only the item binding and list read above, which are both null when
            // the model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.liveListRecycleView, liveListModelItemBinding, liveListModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hidden when noDataVisibility is true, shown otherwise.
            this.smartRefreshView.setVisibility(liveListModelNoDataVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
