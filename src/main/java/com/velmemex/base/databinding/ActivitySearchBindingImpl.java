/*
 * Keeps the search result list and the no-data text in step with a SearchViewModel. Setting the
 * view model marks it dirty. Changes to its items list and noData field are watched as local
 * fields 0 and 1, and each sets its own bit and requests a rebind. executeBindings reads and
 * clears the bits under the lock, re-registers the fields and pushes only the parts whose masks
 * match. A noData change therefore never resets the list adapter, and an items change never
 * touches the visibility. The linear layout manager is applied only on a full rebind.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.SearchViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding for the search screen: the result list (slot 1) shows the view model's items, the
 * no-data text (slot 2) follows noData. Bit 0x1 is items, 0x2 noData, 0x4 the view model, 0x8 a
 * full rebind; 0x10/0x20 record the noData branch within one pass.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * This is null because activity_search includes no layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the ids of views with no bound value to slots 3 to 5, which match the casts in the
        // private constructor. Slots 0 to 2 are found by tag.
        sViewsWithIds.put(R.id.search_text_view, 3);
        sViewsWithIds.put(R.id.search_cancel, 4);
        sViewsWithIds.put(R.id.search_smart_refresh_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: items (0) and noData (1).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The bound views lose their lookup tags once they are found. setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first pass sets the layout manager, the adapter
        // and the visibility even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the 0xd and 0xe masks and the full-rebind test, so every block in
                // executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.searchViewModel is accepted. Any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes the adapter and the
            // no-data visibility. It does not trigger the layout manager, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is items and 1 is noData, matching the updateRegistration ids in
        // executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelItems((ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeSearchViewModelNoData((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModelItems(ObservableList<ItemViewModel> SearchViewModelItems, int fieldId) {
        // Only BR._all marks items dirty. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelNoData(ObservableField<Boolean> SearchViewModelNoData, int fieldId) {
        // Only BR._all marks noData dirty. Returning true schedules a rebind.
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
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel searchViewModel = mSearchViewModel;
        ObservableList<ItemViewModel> searchViewModelItems = null;
        ItemBinding<ItemViewModel> searchViewModelItemBinding = null;
        ObservableField<Boolean> searchViewModelNoData = null;
        Boolean searchViewModelNoDataGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchViewModelNoDataGet = false;
        int searchViewModelNoDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is items, view model or full rebind. For example, a noData change alone (0x2)
            // gives 0x2 & 0xd = 0, so the list is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.items
                        searchViewModelItems = searchViewModel.items;
                        // read searchViewModel.itemBinding
                        searchViewModelItemBinding = searchViewModel.itemBinding;
                    }
                    // Registering null drops the listener on an earlier list, so a cleared view
                    // model stops list updates.
                    updateRegistration(0, searchViewModelItems);
            }
            // 0xe is noData, view model or full rebind. An items change alone (0x1) gives 0x1 &
            // 0xe = 0 and skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.noData
                        searchViewModelNoData = searchViewModel.noData;
                    }
                    updateRegistration(1, searchViewModelNoData);


                    // A null field leaves the value null, and safeUnbox turns a null Boolean into
                    // false. So the text stays GONE unless noData holds true.
                    if (searchViewModelNoData != null) {
                        // read searchViewModel.noData.get()
                        searchViewModelNoDataGet = searchViewModelNoData.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.noData.get())
                    androidxDatabindingViewDataBindingSafeUnboxSearchViewModelNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelNoDataGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelNoDataGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read searchViewModel.noData.get() ? View.VISIBLE : View.GONE
                    searchViewModelNoDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSearchViewModelNoDataGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        // The adapter is reset with the current itemBinding and items. Both are null when no view
        // model is set.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, searchViewModelItemBinding, searchViewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // noData true gives VISIBLE. false, null, or a missing view model gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(searchViewModelNoDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel.items
        flag 1 (0x2L): searchViewModel.noData
        flag 2 (0x4L): searchViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): searchViewModel.noData.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): searchViewModel.noData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
