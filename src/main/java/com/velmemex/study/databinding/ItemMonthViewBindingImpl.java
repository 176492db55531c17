/*
 * Concrete binding for item_month_view that pushes a MonthViewItemViewModel onto three views. The
 * root LinearLayout gets the item click command, the TextView shows the month name in a colour
 * chosen by selection, and a plain View is shown or hidden by selection. Setting the view model,
 * or a change in its observable monthName or isSelect, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Local field slots 0 and 1 carry listeners on the two observable
 * fields, so their changes reach onFieldChange.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.MonthViewItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMonthViewBindingImpl extends ItemMonthViewBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemMonthViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns three views indexed by binding
        // position, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMonthViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 watches monthName and slot 1 watches isSelect, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings (0xf,
                // 0xd, 0xe, 0xc), so all three view groups rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits executeBindings, which resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id; a matching id with a non-null object of another
        // type throws ClassCastException at the cast.
        if (BR.monthViewModel == variableId) {
            setMonthViewModel((MonthViewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonthViewModel(@Nullable MonthViewItemViewModel MonthViewModel) {
        this.mMonthViewModel = MonthViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new view model rereads name, selection
            // and click command and re-registers both field listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.monthViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMonthViewModelMonthName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMonthViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonthViewModelMonthName(androidx.databinding.ObservableField<java.lang.String> MonthViewModelMonthName, int fieldId) {
        // Only BR._all counts as a change, which is the id an ObservableField or ObservableBoolean
        // raises when its value is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthViewModelIsSelect(androidx.databinding.ObservableBoolean MonthViewModelIsSelect, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by another thread during the view
            // updates cause a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String monthViewModelMonthName = null;
        androidx.databinding.ObservableField<java.lang.String> monthViewModelMonthName1 = null;
        androidx.databinding.ObservableBoolean monthViewModelIsSelect1 = null;
        boolean monthViewModelIsSelect1AndroidxDatabindingViewDataBindingSafeUnbox = false;
        int monthViewModelIsSelectColorId = 0;
        int monthViewModelIsSelect1AndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewINVISIBLE = 0;
        com.velmemex.study.viewmodel.MonthViewItemViewModel monthViewModel = mMonthViewModel;
        BindingCommand monthViewModelOnItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers full refresh 0x8, a new view model 0x4 or a monthName change 0x1.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (monthViewModel != null) {
                            // read monthViewModel.monthName
                            monthViewModelMonthName1 = monthViewModel.monthName;
                        }
                        // Moves slot 0's listener to the current monthName field; with a null view
                        // model it receives null and only unregisters the old one.
                        updateRegistration(0, monthViewModelMonthName1);

                        if (monthViewModelMonthName1 != null) {
                            // read monthViewModel.monthName.get()
                            monthViewModelMonthName = monthViewModelMonthName1.get();
                        }
                }
                // 0xe covers full refresh, a new view model, or an isSelect change 0x2.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (monthViewModel != null) {
                            // read monthViewModel.isSelect
                            monthViewModelIsSelect1 = monthViewModel.isSelect;
                        }
                        updateRegistration(1, monthViewModelIsSelect1);

                        // A null view model or null isSelect leaves the flag false, so the name
                        // shows in cancel_color and the indicator View is INVISIBLE, which still
                        // keeps its layout space.
                        if (monthViewModelIsSelect1 != null) {
                            // read monthViewModel.isSelect.get()
                            monthViewModelIsSelect1AndroidxDatabindingViewDataBindingSafeUnbox = monthViewModelIsSelect1.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(monthViewModelIsSelect1AndroidxDatabindingViewDataBindingSafeUnbox) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read monthViewModel.isSelect.get() ? @color/main_theme_color : @color/cancel_color
                    monthViewModelIsSelectColorId = ((monthViewModelIsSelect1AndroidxDatabindingViewDataBindingSafeUnbox) ? (getColorFromResource(mboundView1, R.color.main_theme_color)) : (getColorFromResource(mboundView1, R.color.cancel_color)));
                    // read monthViewModel.isSelect.get() ? View.VISIBLE : View.INVISIBLE
                    monthViewModelIsSelect1AndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewINVISIBLE = ((monthViewModelIsSelect1AndroidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // 0xc covers only full refresh or a new view model, because onItemClick is a plain
                // field with no listener of its own.
                if ((dirtyFlags & 0xcL) != 0) {


                        if (monthViewModel != null) {
                            // read monthViewModel.onItemClick
                            monthViewModelOnItemClick = monthViewModel.onItemClick;
                        }
                }
        }
        // Example: an isSelect change alone gives dirtyFlags 0x2; 0x2 & 0xc and 0x2 & 0xd are both
        // 0, so only the colour and visibility block below runs.
        if ((0xcL & dirtyFlags) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, monthViewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, monthViewModelMonthName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // getColorFromResource returns a resolved colour value, not a resource id, which is
            // the form setTextColor takes.
            this.mboundView1.setTextColor(monthViewModelIsSelectColorId);
            this.mboundView2.setVisibility(monthViewModelIsSelect1AndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthViewModel.monthName
        flag 1 (0x2L): monthViewModel.isSelect
        flag 2 (0x4L): monthViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !monthViewModel.isSelect.get()
        flag 5 (0x20L): monthViewModel.isSelect.get()
        flag 6 (0x40L): !monthViewModel.isSelect.get()
        flag 7 (0x80L): monthViewModel.isSelect.get()
    flag mapping end*/
}
