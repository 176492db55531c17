/*
 * Binds the points income/consume fragment layout to a PointsIncomeConsumeViewModel. The model's
 * item list, item binding and adapter feed the RecyclerView, and its noData flag switches between
 * that list and a second LinearLayout. Setters and observable callbacks only OR bits into
 * mDirtyFlags under a lock and then request a rebind. executeBindings later takes and clears those
 * bits and updates just the views whose masks match. The constructor must map the views, clear
 * their tags and call invalidateAll, so that the first pass applies every binding, including the
 * layout manager and line manager setup that runs only under 0x8.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class PointsIncomeConsumeFragmentBindingImpl extends PointsIncomeConsumeFragmentBinding  {

    /**
     * No included layouts are set up, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id rather than by binding tag, each paired with its
        // slot in the bindings array: the tab indicator at 3 and the refresh layout at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_user_class_tab_layout, 3);
        sViewsWithIds.put(R.id.message_fresh, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public PointsIncomeConsumeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 5 slots. Slots 0 to 2 hold the
        // tagged root, the RecyclerView and the second LinearLayout, as the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PointsIncomeConsumeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots. Slot 0 watches itemClass and slot
        // 1 watches noData, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to find this view once the view has
        // been mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.moreChapterRecycler.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it instead
        // of mapping it again.
        setRootTag(root);
        // Marks everything dirty before the first pass; without this the 0x8-only layout manager
        // and line manager setup would never run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them. The 0x8 bit alone passes every mask
        // tested in executeBindings (0xd, 0xe and 0x8), so one bit is enough to redo all bindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, counts as pending work.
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
        // Unknown ids leave the binding untouched and return false, so callers can tell that the
        // variable does not belong to this layout.
        if (BR.pointsIncomeConsumeViewModel == variableId) {
            setPointsIncomeConsumeViewModel((com.velmemex.user.viewmodel.PointsIncomeConsumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsIncomeConsumeViewModel(@Nullable com.velmemex.user.viewmodel.PointsIncomeConsumeViewModel PointsIncomeConsumeViewModel) {
        // Only the dirty bit is guarded by the lock, not this field. Bit 0x4 makes the next pass
        // reread itemClass, itemBinding, the adapter and noData from the new model, but it does
        // not reset the layout manager, which needs 0x8.
        this.mPointsIncomeConsumeViewModel = PointsIncomeConsumeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pointsIncomeConsumeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Any other slot returns
        // false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePointsIncomeConsumeViewModelItemClass((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangePointsIncomeConsumeViewModelNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsIncomeConsumeViewModelItemClass(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> PointsIncomeConsumeViewModelItemClass, int fieldId) {
        // Only a BR._all notification marks the list dirty, and true tells the caller a rebind is
        // needed. Bit 0x1 reruns the adapter binding but not the visibility code, since 0x1 & 0xe
        // is 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsIncomeConsumeViewModelNoData(androidx.databinding.ObservableBoolean PointsIncomeConsumeViewModelNoData, int fieldId) {
        // Bit 0x2 passes only the 0xe mask, so a noData flip updates visibility without rebinding
        // the adapter.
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
            // Taking and clearing the flags inside the lock means a change that arrives while
            // views are updating sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean PointsIncomeConsumeViewModelNoDataGet = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> PointsIncomeConsumeViewModelItemClass = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> PointsIncomeConsumeViewModelItemBinding = null;
        androidx.databinding.ObservableBoolean PointsIncomeConsumeViewModelNoData = null;
        int PointsIncomeConsumeViewModelNoDataBooleanViewVISIBLEViewGONE = 0;
        com.velmemex.base.adapter.RvAdapter PointsIncomeConsumeViewModelPointsIncomeConsumeAdapter = null;
        // The model is read once so a setter running mid-pass cannot swap it between steps. If it
        // is null, every value below keeps its default: a null list and noData false.
        com.velmemex.user.viewmodel.PointsIncomeConsumeViewModel PointsIncomeConsumeViewModel = mPointsIncomeConsumeViewModel;
        int PointsIncomeConsumeViewModelNoDataBooleanViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers itemClass, the model and invalidateAll. Example: after
                // setPointsIncomeConsumeViewModel the flags are 0x4, and 0x4 & 0xd is 4, so the
                // list, item binding and adapter are reread.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (PointsIncomeConsumeViewModel != null) {
                            // read PointsIncomeConsumeViewModel.itemClass
                            PointsIncomeConsumeViewModelItemClass = PointsIncomeConsumeViewModel.itemClass;
                            // read PointsIncomeConsumeViewModel.itemBinding
                            PointsIncomeConsumeViewModelItemBinding = PointsIncomeConsumeViewModel.itemBinding;
                            // read PointsIncomeConsumeViewModel.pointsIncomeConsumeAdapter
                            PointsIncomeConsumeViewModelPointsIncomeConsumeAdapter = PointsIncomeConsumeViewModel.pointsIncomeConsumeAdapter;
                        }
                        // Moves slot 0's listener to the current list, or drops it when the list
                        // is null, so that later list changes reach onFieldChange.
                        updateRegistration(0, PointsIncomeConsumeViewModelItemClass);
                }


                if ((dirtyFlags & 0xeL) != 0) {

                        if (PointsIncomeConsumeViewModel != null) {
                            // read PointsIncomeConsumeViewModel.noData
                            PointsIncomeConsumeViewModelNoData = PointsIncomeConsumeViewModel.noData;
                        }
                        updateRegistration(1, PointsIncomeConsumeViewModelNoData);


                        // With no model or no noData field, NoDataGet stays false and the list is
                        // shown.
                        if (PointsIncomeConsumeViewModelNoData != null) {
                            // read PointsIncomeConsumeViewModel.noData.get()
                            PointsIncomeConsumeViewModelNoDataGet = PointsIncomeConsumeViewModelNoData.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(PointsIncomeConsumeViewModelNoDataGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read PointsIncomeConsumeViewModel.noData.get() ? View.GONE : View.VISIBLE
                        PointsIncomeConsumeViewModelNoDataBooleanViewGONEViewVISIBLE = ((PointsIncomeConsumeViewModelNoDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read PointsIncomeConsumeViewModel.noData.get() ? View.VISIBLE : View.GONE
                        PointsIncomeConsumeViewModelNoDataBooleanViewVISIBLEViewGONE = ((PointsIncomeConsumeViewModelNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: noData true gives mboundView2 VISIBLE and the RecyclerView GONE, and false
            // gives the reverse, so exactly one of the two is shown.
            this.mboundView2.setVisibility(PointsIncomeConsumeViewModelNoDataBooleanViewVISIBLEViewGONE);
            this.moreChapterRecycler.setVisibility(PointsIncomeConsumeViewModelNoDataBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, that is, on the first pass or after invalidateAll. It
            // sets a linear layout manager and the line manager from LineManagers.horizontal().
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the item binding, the observed list and the model's own adapter to the
            // RecyclerView. When the model is null, all three are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, PointsIncomeConsumeViewModelItemBinding, PointsIncomeConsumeViewModelItemClass, PointsIncomeConsumeViewModelPointsIncomeConsumeAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointsIncomeConsumeViewModel.itemClass
        flag 1 (0x2L): pointsIncomeConsumeViewModel.noData
        flag 2 (0x4L): pointsIncomeConsumeViewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
