/*
 * Implements the statistics binding by recording what changed as bits in mDirtyFlags and applying
 * only the affected view updates when a rebind runs. Setting the view model, or a change in its
 * observable list or its courseVisible flag, sets a bit and asks for a rebind. executeBindings
 * then takes and clears the mask under the lock and pushes values out: the list and its item
 * binding feed the RecyclerView adapter, courseVisible sets the empty-state view's visibility, and
 * the setup bit installs a linear layout manager and a vertical line manager.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class StudyStatisticsFragmentBindingImpl extends StudyStatisticsFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the course_fresh id to slot 3 of the bindings array, which is where the constructor
        // reads the SmartRefreshLayout from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_fresh, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudyStatisticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 4-slot array (slots 0 to 3) from root and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StudyStatisticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the list and 1 for courseVisible, matching the cases in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The tags used to locate these views are cleared once the views are held in fields.
        this.courseRecycleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataView.setTag(null);
        setRootTag(root);
        // Ensures the first rebind runs every section, including the one-time layout and line
        // manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8 instead of OR-ing; because 0x8 lies inside both 0xd
                // and 0xe, the next executeBindings reruns every section, not only the setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 setup bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id changes nothing and returns false; a value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.statisticsViewModel == variableId) {
            setStatisticsViewModel((com.velmemex.user.viewmodel.StudyStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatisticsViewModel(@Nullable com.velmemex.user.viewmodel.StudyStatisticsViewModel StatisticsViewModel) {
        // The field is written before the flag so the rebind reads the new model; 0x4 lies in both
        // 0xd and 0xe, so a new model refreshes both the adapter and the empty-view visibility.
        this.mStatisticsViewModel = StatisticsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statisticsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the list, 1 for
        // courseVisible; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatisticsViewModelGetList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeStatisticsViewModelCourseVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatisticsViewModelGetList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> StatisticsViewModelGetList, int fieldId) {
        // Only the all-fields change id marks bit 0x1 and returns true, which lets the base
        // schedule a rebind; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsViewModelCourseVisible(androidx.databinding.ObservableBoolean StatisticsViewModelCourseVisible, int fieldId) {
        // Same rule as the list handler, but marks bit 0x2 for courseVisible.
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
            // Copying and resetting under one lock means changes that arrive during the rebind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statisticsViewModelCourseVisibleViewGONEViewVISIBLE = 0;
        ItemBinding studyStatisticsViewModelStudyStatisticsBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> studyStatisticsViewModelGetList = null;
        androidx.databinding.ObservableBoolean statisticsViewModelCourseVisible = null;
        com.velmemex.user.viewmodel.StudyStatisticsViewModel statisticsViewModel = mStatisticsViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatisticsViewModelCourseVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is list 0x1, model 0x4 and setup 0x8 combined.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model the item binding and list stay null, and those nulls are
                    // what the adapter receives.
                    if (statisticsViewModel != null) {
                        // read statisticsViewModel.studyStatisticsBinding
                        studyStatisticsViewModelStudyStatisticsBinding = statisticsViewModel.studyStatisticsBinding;
                        // read statisticsViewModel.getList
                        studyStatisticsViewModelGetList = statisticsViewModel.getList;
                    }
                    // Ties slot 0 to the list just read, so its later changes come back through
                    // onFieldChange case 0.
                    updateRegistration(0, studyStatisticsViewModelGetList);
            }
            // 0xe is courseVisible 0x2, model 0x4 and setup 0x8 combined.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (statisticsViewModel != null) {
                        // read statisticsViewModel.courseVisible
                        statisticsViewModelCourseVisible = statisticsViewModel.courseVisible;
                    }
                    updateRegistration(1, statisticsViewModelCourseVisible);


                    // A null model or flag leaves the unboxed value false. Example: courseVisible
                    // true yields View.GONE and hides noDataView, while false or null yields
                    // View.VISIBLE.
                    if (statisticsViewModelCourseVisible != null) {
                        // read statisticsViewModel.courseVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxStatisticsViewModelCourseVisible = statisticsViewModelCourseVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStatisticsViewModelCourseVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read statisticsViewModel.courseVisible.get() ? View.GONE : View.VISIBLE
                    statisticsViewModelCourseVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxStatisticsViewModelCourseVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only invalidateAll sets 0x8, so a new model alone (0x4) keeps the layout manager and
        // line manager already installed.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.courseRecycleView, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.courseRecycleView, LineManagers.vertical());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reattaches the current item binding and list whenever the list or model changed; the
            // three nulls supply no custom adapter, item ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.courseRecycleView, studyStatisticsViewModelStudyStatisticsBinding, studyStatisticsViewModelGetList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on any courseVisible, model or setup change, using the GONE or VISIBLE value
            // worked out above.
            this.noDataView.setVisibility(statisticsViewModelCourseVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticsViewModel.getList
        flag 1 (0x2L): statisticsViewModel.courseVisible
        flag 2 (0x4L): statisticsViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): statisticsViewModel.courseVisible.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): statisticsViewModel.courseVisible.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
