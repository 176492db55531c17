/*
 * Drives the exam calendar views from an ExamCalendarViewModel: the no-data label's visibility,
 * which of two lists is shown, and each list's adapter. relatedToMeCalendar feeds calendarMineList
 * and allCalendar feeds calendarAllList, both through one shared itemBinding. Replacing the view
 * model, or a notification from one of four registered observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then clears the bits, re-reads every field and updates only
 * the views whose masks overlap them.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class FragmentExamCalendarLayoutBindingImpl extends FragmentExamCalendarLayoutBinding  {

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
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentExamCalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged views, indexes 0 to 6, that mapBindings collects from the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentExamCalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots follow the onFieldChange cases. The two tab labels at bindings[3]
        // and bindings[2] are only captured and untagged, since nothing in this class updates
        // them.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.calendarAllList.setTag(null);
        this.calendarMineList.setTag(null);
        this.calendarNoData.setTag(null);
        this.calendarTabAll.setTag(null);
        this.calendarTabMine.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask in executeBindings and alone installs both lists'
                // layout managers. The constructor's call replaces the all-ones start value.
                mDirtyFlags = 0x20L;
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
        // Any id other than BR.calendarVM returns false, and a value of the wrong class throws
        // ClassCastException at the cast.
        if (BR.calendarVM == variableId) {
            setCalendarVM((com.velmemex.exam.viewModel.ExamCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10, which every update mask includes, so all views are refreshed from the new
     * view model, or reset to their defaults when it is null.
     */
    public void setCalendarVM(@Nullable com.velmemex.exam.viewModel.ExamCalendarViewModel CalendarVM) {
        this.mCalendarVM = CalendarVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.calendarVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 requestType, 1 noDataVisible, 2
        // relatedToMeCalendar, 3 allCalendar.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRequestType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMine((androidx.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeVmAll((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRequestType(androidx.databinding.ObservableInt VmRequestType, int fieldId) {
        // Only BR._all notifications set a bit and return true; the true result lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoData(androidx.databinding.ObservableBoolean VmNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMine(androidx.databinding.ObservableList VmMine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAll(androidx.databinding.ObservableList VmAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock before any view work means a change that arrives mid-pass
            // sets a new bit and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.ExamCalendarViewModel calendarVM = mCalendarVM;
        // With a null view model these defaults apply: requestType is 0, so the all list is shown,
        // the mine list hidden and the no-data label hidden.
        androidx.databinding.ObservableInt vmRequestType = null;
        int vmRequestTypeGet = 0;
        androidx.databinding.ObservableBoolean vmNoData = null;
        boolean vmNoDataGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableList vmMine = null;
        androidx.databinding.ObservableList vmAll = null;

        // 0x3f covers all six bits, so even one observable's change re-reads every field. It also
        // refreshes all four registrations, moving listeners off any replaced observable.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (calendarVM != null) {
                    // read calendarVM.requestType
                    vmRequestType = calendarVM.requestType;
                }
                updateRegistration(0, vmRequestType);
                if (vmRequestType != null) {
                    // read calendarVM.requestType.get()
                    vmRequestTypeGet = vmRequestType.get();
                }
                if (calendarVM != null) {
                    // read calendarVM.noDataVisible
                    vmNoData = calendarVM.noDataVisible;
                }
                updateRegistration(1, vmNoData);
                if (vmNoData != null) {
                    // read calendarVM.noDataVisible.get()
                    vmNoDataGet = vmNoData.get();
                }
                // itemBinding is read as a plain field and not registered, so a new value is only
                // picked up when the view model is set again or invalidateAll runs.
                if (calendarVM != null) {
                    // read calendarVM.itemBinding
                    vmItemBinding = calendarVM.itemBinding;
                }
                if (calendarVM != null) {
                    // read calendarVM.relatedToMeCalendar
                    vmMine = calendarVM.relatedToMeCalendar;
                }
                updateRegistration(2, vmMine);
                if (calendarVM != null) {
                    // read calendarVM.allCalendar
                    vmAll = calendarVM.allCalendar;
                }
                updateRegistration(3, vmAll);
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.calendarNoData.setVisibility(vmNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Example: requestType changes to 1, leaving bits 0x1. Since 0x1 & 0x31 is nonzero, the
        // mine list becomes VISIBLE here and the all list GONE below. Since 0x1 misses 0x32, 0x34
        // and 0x38, the label and both adapters are left alone.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.calendarMineList.setVisibility(vmRequestTypeGet == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // This is the exact complement of the line above for every requestType value, so exactly
        // one list is visible at a time; any value other than 1 shows the all list.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.calendarAllList.setVisibility(vmRequestTypeGet == 1 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // This runs only on invalidateAll's bit, never on data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.calendarMineList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // 0x34 ties this adapter to relatedToMeCalendar's bit 0x4, so a change to allCalendar
        // (0x8) does not rebuild it.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.calendarMineList, vmItemBinding, vmMine, null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.calendarAllList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.calendarAllList, vmItemBinding, vmAll, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarVM.requestType
        flag 1 (0x2L): calendarVM.noDataVisible
        flag 2 (0x4L): calendarVM.relatedToMeCalendar
        flag 3 (0x8L): calendarVM.allCalendar
        flag 4 (0x10L): calendarVM
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
