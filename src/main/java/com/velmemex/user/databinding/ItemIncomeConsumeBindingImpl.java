/*
 * Concrete binding for one income/consume list row. It keeps four views taken from the inflated
 * tree and one ItemIncomeConsumeViewModel, and copies the model's pointList name and time,
 * pointText and typeBoolean onto them. Every change sets a bit in mDirtyFlags (pointList 0x1,
 * typeBoolean 0x2, pointText 0x4, the model itself 0x8, invalidateAll 0x10) and then requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed, while observable fields report back through onFieldChange under the slot number
 * that updateRegistration gave them.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds one points record: what it was for, when, and the signed amount, orange for income and
 * grey for spending.
 */
public class ItemIncomeConsumeBindingImpl extends ItemIncomeConsumeBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views bound only by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemIncomeConsumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a four-slot array, one slot per view tagged for
        // binding. The private constructor reads the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIncomeConsumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, numbered 0 to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets DataBindingUtil look this binding up from the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x10 alone is enough
                // because every mask in executeBindings includes it, so all three reads run and
                // every view is refreshed.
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
        // Only this one variable id is accepted, and a false return tells the caller the id does
        // not belong to this layout. A value of the wrong type fails at the cast.
        if (BR.itemIncomeConsumeViewModel == variableId) {
            setItemIncomeConsumeViewModel((com.velmemex.user.viewmodel.ItemIncomeConsumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemIncomeConsumeViewModel(@Nullable com.velmemex.user.viewmodel.ItemIncomeConsumeViewModel ItemIncomeConsumeViewModel) {
        this.mItemIncomeConsumeViewModel = ItemIncomeConsumeViewModel;
        synchronized(this) {
            // 0x8 is in every read mask (0x19, 0x1a, 0x1c), so a new model re-reads all three
            // fields and moves the listeners onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding itself that the bound variable changed, separately from
        // the view refresh.
        notifyPropertyChanged(BR.itemIncomeConsumeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. A true return makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIncomeConsumeViewModelPointList((androidx.databinding.ObservableField<com.velmemex.user.bean.PointsIncomeConsumeBean.PointList>) object, fieldId);
            case 1 :
                return onChangeItemIncomeConsumeViewModelTypeBoolean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemIncomeConsumeViewModelPointText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIncomeConsumeViewModelPointList(androidx.databinding.ObservableField<com.velmemex.user.bean.PointsIncomeConsumeBean.PointList> ItemIncomeConsumeViewModelPointList, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks the row dirty; any other
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIncomeConsumeViewModelTypeBoolean(androidx.databinding.ObservableField<java.lang.Boolean> ItemIncomeConsumeViewModelTypeBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIncomeConsumeViewModelPointText(androidx.databinding.ObservableField<java.lang.String> ItemIncomeConsumeViewModelPointText, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being set raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.ItemIncomeConsumeViewModel itemIncomeConsumeViewModel = mItemIncomeConsumeViewModel;
        androidx.databinding.ObservableField<com.velmemex.user.bean.PointsIncomeConsumeBean.PointList> itemIncomeConsumeViewModelPointList = null;
        com.velmemex.user.bean.PointsIncomeConsumeBean.PointList itemIncomeConsumeViewModelPointListGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIncomeConsumeViewModelTypeBoolean = null;
        java.lang.Boolean itemIncomeConsumeViewModelTypeBooleanGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemIncomeConsumeViewModelPointText = null;
        java.lang.String itemIncomeConsumeViewModelPointTextGet = null;

        // 0x1f covers every bit; with none set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is pointList 0x1 | model 0x8 | invalidateAll 0x10. For example, a pointList.set
            // raises only 0x1, which leaves pointText and typeBoolean unread.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (itemIncomeConsumeViewModel != null) {
                        // read itemIncomeConsumeViewModel.pointList
                        itemIncomeConsumeViewModelPointList = itemIncomeConsumeViewModel.pointList;
                    }
                    // When the model is null this registers null, which drops the listener on the
                    // previous field in slot 0; otherwise the listener moves to the current field.
                    updateRegistration(0, itemIncomeConsumeViewModelPointList);

                    if (itemIncomeConsumeViewModelPointList != null) {
                        // read itemIncomeConsumeViewModel.pointList.get()
                        itemIncomeConsumeViewModelPointListGet = itemIncomeConsumeViewModelPointList.get();
                    }
            }

            // 0x1a is typeBoolean 0x2 together with the model and invalidateAll bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (itemIncomeConsumeViewModel != null) {
                        // read itemIncomeConsumeViewModel.typeBoolean
                        itemIncomeConsumeViewModelTypeBoolean = itemIncomeConsumeViewModel.typeBoolean;
                    }
                    updateRegistration(1, itemIncomeConsumeViewModelTypeBoolean);

                    if (itemIncomeConsumeViewModelTypeBoolean != null) {
                        // read itemIncomeConsumeViewModel.typeBoolean.get()
                        itemIncomeConsumeViewModelTypeBooleanGet = itemIncomeConsumeViewModelTypeBoolean.get();
                    }
            }

            // 0x1c is pointText 0x4 together with the model and invalidateAll bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (itemIncomeConsumeViewModel != null) {
                        // read itemIncomeConsumeViewModel.pointText
                        itemIncomeConsumeViewModelPointText = itemIncomeConsumeViewModel.pointText;
                    }
                    updateRegistration(2, itemIncomeConsumeViewModelPointText);

                    if (itemIncomeConsumeViewModelPointText != null) {
                        // read itemIncomeConsumeViewModel.pointText.get()
                        itemIncomeConsumeViewModelPointTextGet = itemIncomeConsumeViewModelPointText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Name and time come from the same PointList, so both are set whenever that value may
            // have changed. With no model or no list, both receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemIncomeConsumeViewModelPointListGet != null ? itemIncomeConsumeViewModelPointListGet.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemIncomeConsumeViewModelPointListGet != null ? itemIncomeConsumeViewModelPointListGet.getTime() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Trace: a pointText.set raises 0x4, which matches 0x1c but not 0x19 or 0x1a, so only
            // this text is rewritten and the colour is left as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemIncomeConsumeViewModelPointTextGet);
        }
        // A null type reads as false and shows the spending colour.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(itemIncomeConsumeViewModelTypeBooleanGet) ? getColorFromResource(this.mboundView3, com.velmemex.user.R.color.shop_orange_FF8800) : getColorFromResource(this.mboundView3, com.velmemex.user.R.color.color_text_999999));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemIncomeConsumeViewModel.pointList
        flag 1 (0x2L): itemIncomeConsumeViewModel.typeBoolean
        flag 2 (0x4L): itemIncomeConsumeViewModel.pointText
        flag 3 (0x8L): itemIncomeConsumeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
