/*
 * Concrete binding for a teacher row that tracks pending work in the bit mask mDirtyFlags.
 * executeBindings reads the view model's field and pushes the teacher's image, name and info into
 * the views, and sets the click command on the row's root. Setting the view model, or a change of
 * the observed field, ORs a bit into the mask under the object lock and asks for a rebind.
 * executeBindings takes the mask and clears it under the same lock, then updates only the views
 * the set bits concern. The field is registered as observed slot 0 on every binding pass, so
 * replacing the view model moves the observation to the new model's field.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Binds one row of the famous-teacher list: head image, name and introduction of the teacher in
 * the view model's field, and a tap on the row to toTeacherDetail. Dirty bits: 0x1 the field
 * changed, 0x2 the view model changed, 0x4 a full invalidate.
 */
public class ItemTeacherListBindingImpl extends ItemTeacherListBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views mapped only by id.
     */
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
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTeacherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views, matched by the casts below: index 0 is the root
        // LinearLayout, 1 the head image, 2 the name and 3 the info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves slot 0, which updateRegistration uses for the view
     * model's ObservableField.
     */
    private ItemTeacherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the view model's ObservableField.
        super(bindingComponent, root, 1
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask. 0x4 alone already reaches every branch of
                // executeBindings, because both the 0x7 and 0x6 tests include it.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.teacherViewModel == variableId) {
            setTeacherViewModel((com.velmemex.home.viewModel.HomeTeacherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherViewModel(@Nullable com.velmemex.home.viewModel.HomeTeacherViewModel TeacherViewModel) {
        this.mTeacherViewModel = TeacherViewModel;
        synchronized(this) {
            // Bit 0x2 redoes both the click command and the field-derived texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.teacherViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherViewModelField((androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendTeacher>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacherViewModelField(androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendTeacher> TeacherViewModelField, int fieldId) {
        // Only a whole-value change marks the row. BR._all is the id that ObservableField.set
        // notifies with; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 redoes the image and the texts but not the click command, which
                    // depends only on the view model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change flagged while the views are
            // being written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherViewModelFieldTeacherImage = null;
        com.velmemex.home.viewModel.HomeTeacherViewModel teacherViewModel = mTeacherViewModel;
        androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendTeacher> teacherViewModelField = null;
        java.lang.String teacherViewModelFieldTeacherName = null;
        java.lang.String teacherViewModelFieldTeacherInfo = null;
        com.velmemex.home.bean.RecommendTeacher teacherViewModelFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand teacherViewModelToTeacherDetail = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The command is read only when the model changed or everything was invalidated; a
            // field change alone keeps the existing listener.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (teacherViewModel != null) {
                        // read teacherViewModel.toTeacherDetail
                        teacherViewModelToTeacherDetail = teacherViewModel.toTeacherDetail;
                    }
            }

                if (teacherViewModel != null) {
                    // read teacherViewModel.field
                    teacherViewModelField = teacherViewModel.field;
                }
                // This runs even when the field is null. After setTeacherViewModel(null), for
                // example, slot 0 holds null and changes to the old model's field no longer mark
                // this row.
                updateRegistration(0, teacherViewModelField);


                if (teacherViewModelField != null) {
                    // read teacherViewModel.field.get()
                    teacherViewModelFieldGet = teacherViewModelField.get();
                }


                // A null teacher leaves all three strings null. The info and name texts are then
                // cleared, and the image adapter receives a null url with mine_default_head as its
                // placeholder.
                if (teacherViewModelFieldGet != null) {
                    // read teacherViewModel.field.get().teacherImage
                    teacherViewModelFieldTeacherImage = teacherViewModelFieldGet.getTeacherImage();
                    // read teacherViewModel.field.get().teacherName
                    teacherViewModelFieldTeacherName = teacherViewModelFieldGet.getTeacherName();
                    // read teacherViewModel.field.get().teacherInfo
                    teacherViewModelFieldTeacherInfo = teacherViewModelFieldGet.getTeacherInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ViewAdapter.setImageUri(this.head, teacherViewModelFieldTeacherImage, com.velmemex.res.R.mipmap.mine_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, teacherViewModelFieldTeacherInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, teacherViewModelFieldTeacherName);
        }
        // The click is rebound only for bits 0x2 or 0x4. With a null model the command passed on
        // is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, teacherViewModelToTeacherDetail, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherViewModel.field
        flag 1 (0x2L): teacherViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
