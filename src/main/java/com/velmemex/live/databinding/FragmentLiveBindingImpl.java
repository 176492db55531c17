/*
 * Binds the live-list screen's views to a LiveViewModel and keeps them in step with its observable
 * fields. Each view-model setter and each observed-field callback sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes those bits and rereads only the properties behind
 * them. Along the way it adds private decision bits that pick one of two lists and decide whether
 * hasClass is read at all. It then writes visibility, the recycler adapter and the register view
 * model, and finally runs the included register layout's own binding. Invalidation, pending checks
 * and lifecycle owner are passed on to that included binding as well.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentLiveBindingImpl extends FragmentLiveBinding {

    /**
     * Tells mapBindings that the root view, slot 0, holds the included common_live_register
     * layout, whose binding is stored in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_live_register"},
            new int[] {5},
            new int[] {com.velmemex.base.R.layout.common_live_register});
        // No view is looked up by id here, so every bound view in slots 1 to 4 is found through
        // its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root into 6 slots: 0 is the root LinearLayout, 1 to 4 are the tab
     * indicator, refresh layout, recycler and no-data view, and 5 is the included register
     * binding.
     */
    public FragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange and the
        // slot numbers passed to updateRegistration.
        super(bindingComponent, root, 8
            , (com.velmemex.base.databinding.CommonLiveRegisterBinding) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Links the included register binding to this one as its container.
        setContainedBinding(this.commonRegister);
        // Tags were only needed for mapBindings to find these views, so they are cleared once the
        // views are held in fields.
        this.fragmentLiveTabLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageFresh.setTag(null);
        this.moreChapterRecycler.setTag(null);
        this.noDataView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, including the one-time
        // layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 alone matches every mask in executeBindings, so one bit
        // is enough to force a full pass.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately or its
        // views would keep stale values.
        commonRegister.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can sit in either binding, so both are checked; this returns false only
        // when both have nothing left to do.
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
        // Only the liveViewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.liveViewModel == variableId) {
            setLiveViewModel((com.velmemex.live.viewmodel.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveViewModel(@Nullable com.velmemex.live.viewmodel.LiveViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            // 0x100 falls inside the 0x33c, 0x302, 0x3c0 and 0x300 masks, so a new view model
            // rereads every property and rebinds the register layout. It misses 0x200, so the
            // layout manager is not set again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.liveViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its own lifecycle-aware observations
        // follow this fragment's lifecycle.
        commonRegister.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration in executeBindings. Slot n sets
        // bit 1 << n; for example, slot 6 (login) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRegister((com.velmemex.base.databinding.CommonLiveRegisterBinding) object, fieldId);
            case 1 :
                return onChangeLiveViewModelNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLiveViewModelIsLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLiveViewModelObservableLiveList((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel>) object, fieldId);
            case 4 :
                return onChangeLiveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel>) object, fieldId);
            case 5 :
                return onChangeLiveViewModelObservableOldList((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel>) object, fieldId);
            case 6 :
                return onChangeLiveViewModelLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeLiveViewModelHasClass((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRegister(com.velmemex.base.databinding.CommonLiveRegisterBinding CommonRegister, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other property id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelNoDataVisible(androidx.databinding.ObservableInt LiveViewModelNoDataVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsLive(androidx.databinding.ObservableBoolean LiveViewModelIsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelObservableLiveList(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> LiveViewModelObservableLiveList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> LiveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelObservableOldList(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> LiveViewModelObservableOldList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelLogin(androidx.databinding.ObservableBoolean LiveViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelHasClass(androidx.databinding.ObservableBoolean LiveViewModelHasClass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that lands during
        // this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or a field is null:
        // noDataVisible 0 equals View.VISIBLE, both lists null, and login-and-hasClass false.
        int liveViewModelNoDataVisibleGet = 0;
        androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> liveViewModelObservableLiveList = null;
        boolean liveViewModelIsLiveGet = false;
        boolean liveViewModelHasClassGet = false;
        boolean liveViewModelLoginAndHasClass = false;
        int liveViewModelLoginHasClassViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean liveViewModelLogin = null;
        boolean liveViewModelLoginGet = false;
        int liveViewModelLoginHasClassViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt liveViewModelNoDataVisible = null;
        com.velmemex.live.viewmodel.LiveViewModel liveViewModel = mLiveViewModel;
        androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> liveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding liveViewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter liveViewModelMAdapter = null;
        androidx.databinding.ObservableBoolean liveViewModelIsLive = null;
        androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> liveViewModelObservableOldList = null;
        androidx.databinding.ObservableBoolean liveViewModelHasClass = null;

        // 0x3fe covers bits 1 to 9, everything except the register binding's bit 0x1. A change
        // only to the register layout skips all reads and reaches just executeBindingsOn at the
        // end.
        if ((dirtyFlags & 0x3feL) != 0) {

            // 0x33c groups isLive, both lists, the selected list, the view model and full
            // invalidation, since all of them feed the adapter call.
            if ((dirtyFlags & 0x33cL) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.itemBinding
                        liveViewModelItemBinding = liveViewModel.itemBinding;
                        // read liveViewModel.isLive
                        liveViewModelIsLive = liveViewModel.isLive;
                        // read liveViewModel.mAdapter
                        liveViewModelMAdapter = liveViewModel.mAdapter;
                    }
                    // Slot 2 is pointed at the current isLive object, so a later toggle comes back
                    // through onFieldChange case 2.
                    updateRegistration(2, liveViewModelIsLive);

                    if (liveViewModelIsLive != null) {
                        // read liveViewModel.isLive.get()
                        liveViewModelIsLiveGet = liveViewModelIsLive.get();
                    }
                // The result is kept as a private bit in the local copy: 0x2000 when live, 0x1000
                // otherwise. These bits decide which list is read next and never reach
                // mDirtyFlags.
                if(liveViewModelIsLiveGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x302 is noDataVisible, the view model or full invalidation.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.noDataVisible
                        liveViewModelNoDataVisible = liveViewModel.noDataVisible;
                    }
                    updateRegistration(1, liveViewModelNoDataVisible);

                    if (liveViewModelNoDataVisible != null) {
                        // read liveViewModel.noDataVisible.get()
                        liveViewModelNoDataVisibleGet = liveViewModelNoDataVisible.get();
                    }
            }
            // 0x3c0 is login, hasClass, the view model or full invalidation, which together decide
            // the three visibilities below.
            if ((dirtyFlags & 0x3c0L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.login
                        liveViewModelLogin = liveViewModel.login;
                    }
                    updateRegistration(6, liveViewModelLogin);

                    if (liveViewModelLogin != null) {
                        // read liveViewModel.login.get()
                        liveViewModelLoginGet = liveViewModelLogin.get();
                    }
                // 0x20000 lets hasClass be read below; 0x10000 skips it, because the combined
                // value is false anyway.
                if(liveViewModelLoginGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // only the list picked by isLive is read and observed
        if ((dirtyFlags & 0x2000L) != 0) {

                if (liveViewModel != null) {
                    // read liveViewModel.observableLiveList
                    liveViewModelObservableLiveList = liveViewModel.observableLiveList;
                }
                // Only the chosen list's slot is updated, so with isLive true slot 3 follows
                // observableLiveList and slot 5 is left as it was.
                updateRegistration(3, liveViewModelObservableLiveList);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (liveViewModel != null) {
                    // read liveViewModel.observableOldList
                    liveViewModelObservableOldList = liveViewModel.observableOldList;
                }
                updateRegistration(5, liveViewModelObservableOldList);
        }
        // hasClass is only read while logged in
        if ((dirtyFlags & 0x20000L) != 0) {

                if (liveViewModel != null) {
                    // read liveViewModel.hasClass
                    liveViewModelHasClass = liveViewModel.hasClass;
                }
                // Slot 7 is updated only while logged in, so hasClass changes are followed only in
                // that state.
                updateRegistration(7, liveViewModelHasClass);

                if (liveViewModelHasClass != null) {
                    // read liveViewModel.hasClass.get()
                    liveViewModelHasClassGet = liveViewModelHasClass.get();
                }
        }

        // With isLive true this picks observableLiveList, otherwise observableOldList. A null view
        // model leaves isLive false and the old list null, so the adapter gets a null list.
        if ((dirtyFlags & 0x33cL) != 0) {

                // read liveViewModel.isLive.get() ? liveViewModel.observableLiveList : liveViewModel.observableOldList
                liveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList = ((liveViewModelIsLiveGet) ? (liveViewModelObservableLiveList) : (liveViewModelObservableOldList));
                // Slot 4 watches whichever list was picked, so changes to the shown list bring the
                // adapter group back through case 4.
                updateRegistration(4, liveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

                // read liveViewModel.login.get() ? liveViewModel.hasClass.get() : false
                liveViewModelLoginAndHasClass = ((liveViewModelLoginGet) ? (liveViewModelHasClassGet) : (false));
            if(liveViewModelLoginAndHasClass) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }

                // The two visibilities are always opposite: true shows the tab indicator and
                // refresh layout and hides the register layout; false does the reverse.
                liveViewModelLoginHasClassViewVISIBLEViewGONE = ((liveViewModelLoginAndHasClass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                liveViewModelLoginHasClassViewGONEViewVISIBLE = ((liveViewModelLoginAndHasClass) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

            // The included layout is reached through its root view, because the register binding
            // itself has no visibility.
            this.commonRegister.getRoot().setVisibility(liveViewModelLoginHasClassViewGONEViewVISIBLE);
            this.fragmentLiveTabLayout.setVisibility(liveViewModelLoginHasClassViewVISIBLEViewGONE);
            this.messageFresh.setVisibility(liveViewModelLoginHasClassViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The register layout gets the same LiveViewModel instance as its register view model,
            // but only when the view model is replaced or on a full pass.
            this.commonRegister.setRegisterViewModel(liveViewModel);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The linear layout manager and vertical divider depend on no data, so they are set
            // only under the full-invalidation bit 0x200.
            BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.moreChapterRecycler, LineManagers.vertical());
        }
        if ((dirtyFlags & 0x33cL) != 0) {

            // The view model's own mAdapter instance is passed in, and the adapter is rebound
            // whenever isLive, either list, the selected list or the view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, liveViewModelItemBinding, liveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList, liveViewModelMAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The int from noDataVisible goes straight to setVisibility, so the view model must
            // hold one of the View visibility constants.
            this.noDataView.setVisibility(liveViewModelNoDataVisibleGet);
        }
        // Runs last, so the register view model set above is already in place when the included
        // binding writes its views.
        executeBindingsOn(commonRegister);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRegister
        flag 1 (0x2L): liveViewModel.noDataVisible
        flag 2 (0x4L): liveViewModel.isLive
        flag 3 (0x8L): liveViewModel.observableLiveList
        flag 4 (0x10L): liveViewModel.isLive ? liveViewModel.observableLiveList : liveViewModel.observableOldList
        flag 5 (0x20L): liveViewModel.observableOldList
        flag 6 (0x40L): liveViewModel.login
        flag 7 (0x80L): liveViewModel.hasClass
        flag 8 (0x100L): liveViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): liveViewModel.login.get() && liveViewModel.hasClass.get() == false
        flag 11 (0x800L): liveViewModel.login.get() && liveViewModel.hasClass.get() == true
        flag 12 (0x1000L): liveViewModel.isLive.get() == false
        flag 13 (0x2000L): liveViewModel.isLive.get() == true
        flag 14 (0x4000L): liveViewModel.login.get() && liveViewModel.hasClass.get() == false
        flag 15 (0x8000L): liveViewModel.login.get() && liveViewModel.hasClass.get() == true
        flag 16 (0x10000L): liveViewModel.login.get() == false
        flag 17 (0x20000L): liveViewModel.login.get() == true
    flag mapping end*/
}
