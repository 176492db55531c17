/*
 * Binds a StudyViewModel to the study fragment's views. It covers the register panel, the refresh
 * layout and the menu container, and adds a title and list for the recent course, a horizontal
 * menu-icon list and a click command on a text view. Six observable slots report through
 * onFieldChange, which sets bits in mDirtyFlags; setStudyViewModel and invalidateAll also set
 * bits. executeBindings takes and clears the bits under the lock, computes only the expressions
 * whose bits are set, writes only the affected views, then runs the included register binding.
 * Layout managers for both lists are set only on a full invalidation.
 */
package com.velmemex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.study.BR;

public class FragmentStudyBindingImpl extends FragmentStudyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the register include sits at index 6 and no views are mapped by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_study_register"},
            new int[] {6},
            new int[] {com.velmemex.base.R.layout.common_study_register});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Shows the recent course title and is hidden, together with the list in slot 5, when there is
     * no title.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Lists the recent course's entries and gets a default linear layout manager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * A click on this view runs the model's examCalendarCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings fills eight slots; slot 3 holds rv and slot 6 holds the include.
     */
    public FragmentStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six observable slots: the included binding, showMenuIcons, hasClass,
        // menuIcons, recentStudyNew and login.
        super(bindingComponent, root, 6
            , (com.velmemex.base.databinding.CommonStudyRegisterBinding) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.commonRegister);
        // Every captured view, whether public through the base class or private here, has its
        // binding tag cleared.
        this.fragmentHomeRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so that the first pass also installs both layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask below and is the only bit in the layout-manager
                // test. A full invalidation is therefore the only thing, besides the all-ones
                // start value, that reapplies the layout managers.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated in the same call so both bindings refresh together.
        commonRegister.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending while this binding or the included one holds unconsumed bits.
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
        // Only the studyViewModel id is handled; any other id returns false and changes nothing.
        if (BR.studyViewModel == variableId) {
            setStudyViewModel((com.velmemex.study.viewmodel.StudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 falls inside masks 0xfe, 0xc0, 0xc2, 0xc8, 0xd0 and 0xe4 but not 0x80. A new model
     * is therefore re-read everywhere, while the layout managers stay as they are.
     */
    public void setStudyViewModel(@Nullable com.velmemex.study.viewmodel.StudyViewModel StudyViewModel) {
        this.mStudyViewModel = StudyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.studyViewModel);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is also passed to the included binding.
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
                return onChangeStudyViewModelMenuIcons((androidx.databinding.ObservableList<com.velmemex.study.entity.HomeMenuIcons>) object, fieldId);
            case 4 :
                return onChangeStudyViewModelRecentStudyNew((androidx.databinding.ObservableField<com.velmemex.study.response.RecentStudyNewResponse>) object, fieldId);
            case 5 :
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
    private boolean onChangeStudyViewModelShowMenuIcons(androidx.databinding.ObservableField<java.lang.Boolean> StudyViewModelShowMenuIcons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x8 feeds only mask 0xc8, so a change to the icon list reruns only the rv adapter
     * binding.
     */
    private boolean onChangeStudyViewModelMenuIcons(androidx.databinding.ObservableList<com.velmemex.study.entity.HomeMenuIcons> StudyViewModelMenuIcons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0xd0, which covers the title text, the visibility of the title and list,
     * and the recent list adapter.
     */
    private boolean onChangeStudyViewModelRecentStudyNew(androidx.databinding.ObservableField<com.velmemex.study.response.RecentStudyNewResponse> StudyViewModelRecentStudyNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0xe4 together with hasClass, which drives the register and
     * refresh-layout visibility.
     */
    private boolean onChangeStudyViewModelLogin(androidx.databinding.ObservableBoolean StudyViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults stand for a missing model: nulls and false values lead to hidden recent
        // views, a GONE menu container and a visible register panel.
        long dirtyFlags = 0;
        int studyViewModelShowMenuIconsViewVISIBLEViewGONE = 0;
        boolean studyViewModelLoginGet = false;
        int recentStudyNewNullOrTitleEmptyViewGONEViewVISIBLE = 0;
        int studyViewModelLoginStudyViewModelHasClassBooleanFalseViewGONEViewVISIBLE = 0;
        int studyViewModelLoginStudyViewModelHasClassBooleanFalseViewVISIBLEViewGONE = 0;
        boolean javaLangBooleanStudyViewModelShowMenuIconsGet = false;
        java.lang.Boolean javaLangBooleanStudyViewModelShowMenuIcons = null;
        androidx.databinding.ObservableField<java.lang.Boolean> studyViewModelShowMenuIcons = null;
        com.velmemex.study.viewmodel.StudyViewModel studyViewModel = mStudyViewModel;
        boolean studyViewModelRecentStudyNewGetJavaLangObjectNull = false;
        boolean recentStudyNewTitleIsEmpty = false;
        boolean recentStudyNewNullOrTitleEmpty = false;
        java.lang.String recentStudyNewTitle = null;
        java.util.List recentStudyNewCourseList = null;
        com.velmemex.study.response.RecentStudyNewResponse studyViewModelRecentStudyNewGet = null;
        androidx.databinding.ObservableField<com.velmemex.study.response.RecentStudyNewResponse> studyViewModelRecentStudyNew = null;
        androidx.databinding.ObservableList<com.velmemex.study.entity.HomeMenuIcons> studyViewModelMenuIcons = null;
        androidx.databinding.ObservableBoolean studyViewModelLogin = null;
        boolean studyViewModelHasClassGet = false;
        boolean studyViewModelLoginStudyViewModelHasClassBooleanFalse = false;
        androidx.databinding.ObservableBoolean studyViewModelHasClass = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding studyViewModelModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding studyViewModelRecentItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand studyViewModelExamCalendarCommand = null;

        // Copying and zeroing under the lock keeps changes that arrive during the pass as bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xfe covers bits 1 to 7, which is every source except the included binding.
        if ((dirtyFlags & 0xfeL) != 0) {

            // The command is a plain field with no observer, so it is re-read only when the model
            // changes or on a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (studyViewModel != null) {
                        // read studyViewModel.examCalendarCommand
                        studyViewModelExamCalendarCommand = studyViewModel.examCalendarCommand;
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                    if (studyViewModel != null) {
                        // read studyViewModel.showMenuIcons
                        studyViewModelShowMenuIcons = studyViewModel.showMenuIcons;
                    }
                    // Moves slot 1 onto the current field, or onto null when there is no model.
                    updateRegistration(1, studyViewModelShowMenuIcons);


                    if (studyViewModelShowMenuIcons != null) {
                        // read studyViewModel.showMenuIcons.get()
                        javaLangBooleanStudyViewModelShowMenuIcons = studyViewModelShowMenuIcons.get();
                    }


                    // A null Boolean unboxes to false, so the container is GONE until the field
                    // holds true.
                    javaLangBooleanStudyViewModelShowMenuIconsGet = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanStudyViewModelShowMenuIcons);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(javaLangBooleanStudyViewModelShowMenuIconsGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(studyViewModel.showMenuIcons.get())
                    studyViewModelShowMenuIconsViewVISIBLEViewGONE = ((javaLangBooleanStudyViewModelShowMenuIconsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The item binding and the list are read together, but only the list is observed, in
            // slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (studyViewModel != null) {
                        // read studyViewModel.modelItemBinding
                        studyViewModelModelItemBinding = studyViewModel.modelItemBinding;
                        // read studyViewModel.menuIcons
                        studyViewModelMenuIcons = studyViewModel.menuIcons;
                    }
                    updateRegistration(3, studyViewModelMenuIcons);

            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (studyViewModel != null) {
                        // read studyViewModel.recentItemBinding
                        studyViewModelRecentItemBinding = studyViewModel.recentItemBinding;
                        // read studyViewModel.recentStudyNew
                        studyViewModelRecentStudyNew = studyViewModel.recentStudyNew;
                    }
                    // Slot 4 follows the current recentStudyNew field, so replacing its value
                    // triggers bit 0x10.
                    updateRegistration(4, studyViewModelRecentStudyNew);


                    if (studyViewModelRecentStudyNew != null) {
                        // read studyViewModel.recentStudyNew.get()
                        studyViewModelRecentStudyNewGet = studyViewModelRecentStudyNew.get();
                    }


                    // read studyViewModel.recentStudyNew.get() == null
                    studyViewModelRecentStudyNewGetJavaLangObjectNull = (studyViewModelRecentStudyNewGet) == (null);

                if((dirtyFlags & 0xd0L) != 0) {

                        // Bit 0x2000 marks a null response and 0x1000 a non-null one; only 0x1000
                        // lets the title be inspected below.
                        if(studyViewModelRecentStudyNewGetJavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }

                    // With a null response, both the course list and the title stay null.
                    if (studyViewModelRecentStudyNewGet != null) {
                        // read studyViewModel.recentStudyNew.get().courseList
                        recentStudyNewCourseList = studyViewModelRecentStudyNewGet.getCourseList();
                        // read studyViewModel.recentStudyNew.get().title
                        recentStudyNewTitle = studyViewModelRecentStudyNewGet.getTitle();
                    }
            }
            // 0xe4 combines hasClass, login, the model and a full invalidation.
            if ((dirtyFlags & 0xe4L) != 0) {


                    if (studyViewModel != null) {
                        // read studyViewModel.login
                        studyViewModelLogin = studyViewModel.login;
                    }
                    updateRegistration(5, studyViewModelLogin);


                    if (studyViewModelLogin != null) {
                        // read studyViewModel.login.get()
                        studyViewModelLoginGet = studyViewModelLogin.get();
                    }
                if((dirtyFlags & 0xe4L) != 0) {
                    // Bit 0x8000 marks login as true, and only then are hasClass read and
                    // observed.
                    if(studyViewModelLoginGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

            }
        }

        // Emptiness is checked only for a non-null response. A null title leaves the flag false,
        // so the title and list stay visible, with the title showing no text.
        if ((dirtyFlags & 0x1000L) != 0) {

                    if (recentStudyNewTitle != null) {
                        // read studyViewModel.recentStudyNew.get().title.isEmpty()
                        recentStudyNewTitleIsEmpty = recentStudyNewTitle.isEmpty();
                    }
        }
        // hasClass is observed in slot 2 only while login is true, matching the ternary below.
        if ((dirtyFlags & 0x8000L) != 0) {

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
        // For example, a null response gives true and hides the title and the list; a response
        // with an empty title also gives true; a non-empty title gives false, and both views show.
        if ((dirtyFlags & 0xd0L) != 0) {

                    // read studyViewModel.recentStudyNew.get() == null ? true : studyViewModel.recentStudyNew.get().title.isEmpty()
                    recentStudyNewNullOrTitleEmpty = ((studyViewModelRecentStudyNewGetJavaLangObjectNull) ? (true) : (recentStudyNewTitleIsEmpty));
                if((dirtyFlags & 0xd0L) != 0) {
                    if(recentStudyNewNullOrTitleEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read studyViewModel.recentStudyNew.get() == null ? true : studyViewModel.recentStudyNew.get().title.isEmpty() ? View.GONE : View.VISIBLE
                    recentStudyNewNullOrTitleEmptyViewGONEViewVISIBLE = ((recentStudyNewNullOrTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xe4L) != 0) {

                    // read studyViewModel.login.get() ? studyViewModel.hasClass.get() : false
                    studyViewModelLoginStudyViewModelHasClassBooleanFalse = ((studyViewModelLoginGet) ? (studyViewModelHasClassGet) : (false));
                if((dirtyFlags & 0xe4L) != 0) {
                    if(studyViewModelLoginStudyViewModelHasClassBooleanFalse) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read studyViewModel.login.get() ? studyViewModel.hasClass.get() : false ? View.VISIBLE : View.GONE
                    studyViewModelLoginStudyViewModelHasClassBooleanFalseViewVISIBLEViewGONE = ((studyViewModelLoginStudyViewModelHasClassBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read studyViewModel.login.get() ? studyViewModel.hasClass.get() : false ? View.GONE : View.VISIBLE
                    studyViewModelLoginStudyViewModelHasClassBooleanFalseViewGONEViewVISIBLE = ((studyViewModelLoginStudyViewModelHasClassBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xe4L) != 0) {

            // The register panel and the refresh layout always take opposite visibilities, so
            // exactly one of them shows.
            this.commonRegister.getRoot().setVisibility(studyViewModelLoginStudyViewModelHasClassBooleanFalseViewGONEViewVISIBLE);
            this.fragmentHomeRefreshLayout.setVisibility(studyViewModelLoginStudyViewModelHasClassBooleanFalseViewVISIBLEViewGONE);
        }
        // The register model and the click command are rebound together whenever the model changes
        // or the binding is fully invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.commonRegister.setRegisterViewModel(studyViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, studyViewModelExamCalendarCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setVisibility(studyViewModelShowMenuIconsViewVISIBLEViewGONE);
        }
        // The title, both visibilities and the recent adapter share mask 0xd0, so they always
        // update together.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recentStudyNewTitle);
            this.mboundView4.setVisibility(recentStudyNewNullOrTitleEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(recentStudyNewNullOrTitleEmptyViewGONEViewVISIBLE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, studyViewModelRecentItemBinding,
                recentStudyNewCourseList,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Reached only through bit 0x80. The recent list gets a default linear manager, and rv
        // gets a horizontal, non-reversed one.
        if ((dirtyFlags & 0x80L) != 0) {

            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory value1 = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, value1);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // rv shows the menu icons using the model's modelItemBinding; mask 0xc8 reruns this
            // when the list or the model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, studyViewModelModelItemBinding,
                studyViewModelMenuIcons,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The included binding runs last, after it has received the current model.
        executeBindingsOn(commonRegister);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRegister
        flag 1 (0x2L): studyViewModel.showMenuIcons
        flag 2 (0x4L): studyViewModel.hasClass
        flag 3 (0x8L): studyViewModel.menuIcons
        flag 4 (0x10L): studyViewModel.recentStudyNew
        flag 5 (0x20L): studyViewModel.login
        flag 6 (0x40L): studyViewModel
        flag 7 (0x80L): null
        flags 8, 9 (0x100L, 0x200L): studyViewModel.recentStudyNew.get() == null ? true : studyViewModel.recentStudyNew.get().title.isEmpty()
        flags 10, 11, 16, 17 (0x400L, 0x800L, 0x10000L, 0x20000L): studyViewModel.login.get() ? studyViewModel.hasClass.get() : false, for the commonRegister and fragmentHomeRefreshLayout visibility
        flags 12, 13 (0x1000L, 0x2000L): studyViewModel.recentStudyNew.get() == null
        flags 14, 15 (0x4000L, 0x8000L): studyViewModel.login.get()
        flags 18, 19 (0x40000L, 0x80000L): studyViewModel.showMenuIcons.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
