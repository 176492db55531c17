/*
 * Binds a PointsCourseListViewModel to a layout holding a RecyclerView, a second LinearLayout and
 * a SmartRefreshLayout. The view model's courseListClass list and itemBinding feed the
 * RecyclerView's adapter, and its noData flag toggles the RecyclerView and the LinearLayout
 * opposite to each other. Setters and observable callbacks only set bits in mDirtyFlags;
 * executeBindings takes a snapshot of them, registers the two observed fields again under ids 0
 * and 1, and updates the views whose mask matches. The constructor's invalidateAll makes the first
 * pass set the two-column grid layout manager, the adapter and both visibilities.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Bits of mDirtyFlags: 0x1 means courseListClass changed, 0x2 noData changed, 0x4 view model
 * replaced and 0x8 full invalidation.
 */
public class PointsCourseListFragmentBindingImpl extends PointsCourseListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // srl has an id but no binding expression, so it takes slot 3 after the three bound views
        // in slots 0 to 2 and is passed to the superclass.
        sViewsWithIds.put(R.id.srl, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public PointsCourseListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PointsCourseListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: the list under id 0 and noData under id 1.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone; every mask in executeBindings (0xd, 0xe and 0x8) contains it,
                // so all views are refreshed.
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
        // Any other variable id is rejected with false.
        if (BR.pointsCourseListViewModel == variableId) {
            setPointsCourseListViewModel((com.velmemex.user.viewmodel.PointsCourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsCourseListViewModel(@Nullable com.velmemex.user.viewmodel.PointsCourseListViewModel PointsCourseListViewModel) {
        // Stored first so the requested pass reads it; bit 0x4 is in both 0xd and 0xe, so a new
        // view model redoes the adapter and both visibilities.
        this.mPointsCourseListViewModel = PointsCourseListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pointsCourseListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local id matches the one passed to updateRegistration for the list.
                return onChangePointsCourseListViewModelCourseListClass((ObservableList) object, fieldId);
            case 1 :
                return onChangePointsCourseListViewModelNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsCourseListViewModelCourseListClass(ObservableList<ItemViewModel> PointsCourseListViewModelCourseListClass, int fieldId) {
        // A BR._all notification sets bit 0x1, which hits mask 0xd, so the adapter call is
        // repeated; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsCourseListViewModelNoData(androidx.databinding.ObservableBoolean PointsCourseListViewModelNoData, int fieldId) {
        // Bit 0x2 is matched only by mask 0xe, so a noData change redoes just the two
        // visibilities.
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
            // Snapshot and clear under the lock; changes that arrive during the pass mark bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pointsCourseListViewModelNoDataGet = false;
        ObservableList pointsCourseListViewModelCourseListClass = null;
        com.velmemex.user.viewmodel.PointsCourseListViewModel pointsCourseListViewModel = mPointsCourseListViewModel;
        ItemBinding pointsCourseListViewModelItemBinding = null;
        int pointsCourseListViewModelNoDataViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean pointsCourseListViewModelNoData = null;
        int pointsCourseListViewModelNoDataViewVISIBLEViewGONE = 0;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd: list changed, view model replaced or full invalidation; itemBinding is
            // read together with the list because both feed the same adapter call.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (pointsCourseListViewModel != null) {
                        // read pointsCourseListViewModel.courseListClass
                        pointsCourseListViewModelCourseListClass = pointsCourseListViewModel.courseListClass;
                        // read pointsCourseListViewModel.itemBinding
                        pointsCourseListViewModelItemBinding = pointsCourseListViewModel.itemBinding;
                    }
                    // Also runs with a null list, which removes the listener from a previous view
                    // model's list.
                    updateRegistration(0, pointsCourseListViewModelCourseListClass);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (pointsCourseListViewModel != null) {
                        // read pointsCourseListViewModel.noData
                        pointsCourseListViewModelNoData = pointsCourseListViewModel.noData;
                    }
                    updateRegistration(1, pointsCourseListViewModelNoData);


                    // A null noData field leaves the flag false, so the RecyclerView shows and
                    // mboundView2 is hidden.
                    if (pointsCourseListViewModelNoData != null) {
                        // read pointsCourseListViewModel.noData.get()
                        pointsCourseListViewModelNoDataGet = pointsCourseListViewModelNoData.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(pointsCourseListViewModelNoDataGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read pointsCourseListViewModel.noData.get() ? View.VISIBLE : View.GONE
                    pointsCourseListViewModelNoDataViewVISIBLEViewGONE = ((pointsCourseListViewModelNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read pointsCourseListViewModel.noData.get() ? View.GONE : View.VISIBLE
                    pointsCourseListViewModelNoDataViewGONEViewVISIBLE = ((pointsCourseListViewModelNoDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Opposite visibilities: noData true sets the RecyclerView to GONE and shows mboundView2,
        // and false does the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(pointsCourseListViewModelNoDataViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(pointsCourseListViewModelNoDataViewVISIBLEViewGONE);
        }
        // Runs only on full invalidation: the layout manager is a fixed grid of 2 columns and does
        // not depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.grid(2));
        }
        // A lone noData change gives snapshot 0x2, which misses 0xd, so the adapter is not reset
        // with the still-null locals; null is passed for the three optional adapter arguments.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, pointsCourseListViewModelItemBinding, pointsCourseListViewModelCourseListClass, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
