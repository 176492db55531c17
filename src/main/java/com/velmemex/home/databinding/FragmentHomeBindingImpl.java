/*
 * Binds the home screen layout to a HomeViewModel. It looks up the inflated views once, then on
 * each rebind reads the view model's observable lists, commands and flags and pushes them into
 * RecyclerView adapters, click handlers, text and visibility. mDirtyFlags, guarded by this
 * object's lock, records what changed: setHomeViewModel and invalidateAll set the two trigger bits
 * 0x800 and 0x1000, and onFieldChange sets one low bit per observed list or ObservableInt.
 * executeBindings, run after requestRebind, takes and clears those bits, recomputes only the
 * groups whose masks match, and writes only the matching views. Each observable is re-registered
 * under a fixed local id during binding, so later edits to it come back through onFieldChange.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.response.IndexClassificationResponse;
import com.velmemex.home.response.IndexHeadLabelResponse;
import com.velmemex.home.response.IndexRollingResponse;
import com.velmemex.home.response.RecommendListByHomeTypeResponse;
import com.velmemex.home.viewModel.HomeMutiRecommendViewModel;
import com.velmemex.home.viewModel.HomeViewModel;
import com.youth.banner.Banner;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Views that carry an id reach the FragmentHomeBinding super type through the constructor's super
 * call; mHomeViewModel is inherited from that type and only assigned here.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to fixed slots 40, 41 and 42 of the bindings array, so mapBindings
        // can place these views even though no binding expression touches them; the super call
        // then reads those same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_smart_refresh_view, 40);
        sViewsWithIds.put(R.id.cl_teacher, 41);
        sViewsWithIds.put(R.id.hdsx_class_recycle_view, 42);
    }
    /**
     * This and the following private fields are views that receive values or click commands in
     * executeBindings but are not handed to the super type, so this class is their only holder.
     */
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    private final RecyclerView rvIndexHeadLabels;
    @NonNull
    private final TextView tvSpecialistCourse;
    @NonNull
    private final TextView tvLive;
    @NonNull
    private final TextView tvMessage;
    @NonNull
    private final TextView tvTeacherPrescription;
    @NonNull
    private final TextView tvActivityRegistration;
    @NonNull
    private final TextView tvVip;
    @NonNull
    private final LinearLayout llNotice;
    @NonNull
    private final ViewFlipper vfNotifications;
    @NonNull
    private final RelativeLayout rlRecommendClasses;
    @NonNull
    private final LinearLayout llRecommendClasses;
    @NonNull
    private final LinearLayout llLookMore;
    @NonNull
    private final LinearLayout llChangeOther;
    @NonNull
    private final RelativeLayout rlLiveCourse;
    @NonNull
    private final ImageView ivBanner;
    @NonNull
    private final LinearLayout llMoreToday;
    @NonNull
    private final RelativeLayout rlLiveCourseMore;
    @NonNull
    private final RelativeLayout rlHotClass;
    @NonNull
    private final LinearLayout llToClassList;
    @NonNull
    private final ConstraintLayout clBailong;
    @NonNull
    private final LinearLayout llMoreSchoolTeacher;
    @NonNull
    private final RecyclerView rvTeacher;
    @NonNull
    private final LinearLayout llFzzy;
    @NonNull
    private final TextView tvCourse;
    @NonNull
    private final TextView tvLiveMore;

    /**
     * Pending-change bits. Bits 0x1 through 0x400 match observable local ids 0 through 10 (one bit
     * each, 1 << id), 0x800 means the view model was replaced, and 0x1000 means everything must be
     * rebound. It is read and written only inside synchronized(this). The starting value is
     * replaced by invalidateAll at the end of construction.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree under root and fills an Object[43], one slot per bound
     * or id-mapped view, before the private constructor casts each slot to its view type.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must match the ones mapBindings assigned; a wrong index here shows up as a
     * ClassCastException or a view bound to the wrong data.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many observable local ids to track, matching cases 0
        // through 10 in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 11
            , (TextView) bindings[41]
            , (RecyclerView) bindings[39]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[42]
            , (Banner) bindings[2]
            , (SmartRefreshLayout) bindings[40]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[32]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[25]
            );
        // setTag(null) clears the tag that mapBindings used to find the view, on every bound view
        // in turn, both the ones owned by the super type and the private ones below.
        this.fzHotClassRecycleView.setTag(null);
        this.fzLibrary.setTag(null);
        this.fzMockExam.setTag(null);
        this.homeBanner.setTag(null);
        this.hotClassRecycleView.setTag(null);
        this.liveCourseRecycleView.setTag(null);
        this.llFz.setTag(null);
        // The root RelativeLayout sits at slot 0; the remaining private views are pulled from
        // their own slots in the same way and have their tags cleared right after.
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rvIndexHeadLabels = (RecyclerView) bindings[1];
        this.rvIndexHeadLabels.setTag(null);
        this.tvSpecialistCourse = (TextView) bindings[12];
        this.tvSpecialistCourse.setTag(null);
        this.tvLive = (TextView) bindings[13];
        this.tvLive.setTag(null);
        this.tvMessage = (TextView) bindings[16];
        this.tvMessage.setTag(null);
        this.tvTeacherPrescription = (TextView) bindings[17];
        this.tvTeacherPrescription.setTag(null);
        this.tvActivityRegistration = (TextView) bindings[18];
        this.tvActivityRegistration.setTag(null);
        this.tvVip = (TextView) bindings[19];
        this.tvVip.setTag(null);
        this.llNotice = (LinearLayout) bindings[20];
        this.llNotice.setTag(null);
        this.vfNotifications = (ViewFlipper) bindings[21];
        this.vfNotifications.setTag(null);
        this.rlRecommendClasses = (RelativeLayout) bindings[24];
        this.rlRecommendClasses.setTag(null);
        this.llRecommendClasses = (LinearLayout) bindings[26];
        this.llRecommendClasses.setTag(null);
        this.llLookMore = (LinearLayout) bindings[27];
        this.llLookMore.setTag(null);
        this.llChangeOther = (LinearLayout) bindings[28];
        this.llChangeOther.setTag(null);
        this.rlLiveCourse = (RelativeLayout) bindings[29];
        this.rlLiveCourse.setTag(null);
        this.ivBanner = (ImageView) bindings[3];
        this.ivBanner.setTag(null);
        this.llMoreToday = (LinearLayout) bindings[30];
        this.llMoreToday.setTag(null);
        this.rlLiveCourseMore = (RelativeLayout) bindings[31];
        this.rlLiveCourseMore.setTag(null);
        this.rlHotClass = (RelativeLayout) bindings[33];
        this.rlHotClass.setTag(null);
        this.llToClassList = (LinearLayout) bindings[34];
        this.llToClassList.setTag(null);
        this.clBailong = (ConstraintLayout) bindings[36];
        this.clBailong.setTag(null);
        this.llMoreSchoolTeacher = (LinearLayout) bindings[37];
        this.llMoreSchoolTeacher.setTag(null);
        this.rvTeacher = (RecyclerView) bindings[38];
        this.rvTeacher.setTag(null);
        this.llFzzy = (LinearLayout) bindings[4];
        this.llFzzy.setTag(null);
        this.tvCourse = (TextView) bindings[5];
        this.tvCourse.setTag(null);
        this.tvLiveMore = (TextView) bindings[6];
        this.tvLiveMore.setTag(null);
        this.menuAudition.setTag(null);
        this.menuExam.setTag(null);
        this.menuMaterial.setTag(null);
        this.menuMsg.setTag(null);
        this.rv.setTag(null);
        this.rvHi.setTag(null);
        this.rvRecommend.setTag(null);
        // Tags the root view with this binding so it can later be found from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so every view is filled
        // once even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000 instead of OR-ing. Nothing is lost, because every group mask
     * tested in executeBindings includes 0x1000, so every group is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Any non-zero bit, whether a trigger bit or an observable bit, counts as pending; there are
     * no included child bindings to ask.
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
     * Only BR.homeViewModel is accepted; any other id returns false so the caller knows this
     * layout has no such variable. A value of the wrong type throws ClassCastException in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: every read below then yields null or false. Lists become null and count as
     * empty, so their containers go GONE, the banner is hidden while its placeholder image shows,
     * and the mode-specific sections take their false-flag visibility.
     */
    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        // The field is set before the lock; only the flag update is synchronized, and the rebind
        // it triggers reads the field once at its start.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Sets the view-model bit, which is part of every group mask, so the next pass
            // re-reads every field of the new view model and re-registers every observable list.
            mDirtyFlags |= 0x800L;
        }
        // Lets listeners watching this binding as an Observable learn that homeViewModel changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * id used in updateRegistration, and a true return makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observable to the type registered under that id; the order of ids
        // must stay in step with the updateRegistration calls in executeBindings and with the 11
        // given to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelRecommendList((ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelUrls((ObservableList<String>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelIndustryContents((ObservableList<IndexClassificationResponse.Category.CategoryItem>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelTeacherList((ObservableList<ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelNewRecommendList((ObservableList<HomeMutiRecommendViewModel>) object, fieldId);
            case 5 :
                return onChangeHomeViewModelNotifications((ObservableList<IndexRollingResponse.RollingMessage>) object, fieldId);
            case 6 :
                return onChangeHomeViewModelCategories((ObservableList<IndexClassificationResponse.Category>) object, fieldId);
            case 7 :
                return onChangeHomeViewModelRecommendClasses((ObservableList<RecommendListByHomeTypeResponse.RecClass>) object, fieldId);
            case 8 :
                return onChangeHomeViewModelIndexHeadLabels((ObservableList<IndexHeadLabelResponse.IndexHeadLabel>) object, fieldId);
            case 9 :
                return onChangeHomeViewModelTodayLiveCourseItems((ObservableList<ItemViewModel>) object, fieldId);
            case 10 :
                return onChangeHomeViewModelFirstRequestRecommendClassHasNotNextPage((ObservableInt) object, fieldId);
        }
        // An unknown id leaves the flags alone and returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * Every handler below follows one rule: it marks its own bit, 1 << localFieldId, only when
     * fieldId is BR._all, meaning the whole object changed; any other fieldId returns false and
     * triggers nothing.
     */
    private boolean onChangeHomeViewModelRecommendList(ObservableList<ItemViewModel> HomeViewModelRecommendList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is the recommendList bit; it appears only in the 0x1801 mask, so a
                    // list edit re-runs just the hot-class group.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelUrls(ObservableList<String> HomeViewModelUrls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x1802 banner group, refreshing banner images and
                    // the placeholder visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIndustryContents(ObservableList<IndexClassificationResponse.Category.CategoryItem> HomeViewModelIndustryContents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to the 0x1804 group, which drives the rv adapter and its
                    // visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelTeacherList(ObservableList<ItemViewModel> HomeViewModelTeacherList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 belongs to the 0x1808 group, which rebinds the rvTeacher adapter
                    // only.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelNewRecommendList(ObservableList<HomeMutiRecommendViewModel> HomeViewModelNewRecommendList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 belongs to the 0x1810 group, which rebinds the
                    // fzHotClassRecycleView adapter.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelNotifications(ObservableList<IndexRollingResponse.RollingMessage> HomeViewModelNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 belongs to the 0x1820 group: notice row visibility and the
                    // ViewFlipper contents.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelCategories(ObservableList<IndexClassificationResponse.Category> HomeViewModelCategories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 belongs to the 0x1840 group, which rebinds the rvHi adapter.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelRecommendClasses(ObservableList<RecommendListByHomeTypeResponse.RecClass> HomeViewModelRecommendClasses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 is in both the 0x1880 group (list adapter and its container) and
                    // the 0x1c80 group (the "more" row visibility).
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIndexHeadLabels(ObservableList<IndexHeadLabelResponse.IndexHeadLabel> HomeViewModelIndexHeadLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 belongs to the 0x1900 group for the head-label strip.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelTodayLiveCourseItems(ObservableList<ItemViewModel> HomeViewModelTodayLiveCourseItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 belongs to the 0x1a00 group for the live-course list and its two
                    // containers.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableInt sets bit 0x400, which is only in the 0x1c80 mask, so a change to it
     * re-evaluates just the recommend-classes "more" row.
     */
    private boolean onChangeHomeViewModelFirstRequestRecommendClassHasNotNextPage(ObservableInt HomeViewModelFirstRequestRecommendClassHasNotNextPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's scheduled pass. It derives every value from the view model first and
     * writes to views only at the end, each write block gated by the same mask as the values it
     * uses.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // is under way sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local so one pass sees a single instance even if
        // setHomeViewModel runs on another thread meanwhile.
        HomeViewModel homeViewModel = mHomeViewModel;
        // Locals are declared without values; every branch below assigns each one it owns, and
        // values from skipped groups are never written because the write blocks use the same
        // masks.
        boolean isBLJY;
        boolean isFZZY;
        OnItemBind<HomeMutiRecommendViewModel> newRecommendItemBinding;
        ItemBinding liveCourseBinding;
        ItemBinding recommendClassItemBinding;
        boolean industryContentsIsNull;
        ItemBinding menuBinding;
        ObservableList industryContents;
        ItemBinding teacherBinding;
        ObservableList teacherList;
        ObservableList recommendList;
        ObservableList categories;
        ItemBinding itemCategoryBinding;
        boolean recommendClassesIsNull;
        ItemBinding itemIndexHeadLabelBinding;
        boolean notificationsIsNull;
        boolean indexHeadLabelsIsNull;
        BindingCommand menuMessageClick;
        int auditionVisibility;
        int bailongVisibility;
        BindingCommand menuCourseClick;
        BindingCommand moreSchoolTeacherClick;
        BindingCommand moreTodayClick;
        BindingCommand menuAuditionClick;
        BindingCommand menuMaterialClick;
        int notFzVisibility;
        String menuExamText;
        BindingCommand toClassList;
        ObservableList newRecommendList;
        int bannerPlaceholderVisibility;
        int bannerVisibility;
        ItemBinding recommendBinding;
        BindingCommand menuExamClick;
        BindingCommand changeOtherCommand;
        boolean todayLiveCourseItemsIsNull;
        LayoutManagers.LayoutManagerFactory grid2Layout;
        BindingCommand vipClick;
        ObservableList todayLiveCourseItems;
        ObservableList<String> urls;
        BindingCommand lookMoreCommand;
        BindingCommand menuSpecialistCourseClick;
        BindingCommand menuLiveClick;
        int fzVisibility;
        boolean recommendListIsNull;
        BindingCommand menuTeacherPrescriptionClick;
        BindingCommand activityRegistrationClick;
        ObservableList recommendClasses;
        ObservableList<IndexRollingResponse.RollingMessage> notifications;
        ObservableList indexHeadLabels;
        String packageName;

        // bits above 0x1000L are intermediate flags for derived values
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // Hot-class group, mask 0x1801: recommendList bit plus both trigger bits. For example,
            // after only setHomeViewModel the flags are 0x800 and this group runs; after only a
            // urls change the flags are 0x2 and it is skipped.
            long recommendListFlags = dirtyFlags & 0x1801L;
            if (recommendListFlags != 0L) {
                if (homeViewModel != null) {
                    recommendList = homeViewModel.recommendList;
                    recommendBinding = homeViewModel.recommendBinding;
                } else {
                    recommendList = null;
                    recommendBinding = null;
                }
                // Re-registers id 0 on the current list: the listener moves from any old list to
                // this one, and a null list leaves id 0 unobserved.
                updateRegistration(0, recommendList);
                recommendListIsNull = recommendList == null;
                if (recommendListFlags != 0L) {
                    // Records the null/non-null branch as a high bit; the non-null bit 0x800000
                    // later gates the isEmpty call on recommendList.
                    if (recommendListIsNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                recommendList = null;
                recommendBinding = null;
                recommendListIsNull = false;
            }
            // View-model scalar group. It has no bit of its own because these commands, flags and
            // packageName are plain fields and methods, not observables; changing them on the view
            // model only shows after setHomeViewModel or invalidateAll.
            long viewModelFlags = dirtyFlags & 0x1800L;
            if (viewModelFlags != 0L) {
                boolean isBailong;
                boolean isHDSX;
                if (homeViewModel != null) {
                    menuMessageClick = homeViewModel.menuMessageClick;
                    changeOtherCommand = homeViewModel.changeOtherCommand;
                    activityRegistrationClick = homeViewModel.activityRegistrationClick;
                    lookMoreCommand = homeViewModel.lookMoreCommand;
                    isHDSX = homeViewModel.isHDSX;
                    // isFZZY() and isBailong() are method calls, so they are evaluated on every
                    // pass in which this group runs.
                    isFZZY = homeViewModel.isFZZY();
                    menuTeacherPrescriptionClick = homeViewModel.menuTeacherPrescriptionClick;
                    menuExamClick = homeViewModel.menuExamClick;
                    grid2Layout = homeViewModel.grid2Layout;
                    menuLiveClick = homeViewModel.menuLiveClick;
                    menuCourseClick = homeViewModel.menuCourseClick;
                    moreSchoolTeacherClick = homeViewModel.moreSchoolTeacherClick;
                    isBLJY = homeViewModel.isBLJY;
                    toClassList = homeViewModel.toClassList;
                    moreTodayClick = homeViewModel.moreTodayClick;
                    vipClick = homeViewModel.vipClick;
                    menuAuditionClick = homeViewModel.menuAuditionClick;
                    menuMaterialClick = homeViewModel.menuMaterialClick;
                    packageName = homeViewModel.packageName;
                    menuSpecialistCourseClick = homeViewModel.menuSpecialistCourseClick;
                    isBailong = homeViewModel.isBailong();
                } else {
                    toClassList = null;
                    menuSpecialistCourseClick = null;
                    menuLiveClick = null;
                    lookMoreCommand = null;
                    menuTeacherPrescriptionClick = null;
                    menuExamClick = null;
                    menuMessageClick = null;
                    changeOtherCommand = null;
                    activityRegistrationClick = null;
                    grid2Layout = null;
                    menuCourseClick = null;
                    moreSchoolTeacherClick = null;
                    moreTodayClick = null;
                    vipClick = null;
                    menuAuditionClick = null;
                    menuMaterialClick = null;
                    packageName = null;
                    isHDSX = false;
                    isFZZY = false;
                    isBLJY = false;
                    isBailong = false;
                }
                if (viewModelFlags != 0L) {
                    // Records which isHDSX branch was taken as a high flag bit, in the same way as
                    // the flag pairs set below.
                    dirtyFlags |= isHDSX ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x1800L) != 0L) {
                    long flags;
                    long extraFlag;
                    // The FZZY choice sets one of two bit sets. One of the non-FZZY bits,
                    // 0x800000000L, lies next to the bit 0x2000000000L that later gates the
                    // industryContents isEmpty check, so these literals must not be changed to
                    // overlap.
                    if (isFZZY) {
                        flags = dirtyFlags | 0x1000000000L | 0x100000000000L;
                        extraFlag = 70368744177664L;
                    } else {
                        flags = dirtyFlags | 0x800000000L | 0x80000000000L;
                        extraFlag = 35184372088832L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                if ((dirtyFlags & 0x1800L) != 0L) {
                    dirtyFlags |= isBLJY ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x1800L) != 0L) {
                    dirtyFlags |= isBailong ? 4398046511104L : 2199023255552L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE; the audition menu entry shows only when
                // isHDSX is true.
                auditionVisibility = isHDSX ? 0 : 8;
                fzVisibility = isFZZY ? 0 : 8;
                // notFzVisibility is the inverse of fzVisibility, so exactly one of llFz and
                // llFzzy is shown in any pass where this group runs.
                if (isFZZY) {
                    notFzVisibility = 8;
                } else {
                    notFzVisibility = 0;
                }
                // Picks the exam menu label from resources through the menuExam view:
                // home_menu_test when isBLJY, otherwise home_menu_exam. This uses isBLJY before it
                // can be forced true further down.
                menuExamText = menuExam.getResources().getString(isBLJY ? R.string.home_menu_test : R.string.home_menu_exam);
                bailongVisibility = isBailong ? 0 : 8;
            } else {
                // Defaults for a skipped group; they are never written out because the write block
                // that uses them tests the same 0x1800 mask.
                menuExamText = null;
                toClassList = null;
                menuSpecialistCourseClick = null;
                menuLiveClick = null;
                lookMoreCommand = null;
                menuTeacherPrescriptionClick = null;
                menuExamClick = null;
                menuMessageClick = null;
                changeOtherCommand = null;
                activityRegistrationClick = null;
                grid2Layout = null;
                menuCourseClick = null;
                moreSchoolTeacherClick = null;
                moreTodayClick = null;
                vipClick = null;
                menuAuditionClick = null;
                menuMaterialClick = null;
                packageName = null;
                auditionVisibility = 0;
                fzVisibility = 0;
                bailongVisibility = 0;
                isFZZY = false;
                isBLJY = false;
                notFzVisibility = 0;
            }
            // Mask 0x1810 re-reads the multi-type recommend list and its OnItemBind and registers
            // the list under id 4.
            if ((dirtyFlags & 0x1810L) != 0L) {
                if (homeViewModel != null) {
                    newRecommendItemBinding = homeViewModel.newRecommendItemBinding;
                    newRecommendList = homeViewModel.newRecommendList;
                } else {
                    newRecommendList = null;
                    newRecommendItemBinding = null;
                }
                updateRegistration(4, newRecommendList);
            } else {
                newRecommendList = null;
                newRecommendItemBinding = null;
            }
            // recommendClassItemBinding is not observable and is only read, with no registration,
            // when the 0x1880 group runs and a view model exists.
            if ((dirtyFlags & 0x1880L) != 0L && homeViewModel != null) {
                recommendClassItemBinding = homeViewModel.recommendClassItemBinding;
            } else {
                recommendClassItemBinding = null;
            }
            // Live-course group, mask 0x1a00; the list is registered under id 9 and its null
            // branch sets one of two high bits, the non-null one gating isEmpty later.
            long todayLiveFlags = dirtyFlags & 0x1a00L;
            if (todayLiveFlags != 0L) {
                if (homeViewModel != null) {
                    liveCourseBinding = homeViewModel.liveCourseBinding;
                    todayLiveCourseItems = homeViewModel.todayLiveCourseItems;
                } else {
                    todayLiveCourseItems = null;
                    liveCourseBinding = null;
                }
                updateRegistration(9, todayLiveCourseItems);
                todayLiveCourseItemsIsNull = todayLiveCourseItems == null;
                if (todayLiveFlags != 0L) {
                    if (todayLiveCourseItemsIsNull) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                todayLiveCourseItems = null;
                liveCourseBinding = null;
                todayLiveCourseItemsIsNull = false;
            }
            // Banner group, mask 0x1802; urls is registered under id 1.
            long urlsFlags = dirtyFlags & 0x1802L;
            if (urlsFlags != 0L) {
                if (homeViewModel != null) {
                    urls = homeViewModel.urls;
                } else {
                    urls = null;
                }
                updateRegistration(1, urls);
                // A null list counts as size 0, so null and empty behave alike: with 3 urls the
                // banner shows (0) and the ivBanner placeholder hides (8); with none the reverse.
                boolean urlsEmpty = (urls != null ? urls.size() : 0) == 0;
                if (urlsFlags != 0L) {
                    long flags;
                    long extraFlag;
                    if (urlsEmpty) {
                        flags = dirtyFlags | 0x400000000L;
                        extraFlag = 18014398509481984L;
                    } else {
                        flags = dirtyFlags | 0x200000000L;
                        extraFlag = 9007199254740992L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // The two visibilities are always opposite, so exactly one of homeBanner and
                // ivBanner is visible after this group runs.
                if (urlsEmpty) {
                    bannerPlaceholderVisibility = 0;
                } else {
                    bannerPlaceholderVisibility = 8;
                }
                if (urlsEmpty) {
                    bannerVisibility = 8;
                } else {
                    bannerVisibility = 0;
                }
            } else {
                urls = null;
                bannerPlaceholderVisibility = 0;
                bannerVisibility = 0;
            }
            // Industry-contents group, mask 0x1804. The non-null branch sets the bit that later
            // allows industryContents.isEmpty() to be called.
            long industryFlags = dirtyFlags & 0x1804L;
            if (industryFlags != 0L) {
                if (homeViewModel != null) {
                    industryContents = homeViewModel.industryContents;
                    menuBinding = homeViewModel.menuBinding;
                } else {
                    industryContents = null;
                    menuBinding = null;
                }
                updateRegistration(2, industryContents);
                industryContentsIsNull = industryContents == null;
                if (industryFlags != 0L) {
                    dirtyFlags |= industryContentsIsNull ? 274877906944L : 137438953472L;
                }
            } else {
                menuBinding = null;
                industryContents = null;
                industryContentsIsNull = false;
            }
            // Teacher group, mask 0x1808; the list goes to rvTeacher with no visibility rule, so
            // an empty list just shows an empty strip.
            if ((dirtyFlags & 0x1808L) != 0L) {
                if (homeViewModel != null) {
                    teacherList = homeViewModel.teacherList;
                    teacherBinding = homeViewModel.teacherBinding;
                } else {
                    teacherList = null;
                    teacherBinding = null;
                }
                updateRegistration(3, teacherList);
            } else {
                teacherList = null;
                teacherBinding = null;
            }
            // Notifications group, mask 0x1820; registered under id 5, with the non-null bit
            // 0x2000000 gating the later isEmpty check.
            long notificationsFlags = dirtyFlags & 0x1820L;
            if (notificationsFlags != 0L) {
                if (homeViewModel != null) {
                    notifications = homeViewModel.notifications;
                } else {
                    notifications = null;
                }
                updateRegistration(5, notifications);
                notificationsIsNull = notifications == null;
                if (notificationsFlags != 0L) {
                    if (notificationsIsNull) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                notifications = null;
                notificationsIsNull = false;
            }
            // Category group, mask 0x1840; registered under id 6 and bound to rvHi with no
            // visibility rule.
            if ((dirtyFlags & 0x1840L) != 0L) {
                if (homeViewModel != null) {
                    itemCategoryBinding = homeViewModel.itemCategoryBinding;
                    categories = homeViewModel.categories;
                } else {
                    categories = null;
                    itemCategoryBinding = null;
                }
                updateRegistration(6, categories);
            } else {
                categories = null;
                itemCategoryBinding = null;
            }
            // Mask 0x1c80 also includes the ObservableInt bit 0x400, so a change to that int
            // re-reads recommendClasses, whose size decides whether the int matters.
            if ((dirtyFlags & 0x1c80L) != 0L) {
                if (homeViewModel != null) {
                    recommendClasses = homeViewModel.recommendClasses;
                } else {
                    recommendClasses = null;
                }
                updateRegistration(7, recommendClasses);
                // The first bit pair is set only for the narrower 0x1880 mask; its non-null bit
                // 0x8000000 gates the isEmpty check that drives rlRecommendClasses.
                long recommendClassesFlags = dirtyFlags & 0x1880L;
                recommendClassesIsNull = recommendClasses == null;
                if (recommendClassesFlags != 0L) {
                    if (recommendClassesIsNull) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // The second pair uses the wider 0x1c80 mask; its non-null bit 0x800000000000000L
                // is the one tested next to decide whether to count the list.
                if ((dirtyFlags & 0x1c80L) != 0L) {
                    if (recommendClassesIsNull) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
            } else {
                recommendClasses = null;
                recommendClassesIsNull = false;
            }
            // Head-label group, mask 0x1900; registered under id 8, with non-null bit 0x20000
            // gating its isEmpty check.
            long headLabelsFlags = dirtyFlags & 0x1900L;
            if (headLabelsFlags != 0L) {
                if (homeViewModel != null) {
                    indexHeadLabels = homeViewModel.indexHeadLabels;
                    itemIndexHeadLabelBinding = homeViewModel.itemIndexHeadLabelBinding;
                } else {
                    indexHeadLabels = null;
                    itemIndexHeadLabelBinding = null;
                }
                updateRegistration(8, indexHeadLabels);
                indexHeadLabelsIsNull = indexHeadLabels == null;
                if (headLabelsFlags != 0L) {
                    if (indexHeadLabelsIsNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                itemIndexHeadLabelBinding = null;
                indexHeadLabelsIsNull = false;
                indexHeadLabels = null;
            }
        } else {
            // Reached when no bit in 0x1fff is set. Every write block below tests a subset of
            // 0x1fff, and the high bits are only ever set within this method, so nothing is
            // written in this case.
            notifications = null;
            activityRegistrationClick = null;
            menuMessageClick = null;
            grid2Layout = null;
            recommendClasses = null;
            menuSpecialistCourseClick = null;
            menuLiveClick = null;
            indexHeadLabels = null;
            menuMaterialClick = null;
            menuTeacherPrescriptionClick = null;
            menuExamClick = null;
            itemIndexHeadLabelBinding = null;
            urls = null;
            menuExamText = null;
            todayLiveCourseItems = null;
            newRecommendList = null;
            toClassList = null;
            changeOtherCommand = null;
            lookMoreCommand = null;
            recommendBinding = null;
            vipClick = null;
            newRecommendItemBinding = null;
            liveCourseBinding = null;
            recommendClassItemBinding = null;
            menuBinding = null;
            teacherBinding = null;
            industryContents = null;
            teacherList = null;
            recommendList = null;
            categories = null;
            itemCategoryBinding = null;
            menuCourseClick = null;
            moreSchoolTeacherClick = null;
            moreTodayClick = null;
            menuAuditionClick = null;
            packageName = null;
            fzVisibility = 0;
            recommendListIsNull = false;
            todayLiveCourseItemsIsNull = false;
            isFZZY = false;
            isBLJY = false;
            industryContentsIsNull = false;
            recommendClassesIsNull = false;
            notificationsIsNull = false;
            indexHeadLabelsIsNull = false;
            auditionVisibility = 0;
            bailongVisibility = 0;
            notFzVisibility = 0;
            bannerPlaceholderVisibility = 0;
            bannerVisibility = 0;
        }
        // Counts recommendClasses only when it was non-null in a 0x1c80 pass; a null list skips
        // the count and is handled by the null checks below.
        long recommendClassesNotNullFlags = dirtyFlags & 0x800000000000000L;
        boolean recommendClassesAtMostFive;
        if (recommendClassesNotNullFlags != 0L) {
            int size;
            if (recommendClasses != null) {
                size = recommendClasses.size();
            } else {
                size = 0;
            }
            // Five or fewer classes, say 3, gives true and sets the 0x400000L bit (written here as
            // 4194304L), which is what lets the ObservableInt be read below; 6 classes gives false
            // and the "more" row stays visible.
            recommendClassesAtMostFive = size <= 5;
            if (recommendClassesNotNullFlags != 0L) {
                dirtyFlags |= recommendClassesAtMostFive ? 4194304L : 2097152L;
            }
        } else {
            recommendClassesAtMostFive = false;
        }
        boolean recommendListEmpty;
        // isEmpty is only called when the non-null bit from the hot-class group is set, so a null
        // list never reaches it; null is turned into empty a few steps later instead.
        if ((dirtyFlags & 0x800000L) != 0L && recommendList != null) {
            recommendListEmpty = recommendList.isEmpty();
        } else {
            recommendListEmpty = false;
        }
        boolean recommendClassesEmpty;
        if ((dirtyFlags & 0x8000000L) != 0L && recommendClasses != null) {
            recommendClassesEmpty = recommendClasses.isEmpty();
        } else {
            recommendClassesEmpty = false;
        }
        boolean indexHeadLabelsEmpty;
        if ((dirtyFlags & 0x20000L) != 0L && indexHeadLabels != null) {
            indexHeadLabelsEmpty = indexHeadLabels.isEmpty();
        } else {
            indexHeadLabelsEmpty = false;
        }
        boolean notificationsEmpty;
        if ((dirtyFlags & 0x2000000L) != 0L && notifications != null) {
            notificationsEmpty = notifications.isEmpty();
        } else {
            notificationsEmpty = false;
        }
        boolean todayLiveCourseItemsEmpty;
        if ((dirtyFlags & 0x8000000000L) != 0L && todayLiveCourseItems != null) {
            todayLiveCourseItemsEmpty = todayLiveCourseItems.isEmpty();
        } else {
            todayLiveCourseItemsEmpty = false;
        }
        // FZZY overrides isBLJY for this local: with isFZZY true and isBLJY false,
        // fzHotClassRecycleView is shown while menuExam keeps the home_menu_exam label already
        // chosen above.
        long viewModelFlags = dirtyFlags & 0x1800L;
        int fzHotClassVisibility;
        if (viewModelFlags != 0L) {
            if (isFZZY) {
                isBLJY = true;
            }
            if (viewModelFlags != 0L) {
                dirtyFlags |= isBLJY ? 4294967296L : 2147483648L;
            }
            fzHotClassVisibility = isBLJY ? 0 : 8;
        } else {
            fzHotClassVisibility = 0;
        }
        boolean industryContentsEmpty;
        // This mask equals the decimal bit set when industryContents was non-null, so isEmpty is
        // never called on null.
        if ((dirtyFlags & 0x2000000000L) != 0L && industryContents != null) {
            industryContentsEmpty = industryContents.isEmpty();
        } else {
            industryContentsEmpty = false;
        }
        // Null is folded into empty, so both hide the head-label strip: an empty or null list
        // gives 8, a list of two labels gives 0.
        long headLabelsFlags = dirtyFlags & 0x1900L;
        int indexHeadLabelsVisibility;
        if (headLabelsFlags != 0L) {
            if (indexHeadLabelsIsNull) {
                indexHeadLabelsEmpty = true;
            }
            if (headLabelsFlags != 0L) {
                dirtyFlags |= indexHeadLabelsEmpty ? 72057594037927936L : 36028797018963968L;
            }
            indexHeadLabelsVisibility = indexHeadLabelsEmpty ? 8 : 0;
        } else {
            indexHeadLabelsVisibility = 0;
        }
        // Same null-to-empty fold for recommendList; the resulting visibility is shared by
        // hotClassRecycleView and rlHotClass.
        long recommendListFlags = dirtyFlags & 0x1801L;
        int recommendListVisibility;
        if (recommendListFlags != 0L) {
            if (recommendListIsNull) {
                recommendListEmpty = true;
            }
            if (recommendListFlags != 0L) {
                dirtyFlags |= recommendListEmpty ? 281474976710656L : 140737488355328L;
            }
            recommendListVisibility = recommendListEmpty ? 8 : 0;
        } else {
            recommendListVisibility = 0;
        }
        long notificationsFlags = dirtyFlags & 0x1820L;
        int notificationsVisibility;
        // No notifications, whether null or empty, hides the whole llNotice row.
        if (notificationsFlags != 0L) {
            if (notificationsIsNull) {
                notificationsEmpty = true;
            }
            if (notificationsFlags != 0L) {
                dirtyFlags |= notificationsEmpty ? 288230376151711744L : 144115188075855872L;
            }
            notificationsVisibility = notificationsEmpty ? 8 : 0;
        } else {
            notificationsVisibility = 0;
        }
        long recommendClassesFlags = dirtyFlags & 0x1880L;
        int recommendClassesVisibility;
        // rlRecommendClasses hides when recommendClasses is null or empty; the separate "more" row
        // is decided below.
        if (recommendClassesFlags != 0L) {
            if (recommendClassesIsNull) {
                recommendClassesEmpty = true;
            }
            if (recommendClassesFlags != 0L) {
                dirtyFlags |= recommendClassesEmpty ? 1073741824L : 536870912L;
            }
            recommendClassesVisibility = recommendClassesEmpty ? 8 : 0;
        } else {
            recommendClassesVisibility = 0;
        }
        long industryFlags = dirtyFlags & 0x1804L;
        int industryContentsVisibility;
        // rv hides when industryContents is null or empty.
        if (industryFlags != 0L) {
            if (industryContentsIsNull) {
                industryContentsEmpty = true;
            }
            if (industryFlags != 0L) {
                dirtyFlags |= industryContentsEmpty ? 1125899906842624L : 562949953421312L;
            }
            industryContentsVisibility = industryContentsEmpty ? 8 : 0;
        } else {
            industryContentsVisibility = 0;
        }
        long todayLiveFlags = dirtyFlags & 0x1a00L;
        int todayLiveCourseVisibility;
        // One visibility value drives both live-course containers, so they always appear and
        // disappear together.
        if (todayLiveFlags != 0L) {
            if (todayLiveCourseItemsIsNull) {
                todayLiveCourseItemsEmpty = true;
            }
            if (todayLiveFlags != 0L) {
                dirtyFlags |= todayLiveCourseItemsEmpty ? 65536L : 32768L;
            }
            todayLiveCourseVisibility = todayLiveCourseItemsEmpty ? 8 : 0;
        } else {
            todayLiveCourseVisibility = 0;
        }
        // hideRecommendMore starts true only when the int is 0, which is read only if the list had
        // five or fewer items.
        boolean hideRecommendMore;
        if ((dirtyFlags & 0x400000L) != 0L) {
            ObservableInt firstRequestRecommendClassHasNotNextPage;
            if (homeViewModel != null) {
                firstRequestRecommendClassHasNotNextPage = homeViewModel.firstRequestRecommendClassHasNotNextPage;
            } else {
                firstRequestRecommendClassHasNotNextPage = null;
            }
            // Id 10 is registered only on this path, so while recommendClasses has more than five
            // items the ObservableInt is not re-registered in this pass and its changes do not
            // come back here.
            updateRegistration(10, firstRequestRecommendClassHasNotNextPage);
            // A null ObservableInt reads as 0, which hides the "more" row.
            hideRecommendMore = (firstRequestRecommendClassHasNotNextPage != null ? firstRequestRecommendClassHasNotNextPage.get() : 0) == 0;
        } else {
            hideRecommendMore = false;
        }
        // Forces false unless the at-most-five count ran and passed; with 6 classes the row stays
        // visible whatever the int holds.
        if ((dirtyFlags & 0x800000000000000L) == 0L || !recommendClassesAtMostFive) {
            hideRecommendMore = false;
        }
        long recommendMoreFlags = dirtyFlags & 0x1c80L;
        int recommendMoreVisibility;
        if (recommendMoreFlags != 0L) {
            // A null recommendClasses always hides the "more" row. Traces: 3 classes with int 0
            // gives GONE; 3 with int 1 gives VISIBLE; null gives GONE.
            if (recommendClassesIsNull) {
                hideRecommendMore = true;
            }
            if (recommendMoreFlags != 0L) {
                dirtyFlags |= hideRecommendMore ? 16384L : 8192L;
            }
            recommendMoreVisibility = hideRecommendMore ? 8 : 0;
        } else {
            recommendMoreVisibility = 0;
        }
        // View-model writes: mode visibilities, click commands, the exam label and the
        // package-based linkers. They run only when the view model was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.fzHotClassRecycleView.setVisibility(fzHotClassVisibility);
            // Only fzHotClassRecycleView gets its layout manager from the view model; the others
            // get fixed linear managers in the 0x1000 block.
            BindingRecyclerViewAdapters.setLayoutManager(this.fzHotClassRecycleView, grid2Layout);
            ViewAdapter.onClickCommand(this.fzLibrary, menuMaterialClick, false);
            ViewAdapter.onClickCommand(this.fzMockExam, menuExamClick, false);
            this.llFz.setVisibility(fzVisibility);
            ViewAdapter.onClickCommand(this.tvSpecialistCourse, menuSpecialistCourseClick, false);
            ViewAdapter.onClickCommand(this.tvLive, menuLiveClick, false);
            // Several views share one command: tvMessage, llNotice and menuMsg all fire
            // menuMessageClick, tvLive and tvLiveMore fire menuLiveClick, and the fz and menu
            // variants of exam and material also share theirs.
            ViewAdapter.onClickCommand(this.tvMessage, menuMessageClick, false);
            ViewAdapter.onClickCommand(this.tvTeacherPrescription, menuTeacherPrescriptionClick, false);
            ViewAdapter.onClickCommand(this.tvActivityRegistration, activityRegistrationClick, false);
            ViewAdapter.onClickCommand(this.tvVip, vipClick, false);
            ViewAdapter.onClickCommand(this.llNotice, menuMessageClick, false);
            ViewAdapter.onClickCommand(this.llLookMore, lookMoreCommand, false);
            ViewAdapter.onClickCommand(this.llChangeOther, changeOtherCommand, false);
            ViewAdapter.onClickCommand(this.llMoreToday, moreTodayClick, false);
            ViewAdapter.onClickCommand(this.llToClassList, toClassList, false);
            this.clBailong.setVisibility(bailongVisibility);
            ViewAdapter.onClickCommand(this.llMoreSchoolTeacher, moreSchoolTeacherClick, false);
            this.llFzzy.setVisibility(notFzVisibility);
            ViewAdapter.onClickCommand(this.tvCourse, menuCourseClick, false);
            ViewAdapter.onClickCommand(this.tvLiveMore, menuLiveClick, false);
            this.menuAudition.setVisibility(auditionVisibility);
            ViewAdapter.onClickCommand(this.menuAudition, menuAuditionClick, false);
            TextViewBindingAdapter.setText(this.menuExam, menuExamText);
            // The project adapters receive the view and packageName; packageName may be null when
            // the view model is null.
            com.velmemex.home.binding.ViewAdapter.homeTestLinker(this.menuExam, packageName);
            ViewAdapter.onClickCommand(this.menuExam, menuExamClick, false);
            com.velmemex.home.binding.ViewAdapter.homeMaterialLinker(this.menuMaterial, packageName);
            ViewAdapter.onClickCommand(this.menuMaterial, menuMaterialClick, false);
            com.velmemex.home.binding.ViewAdapter.homeMessageLinker(this.menuMsg, packageName);
            ViewAdapter.onClickCommand(this.menuMsg, menuMessageClick, false);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            // The OnItemBind from the view model is wrapped by toItemBinding so the same adapter
            // setter used by the other lists can take it.
            BindingRecyclerViewAdapters.setAdapter(this.fzHotClassRecycleView, BindingCollectionAdapters.toItemBinding(newRecommendItemBinding), newRecommendList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            this.homeBanner.setVisibility(bannerVisibility);
            // The banner gets the list even when it is hidden, so its images reflect the current
            // urls, an empty list included.
            com.velmemex.base.adapter.ViewAdapter.setImageUri(this.homeBanner, urls);
            this.ivBanner.setVisibility(bannerPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            this.hotClassRecycleView.setVisibility(recommendListVisibility);
            // No custom adapter, item ids or view-holder factory are passed for this list, as with
            // every other list here.
            BindingRecyclerViewAdapters.setAdapter(this.hotClassRecycleView, recommendBinding, recommendList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            this.rlHotClass.setVisibility(recommendListVisibility);
        }
        // Fixed layout managers are set only on full invalidation, which the constructor triggers,
        // because they do not depend on the view model. linear(0, false) is a horizontal,
        // non-reversed list and linear() a vertical one.
        if ((dirtyFlags & 0x1000L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.hotClassRecycleView, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.liveCourseRecycleView, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.rvIndexHeadLabels, LayoutManagers.linear(0, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.rvTeacher, LayoutManagers.linear(0, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear(0, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.rvHi, LayoutManagers.linear(0, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.rvRecommend, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            // The adapter is rebound before the visibilities change, in the same block, so both
            // reflect the same list.
            BindingRecyclerViewAdapters.setAdapter(this.liveCourseRecycleView, liveCourseBinding, todayLiveCourseItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            this.rlLiveCourse.setVisibility(todayLiveCourseVisibility);
            this.rlLiveCourseMore.setVisibility(todayLiveCourseVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            // The head-label strip is itself the hidden view here, not a wrapping container.
            this.rvIndexHeadLabels.setVisibility(indexHeadLabelsVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.rvIndexHeadLabels, itemIndexHeadLabelBinding, indexHeadLabels, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.llNotice.setVisibility(notificationsVisibility);
            // The notifications list, possibly null, is handed to the project adapter for the
            // flipper even when llNotice is GONE.
            com.velmemex.home.binding.ViewAdapter.produceList(this.vfNotifications, notifications);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            // rvRecommend receives the list even when its container is hidden.
            this.rlRecommendClasses.setVisibility(recommendClassesVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.rvRecommend, recommendClassItemBinding, recommendClasses, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1c80L) != 0L) {
            // Uses the wider 0x1c80 mask, so a change to the ObservableInt alone updates this row
            // without rebinding the list.
            this.llRecommendClasses.setVisibility(recommendMoreVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            // Teacher and category lists get adapters without visibility changes, so they never
            // hide on empty input.
            BindingRecyclerViewAdapters.setAdapter(this.rvTeacher, teacherBinding, teacherList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // rv is both the hidden view and the list target; a null industryContents gives GONE
            // and a null adapter list.
            this.rv.setVisibility(industryContentsVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.rv, menuBinding, industryContents, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            // Category items bind to rvHi through itemCategoryBinding whenever the category list
            // or the view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.rvHi, itemCategoryBinding, categories, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
