/*
 * Concrete binding for one basic points task row. It holds five views from the inflated tree and
 * one ItemPointsSignBaseViewModel, and pushes the model's tag, baseCommissionName, addScore and
 * baseCommissionStatus onto them, plus its toBaseCommissionIndex command as the state button's
 * click handler. Changes set bits in mDirtyFlags (tag 0x1, addScore 0x2, baseCommissionName 0x4,
 * baseCommissionStatus 0x8, the model 0x10, invalidateAll 0x20) and request a rebind.
 * executeBindings takes and clears those bits and updates only the affected views, while the four
 * observable fields report back through onFieldChange under the slots executeBindings registers
 * them with.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds one basic points task: its picture by position, name, points and a state button that
 * reads 去完成, 已完成 or 待领取 (user BindingAdapter.setLlBackground).
 */
public class ItemPointsBaseCommissionBindingImpl extends ItemPointsBaseCommissionBinding {

    /**
     * No included layouts and no id-only views, so both lookup tables are null.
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
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView4;

    public ItemPointsBaseCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view tagged for binding. The private constructor casts them by
        // index, so each slot must hold the view type it is cast to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPointsBaseCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, one for each ObservableField read in executeBindings.
        // toBaseCommissionIndex is never registered.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own is part of every mask in executeBindings, so the first pass
                // reads every field and sets every view.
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
        // Any other id returns false and leaves the binding unchanged. A value of the wrong type
        // fails at the cast.
        if (BR.itemPointsSignBaseViewModel == variableId) {
            setItemPointsSignBaseViewModel((com.velmemex.user.viewmodel.ItemPointsSignBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPointsSignBaseViewModel(@Nullable com.velmemex.user.viewmodel.ItemPointsSignBaseViewModel ItemPointsSignBaseViewModel) {
        this.mItemPointsSignBaseViewModel = ItemPointsSignBaseViewModel;
        synchronized(this) {
            // 0x10 is in every mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new model refreshes all
            // five views and moves all four registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemPointsSignBaseViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings, and a true return makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPointsSignBaseViewModelTag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemPointsSignBaseViewModelAddScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemPointsSignBaseViewModelBaseCommissionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemPointsSignBaseViewModelBaseCommissionStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPointsSignBaseViewModelTag(androidx.databinding.ObservableField<java.lang.Integer> ItemPointsSignBaseViewModelTag, int fieldId) {
        // Reacts only to BR._all, the id that ObservableField.set notifies with; any other id
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPointsSignBaseViewModelAddScore(androidx.databinding.ObservableField<java.lang.String> ItemPointsSignBaseViewModelAddScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPointsSignBaseViewModelBaseCommissionName(androidx.databinding.ObservableField<java.lang.String> ItemPointsSignBaseViewModelBaseCommissionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPointsSignBaseViewModelBaseCommissionStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemPointsSignBaseViewModelBaseCommissionStatus, int fieldId) {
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
            // Because the flags are copied and cleared under the lock, bits raised during this
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.ItemPointsSignBaseViewModel itemPointsSignBaseViewModel = mItemPointsSignBaseViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemPointsSignBaseViewModelToBaseCommissionIndex = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemPointsSignBaseViewModelTag = null;
        java.lang.Integer itemPointsSignBaseViewModelTagGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPointsSignBaseViewModelAddScore = null;
        java.lang.String itemPointsSignBaseViewModelAddScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPointsSignBaseViewModelBaseCommissionName = null;
        java.lang.String itemPointsSignBaseViewModelBaseCommissionNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemPointsSignBaseViewModelBaseCommissionStatus = null;
        java.lang.Integer itemPointsSignBaseViewModelBaseCommissionStatusGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is tag 0x1 | model 0x10 | invalidateAll 0x20; the other read masks follow the
            // same pattern with their own field bit.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (itemPointsSignBaseViewModel != null) {
                        // read itemPointsSignBaseViewModel.tag
                        itemPointsSignBaseViewModelTag = itemPointsSignBaseViewModel.tag;
                    }
                    // With a null model this registers null, which removes the listener left on
                    // the previous model's field.
                    updateRegistration(0, itemPointsSignBaseViewModelTag);

                    if (itemPointsSignBaseViewModelTag != null) {
                        // read itemPointsSignBaseViewModel.tag.get()
                        itemPointsSignBaseViewModelTagGet = itemPointsSignBaseViewModelTag.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    if (itemPointsSignBaseViewModel != null) {
                        // read itemPointsSignBaseViewModel.addScore
                        itemPointsSignBaseViewModelAddScore = itemPointsSignBaseViewModel.addScore;
                    }
                    updateRegistration(1, itemPointsSignBaseViewModelAddScore);

                    if (itemPointsSignBaseViewModelAddScore != null) {
                        // read itemPointsSignBaseViewModel.addScore.get()
                        itemPointsSignBaseViewModelAddScoreGet = itemPointsSignBaseViewModelAddScore.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    if (itemPointsSignBaseViewModel != null) {
                        // read itemPointsSignBaseViewModel.baseCommissionName
                        itemPointsSignBaseViewModelBaseCommissionName = itemPointsSignBaseViewModel.baseCommissionName;
                    }
                    updateRegistration(2, itemPointsSignBaseViewModelBaseCommissionName);

                    if (itemPointsSignBaseViewModelBaseCommissionName != null) {
                        // read itemPointsSignBaseViewModel.baseCommissionName.get()
                        itemPointsSignBaseViewModelBaseCommissionNameGet = itemPointsSignBaseViewModelBaseCommissionName.get();
                    }
            }

            // Trace: a baseCommissionStatus.set raises 0x8, which matches only 0x38. So just the
            // button's state is redrawn, and its click command is not rebound.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (itemPointsSignBaseViewModel != null) {
                        // read itemPointsSignBaseViewModel.baseCommissionStatus
                        itemPointsSignBaseViewModelBaseCommissionStatus = itemPointsSignBaseViewModel.baseCommissionStatus;
                    }
                    updateRegistration(3, itemPointsSignBaseViewModelBaseCommissionStatus);

                    if (itemPointsSignBaseViewModelBaseCommissionStatus != null) {
                        // read itemPointsSignBaseViewModel.baseCommissionStatus.get()
                        itemPointsSignBaseViewModelBaseCommissionStatusGet = itemPointsSignBaseViewModelBaseCommissionStatus.get();
                    }
            }
            // The command is a plain field, so it is re-read only when the model changes or
            // everything is invalidated (0x30), never on a field notification.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (itemPointsSignBaseViewModel != null) {
                        // read itemPointsSignBaseViewModel.toBaseCommissionIndex
                        itemPointsSignBaseViewModelToBaseCommissionIndex = itemPointsSignBaseViewModel.toBaseCommissionIndex;
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null tag into 0, so a row with no model or no tag still calls the
            // adapter, with 0.
            com.velmemex.user.binding.BindingAdapter.setBaseImageSrc(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(itemPointsSignBaseViewModelTagGet));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPointsSignBaseViewModelBaseCommissionNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPointsSignBaseViewModelAddScoreGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null status likewise reaches setLlBackground as 0.
            com.velmemex.user.binding.BindingAdapter.setLlBackground(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(itemPointsSignBaseViewModelBaseCommissionStatusGet));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no model the command is null, and it is passed on as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, itemPointsSignBaseViewModelToBaseCommissionIndex, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPointsSignBaseViewModel.tag
        flag 1 (0x2L): itemPointsSignBaseViewModel.addScore
        flag 2 (0x4L): itemPointsSignBaseViewModel.baseCommissionName
        flag 3 (0x8L): itemPointsSignBaseViewModel.baseCommissionStatus
        flag 4 (0x10L): itemPointsSignBaseViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
