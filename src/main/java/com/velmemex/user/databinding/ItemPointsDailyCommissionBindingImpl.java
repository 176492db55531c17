/*
 * Binds one row, a LinearLayout holding three TextViews, to an ItemPointsSignDailyViewModel so the
 * row's texts, colors, backgrounds and click handler follow the view model. A change arrives in
 * one of two ways: a new view model is set, or one of its four observable fields fires. Each
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose bits are set, moving listeners onto whichever
 * field objects the current view model holds. Every read or write of mDirtyFlags happens inside
 * synchronized(this), so change callbacks and the rebind pass never interleave on it.
 */
package com.velmemex.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ItemPointsSignDailyViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemPointsDailyCommissionBindingImpl extends ItemPointsDailyCommissionBinding {

    /**
     * Both stay null because the layout has no included layouts and no views looked up only by id,
     * so every bound view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root row; its background depends on the finished state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Takes four bindings: text from finishText, text color and background from isFinish, and the
     * click command.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPointsDailyCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 4 slots indexed by each view's binding
        // tag; slots 0 to 3 are the root and the three TextViews cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPointsDailyCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding listens to, matching local ids 0
        // to 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, so the tag does not stay on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings pass fills every view
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x20 lies in every mask that
                // executeBindings tests, so it alone forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update; there are no included
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is known; any other id returns false so the caller learns the
        // layout lacks it. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.itemPointsSignDailyViewModel == variableId) {
            setItemPointsSignDailyViewModel((com.velmemex.user.viewmodel.ItemPointsSignDailyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPointsSignDailyViewModel(@Nullable com.velmemex.user.viewmodel.ItemPointsSignDailyViewModel ItemPointsSignDailyViewModel) {
        this.mItemPointsSignDailyViewModel = ItemPointsSignDailyViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every mask in executeBindings, so swapping the view model re-reads
            // all four fields, moves the listeners and replaces the click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemPointsSignDailyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isFinish, 1 DailyCommissionName,
        // 2 finishText, 3 addScore. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPointsSignDailyViewModelIsFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemPointsSignDailyViewModelDailyCommissionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemPointsSignDailyViewModelFinishText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemPointsSignDailyViewModelAddScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so a whole-value change sets bit 0x1; any other
     * field id is ignored and no rebind follows.
     */
    private boolean onChangeItemPointsSignDailyViewModelIsFinish(androidx.databinding.ObservableField<java.lang.Boolean> ItemPointsSignDailyViewModelIsFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x2.
     */
    private boolean onChangeItemPointsSignDailyViewModelDailyCommissionName(androidx.databinding.ObservableField<java.lang.String> ItemPointsSignDailyViewModelDailyCommissionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x4.
     */
    private boolean onChangeItemPointsSignDailyViewModelFinishText(androidx.databinding.ObservableField<java.lang.String> ItemPointsSignDailyViewModelFinishText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x8.
     */
    private boolean onChangeItemPointsSignDailyViewModelAddScore(androidx.databinding.ObservableField<java.lang.String> ItemPointsSignDailyViewModelAddScore, int fieldId) {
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
            // Reads and clears the bits in one locked step, so a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPointsSignDailyViewModelDailyCommissionNameGet = null;
        ItemPointsSignDailyViewModel itemPointsSignDailyViewModel = mItemPointsSignDailyViewModel;
        java.lang.String itemPointsSignDailyViewModelFinishTextGet = null;
        ObservableField<String> itemPointsSignDailyViewModelFinishText = null;
        ObservableField<String> itemPointsSignDailyViewModelAddScore = null;
        Drawable mboundView0Background = null;
        int mboundView3TextColor = 0;
        Drawable mboundView3Background = null;
        java.lang.Boolean itemPointsSignDailyViewModelIsFinishGet = null;
        BindingCommand toDailyCommissionIndex = null;
        boolean isFinished = false;
        ObservableField<String> itemPointsSignDailyViewModelDailyCommissionName = null;
        ObservableField<Boolean> itemPointsSignDailyViewModelIsFinish = null;
        java.lang.String itemPointsSignDailyViewModelAddScoreGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is isFinish (0x1), the view model (0x10) and invalidate-all (0x20). For
                // example, isFinish.set(true) alone gives 0x1 and refreshes only the styling, not
                // the three texts.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (itemPointsSignDailyViewModel != null) {
                            // read itemPointsSignDailyViewModel.isFinish
                            itemPointsSignDailyViewModelIsFinish = itemPointsSignDailyViewModel.isFinish;
                        }
                        // Moves slot 0's listener to the field the current view model holds and
                        // drops any listener on a previous one; a null field only unregisters.
                        updateRegistration(0, itemPointsSignDailyViewModelIsFinish);

                        if (itemPointsSignDailyViewModelIsFinish != null) {
                            // read itemPointsSignDailyViewModel.isFinish.get()
                            itemPointsSignDailyViewModelIsFinishGet = itemPointsSignDailyViewModelIsFinish.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing view model,
                        // field or value shows the unfinished look.
                        isFinished = ViewDataBinding.safeUnbox(itemPointsSignDailyViewModelIsFinishGet);
                        if (isFinished) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }

                        mboundView3TextColor = getColorFromResource(mboundView3, isFinished ? R.color.color_text_999999 : R.color.white);
                        mboundView0Background = isFinished ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.points_daily_daily_finish) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.points_daily_daily_unfinish);
                        mboundView3Background = isFinished ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.circle_15_white) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.circle_gradient_yellow_to_red);
                }
                // When the view model or its field is null, the name stays null and the text view
                // is emptied.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (itemPointsSignDailyViewModel != null) {
                            // read itemPointsSignDailyViewModel.DailyCommissionName
                            itemPointsSignDailyViewModelDailyCommissionName = itemPointsSignDailyViewModel.DailyCommissionName;
                        }
                        updateRegistration(1, itemPointsSignDailyViewModelDailyCommissionName);
                        if (itemPointsSignDailyViewModelDailyCommissionName != null) {
                            // read itemPointsSignDailyViewModel.DailyCommissionName.get()
                            itemPointsSignDailyViewModelDailyCommissionNameGet = itemPointsSignDailyViewModelDailyCommissionName.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (itemPointsSignDailyViewModel != null) {
                            // read itemPointsSignDailyViewModel.finishText
                            itemPointsSignDailyViewModelFinishText = itemPointsSignDailyViewModel.finishText;
                        }
                        updateRegistration(2, itemPointsSignDailyViewModelFinishText);
                        if (itemPointsSignDailyViewModelFinishText != null) {
                            // read itemPointsSignDailyViewModel.finishText.get()
                            itemPointsSignDailyViewModelFinishTextGet = itemPointsSignDailyViewModelFinishText.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (itemPointsSignDailyViewModel != null) {
                            // read itemPointsSignDailyViewModel.addScore
                            itemPointsSignDailyViewModelAddScore = itemPointsSignDailyViewModel.addScore;
                        }
                        updateRegistration(3, itemPointsSignDailyViewModelAddScore);
                        if (itemPointsSignDailyViewModelAddScore != null) {
                            // read itemPointsSignDailyViewModel.addScore.get()
                            itemPointsSignDailyViewModelAddScoreGet = itemPointsSignDailyViewModelAddScore.get();
                        }
                }
                // The click command is not observable, so only a new view model (0x10) or
                // invalidate-all (0x20) re-reads it.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (itemPointsSignDailyViewModel != null) {
                            // read itemPointsSignDailyViewModel.toDailyCommissionIndex
                            toDailyCommissionIndex = itemPointsSignDailyViewModel.toDailyCommissionIndex;
                        }
                }
        }
        // Views are written only after all reads, each under the same mask as its read, so a value
        // computed above is never applied to a view whose bits are clear.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            this.mboundView3.setTextColor(mboundView3TextColor);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemPointsSignDailyViewModelDailyCommissionNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemPointsSignDailyViewModelAddScoreGet);
        }
        // finishText and isFinish both feed this view but through separate bits, so a finishText
        // change leaves its color and background as they were.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemPointsSignDailyViewModelFinishTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passed even when null, which happens when no view model is set.
            ViewAdapter.onClickCommand(this.mboundView3, toDailyCommissionIndex, false);
        }
    }
    /* flag mapping
        0x1L: itemPointsSignDailyViewModel.isFinish
        0x2L: itemPointsSignDailyViewModel.DailyCommissionName
        0x4L: itemPointsSignDailyViewModel.finishText
        0x8L: itemPointsSignDailyViewModel.addScore
        0x10L: itemPointsSignDailyViewModel
        0x20L: invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
