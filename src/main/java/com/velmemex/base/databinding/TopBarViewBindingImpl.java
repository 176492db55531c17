/*
 * Drives the top bar's views from a TopBarViewModel. Six observables on the model each own one
 * observer slot and one dirty bit: logo URL, class name, search flag, right icon visibility, page
 * index and bar visibility. Setting the model and invalidateAll own two more bits. executeBindings
 * snapshots the bits, re-reads only the observables whose bit or a model-level bit is set, and
 * derives the visibility of the logo, right layout, class chooser and search area from the search
 * flag and from whether the page index equals 1. Click listeners are plain model fields, so they
 * are reattached only when the model is set or everything is invalidated.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;

public class TopBarViewBindingImpl extends TopBarViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings finds all 13 views by tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TopBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TopBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, numbered 0 to 5 in onFieldChange and in the updateRegistration
        // calls.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.chooseClass.setTag(null);
        this.llChooseClass.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.myClass.setTag(null);
        this.topBar.setTag(null);
        this.topBarCalendar.setTag(null);
        this.topBarLogoImageView.setTag(null);
        this.topBarRightIco.setTag(null);
        this.topBarRightLayout.setTag(null);
        this.topBarTextView.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x80 lies in every mask the binding pass tests (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd4, 0xe0).
     * It therefore forces every observable to be re-read and every view to be written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Returns false for any id other than topBarViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.topBarViewModel == variableId) {
            setTopBarViewModel((com.velmemex.base.viewModel.TopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x40 marks the model as replaced. Like 0x80 it lies in every mask, so a new model refreshes
     * all views and listeners and moves all six registrations to the new model's observables.
     */
    @Override
    public void setTopBarViewModel(@Nullable com.velmemex.base.viewModel.TopBarViewModel TopBarViewModel) {
        this.mTopBarViewModel = TopBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.topBarViewModel);
        super.requestRebind();
    }

    /**
     * Slots map as 0 logo URL, 1 class name, 2 search flag, 3 right icon visibility, 4 page index
     * and 5 bar visibility.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarViewModelLogoImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopBarViewModelClassName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopBarViewModelShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTopBarViewModelRightIcoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeTopBarViewModelPageIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTopBarViewModelLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler sets its own bit (0x1, 0x2, 0x4, 0x8, 0x10, 0x20) only for BR._all and
     * ignores any other id.
     */
    private boolean onChangeTopBarViewModelLogoImageUrl(androidx.databinding.ObservableField<java.lang.String> TopBarViewModelLogoImageUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopBarViewModelClassName(androidx.databinding.ObservableField<java.lang.String> TopBarViewModelClassName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopBarViewModelShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> TopBarViewModelShowSearch, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopBarViewModelRightIcoVisibility(androidx.databinding.ObservableInt TopBarViewModelRightIcoVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0xd4 but not 0xc4. A page change alone therefore recomputes the logo,
     * right layout and chooser visibility but does not re-apply mboundView3.
     */
    private boolean onChangeTopBarViewModelPageIndex(androidx.databinding.ObservableField<java.lang.Integer> TopBarViewModelPageIndex, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopBarViewModelLayoutVisibility(androidx.databinding.ObservableInt TopBarViewModelLayoutVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener TopBarViewModelRightClick = null;
        com.velmemex.base.viewModel.TopBarViewModel topBarViewModel = mTopBarViewModel;
        android.view.View.OnClickListener TopBarViewModelCalendarClick = null;
        android.view.View.OnClickListener TopBarViewModelSearchClick = null;
        androidx.databinding.ObservableInt TopBarViewModelRightIcoVisibility = null;
        int TopBarViewModelRightIcoVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> TopBarViewModelShowSearch = null;
        androidx.databinding.ObservableField<java.lang.String> TopBarViewModelClassName = null;
        java.lang.String TopBarViewModelClassNameGet = null;
        androidx.databinding.ObservableInt TopBarViewModelLayoutVisibility = null;
        int TopBarViewModelLayoutVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> TopBarViewModelLogoImageUrl = null;
        java.lang.String TopBarViewModelLogoImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> TopBarViewModelPageIndex = null;

        // Mask 0xc1 is the logo URL bit or a model-level bit.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (topBarViewModel != null) {
                    // read topBarViewModel.logoImageUrl
                    TopBarViewModelLogoImageUrl = topBarViewModel.logoImageUrl;
                }
                updateRegistration(0, TopBarViewModelLogoImageUrl);


                if (TopBarViewModelLogoImageUrl != null) {
                    // read topBarViewModel.logoImageUrl.get()
                    TopBarViewModelLogoImageUrlGet = TopBarViewModelLogoImageUrl.get();
                }
        }
        // Mask 0xc2 is the class name bit or a model-level bit.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (topBarViewModel != null) {
                    // read topBarViewModel.className
                    TopBarViewModelClassName = topBarViewModel.className;
                }
                updateRegistration(1, TopBarViewModelClassName);


                if (TopBarViewModelClassName != null) {
                    // read topBarViewModel.className.get()
                    TopBarViewModelClassNameGet = TopBarViewModelClassName.get();
                }
        }

        // These locals live outside the next block because the visibility steps further down read
        // them even when that block is skipped.
        int androidDatabindingViewDataBindingSafeUnboxTopBarViewModelPageIndex = 0;
        boolean isFirstPage = false;
        int mboundView3Visibility = 0;
        java.lang.Boolean TopBarViewModelShowSearchGet = null;
        java.lang.Integer TopBarViewModelPageIndexGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxTopBarViewModelShowSearch = false;

        // The search flag and the page index are read together because each derived visibility
        // below needs both.
        if ((dirtyFlags & 0xd4L) != 0) {


                if (topBarViewModel != null) {
                    // read topBarViewModel.showSearch
                    TopBarViewModelShowSearch = topBarViewModel.showSearch;
                    // read topBarViewModel.pageIndex
                    TopBarViewModelPageIndex = topBarViewModel.pageIndex;
                }
                updateRegistration(2, TopBarViewModelShowSearch);
                updateRegistration(4, TopBarViewModelPageIndex);


                if (TopBarViewModelShowSearch != null) {
                    // read topBarViewModel.showSearch.get()
                    TopBarViewModelShowSearchGet = TopBarViewModelShowSearch.get();
                }
                if (TopBarViewModelPageIndex != null) {
                    // read topBarViewModel.pageIndex.get()
                    TopBarViewModelPageIndexGet = TopBarViewModelPageIndex.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(topBarViewModel.showSearch.get())
                androidDatabindingViewDataBindingSafeUnboxTopBarViewModelShowSearch = androidx.databinding.ViewDataBinding.safeUnbox(TopBarViewModelShowSearchGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(topBarViewModel.pageIndex.get())
                androidDatabindingViewDataBindingSafeUnboxTopBarViewModelPageIndex = androidx.databinding.ViewDataBinding.safeUnbox(TopBarViewModelPageIndexGet);

                // The ViewDataBinding.safeUnbox calls above turn a null flag into false and a null
                // index into 0, so an unset model counts as search off and not the first page. Bit
                // 0x400 records search off for the right layout step, and 0x4000 does the same for
                // the chooser step.
                if((dirtyFlags & 0xd4L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxTopBarViewModelShowSearch) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                if((dirtyFlags & 0x800c4L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxTopBarViewModelShowSearch) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // mboundView3 becomes 8 (GONE) only when mask 0xc4 matched and the flag is false.
                // With only the page bit set it gets 0 here, and on page 1 the 0x80000 step below
                // recomputes it from the flag.
                if((dirtyFlags & 0xc4L) != 0 && !androidDatabindingViewDataBindingSafeUnboxTopBarViewModelShowSearch) {
                    mboundView3Visibility = 8;
                }
                else {
                    mboundView3Visibility = 0;
                }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(topBarViewModel.pageIndex.get())) == (1)
                isFirstPage = (androidDatabindingViewDataBindingSafeUnboxTopBarViewModelPageIndex) == (1);

                if((dirtyFlags & 0x4000L) != 0) {
                    if(isFirstPage) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if((dirtyFlags & 0xd4L) != 0) {
                    if(isFirstPage) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        // Mask 0xc8 is the right icon bit or a model-level bit.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (topBarViewModel != null) {
                    // read topBarViewModel.rightIcoVisibility
                    TopBarViewModelRightIcoVisibility = topBarViewModel.rightIcoVisibility;
                }
                updateRegistration(3, TopBarViewModelRightIcoVisibility);


                if (TopBarViewModelRightIcoVisibility != null) {
                    // read topBarViewModel.rightIcoVisibility.get()
                    TopBarViewModelRightIcoVisibilityGet = TopBarViewModelRightIcoVisibility.get();
                }
        }

        // Listeners are read only on model-level bits because they are plain fields with no
        // observer slot.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (topBarViewModel != null) {
                    // read topBarViewModel.searchClick
                    TopBarViewModelSearchClick = topBarViewModel.searchClick;
                    // read topBarViewModel.calendarClick
                    TopBarViewModelCalendarClick = topBarViewModel.calendarClick;
                    // read topBarViewModel.rightClick
                    TopBarViewModelRightClick = topBarViewModel.rightClick;
                }
        }
        // Mask 0xe0 is the bar visibility bit or a model-level bit.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (topBarViewModel != null) {
                    // read topBarViewModel.layoutVisibility
                    TopBarViewModelLayoutVisibility = topBarViewModel.layoutVisibility;
                }
                updateRegistration(5, TopBarViewModelLayoutVisibility);


                if (TopBarViewModelLayoutVisibility != null) {
                    // read topBarViewModel.layoutVisibility.get()
                    TopBarViewModelLayoutVisibilityGet = TopBarViewModelLayoutVisibility.get();
                }
        }

        // Without the search box the right layout is hidden on page 1 and the class chooser shown only there;
        // with the search box both are hidden and the logo follows the search box on page 1.
        int topBarRightLayoutVisibility = 0;
        // This is reached only when the flag was false in this pass. Otherwise
        // topBarRightLayoutVisibility stays 0 until the search step below sets it to 8.
        if ((dirtyFlags & 0x400L) != 0) {
            if(isFirstPage) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }

            if (isFirstPage) {
                topBarRightLayoutVisibility = 8;
            }
            else {
                topBarRightLayoutVisibility = 0;
            }
        }
        int chooseClassVisibility = 0;
        // If the flag and page were not re-read this pass, 0x4000 is unset and the value stays 0.
        // It is not applied either, because applying needs mask 0xd4.
        if ((dirtyFlags & 0x4000L) != 0 && !isFirstPage) {
            chooseClassVisibility = 8;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (androidDatabindingViewDataBindingSafeUnboxTopBarViewModelShowSearch) {
                mboundView3Visibility = 0;
            }
            else {
                mboundView3Visibility = 8;
            }
        }
        int topBarLogoImageViewVisibility = 0;
        // Search on overrides both earlier results. Search off on page 1 gives chooser 0, right
        // layout 8 and logo 8. Search off on page 2 gives chooser 8, right layout 0 and logo 0.
        // Search on gives chooser 8, right layout 8 and logo 0 on every page.
        if ((dirtyFlags & 0xd4L) != 0) {
            if (androidDatabindingViewDataBindingSafeUnboxTopBarViewModelShowSearch) {
                topBarRightLayoutVisibility = 8;
                chooseClassVisibility = 8;
            }
            if (isFirstPage) {
                topBarLogoImageViewVisibility = mboundView3Visibility;
            }
            else {
                topBarLogoImageViewVisibility = 0;
            }
        }
        // chooseClass and topBarRightLayout share rightClick. A null model passes null listeners,
        // which clears the earlier ones.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.chooseClass.setOnClickListener(TopBarViewModelRightClick);
            this.mboundView4.setOnClickListener(TopBarViewModelSearchClick);
            this.topBarCalendar.setOnClickListener(TopBarViewModelCalendarClick);
            this.topBarRightLayout.setOnClickListener(TopBarViewModelRightClick);
        }
        // Three views share chooseClassVisibility, so the chooser row, slot 11 and myClass always
        // show or hide together.
        if ((dirtyFlags & 0xd4L) != 0) {

            this.llChooseClass.setVisibility(chooseClassVisibility);
            this.mboundView11.setVisibility(chooseClassVisibility);
            this.myClass.setVisibility(chooseClassVisibility);
            this.topBarLogoImageView.setVisibility(topBarLogoImageViewVisibility);
            this.topBarRightLayout.setVisibility(topBarRightLayoutVisibility);
        }
        // The same class name text goes to slot 12 and to topBarTextView.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, TopBarViewModelClassNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topBarTextView, TopBarViewModelClassNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // layoutVisibility goes straight to setVisibility, so it must hold a View visibility
        // constant. With no model it is 0 (VISIBLE).
        if ((dirtyFlags & 0xe0L) != 0) {

            this.topBar.setVisibility(TopBarViewModelLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes 0 as the resource argument along with the logo URL.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.topBarLogoImageView, TopBarViewModelLogoImageUrlGet, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // rightIcoVisibility is applied as is. With no model it is 0 (VISIBLE).
            this.topBarRightIco.setVisibility(TopBarViewModelRightIcoVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
