/*
 * Keeps the home screen views in step with a HomeViewModel by recording which parts of the model
 * changed in a bit set and rewriting only the affected views. Setting the model, or a change to
 * any of seven watched observables (five item lists, the banner url list and the category line
 * count), ORs a bit into mDirtyFlags and leads to a rebind. executeBindings then takes and clears
 * those bits and reads the matching model fields. It re-registers listeners on the observables it
 * read, then applies adapters, layout managers, visibilities and click commands. Bit 0x100 marks a
 * full pass; invalidateAll sets it, and the constructor calls invalidateAll so the first pass
 * covers every view.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class FragmentHomeYdyBindingImpl extends FragmentHomeYdyBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16–19 of the bindings array for views found by id. Slots 0–15 are
     * found by mapBindings from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_tech, 16);
        sViewsWithIds.put(R.id.cl_hot_sell_course_title, 17);
        sViewsWithIds.put(R.id.cl_recommend_course, 18);
        sViewsWithIds.put(R.id.cl_teacher, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Views bound here but not exposed by the base class; each suffix is the view's slot in the
     * bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Entry point used when the layout is inflated. mapBindings walks the root and fills a 20-slot
     * array, slots 0–19, which the private constructor then unpacks into fields.
     */
    public FragmentHomeYdyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the local field count and matches observable slots 0–6 in onFieldChange. The casts
     * depend on the slot order set by the layout and sViewsWithIds: for example, slot 0 is the
     * SmartRefreshLayout root and slot 1 the banner.
     */
    private FragmentHomeYdyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.youth.banner.Banner) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clearing each located view's tag frees it for other uses. setRootTag then stores this
        // binding on the root, so the binding can be found from that view later.
        this.clCourseKind.setTag(null);
        this.homeBanner.setTag(null);
        this.homeSmartRefreshView.setTag(null);
        this.hotClassRecycleGridView.setTag(null);
        this.hotClassRecycleView.setTag(null);
        this.iconsGridView.setTag(null);
        this.llHotCourse.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Sets only the full-pass bit and schedules a rebind, so the first executeBindings writes
        // every view, including the model-independent settings guarded by 0x100.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100 into the flags. Every mask tested in executeBindings contains
     * 0x100, so this single bit makes every section run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting for executeBindings; the read takes the same lock
     * that the writers use.
     */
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
     * Generic setter for callers that know only a variable id. It returns false for any id other
     * than homeViewModel, which tells the caller that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.velmemex.home.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then marks bit 0x80, so the pass this schedules reads the new value.
     * notifyPropertyChanged tells listeners on the homeViewModel property, and requestRebind
     * schedules executeBindings instead of running it immediately.
     */
    @Override
    public void setHomeViewModel(@Nullable com.velmemex.home.viewModel.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot it was registered under in executeBindings, from 0 (recommendList) to 6 (gridHotList).
     * Returning true makes the base class request a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelRecommendList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelMenuTechItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelUrls((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelTeacherList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelGridIconsList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 5 :
                return onChangeHomeViewModelCategoryLineCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeHomeViewModelGridHotList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group marks its bit only when the change is reported as BR._all; any
     * other fieldId returns false and causes no rebind. Bit 0x1 reruns the 0x181 sections: the
     * hotClassRecycleView adapter and mboundView10's visibility.
     */
    private boolean onChangeHomeViewModelRecommendList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> HomeViewModelRecommendList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the 0x182 sections, which set rv's visibility and adapter.
     */
    private boolean onChangeHomeViewModelMenuTechItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> HomeViewModelMenuTechItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the 0x184 sections: banner images plus the opposite visibilities of the
     * banner and mboundView2.
     */
    private boolean onChangeHomeViewModelUrls(androidx.databinding.ObservableList<java.lang.String> HomeViewModelUrls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the teacher adapter on mboundView14.
     */
    private boolean onChangeHomeViewModelTeacherList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> HomeViewModelTeacherList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the icon grid adapter on iconsGridView.
     */
    private boolean onChangeHomeViewModelGridIconsList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> HomeViewModelGridIconsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the 0x1a0 section, which rebuilds rv's grid layout manager from the current
     * count.
     */
    private boolean onChangeHomeViewModelCategoryLineCount(androidx.databinding.ObservableField<java.lang.Integer> HomeViewModelCategoryLineCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the hot-course grid adapter and llHotCourse's visibility.
     */
    private boolean onChangeHomeViewModelGridHotList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> HomeViewModelGridHotList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads from the model only the values whose bits are set, then
     * writes only the views those bits guard, so both phases use one snapshot of the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // being written sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer homeViewModelCategoryLineCountGet = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory homeViewModelHotClassGridLayout = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory homeViewModelIconsGridLayout = null;
        androidx.databinding.ObservableList<java.lang.String> homeViewModelUrls = null;
        int homeViewModelRecommendListSize = 0;
        boolean homeViewModelRecommendListSizeGT0 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelToClassList = null;
        int homeViewModelMenuTechItemsSizeGT0ViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelRecommendYdyBinding = null;
        int homeViewModelGridHotListSize = 0;
        boolean homeViewModelGridHotListSizeGT0 = false;
        int homeViewModelUrlsSize = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelMoreSchoolTeacherClick = null;
        // Read once into a local, so one pass uses a single model even if setHomeViewModel runs
        // meanwhile. When it is null, every value below keeps its default, sizes count as 0, and
        // null is passed to updateRegistration, which drops the listeners for those slots.
        com.velmemex.home.viewModel.HomeViewModel homeViewModel = mHomeViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelMenuYdyBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelHomeIconBinding = null;
        int homeViewModelUrlsSizeInt0ViewGONEViewVISIBLE = 0;
        int homeViewModelRecommendListSizeGT0ViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelGridHotListBinding = null;
        int homeViewModelGridHotListSizeGT0ViewVISIBLEViewGONE = 0;
        boolean homeViewModelUrlsSizeInt0 = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelTeacherBinding = null;
        int homeViewModelMenuTechItemsSize = 0;
        boolean homeViewModelMenuTechItemsSizeGT0 = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelGridHotList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelMoreTechClick = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelTeacherList = null;
        int homeViewModelCategoryLineCountGetUnbox = 0;
        int homeViewModelUrlsSizeInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelGridIconsList = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelMenuTechItems = null;
        androidx.databinding.ObservableField<java.lang.Integer> homeViewModelCategoryLineCount = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> homeViewModelRecommendList = null;

        // 0x1ff covers bits 0–8, so any watched change, a new model or a full pass requires
        // reading from the model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means recommendList changed (0x1), a new model was set (0x80), or this is a
            // full pass (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.recommendList
                        homeViewModelRecommendList = homeViewModel.recommendList;
                        // read homeViewModel.recommendYdyBinding
                        homeViewModelRecommendYdyBinding = homeViewModel.recommendYdyBinding;
                    }
                    // Re-registers slot 0 on the list just read, so later changes to it reach
                    // onChangeHomeViewModelRecommendList; a different list replaces the previous
                    // registration.
                    updateRegistration(0, homeViewModelRecommendList);
                if((dirtyFlags & 0x181L) != 0) {
                    if(homeViewModelRecommendList != null) {
                        // read homeViewModel.recommendList.size()
                        homeViewModelRecommendListSize = homeViewModelRecommendList.size();
                    }


                    // read homeViewModel.recommendList.size() > 0
                    homeViewModelRecommendListSizeGT0 = (homeViewModelRecommendListSize) > (0);
                // Bits 0x800 and 0x1000 record which branch of the visibility choice applies, per
                // the flag mapping at the end. For example, 3 recommended items give size 3, then
                // true, then 0x0 (View.VISIBLE) for mboundView10; an empty or null list gives 0x8
                // (View.GONE).
                if((dirtyFlags & 0x181L) != 0) {
                    if(homeViewModelRecommendListSizeGT0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read homeViewModel.recommendList.size() > 0 ? View.VISIBLE : View.GONE
                    homeViewModelRecommendListSizeGT0ViewVISIBLEViewGONE = ((homeViewModelRecommendListSizeGT0) ? (0x0) : (0x8));
                }
            }

            // 0x190 covers gridIconsList, a new model or a full pass. The item binding is read
            // together with the list, so the adapter always receives both from the same model.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.homeIconBinding
                        homeViewModelHomeIconBinding = homeViewModel.homeIconBinding;
                        // read homeViewModel.gridIconsList
                        homeViewModelGridIconsList = homeViewModel.gridIconsList;
                    }
                    updateRegistration(4, homeViewModelGridIconsList);
            }

            // 0x188 covers teacherList and its item binding, which feed mboundView14.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.teacherBinding
                        homeViewModelTeacherBinding = homeViewModel.teacherBinding;
                        // read homeViewModel.teacherList
                        homeViewModelTeacherList = homeViewModel.teacherList;
                    }
                    updateRegistration(3, homeViewModelTeacherList);
            }

            // 0x1c0 covers gridHotList. Its size also decides llHotCourse's visibility, so the
            // section is hidden when the list is empty or missing.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.gridHotListBinding
                        homeViewModelGridHotListBinding = homeViewModel.gridHotListBinding;
                        // read homeViewModel.gridHotList
                        homeViewModelGridHotList = homeViewModel.gridHotList;
                    }
                    updateRegistration(6, homeViewModelGridHotList);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(homeViewModelGridHotList != null) {
                        // read homeViewModel.gridHotList.size()
                        homeViewModelGridHotListSize = homeViewModelGridHotList.size();
                    }


                    // read homeViewModel.gridHotList.size() > 0
                    homeViewModelGridHotListSizeGT0 = (homeViewModelGridHotListSize) > (0);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(homeViewModelGridHotListSizeGT0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read homeViewModel.gridHotList.size() > 0 ? View.VISIBLE : View.GONE
                    homeViewModelGridHotListSizeGT0ViewVISIBLEViewGONE = ((homeViewModelGridHotListSizeGT0) ? (0x0) : (0x8));
                }
            }

            // 0x182 covers menuTechItems, whose size decides whether rv is shown.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.menuTechItems
                        homeViewModelMenuTechItems = homeViewModel.menuTechItems;
                        // read homeViewModel.menuYdyBinding
                        homeViewModelMenuYdyBinding = homeViewModel.menuYdyBinding;
                    }
                    updateRegistration(1, homeViewModelMenuTechItems);
                if((dirtyFlags & 0x182L) != 0) {
                    if(homeViewModelMenuTechItems != null) {
                        // read homeViewModel.menuTechItems.size()
                        homeViewModelMenuTechItemsSize = homeViewModelMenuTechItems.size();
                    }


                    // read homeViewModel.menuTechItems.size() > 0
                    homeViewModelMenuTechItemsSizeGT0 = (homeViewModelMenuTechItemsSize) > (0);
                if((dirtyFlags & 0x182L) != 0) {
                    if(homeViewModelMenuTechItemsSizeGT0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read homeViewModel.menuTechItems.size() > 0 ? View.VISIBLE : View.GONE
                    homeViewModelMenuTechItemsSizeGT0ViewVISIBLEViewGONE = ((homeViewModelMenuTechItemsSizeGT0) ? (0x0) : (0x8));
                }
            }

            // 0x180 has no list bit. The layout factories and click commands are plain fields with
            // no registration, so they are reread only for a new model or a full pass; reassigning
            // them later is not picked up.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.hotClassGridLayout
                        homeViewModelHotClassGridLayout = homeViewModel.hotClassGridLayout;
                        // read homeViewModel.moreSchoolTeacherClick
                        homeViewModelMoreSchoolTeacherClick = homeViewModel.moreSchoolTeacherClick;
                        // read homeViewModel.iconsGridLayout
                        homeViewModelIconsGridLayout = homeViewModel.iconsGridLayout;
                        // read homeViewModel.toClassList
                        homeViewModelToClassList = homeViewModel.toClassList;
                        // read homeViewModel.moreTechClick
                        homeViewModelMoreTechClick = homeViewModel.moreTechClick;
                    }
            }

            // 0x184 covers urls, which drives two views with opposite visibilities.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.urls
                        homeViewModelUrls = homeViewModel.urls;
                    }
                    updateRegistration(2, homeViewModelUrls);
                if((dirtyFlags & 0x184L) != 0) {
                    if(homeViewModelUrls != null) {
                        // read homeViewModel.urls.size()
                        homeViewModelUrlsSize = homeViewModelUrls.size();
                    }


                    // read homeViewModel.urls.size() == 0
                    homeViewModelUrlsSizeInt0 = (homeViewModelUrlsSize) == (0);
                // When urls is empty, mboundView2 becomes VISIBLE (0x0) and the banner GONE (0x8);
                // with 2 urls, the banner shows and mboundView2 is hidden. Bits 0x200/0x400 and
                // 0x8000/0x10000 record the chosen branches.
                if((dirtyFlags & 0x184L) != 0) {
                    if(homeViewModelUrlsSizeInt0) {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                    }
                }
                    // read homeViewModel.urls.size() == 0 ? View.VISIBLE : View.GONE
                    homeViewModelUrlsSizeInt0ViewVISIBLEViewGONE = ((homeViewModelUrlsSizeInt0) ? (0x0) : (0x8));
                    // read homeViewModel.urls.size() == 0 ? View.GONE : View.VISIBLE
                    homeViewModelUrlsSizeInt0ViewGONEViewVISIBLE = ((homeViewModelUrlsSizeInt0) ? (0x8) : (0x0));
                }
            }

            // 0x1a0 covers categoryLineCount. The field's current value is read here, not just the
            // field object.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.categoryLineCount
                        homeViewModelCategoryLineCount = homeViewModel.categoryLineCount;
                    }
                    updateRegistration(5, homeViewModelCategoryLineCount);


                    // A null model, a null field or an unset value all leave the Integer null, and
                    // safeUnbox turns that into 0.
                    if (homeViewModelCategoryLineCount != null) {
                        // read homeViewModel.categoryLineCount.get()
                        homeViewModelCategoryLineCountGet = homeViewModelCategoryLineCount.get();
                    }


                    // read safeUnbox(homeViewModel.categoryLineCount.get())
                    homeViewModelCategoryLineCountGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelCategoryLineCountGet);
            }
        }
        // Full pass only: these settings do not depend on the model. They give hotClassRecycleView
        // a linear layout and its vertical line manager, give mboundView14 a horizontal linear
        // layout, and apply the bold medium style to clCourseKind.
        if ((dirtyFlags & 0x100L) != 0) {

            com.velmemex.base.binding.BindingAdapter.setBoldMediumStyle(this.clCourseKind, "1");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.hotClassRecycleView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.hotClassRecycleView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView14, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        // Banner visibility and images come from the same urls snapshot, so the banner and
        // mboundView2 switch together.
        if ((dirtyFlags & 0x184L) != 0) {

            this.homeBanner.setVisibility(homeViewModelUrlsSizeInt0ViewGONEViewVISIBLE);
            com.velmemex.base.adapter.ViewAdapter.setImageUri(this.homeBanner, homeViewModelUrls);
            this.mboundView2.setVisibility(homeViewModelUrlsSizeInt0ViewVISIBLEViewGONE);
        }
        // The toClassList command is bound to three views (mboundView11, mboundView15 and
        // mboundView8), so a click on any of them triggers it. The grid layout factories come from
        // the model and are set only here.
        if ((dirtyFlags & 0x180L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.hotClassRecycleGridView, homeViewModelHotClassGridLayout);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.iconsGridView, homeViewModelIconsGridLayout);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, homeViewModelToClassList, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, homeViewModelMoreSchoolTeacherClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, homeViewModelToClassList, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, homeViewModelMoreTechClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, homeViewModelToClassList, false);
        }
        // Every setAdapter call passes null for the adapter, item ids and view-holder factory,
        // which leaves those choices to BindingRecyclerViewAdapters.
        if ((dirtyFlags & 0x1c0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.hotClassRecycleGridView, homeViewModelGridHotListBinding, homeViewModelGridHotList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
            this.llHotCourse.setVisibility(homeViewModelGridHotListSizeGT0ViewVISIBLEViewGONE);
        }
        // mboundView10 hides the recommend section whenever the list has no items.
        if ((dirtyFlags & 0x181L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.hotClassRecycleView, homeViewModelRecommendYdyBinding, homeViewModelRecommendList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
            this.mboundView10.setVisibility(homeViewModelRecommendListSizeGT0ViewVISIBLEViewGONE);
        }
        // Icons are shown with the model's homeIconBinding item layout.
        if ((dirtyFlags & 0x190L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.iconsGridView, homeViewModelHomeIconBinding, homeViewModelGridIconsList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Teacher items fill mboundView14, which the full pass set to scroll horizontally.
        if ((dirtyFlags & 0x188L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView14, homeViewModelTeacherBinding, homeViewModelTeacherList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // rv is written by two sections. 0x182 sets its visibility and adapter, and 0x1a0 sets a
        // grid layout manager whose span count is categoryLineCount (for example, 4 gives a span
        // count of 4).
        if ((dirtyFlags & 0x182L) != 0) {

            this.rv.setVisibility(homeViewModelMenuTechItemsSizeGT0ViewVISIBLEViewGONE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, homeViewModelMenuYdyBinding, homeViewModelMenuTechItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.ItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(homeViewModelCategoryLineCountGetUnbox));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.recommendList
        flag 1 (0x2L): homeViewModel.menuTechItems
        flag 2 (0x4L): homeViewModel.urls
        flag 3 (0x8L): homeViewModel.teacherList
        flag 4 (0x10L): homeViewModel.gridIconsList
        flag 5 (0x20L): homeViewModel.categoryLineCount
        flag 6 (0x40L): homeViewModel.gridHotList
        flag 7 (0x80L): homeViewModel
        flag 8 (0x100L): all bindings
        flag 9 (0x200L), flag 10 (0x400L): homeViewModel.urls.size() == 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L), flag 12 (0x1000L): homeViewModel.recommendList.size() > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L), flag 14 (0x4000L): homeViewModel.gridHotList.size() > 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L), flag 16 (0x10000L): homeViewModel.urls.size() == 0 ? View.GONE : View.VISIBLE
        flag 17 (0x20000L), flag 18 (0x40000L): homeViewModel.menuTechItems.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
