/*
 * Shows a course row from a PracticeViewModel. The course name from allData goes into a TextView,
 * isDropDown chooses a down or right arrow image, and onParentClick becomes the root's click
 * listener. Changes to allData (slot 0) or isDropDown (slot 1) OR bits 0x1 or 0x2 into
 * mDirtyFlags. A new model sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears
 * the bits, re-reads everything, and writes only the views whose mask overlaps them.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ItemGroupForChapterPractice2BindingImpl extends ItemGroupForChapterPractice2Binding  {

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

    public ItemGroupForChapterPractice2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 is the root LinearLayout, slot 1 the course name and slot
        // 2 the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupForChapterPractice2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots cover allData and isDropDown. The TextView must come before the
        // ImageView to match the superclass constructor.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes mapBindings' markers; setRootTag then lets the binding be
        // found from the root view.
        this.mboundView0.setTag(null);
        this.itemGroupCourseName2.setTag(null);
        this.itemGroupIco2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8. That bit is in every write mask, so the next pass
                // sets text, image and listener, and the constructor's call also clears the
                // all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; only executeBindings brings the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.groupViewModel2 is accepted. Other IDs return false, and a value of another type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.groupViewModel2 == variableId) {
            setGroupViewModel2((com.velmemex.exam.viewModel.PracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupViewModel2(@Nullable com.velmemex.exam.viewModel.PracticeViewModel GroupViewModel2) {
        // Bit 0x4 is in all three write masks, so a new or null model refreshes every view. With
        // null, the name is emptied, the right arrow shows and the click listener is removed.
        this.mGroupViewModel2 = GroupViewModel2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.groupViewModel2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is allData and slot 1 isDropDown, matching the updateRegistration calls. An
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAllData((androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel>) object, fieldId);
            case 1 :
                return onChangeVmIsDropDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAllData(androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel> VmAllData, int fieldId) {
        // Only the whole-value notice BR._all marks the name dirty; other property IDs return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDropDown(androidx.databinding.ObservableField<java.lang.Boolean> VmIsDropDown, int fieldId) {
        // Bit 0x2 appears only in the image mask 0xe, so an isDropDown change swaps the arrow and
        // leaves the text and listener alone.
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
        // The locked copy-and-clear keeps a change made during this pass as a new bit that
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.PracticeViewModel groupViewModel2 = mGroupViewModel2;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel> vmAllData = null;
        com.velmemex.exam.entity.PracticeBaseModel vmAllDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsDropDown = null;
        java.lang.Boolean vmIsDropDownGet = null;
        android.view.View.OnClickListener vmOnParentClick = null;

        // 0xf covers every bit, so any dirty state re-reads all three members; the write masks
        // below limit which views change.
        if ((dirtyFlags & 0xfL) != 0) {

                if (groupViewModel2 != null) {
                    // read groupViewModel2.allData
                    vmAllData = groupViewModel2.allData;
                }
                // Registering the current allData, or null when there is no model, moves the
                // listener off any previous model's field.
                updateRegistration(0, vmAllData);
                if (vmAllData != null) {
                    // read groupViewModel2.allData.get()
                    vmAllDataGet = vmAllData.get();
                }
                if (groupViewModel2 != null) {
                    // read groupViewModel2.isDropDown
                    vmIsDropDown = groupViewModel2.isDropDown;
                }
                updateRegistration(1, vmIsDropDown);
                if (vmIsDropDown != null) {
                    // read groupViewModel2.isDropDown.get()
                    vmIsDropDownGet = vmIsDropDown.get();
                }
                if (groupViewModel2 != null) {
                    // read groupViewModel2.onParentClick
                    vmOnParentClick = groupViewModel2.onParentClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupCourseName2, vmAllDataGet == null ? null : vmAllDataGet.getCourseName());
        }
        // safeUnbox turns a null isDropDown value, a missing field or a missing model into false,
        // so the right arrow is the default and true selects drop_down_arrow. Worked case: only
        // isDropDown changes, giving 0x2. 0x2 & 0xd is 0, so the name stays, and 0x2 & 0xe is 0x2,
        // so the image is swapped.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.itemGroupIco2, androidx.databinding.ViewDataBinding.safeUnbox(vmIsDropDownGet) ? com.velmemex.res.R.mipmap.drop_down_arrow : com.velmemex.res.R.mipmap.course_capter_arrow_right);
        }
        // onParentClick is not observable, so it is re-read only when the model is replaced or
        // everything is invalidated (mask 0xc).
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
        flag 0 (0x1L): groupViewModel2.allData
        flag 1 (0x2L): groupViewModel2.isDropDown
        flag 2 (0x4L): groupViewModel2
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
