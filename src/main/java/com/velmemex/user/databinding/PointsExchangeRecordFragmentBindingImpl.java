/*
 * Binds a PointsExchangeRecordViewModel to a layout with a refresh container, a record list and a
 * no-data panel. Setting the view model, or a whole-object change to its noData flag or its
 * exchangeList, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and reruns only the view updates whose bits are set. The
 * bits are 0x1 for noData, 0x2 for exchangeList, 0x4 for the view model and 0x8 for a full
 * refresh.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class PointsExchangeRecordFragmentBindingImpl extends PointsExchangeRecordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array that mapBindings fills is the refresh layout, found by its
        // view id. Slots 0 to 2 are not listed here.
        sViewsWithIds.put(R.id.srl, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout noDataLayout;

    public PointsExchangeRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots, 0 to 3, match the indexes the private constructor reads: root, list,
        // no-data panel and refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PointsExchangeRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches: noData as local id 0 and
        // exchangeList as local id 1. updateRegistration and onFieldChange use the same ids.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.noDataLayout = (android.widget.LinearLayout) bindings[2];
        this.noDataLayout.setTag(null);
        this.moreChapterRecycler.setTag(null);
        setRootTag(root);
        // The first pass must apply everything, including the list's layout manager, and only bit
        // 0x8 triggers that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 lies inside every mask that executeBindings
                // tests (0xd, 0xe and 0xf), so this one bit reruns all updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set. executeBindings zeroes the field, so it turns
            // false after a pass until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pointsExchangeRecordViewModel == variableId) {
            setPointsExchangeRecordViewModel((com.velmemex.user.viewmodel.PointsExchangeRecordViewModel) variable);
        }
        else {
            // Any id other than the view model's returns false, which tells the caller that the
            // variable is not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsExchangeRecordViewModel(@Nullable com.velmemex.user.viewmodel.PointsExchangeRecordViewModel PointsExchangeRecordViewModel) {
        this.mPointsExchangeRecordViewModel = PointsExchangeRecordViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model, null included, rereads
            // noData, the list and the item binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pointsExchangeRecordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is noData and 1 is exchangeList, as registered in executeBindings. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePointsExchangeRecordViewModelNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePointsExchangeRecordViewModelExchangeList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsExchangeRecordViewModelNoData(androidx.databinding.ObservableBoolean PointsExchangeRecordViewModelNoData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsExchangeRecordViewModelExchangeList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> PointsExchangeRecordViewModelExchangeList, int fieldId) {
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
            // Copying and zeroing under the lock means a change that lands while views are being
            // updated sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pointsExchangeRecordViewModelNoDataViewVISIBLEViewGONE = 0;
        int pointsExchangeRecordViewModelNoDataViewGONEViewVISIBLE = 0;
        com.velmemex.user.viewmodel.PointsExchangeRecordViewModel pointsExchangeRecordViewModel = mPointsExchangeRecordViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> pointsExchangeRecordViewModelExchangeList = null;
        androidx.databinding.ObservableBoolean pointsExchangeRecordViewModelNoData = null;
        boolean pointsExchangeRecordViewModelNoDataGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> pointsExchangeRecordViewModelExchangeBinding = null;

        // Example: after only noData changes, the copy is 0x1. 0x1 & 0xd is nonzero, so visibility
        // is recomputed. 0x1 & 0xe is zero, so the adapter is left alone. With 0x8 clear, the
        // layout manager is not reapplied.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read pointsExchangeRecordViewModel.noData
                    pointsExchangeRecordViewModelNoData = pointsExchangeRecordViewModel != null ? pointsExchangeRecordViewModel.noData : null;
                    // This points the local id 0 listener at the current noData object, so its
                    // later changes reach onFieldChange. A null view model registers null.
                    updateRegistration(0, pointsExchangeRecordViewModelNoData);


                    if (pointsExchangeRecordViewModelNoData != null) {
                        // read pointsExchangeRecordViewModel.noData.get()
                        pointsExchangeRecordViewModelNoDataGet = pointsExchangeRecordViewModelNoData.get();
                    }
                // These higher bits record the chosen branch in the local copy only; mDirtyFlags
                // is left as it is.
                if((dirtyFlags & 0xdL) != 0) {
                    if(pointsExchangeRecordViewModelNoDataGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read pointsExchangeRecordViewModel.noData.get() ? View.VISIBLE : View.GONE
                    pointsExchangeRecordViewModelNoDataViewVISIBLEViewGONE = ((pointsExchangeRecordViewModelNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read pointsExchangeRecordViewModel.noData.get() ? View.GONE : View.VISIBLE
                    pointsExchangeRecordViewModelNoDataViewGONEViewVISIBLE = ((pointsExchangeRecordViewModelNoDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // This branch runs on bits 0x2, 0x4 or 0x8, but not on a noData change alone.
            if ((dirtyFlags & 0xeL) != 0) {



                    // read pointsExchangeRecordViewModel != null ? pointsExchangeRecordViewModel.exchangeBinding : null
                    pointsExchangeRecordViewModelExchangeBinding = pointsExchangeRecordViewModel != null ? pointsExchangeRecordViewModel.exchangeBinding : null;
                    // read pointsExchangeRecordViewModel != null ? pointsExchangeRecordViewModel.exchangeList : null
                    pointsExchangeRecordViewModelExchangeList = pointsExchangeRecordViewModel != null ? pointsExchangeRecordViewModel.exchangeList : null;
                    updateRegistration(1, pointsExchangeRecordViewModelExchangeList);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When noData is true, the panel shows and the list hides. When it is false, or when
            // the view model or noData is null, the panel hides and the list shows. The two views
            // always get opposite visibilities.
            this.noDataLayout.setVisibility(pointsExchangeRecordViewModelNoDataViewVISIBLEViewGONE);
            this.moreChapterRecycler.setVisibility(pointsExchangeRecordViewModelNoDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A linear layout manager and horizontal divider lines are applied only under bit 0x8,
            // not on data changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter, item ids and view holder factory are passed as null. The item binding
            // and the list may both be null when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, pointsExchangeRecordViewModelExchangeBinding, pointsExchangeRecordViewModelExchangeList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
