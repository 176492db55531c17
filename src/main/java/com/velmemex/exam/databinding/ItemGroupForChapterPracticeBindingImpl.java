/*
 * Shows a course row from a ChapterPracticeItemViewModel: the course name from allData fills a
 * TextView, isDropDown picks a down or right arrow, and onParentClick handles taps on the root. An
 * allData or isDropDown change ORs bit 0x1 or 0x2 into mDirtyFlags; a new model adds 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits, re-reads and re-registers the
 * model's observables, and writes a view only when its mask overlaps the bits.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ItemGroupForChapterPracticeBindingImpl extends ItemGroupForChapterPracticeBinding  {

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

    public ItemGroupForChapterPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root LinearLayout, 1 the course name TextView and 2
        // the arrow ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupForChapterPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are allData and isDropDown. The view arguments follow the
        // superclass constructor order, TextView first.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers used to locate the views; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.itemGroupCourseName.setTag(null);
        this.itemGroupIco.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 only. Each write mask contains 0x8, so the next
                // pass sets all three properties, and the constructor's call also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a view write is pending; executeBindings zeroes the flags when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.groupViewModel. Any other ID returns false, and a value of the wrong
        // type fails at the cast.
        if (BR.groupViewModel == variableId) {
            setGroupViewModel((com.velmemex.exam.viewModel.ChapterPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupViewModel(@Nullable com.velmemex.exam.viewModel.ChapterPracticeItemViewModel GroupViewModel) {
        // Storing the model first, then raising 0x4, which every write mask contains, makes the
        // next pass refresh name, arrow and listener. A null model empties the name, shows the
        // right arrow and clears the listener.
        this.mGroupViewModel = GroupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.groupViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slots used in updateRegistration: 0 for allData and 1 for isDropDown.
        // Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAllData((androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel>) object, fieldId);
            case 1 :
                return onChangeVmIsDropDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAllData(androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel> VmAllData, int fieldId) {
        // Reacts only to BR._all, the notice ObservableField sends when its value is set; other
        // property IDs return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDropDown(androidx.databinding.ObservableField<java.lang.Boolean> VmIsDropDown, int fieldId) {
        // Bit 0x2 is in the image mask 0xe only, so a toggle of isDropDown rewrites just the
        // arrow.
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
        // Copying and zeroing under the lock keeps any change made during this pass as a fresh
        // bit, which schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.ChapterPracticeItemViewModel groupViewModel = mGroupViewModel;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel> vmAllData = null;
        com.velmemex.exam.entity.PracticeBaseModel vmAllDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsDropDown = null;
        java.lang.Boolean vmIsDropDownGet = null;
        android.view.View.OnClickListener vmOnParentClick = null;

        // With every bit in 0xf, any dirty state re-reads allData, isDropDown and onParentClick;
        // the masks below limit the writes.
        if ((dirtyFlags & 0xfL) != 0) {

                if (groupViewModel != null) {
                    // read groupViewModel.allData
                    vmAllData = groupViewModel.allData;
                }
                // Re-registering slot 0 follows the current model's allData; null unregisters it,
                // so a replaced model's field stops marking this row.
                updateRegistration(0, vmAllData);
                if (vmAllData != null) {
                    // read groupViewModel.allData.get()
                    vmAllDataGet = vmAllData.get();
                }
                if (groupViewModel != null) {
                    // read groupViewModel.isDropDown
                    vmIsDropDown = groupViewModel.isDropDown;
                }
                updateRegistration(1, vmIsDropDown);
                if (vmIsDropDown != null) {
                    // read groupViewModel.isDropDown.get()
                    vmIsDropDownGet = vmIsDropDown.get();
                }
                if (groupViewModel != null) {
                    // read groupViewModel.onParentClick
                    vmOnParentClick = groupViewModel.onParentClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupCourseName, vmAllDataGet == null ? null : vmAllDataGet.getCourseName());
        }
        // safeUnbox makes a null or missing isDropDown count as false, so the right arrow is the
        // default. Worked case: a model swap gives 0x4, and 0x4 & 0xe is 0x4, so the arrow is set
        // from the new model's value.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.itemGroupIco, androidx.databinding.ViewDataBinding.safeUnbox(vmIsDropDownGet) ? com.velmemex.res.R.mipmap.drop_down_arrow : com.velmemex.res.R.mipmap.course_capter_arrow_right);
        }
        // The listener is re-read only on a model change or invalidateAll (mask 0xc), since
        // onParentClick has no observable of its own.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(vmOnParentClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupViewModel.allData
        flag 1 (0x2L): groupViewModel.isDropDown
        flag 2 (0x4L): groupViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
