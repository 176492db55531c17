/*
 * Binds the test-or-mock paper screen to a TestOrMockPaperViewModel. The constructor maps six
 * layout views, and every change becomes a bit in mDirtyFlags that executeBindings consumes on the
 * next pass. Setting the view model sets 0x8. The view model's name list, paper items and no-data
 * visibility are observed in registration slots 0, 1 and 2, which set 0x1, 0x2 and 0x4. Each pass
 * re-reads every view-model field, then writes only the views whose mask overlaps the captured
 * bits; 0x10 from invalidateAll forces every view, including the one-time layout manager setup.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class FragmentTestOrMockPaperBindingImpl extends FragmentTestOrMockPaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout has an id but no binding expression; this entry makes mapBindings put
        // it at index 5 so it can be handed to the superclass constructor.
        sViewsWithIds.put(R.id.fragment_test_or_mock_refresh_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTestOrMockPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the four bound views and the refresh layout listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTestOrMockPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of registration slots used in executeBindings; the array indices fix
        // which view lands in each public field.
        super(bindingComponent, root, 3
            , (com.velmemex.base.view.CustomTitleView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.mboundView0.setTag(null);
        this.customTitle.setTag(null);
        this.testCourseNameList.setTag(null);
        this.testOrMockNoData.setTag(null);
        this.testOrMockPaperList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 overlaps every mask in executeBindings:
                // the next pass reads every field, rebinds every view and sets up both layout
                // managers. The constructor calls this, so the first pass always does the layout
                // manager setup.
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
        // Only this view model id is accepted; any other id returns false and changes nothing.
        if (BR.paperListViewModel == variableId) {
            setPaperListViewModel((com.velmemex.exam.viewModel.TestOrMockPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaperListViewModel(@Nullable com.velmemex.exam.viewModel.TestOrMockPaperViewModel PaperListViewModel) {
        // Null is allowed. The next pass then unregisters all three slots and gives both adapters
        // null lists. It also sets the no-data view to visibility 0, which is View.VISIBLE.
        this.mPaperListViewModel = PaperListViewModel;
        synchronized(this) {
            // 0x8 overlaps every view mask, so a new view model refreshes all bound views but not
            // the layout managers, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paperListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 name list, 1 paper items, 2
        // no-data visibility. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNames((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeVmNoData((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNames(androidx.databinding.ObservableList VmNames, int fieldId) {
        // Only the BR._all field id marks this slot dirty; other ids return false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoData(androidx.databinding.ObservableInt VmNoData, int fieldId) {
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
        // Flags are copied and cleared under the lock the setters and handlers use. A change
        // arriving during this pass therefore sets fresh bits for another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.TestOrMockPaperViewModel paperListViewModel = mPaperListViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmNameBinding = null;
        androidx.databinding.ObservableList vmNames = null;
        com.velmemex.exam.adapter.TestCourseNameAdapter vmNameAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemsBinding = null;
        androidx.databinding.ObservableList vmItems = null;
        androidx.databinding.ObservableInt vmNoData = null;
        int vmNoDataGet = 0;

        // 0x1f covers all five bits, so any change re-reads every view-model field; the per-view
        // masks below decide what is written.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (paperListViewModel != null) {
                    // read paperListViewModel.itemNameBinding
                    vmNameBinding = paperListViewModel.itemNameBinding;
                }
                if (paperListViewModel != null) {
                    // read paperListViewModel.observableNameList
                    vmNames = paperListViewModel.observableNameList;
                }
                // Points slot 0 at the current name list, dropping the one observed before; a null
                // list unregisters the slot.
                updateRegistration(0, vmNames);
                if (paperListViewModel != null) {
                    // read paperListViewModel.nameAdapter
                    vmNameAdapter = paperListViewModel.nameAdapter;
                }
                if (paperListViewModel != null) {
                    // read paperListViewModel.itemsBinding
                    vmItemsBinding = paperListViewModel.itemsBinding;
                }
                if (paperListViewModel != null) {
                    // read paperListViewModel.items
                    vmItems = paperListViewModel.items;
                }
                updateRegistration(1, vmItems);
                if (paperListViewModel != null) {
                    // read paperListViewModel.noDataVisible
                    vmNoData = paperListViewModel.noDataVisible;
                }
                updateRegistration(2, vmNoData);
                if (vmNoData != null) {
                    // read paperListViewModel.noDataVisible.get()
                    vmNoDataGet = vmNoData.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.testCourseNameList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        // 0x19 is names 0x1, view model 0x8 and 0x10. For example, a paper items change sets only
        // 0x2, and 0x2 & 0x19 is 0, so the course name adapter is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.testCourseNameList, vmNameBinding, vmNames, vmNameAdapter, null, null);
        }
        // On a full invalidation only, the paper list gets a vertical linear layout; the course
        // name list above is horizontal.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.testOrMockPaperList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // 0x1a is items 0x2, view model 0x8 and 0x10. Unlike the name list, which uses
        // nameAdapter, no adapter instance is passed here.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.testOrMockPaperList, vmItemsBinding, vmItems, null, null, null);
        }
        // 0x1c is no-data 0x4, view model 0x8 and 0x10. The int goes straight to setVisibility, so
        // noDataVisible must hold View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.testOrMockNoData.setVisibility(vmNoDataGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paperListViewModel.observableNameList
        flag 1 (0x2L): paperListViewModel.items
        flag 2 (0x4L): paperListViewModel.noDataVisible
        flag 3 (0x8L): paperListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
