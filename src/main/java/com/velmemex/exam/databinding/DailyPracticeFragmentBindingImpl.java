/*
 * Keeps the daily practice views in step with a DailyPracticeViewModel by recording pending
 * changes as bits in mDirtyFlags. The setter and the change callbacks for courseName, items and
 * noDataVisible each OR in one bit and ask for a rebind. executeBindings takes and clears the
 * mask, rereads the view model and re-registers the three observables. It then updates the
 * course-name text, the empty-state visibility and the list adapter only where their masks overlap
 * the pending bits.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class DailyPracticeFragmentBindingImpl extends DailyPracticeFragmentBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DailyPracticeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds four tagged views, indexes 0 to 3, in one pass; no included layouts or id-only
        // views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DailyPracticeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 courseName, 1 items, 2 noDataVisible. Index 1 is the
        // course name, 3 the list and 2 the empty-state text, so the base constructor's argument
        // order differs from the index order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dailyPracticeCourseName.setTag(null);
        this.dailyPracticeList.setTag(null);
        this.dailyPracticeNoData.setTag(null);
        // Lets bind or getBinding on the root view return this binding later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used by executeBindings (0x1f, 0x19, 0x1c, 0x10, 0x1a),
                // so the next pass rebuilds every view and applies the layout manager.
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
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.dailyPracticeViewModel == variableId) {
            setDailyPracticeViewModel((com.velmemex.exam.viewModel.DailyPracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDailyPracticeViewModel(@Nullable com.velmemex.exam.viewModel.DailyPracticeViewModel DailyPracticeViewModel) {
        // The 0x8 bit is in 0x19, 0x1c and 0x1a. A new view model therefore refreshes the course
        // name, the empty-state view and the adapter, but not the layout manager.
        this.mDailyPracticeViewModel = DailyPracticeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dailyPracticeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case marks one bit, 0x1, 0x2 or 0x4, and only for BR._all notifications. Returning
        // true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCourseName(androidx.databinding.ObservableField<java.lang.String> VmCourseName, int fieldId) {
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
    private boolean onChangeVmNoData(androidx.databinding.ObservableBoolean VmNoData, int fieldId) {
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
            // Snapshots and resets the mask under the lock, so a change arriving while views are
            // being set raises a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.DailyPracticeViewModel dailyPracticeViewModel = mDailyPracticeViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmCourseName = null;
        java.lang.String vmCourseNameGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableList vmItems = null;
        androidx.databinding.ObservableBoolean vmNoData = null;
        boolean vmNoDataGet = false;

        // Any pending bit rereads all fields; the narrower masks below decide which views are
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (dailyPracticeViewModel != null) {
                    // read dailyPracticeViewModel.courseName
                    vmCourseName = dailyPracticeViewModel.courseName;
                }
                // A null observable drops the listener from whatever was in slot 0 before, so a
                // discarded view model stops causing rebinds.
                updateRegistration(0, vmCourseName);
                // With no view model or an empty field, the text is set to null under the 0x19
                // mask (courseName, view model and full invalidation). For example, a courseName
                // change sets 0x1: 0x1 & 0x19 is nonzero, but 0x1 & 0x1c and 0x1 & 0x1a are 0, so
                // only the text is updated.
                if (vmCourseName != null) {
                    // read dailyPracticeViewModel.courseName.get()
                    vmCourseNameGet = vmCourseName.get();
                }
                if (dailyPracticeViewModel != null) {
                    // read dailyPracticeViewModel.itemBinding
                    vmItemBinding = dailyPracticeViewModel.itemBinding;
                }
                if (dailyPracticeViewModel != null) {
                    // read dailyPracticeViewModel.items
                    vmItems = dailyPracticeViewModel.items;
                }
                updateRegistration(1, vmItems);
                if (dailyPracticeViewModel != null) {
                    // read dailyPracticeViewModel.noDataVisible
                    vmNoData = dailyPracticeViewModel.noDataVisible;
                }
                updateRegistration(2, vmNoData);
                if (vmNoData != null) {
                    // read dailyPracticeViewModel.noDataVisible.get()
                    vmNoDataGet = vmNoData.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyPracticeCourseName, vmCourseNameGet);
        }
        // 0x1c covers noDataVisible, the view model and full invalidation; a false or missing flag
        // gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.dailyPracticeNoData.setVisibility(vmNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Set only by invalidateAll, so the linear layout manager is applied once per full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.dailyPracticeList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // 0x1a covers items, the view model and full invalidation, so a course-name or empty-state
        // change leaves the adapter untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dailyPracticeList, vmItemBinding, vmItems, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyPracticeViewModel.courseName
        flag 1 (0x2L): dailyPracticeViewModel.items
        flag 2 (0x4L): dailyPracticeViewModel.noDataVisible
        flag 3 (0x8L): dailyPracticeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
