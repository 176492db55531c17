/*
 * Binds a StudyViewModel to the fragment's views. The register panel and the refresh layout swap
 * visibility based on the login and class state, and a container follows showMenuIcons. Observable
 * fields report changes through onFieldChange, which sets bits in mDirtyFlags; the model setter
 * and invalidateAll also set bits and ask for a rebind. executeBindings takes and clears the bits
 * under the lock, reads only the values whose bits are set and writes only the views those values
 * feed, then runs the included register binding. The pager and indicator slots are handed to the
 * base class and never written here.
 */
package com.velmemex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.study.BR;
import com.velmemex.study.R;

/**
 * Every view state written here comes from mStudyViewModel and the three observables read from it,
 * so a null model drives all expressions to their false branches.
 */
public class FragmentNewStudyBindingImpl extends FragmentNewStudyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six binding slots; the included register layout sits in slot 3 and hangs
        // under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_study_register"},
            new int[] {3},
            new int[] {com.velmemex.base.R.layout.common_study_register});
        // Views reached by id rather than by binding tag get fixed slots 4 and 5, which the
        // constructor passes on as the pager and the indicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }
    /**
     * The root layout from slot 0 carries no expressions and only has its binding tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container from slot 2, whose visibility follows showMenuIcons.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * mapBindings walks the inflated tree once and fills a six-slot array, which the private
     * constructor unpacks by index.
     */
    public FragmentNewStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 4
            , (com.velmemex.base.databinding.CommonStudyRegisterBinding) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Links the included binding to this one so that rebind requests on it are routed through
        // this binding.
        setContainedBinding(this.commonRegister);
        // The binding tags that marked these views for mapBindings are cleared once the views are
        // captured.
        this.fragmentHomeRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root as owned by this binding, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the starting dirty bit so that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed because 0x20 lies inside every mask that
                // executeBindings tests, so one full pass covers any older bits.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so both bindings refresh in the same pass.
        commonRegister.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending when this binding or the included one still has unconsumed bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonRegister.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.studyViewModel == variableId) {
            setStudyViewModel((com.velmemex.study.viewmodel.StudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 0x10, which falls inside masks 0x3e, 0x32, 0x3c and 0x30. Every
     * field is then re-read from the new model and its observers move to the new instances.
     */
    public void setStudyViewModel(@Nullable com.velmemex.study.viewmodel.StudyViewModel StudyViewModel) {
        this.mStudyViewModel = StudyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.studyViewModel);
        super.requestRebind();
    }

    /**
     * The same lifecycle owner is also handed to the included binding, so both bindings follow one
     * owner.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonRegister.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRegister((com.velmemex.base.databinding.CommonStudyRegisterBinding) object, fieldId);
            case 1 :
                return onChangeStudyViewModelShowMenuIcons((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStudyViewModelHasClass((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStudyViewModelLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRegister(com.velmemex.base.databinding.CommonStudyRegisterBinding CommonRegister, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside mask 0x32, so a change to showMenuIcons touches only the container
     * in slot 2.
     */
    private boolean onChangeStudyViewModelShowMenuIcons(androidx.databinding.ObservableField<java.lang.Boolean> StudyViewModelShowMenuIcons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of mask 0x3c; a change here recomputes the combined login-and-class value.
     */
    private boolean onChangeStudyViewModelHasClass(androidx.databinding.ObservableBoolean StudyViewModelHasClass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is also part of mask 0x3c, so a login change re-reads login and then, if login is
     * true, hasClass.
     */
    private boolean onChangeStudyViewModelLogin(androidx.databinding.ObservableBoolean StudyViewModelLogin, int fieldId) {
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
        // These defaults stand for a missing model: booleans start false and observables start
        // null, so with no model every ternary below takes its false branch.
        long dirtyFlags = 0;
        int studyViewModelShowMenuIconsViewVISIBLEViewGONE = 0;
        boolean studyViewModelLoginGet = false;
        int studyViewModelLoginStudyViewModelHasClassBooleanFalseViewGONEViewVISIBLE = 0;
        boolean javaLangBooleanStudyViewModelShowMenuIconsGet = false;
        int studyViewModelLoginStudyViewModelHasClassBooleanFalseViewVISIBLEViewGONE = 0;
        boolean studyViewModelHasClassGet = false;
        boolean studyViewModelLoginStudyViewModelHasClassBooleanFalse = false;
        java.lang.Boolean javaLangBooleanStudyViewModelShowMenuIcons = null;
        androidx.databinding.ObservableField<java.lang.Boolean> studyViewModelShowMenuIcons = null;
        com.velmemex.study.viewmodel.StudyViewModel studyViewModel = mStudyViewModel;
        androidx.databinding.ObservableBoolean studyViewModelLogin = null;
        androidx.databinding.ObservableBoolean studyViewModelHasClass = null;

        // The bits are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3e covers bits 1 to 5, which is every source except the included binding.
        if ((dirtyFlags & 0x3eL) != 0) {


            // This block runs when showMenuIcons, the model, or a full invalidation changed.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (studyViewModel != null) {
                        // read studyViewModel.showMenuIcons
                        studyViewModelShowMenuIcons = studyViewModel.showMenuIcons;
                    }
                    // Moves slot 1 onto the current observable; with a null model it registers
                    // null, so the old field is no longer observed.
                    updateRegistration(1, studyViewModelShowMenuIcons);


                    if (studyViewModelShowMenuIcons != null) {
                        // read studyViewModel.showMenuIcons.get()
                        javaLangBooleanStudyViewModelShowMenuIcons = studyViewModelShowMenuIcons.get();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset field hides the
                    // container.
                    javaLangBooleanStudyViewModelShowMenuIconsGet = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanStudyViewModelShowMenuIcons);
                if((dirtyFlags & 0x32L) != 0) {
                    if(javaLangBooleanStudyViewModelShowMenuIconsGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(studyViewModel.showMenuIcons.get())
                    studyViewModelShowMenuIconsViewVISIBLEViewGONE = ((javaLangBooleanStudyViewModelShowMenuIconsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3c combines hasClass, login, the model and a full invalidation.
            if ((dirtyFlags & 0x3cL) != 0) {


                    if (studyViewModel != null) {
                        // read studyViewModel.login
                        studyViewModelLogin = studyViewModel.login;
                    }
                    // Slot 3 is re-registered on every run of this block, so the login observer
                    // always tracks the current model.
                    updateRegistration(3, studyViewModelLogin);


                    if (studyViewModelLogin != null) {
                        // read studyViewModel.login.get()
                        studyViewModelLoginGet = studyViewModelLogin.get();
                    }
                if((dirtyFlags & 0x3cL) != 0) {
                    // A true login sets bit 0x200, and that bit gates the hasClass read below.
                    if(studyViewModelLoginGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            }
        }

        // hasClass is read and observed only when login is true, matching the ternary below that
        // ignores it otherwise.
        if ((dirtyFlags & 0x200L) != 0) {

                if (studyViewModel != null) {
                    // read studyViewModel.hasClass
                    studyViewModelHasClass = studyViewModel.hasClass;
                }
                updateRegistration(2, studyViewModelHasClass);


                if (studyViewModelHasClass != null) {
                    // read studyViewModel.hasClass.get()
                    studyViewModelHasClassGet = studyViewModelHasClass.get();
                }

        }
        // The combined value is true only when the user is logged in and has a class. For example,
        // login true with hasClass false gives false, so the register panel is VISIBLE and the
        // refresh layout is GONE; both true gives the reverse.
        if ((dirtyFlags & 0x3cL) != 0) {

                    // read studyViewModel.login.get() ? studyViewModel.hasClass.get() : false
                    studyViewModelLoginStudyViewModelHasClassBooleanFalse = ((studyViewModelLoginGet) ? (studyViewModelHasClassGet) : (false));
                if((dirtyFlags & 0x3cL) != 0) {
                    if(studyViewModelLoginStudyViewModelHasClassBooleanFalse) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read studyViewModel.login.get() ? studyViewModel.hasClass.get() : false ? View.GONE : View.VISIBLE
                    studyViewModelLoginStudyViewModelHasClassBooleanFalseViewGONEViewVISIBLE = ((studyViewModelLoginStudyViewModelHasClassBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read studyViewModel.login.get() ? studyViewModel.hasClass.get() : false ? View.VISIBLE : View.GONE
                    studyViewModelLoginStudyViewModelHasClassBooleanFalseViewVISIBLEViewGONE = ((studyViewModelLoginStudyViewModelHasClassBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3cL) != 0) {

            // Both views take opposite visibilities from the same combined value, so exactly one
            // of them shows.
            this.commonRegister.getRoot().setVisibility(studyViewModelLoginStudyViewModelHasClassBooleanFalseViewGONEViewVISIBLE);
            this.fragmentHomeRefreshLayout.setVisibility(studyViewModelLoginStudyViewModelHasClassBooleanFalseViewVISIBLEViewGONE);
        }
        // The register binding receives the same model object whenever the model changes or the
        // binding is fully invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.commonRegister.setRegisterViewModel(studyViewModel);
        }
        // The container is VISIBLE when showMenuIcons is true and GONE when it is false or null.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(studyViewModelShowMenuIconsViewVISIBLEViewGONE);
        }
        // The included binding runs its pending work after this one, so it sees the model that was
        // just set on it.
        executeBindingsOn(commonRegister);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRegister
        flag 1 (0x2L): studyViewModel.showMenuIcons
        flag 2 (0x4L): studyViewModel.hasClass
        flag 3 (0x8L): studyViewModel.login
        flag 4 (0x10L): studyViewModel
        flag 5 (0x20L): null
        flags 6, 7, 10, 11 (0x40L, 0x80L, 0x400L, 0x800L): studyViewModel.login.get() ? studyViewModel.hasClass.get() : false, for the commonRegister and fragmentHomeRefreshLayout visibility
        flags 8, 9 (0x100L, 0x200L): studyViewModel.login.get()
        flags 12, 13 (0x1000L, 0x2000L): studyViewModel.showMenuIcons.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
