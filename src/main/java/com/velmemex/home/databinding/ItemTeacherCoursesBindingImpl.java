/*
 * Keeps a course tile in step with an ItemTeacherDetailViewModel. setItemTeacherDetail stores the
 * view model and requests a rebind; executeBindings then walks from the view model to its field,
 * to the field's current ItemTeacherDetail and then to its cover and name, registering the field
 * as observed slot 0 on each pass that reaches it. A set on that field comes back through
 * onFieldChange as bit 0x1, which redraws only the cover and name, while the click command is
 * bound again only when the view model itself changes or on a full invalidate.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Binds one course of a teacher's course grid: cover and name of the course in the view model's
 * field, and the row's toTeacherDetail command. Dirty bits: 0x1 the field changed, 0x2 the view
 * model changed, 0x4 a full invalidate.
 */
public class ItemTeacherCoursesBindingImpl extends ItemTeacherCoursesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTeacherCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of bound views: bindings[0] root, bindings[1] cover image,
        // bindings[2] name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTeacherCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the view model's ObservableField.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both masks tested in executeBindings
                // (0x7 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field change, a new view model
            // or a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, telling the caller this layout has no such
        // variable.
        if (BR.itemTeacherDetail == variableId) {
            setItemTeacherDetail((com.velmemex.home.viewModel.ItemTeacherDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemTeacherDetail(@Nullable com.velmemex.home.viewModel.ItemTeacherDetailViewModel ItemTeacherDetail) {
        // The field of the new view model is not registered here; that happens in the next
        // executeBindings, so until then only the previous field is observed.
        this.mItemTeacherDetail = ItemTeacherDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemTeacherDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is always the field registered by the last executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTeacherDetailField((androidx.databinding.ObservableField<com.velmemex.home.bean.ItemTeacherDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTeacherDetailField(androidx.databinding.ObservableField<com.velmemex.home.bean.ItemTeacherDetail> ItemTeacherDetailField, int fieldId) {
        // ObservableField.set notifies with BR._all, so every set of the field lands here and
        // marks the cover and name dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other property ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change arriving during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewModel.ItemTeacherDetailViewModel itemTeacherDetail = mItemTeacherDetail;
        androidx.databinding.ObservableField<com.velmemex.home.bean.ItemTeacherDetail> itemTeacherDetailField = null;
        com.velmemex.home.bean.ItemTeacherDetail itemTeacherDetailFieldGet = null;
        java.lang.String itemTeacherDetailFieldCourseImage = null;
        java.lang.String itemTeacherDetailFieldCourseName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemTeacherDetailToTeacherDetail = null;

        // Any bit makes the pass re-read the field and its detail, because even the field bit
        // alone (0x1) needs the new detail.
        if ((dirtyFlags & 0x7L) != 0) {


            // The click command is read only for a new view model or a full invalidate (0x6); a
            // field change alone leaves the bound command in place.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (itemTeacherDetail != null) {
                        // read itemTeacherDetail.toTeacherDetail
                        itemTeacherDetailToTeacherDetail = itemTeacherDetail.toTeacherDetail;
                    }
            }

                if (itemTeacherDetail != null) {
                    // read itemTeacherDetail.field
                    itemTeacherDetailField = itemTeacherDetail.field;
                }
                // Moves observation to the current view model's field; with a null view model or
                // field the old registration is dropped, so an earlier view model's field no
                // longer triggers rebinds.
                updateRegistration(0, itemTeacherDetailField);


                // An empty field (get() returns null) leaves cover and name null, and these are
                // still written below.
                if (itemTeacherDetailField != null) {
                    // read itemTeacherDetail.field.get()
                    itemTeacherDetailFieldGet = itemTeacherDetailField.get();
                }


                if (itemTeacherDetailFieldGet != null) {
                    // read itemTeacherDetail.field.get().courseImage
                    itemTeacherDetailFieldCourseImage = itemTeacherDetailFieldGet.getCourseImage();
                    // read itemTeacherDetail.field.get().courseName
                    itemTeacherDetailFieldCourseName = itemTeacherDetailFieldGet.getCourseName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ViewAdapter.setImageUri(this.image, itemTeacherDetailFieldCourseImage, com.velmemex.res.R.mipmap.top_default_recommend_image);
            // Example: field.set(detail) gives 0x1, so this pass sets the new cover and name,
            // while the block below is skipped because 0x1 & 0x6 is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemTeacherDetailFieldCourseName);
        }
        // A null view model leaves the command null, and that null is still passed to
        // onClickCommand.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemTeacherDetailToTeacherDetail, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTeacherDetail.field
        flag 1 (0x2L): itemTeacherDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
