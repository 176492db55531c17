/*
 * Fills the teacher item views from a HomeTeacherViewModel and re-renders them when either the
 * model reference or its observable teacher field changes. Setters and field listeners only raise
 * bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits
 * under the object lock, reads the model once and updates only the view groups whose bits are set.
 * The observable field is local field 0, and it is re-registered on every refresh so the listener
 * follows whatever field object the model currently holds.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemBailongHomeTeacherBindingImpl extends ItemBailongHomeTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all four views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree and returns four views in slot order: the card root at
     * 0, the head image at 1, the name text at 2 and the info text at 3.
     */
    public ItemBailongHomeTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBailongHomeTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared, matching the teacher field registered at slot 0.
        super(bindingComponent, root, 1
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.head.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x4 on its own stands for a full refresh,
                // because it passes both the 0x6 and the 0x7 checks in executeBindings.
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
        // Only the teacherViewModel variable id is accepted. Any other id returns false and leaves
        // the state untouched, and a value of another type fails the cast.
        if (BR.teacherViewModel == variableId) {
            setTeacherViewModel((com.velmemex.home.viewModel.HomeTeacherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeacherViewModel(@Nullable com.velmemex.home.viewModel.HomeTeacherViewModel TeacherViewModel) {
        this.mTeacherViewModel = TeacherViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the click command and the teacher field.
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
        // Only a whole-object change of the field (BR._all, which ObservableField.set raises)
        // marks it dirty. Other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-render
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherViewModelTeacherImage = null;
        int androidxDatabindingViewDataBindingSafeUnboxTeacherViewModelDefaultImage = 0;
        com.velmemex.home.viewModel.HomeTeacherViewModel teacherViewModel = mTeacherViewModel;
        androidx.databinding.ObservableField<com.velmemex.home.bean.RecommendTeacher> teacherViewModelField = null;
        java.lang.String teacherViewModelTeacherName = null;
        java.lang.String teacherViewModelTeacherInfo = null;
        com.velmemex.home.bean.RecommendTeacher teacherViewModelFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand teacherViewModelToTeacherDetail = null;

                // This resource is always passed to the image adapter as its default, whichever
                // flags are set.
                androidxDatabindingViewDataBindingSafeUnboxTeacherViewModelDefaultImage = com.velmemex.res.R.mipmap.mine_default_head;
        // Example: a field change alone gives 0x1, and 0x1 & 0x6 is 0, so the click command is not
        // re-read. A new model (0x2) or a full refresh (0x4) does re-read it.
        if ((dirtyFlags & 0x6L) != 0) {

                if (teacherViewModel != null) {
                    // read teacherViewModel.toTeacherDetail
                    teacherViewModelToTeacherDetail = teacherViewModel.toTeacherDetail;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (teacherViewModel != null) {
                    // read teacherViewModel.field
                    teacherViewModelField = teacherViewModel.field;
                }
                // Re-registering slot 0 moves the listener onto the current field object, or
                // clears the slot when the model or its field is null.
                updateRegistration(0, teacherViewModelField);


                if (teacherViewModelField != null) {
                    // read teacherViewModel.field.get()
                    teacherViewModelFieldGet = teacherViewModelField.get();
                }


                // With a null model, a null field or an empty field, the name, the info and the
                // image uri all stay null, so both texts are set to null.
                if (teacherViewModelFieldGet != null) {
                    // read teacherViewModel.field.get().teacherInfo
                    teacherViewModelTeacherInfo = teacherViewModelFieldGet.getTeacherInfo();
                    // read teacherViewModel.field.get().teacherImage
                    teacherViewModelTeacherImage = teacherViewModelFieldGet.getTeacherImage();
                    // read teacherViewModel.field.get().teacherName
                    teacherViewModelTeacherName = teacherViewModelFieldGet.getTeacherName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits refreshes the image and both texts together.
            ViewAdapter.setImageUri(this.head, teacherViewModelTeacherImage, androidxDatabindingViewDataBindingSafeUnboxTeacherViewModelDefaultImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, teacherViewModelTeacherInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, teacherViewModelTeacherName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole card becomes the click target for the detail command. When the model is
            // null, a null command is passed.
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
