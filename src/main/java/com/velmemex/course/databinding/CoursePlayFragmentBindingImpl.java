/*
 * Binds a CoursePlayViewModel to the course play layout: it resolves the layout's views into
 * fields, watches eight observable members of the view model, and pushes their values onto view
 * visibility, text, images, click commands and a ViewPager adapter. Changes arrive through
 * setCoursePlayViewModel or onFieldChange. Each of these sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes those flags out under the instance lock and updates only the
 * views whose bits are set. The constructor must end with invalidateAll so that the first pass
 * applies every binding.
 */
package com.velmemex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayBaseViewModel;
import com.velmemex.course.viewModel.CoursePlayViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding for the course play layout. The named view fields and mCoursePlayViewModel are
 * inherited from CoursePlayFragmentBinding, while this class adds the four unnamed views, the
 * dirty-flag bookkeeping and the code that copies model values onto views.
 */
public class CoursePlayFragmentBindingImpl extends CoursePlayFragmentBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has nothing extra to
     * resolve for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block below and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the 39-entry bindings array. Views reached by id fill
        // slots 18 to 38, while slots 0 to 17 hold the views that carry bindings. Each slot number
        // must match the index the constructor casts; for example R.id.tabs goes to slot 19, which
        // becomes the TabLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttom_bar_ll, 18);
        sViewsWithIds.put(R.id.tabs, 19);
        sViewsWithIds.put(R.id.play_with_video, 20);
        sViewsWithIds.put(R.id.gesture_volume_layout, 21);
        sViewsWithIds.put(R.id.gesture_iv_player_volume, 22);
        sViewsWithIds.put(R.id.geture_tv_volume_percentage, 23);
        sViewsWithIds.put(R.id.gesture_bright_layout, 24);
        sViewsWithIds.put(R.id.gesture_iv_player_bright, 25);
        sViewsWithIds.put(R.id.geture_tv_bright_percentage, 26);
        sViewsWithIds.put(R.id.activity_demand_loading_ll, 27);
        sViewsWithIds.put(R.id.replayvideo, 28);
        sViewsWithIds.put(R.id.activity_demand_title_rl, 29);
        sViewsWithIds.put(R.id.audition_tips, 30);
        sViewsWithIds.put(R.id.activity_demand_progress_rl, 31);
        sViewsWithIds.put(R.id.activity_demand_play_small_all_ll, 32);
        sViewsWithIds.put(R.id.activity_demand_play_small_img, 33);
        sViewsWithIds.put(R.id.activity_demand_hasplay_time_tv, 34);
        sViewsWithIds.put(R.id.activity_demand_seekbar, 35);
        sViewsWithIds.put(R.id.activity_demand_full_all_ll, 36);
        sViewsWithIds.put(R.id.activity_demand_all_time_tv, 37);
        sViewsWithIds.put(R.id.activity_demand_full_img, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1; shown when isViewShow is false and hidden when it is true, opposite to the video
     * container.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slot 3; its text is the current value of viewMiddleTips.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 8; gets courseImgUrl through OtherViewAdapter.setGaosiUrl, with the same default
     * resource as mp3pic.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Resolves the view tree once: mapBindings walks root and returns a 39-element array in which
     * each view sits at the slot given by its binding tag or by sViewsWithIds. The private
     * constructor then picks views out of that array by index.
     */
    public CoursePlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private CoursePlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 7 in onFieldChange and updateRegistration. The view arguments must follow the
        // parent constructor's parameter order, and a slot holding a view of another type fails
        // here with ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.SeekBar) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[9]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // mapBindings used the tags on the bound views to locate them. Clearing the tags now
        // leaves them free, and these eighteen views fill slots 0 to 17. Views found by id keep
        // whatever tag they had.
        this.activityDemandCourseParticularYear.setTag(null);
        this.activityDemandFullLl.setTag(null);
        this.activityDemandLogo.setTag(null);
        this.activityDemandPlaySmallLl.setTag(null);
        this.activityDemandSpeedTv.setTag(null);
        this.activityDemandVideoview.setTag(null);
        this.activityDemandVideoviewRl.setTag(null);
        this.back.setTag(null);
        this.changeAudio.setTag(null);
        this.changeVideoRl.setTag(null);
        // Slot 0 is the root layout; its tag is cleared here before setRootTag stores this binding
        // on the root, so swapping that order would wipe the stored binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mp3pic.setTag(null);
        this.videoBack.setTag(null);
        this.videoShare.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows any model value.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, leaving only flag 9 (0x200). Every block
     * mask in executeBindings includes that flag, so the next pass recomputes and reapplies all
     * bindings; for example 0x200 & 0x301 is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is owed, including flag 9 from invalidateAll. Reading under the
     * lock matches the writers.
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
     * Only BR.coursePlayViewModel is accepted. Any other id returns false and leaves the binding
     * unchanged, and a value that is not a CoursePlayViewModel throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.coursePlayViewModel == variableId) {
            setCoursePlayViewModel((CoursePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 8 (0x100), which is part of every block mask, so the next pass re-reads all
     * members from the new model and re-registers its observables. A null model is allowed and
     * makes every read fall back to false or null; changeAudio, for example, then becomes GONE.
     */
    @Override
    public void setCoursePlayViewModel(@Nullable CoursePlayViewModel CoursePlayViewModel) {
        this.mCoursePlayViewModel = CoursePlayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that the variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.coursePlayViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and each slot n
     * maps to dirty bit 1 << n; for example a change on items arrives as slot 6 and sets 0x40. The
     * result is true only when a handler marked a bit, which tells the caller a rebind is due.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlayViewModelIsShowMp3Player((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCoursePlayViewModelIsViewShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCoursePlayViewModelViewMiddleTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCoursePlayViewModelWaterUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCoursePlayViewModelIsShowYear((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCoursePlayViewModelCourseImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCoursePlayViewModelItems((androidx.databinding.ObservableList<CoursePlayBaseViewModel>) object, fieldId);
            case 7 :
                return onChangeCoursePlayViewModelIsShowMp3((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks flag 0 (0x1). Notifications with any other
     * field id return false and leave the flags as they are.
     */
    private boolean onChangeCoursePlayViewModelIsShowMp3Player(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowMp3Player, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isViewShow, marking flag 1 (0x2).
     */
    private boolean onChangeCoursePlayViewModelIsViewShow(androidx.databinding.ObservableBoolean CoursePlayViewModelIsViewShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for viewMiddleTips, marking flag 2 (0x4).
     */
    private boolean onChangeCoursePlayViewModelViewMiddleTips(androidx.databinding.ObservableField<java.lang.String> CoursePlayViewModelViewMiddleTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for waterUrl, marking flag 3 (0x8).
     */
    private boolean onChangeCoursePlayViewModelWaterUrl(androidx.databinding.ObservableField<java.lang.String> CoursePlayViewModelWaterUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isShowYear, marking flag 4 (0x10).
     */
    private boolean onChangeCoursePlayViewModelIsShowYear(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for courseImgUrl, marking flag 5 (0x20).
     */
    private boolean onChangeCoursePlayViewModelCourseImgUrl(androidx.databinding.ObservableField<java.lang.String> CoursePlayViewModelCourseImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The items list follows the same BR._all rule; a notification with another id does not mark
     * flag 6 (0x40).
     */
    private boolean onChangeCoursePlayViewModelItems(androidx.databinding.ObservableList<CoursePlayBaseViewModel> CoursePlayViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isShowMp3, marking flag 7 (0x80).
     */
    private boolean onChangeCoursePlayViewModelIsShowMp3(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowMp3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass. It copies the flags and zeroes them under the lock, so a change arriving
     * mid-pass sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works from the same model even if setCoursePlayViewModel
        // runs meanwhile. When it is null, all locals keep the defaults declared here.
        CoursePlayViewModel coursePlayViewModel = mCoursePlayViewModel;
        androidx.databinding.ObservableBoolean coursePlayViewModelIsShowMp3Player = null;
        boolean coursePlayViewModelIsShowMp3PlayerGet = false;
        int coursePlayViewModelIsShowMp3PlayerBooleanVisibleGone = 0;
        androidx.databinding.ObservableBoolean coursePlayViewModelIsViewShow = null;
        boolean coursePlayViewModelIsViewShowGet = false;
        int coursePlayViewModelIsViewShowBooleanVisibleInvisible = 0;
        int coursePlayViewModelIsViewShowBooleanInvisibleVisible = 0;
        androidx.databinding.ObservableBoolean coursePlayViewModelIsShowYear = null;
        boolean coursePlayViewModelIsShowYearGet = false;
        int coursePlayViewModelIsShowYearBooleanVisibleInvisible = 0;
        androidx.databinding.ObservableBoolean coursePlayViewModelIsShowMp3 = null;
        boolean coursePlayViewModelIsShowMp3Get = false;
        int coursePlayViewModelIsShowMp3BooleanVisibleGone = 0;
        int mp3picCoursePlayViewModelCourseImgUrlDefault = 0;
        androidx.databinding.ObservableField<java.lang.String> coursePlayViewModelViewMiddleTips = null;
        androidx.databinding.ObservableField<java.lang.String> coursePlayViewModelWaterUrl = null;
        androidx.databinding.ObservableField<java.lang.String> coursePlayViewModelCourseImgUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand shareCommand = null;
        androidx.databinding.ObservableList<CoursePlayBaseViewModel> coursePlayViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding pageBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Integer> coursePlayViewModelOnPageSelectedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fullHalfCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles pageTitles = null;
        java.lang.String coursePlayViewModelWaterUrlGet = null;
        java.lang.String coursePlayViewModelCourseImgUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand otherBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playPauseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand speedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand showBarCommand = null;
        java.lang.String coursePlayViewModelViewMiddleTipsGet = null;

        // 0x3ff covers flags 0 to 9, the only bits ever stored in mDirtyFlags. Bits 10 to 19 are
        // added only to the local copy inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is flag 0 (isShowMp3Player changed), flag 8 (new model) or flag 9 (full
            // pass). Each later block follows the same pattern with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.isShowMp3Player
                        coursePlayViewModelIsShowMp3Player = coursePlayViewModel.isShowMp3Player;
                    }
                    // Re-registers slot 0 on the current observable, so after a model swap the
                    // changes come from the new isShowMp3Player and not the old one. Passing null
                    // drops the listener.
                    updateRegistration(0, coursePlayViewModelIsShowMp3Player);


                    if (coursePlayViewModelIsShowMp3Player != null) {
                        // read CoursePlayViewModel.isShowMp3Player.get()
                        coursePlayViewModelIsShowMp3PlayerGet = coursePlayViewModelIsShowMp3Player.get();
                    }


                    // Flags 18 and 19 record the chosen branch in the local copy only. The
                    // literals 0 and 8 below equal View.VISIBLE and View.GONE, so a false or
                    // missing value hides changeVideoRl without keeping its space.
                    if((dirtyFlags & 0x301L) != 0) {
                        if(coursePlayViewModelIsShowMp3PlayerGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read CoursePlayViewModel.isShowMp3Player.get() ? View.VISIBLE : View.GONE
                        coursePlayViewModelIsShowMp3PlayerBooleanVisibleGone = ((coursePlayViewModelIsShowMp3PlayerGet) ? (0) : (8));
                    }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.isViewShow
                        coursePlayViewModelIsViewShow = coursePlayViewModel.isViewShow;
                    }
                    updateRegistration(1, coursePlayViewModelIsViewShow);


                    if (coursePlayViewModelIsViewShow != null) {
                        // read CoursePlayViewModel.isViewShow.get()
                        coursePlayViewModelIsViewShowGet = coursePlayViewModelIsViewShow.get();
                    }


                    // isViewShow feeds two opposite values: the video container is VISIBLE when it
                    // is true, while mboundView1 is VISIBLE when it is false. INVISIBLE keeps each
                    // view's layout space, unlike GONE.
                    if((dirtyFlags & 0x302L) != 0) {
                        if(coursePlayViewModelIsViewShowGet) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read CoursePlayViewModel.isViewShow.get() ? View.VISIBLE : View.INVISIBLE
                        coursePlayViewModelIsViewShowBooleanVisibleInvisible = ((coursePlayViewModelIsViewShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read CoursePlayViewModel.isViewShow.get() ? View.INVISIBLE : View.VISIBLE
                        coursePlayViewModelIsViewShowBooleanInvisibleVisible = ((coursePlayViewModelIsViewShowGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }


            // Mask 0x340 is flags 6, 8 and 9. Only items is observed (slot 6); pageBinding and
            // pageTitles are plain fields. A new value assigned to them is picked up only when
            // items notifies, the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x340L) != 0) {



                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.pageBinding
                        pageBinding = coursePlayViewModel.pageBinding;
                        // read CoursePlayViewModel.items
                        coursePlayViewModelItems = coursePlayViewModel.items;
                        // read CoursePlayViewModel.pageTitles
                        pageTitles = coursePlayViewModel.pageTitles;
                    }
                    updateRegistration(6, coursePlayViewModelItems);
            }
            // Mask 0x300 fires only on a new model or a full pass, because the eight commands are
            // plain fields with no observable slot. Replacing a command on the same model has no
            // effect until then.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.OtherBackCommand
                        otherBackCommand = coursePlayViewModel.OtherBackCommand;
                        // read CoursePlayViewModel.BackCommand
                        backCommand = coursePlayViewModel.BackCommand;
                        // read CoursePlayViewModel.onPageSelectedCommand
                        coursePlayViewModelOnPageSelectedCommand = coursePlayViewModel.onPageSelectedCommand;
                        // read CoursePlayViewModel.ShareCommand
                        shareCommand = coursePlayViewModel.ShareCommand;
                        // read CoursePlayViewModel.SpeedCommand
                        speedCommand = coursePlayViewModel.SpeedCommand;
                        // read CoursePlayViewModel.PlayPauseCommand
                        playPauseCommand = coursePlayViewModel.PlayPauseCommand;
                        // read CoursePlayViewModel.fullHalfCommand
                        fullHalfCommand = coursePlayViewModel.fullHalfCommand;
                        // read CoursePlayViewModel.ShowBarCommand
                        showBarCommand = coursePlayViewModel.ShowBarCommand;
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {



                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.viewMiddleTips
                        coursePlayViewModelViewMiddleTips = coursePlayViewModel.viewMiddleTips;
                    }
                    // Slot 2. viewMiddleTips.get() may return null, and that value goes to setText
                    // as it is.
                    updateRegistration(2, coursePlayViewModelViewMiddleTips);


                    if (coursePlayViewModelViewMiddleTips != null) {
                        // read CoursePlayViewModel.viewMiddleTips.get()
                        coursePlayViewModelViewMiddleTipsGet = coursePlayViewModelViewMiddleTips.get();
                    }
            }
            // Mask 0x308 is flag 3 plus flags 8 and 9. The watermark URL string stays null when
            // the model or the field is null.
            if ((dirtyFlags & 0x308L) != 0) {



                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.waterUrl
                        coursePlayViewModelWaterUrl = coursePlayViewModel.waterUrl;
                    }
                    updateRegistration(3, coursePlayViewModelWaterUrl);


                    if (coursePlayViewModelWaterUrl != null) {
                        // read CoursePlayViewModel.waterUrl.get()
                        coursePlayViewModelWaterUrlGet = coursePlayViewModelWaterUrl.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.isShowYear
                        coursePlayViewModelIsShowYear = coursePlayViewModel.isShowYear;
                    }
                    updateRegistration(4, coursePlayViewModelIsShowYear);


                    if (coursePlayViewModelIsShowYear != null) {
                        // read CoursePlayViewModel.isShowYear.get()
                        coursePlayViewModelIsShowYearGet = coursePlayViewModelIsShowYear.get();
                    }


                    // Flags 12 and 13 mark the branch locally. A false or missing isShowYear makes
                    // the year view INVISIBLE, so its space is kept.
                    if((dirtyFlags & 0x310L) != 0) {
                        if(coursePlayViewModelIsShowYearGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read CoursePlayViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
                        coursePlayViewModelIsShowYearBooleanVisibleInvisible = ((coursePlayViewModelIsShowYearGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            // Mask 0x320 is flag 5 plus flags 8 and 9. The default image resource is read on each
            // run of this block and handed to both course image views as their fallback.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.courseImgUrl
                        coursePlayViewModelCourseImgUrl = coursePlayViewModel.courseImgUrl;
                    }
                    updateRegistration(5, coursePlayViewModelCourseImgUrl);


                    if (coursePlayViewModelCourseImgUrl != null) {
                        // read CoursePlayViewModel.courseImgUrl.get()
                        coursePlayViewModelCourseImgUrlGet = coursePlayViewModelCourseImgUrl.get();
                    }


                        // read com.velmemex.res.R.mipmap.voice_model_default
                        mp3picCoursePlayViewModelCourseImgUrlDefault = com.velmemex.res.R.mipmap.voice_model_default;
            }
            // Mask 0x380 is flag 7 plus flags 8 and 9. Flags 16 and 17 mark the branch locally,
            // and a false or missing isShowMp3 sets changeAudio to GONE.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.isShowMp3
                        coursePlayViewModelIsShowMp3 = coursePlayViewModel.isShowMp3;
                    }
                    updateRegistration(7, coursePlayViewModelIsShowMp3);


                    if (coursePlayViewModelIsShowMp3 != null) {
                        // read CoursePlayViewModel.isShowMp3.get()
                        coursePlayViewModelIsShowMp3Get = coursePlayViewModelIsShowMp3.get();
                    }


                    if((dirtyFlags & 0x380L) != 0) {
                        if(coursePlayViewModelIsShowMp3Get) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // read CoursePlayViewModel.isShowMp3.get() ? View.VISIBLE : View.GONE
                        coursePlayViewModelIsShowMp3BooleanVisibleGone = ((coursePlayViewModelIsShowMp3Get) ? (0) : (8));
                }
        }
        // Apply phase: each view is written only when its mask matches, using the values computed
        // above, so the same bit tests gate both reading and writing.
        if ((dirtyFlags & 0x310L) != 0) {

            this.activityDemandCourseParticularYear.setVisibility(coursePlayViewModelIsShowYearBooleanVisibleInvisible);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // All click views are rebound together because all commands come from the same mask. A
            // null command is passed to onClickCommand as it is.
            ViewAdapter.onClickCommand(this.activityDemandFullLl, fullHalfCommand, false);
            ViewAdapter.onClickCommand(this.activityDemandPlaySmallLl, playPauseCommand, false);
            ViewAdapter.onClickCommand(this.activityDemandSpeedTv, speedCommand, false);
            ViewAdapter.onClickCommand(this.activityDemandVideoview, showBarCommand, false);
            ViewAdapter.onClickCommand(this.back, otherBackCommand, false);
            ViewAdapter.onClickCommand(this.videoBack, backCommand, false);
            ViewAdapter.onClickCommand(this.videoShare, shareCommand, false);
            // Only the page-selected command is wired; the scroll and scroll-state commands are
            // passed as null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null, coursePlayViewModelOnPageSelectedCommand, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The watermark URL goes to setImageUri with 0 as its last argument, unlike the course
            // images below, which get the default resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.activityDemandLogo, coursePlayViewModelWaterUrlGet, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Both values are computed from one read of isViewShow, so the video container and
            // mboundView1 always get opposite states, one VISIBLE and one INVISIBLE.
            this.activityDemandVideoviewRl.setVisibility(coursePlayViewModelIsViewShowBooleanVisibleInvisible);
            this.mboundView1.setVisibility(coursePlayViewModelIsViewShowBooleanInvisibleVisible);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.changeAudio.setVisibility(coursePlayViewModelIsShowMp3BooleanVisibleGone);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Uses the GONE variant, so a hidden changeVideoRl frees its layout space.
            this.changeVideoRl.setVisibility(coursePlayViewModelIsShowMp3PlayerBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The text comes straight from viewMiddleTips.get(), null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, coursePlayViewModelViewMiddleTipsGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Both course images use the same URL and the same default resource: setGaosiUrl for
            // the view in slot 8 and setImageUri for mp3pic.
            com.velmemex.base.adapter.OtherViewAdapter.setGaosiUrl(this.mboundView8, coursePlayViewModelCourseImgUrlGet, mp3picCoursePlayViewModelCourseImgUrlDefault);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mp3pic, coursePlayViewModelCourseImgUrlGet, mp3picCoursePlayViewModelCourseImgUrlDefault);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Hands the page item binding, the observed items list and the titles to the ViewPager
            // adapter, passing null for the adapter argument.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, pageBinding, coursePlayViewModelItems, null, pageTitles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CoursePlayViewModel.isShowMp3Player
        flag 1 (0x2L): CoursePlayViewModel.isViewShow
        flag 2 (0x4L): CoursePlayViewModel.viewMiddleTips
        flag 3 (0x8L): CoursePlayViewModel.waterUrl
        flag 4 (0x10L): CoursePlayViewModel.isShowYear
        flag 5 (0x20L): CoursePlayViewModel.courseImgUrl
        flag 6 (0x40L): CoursePlayViewModel.items
        flag 7 (0x80L): CoursePlayViewModel.isShowMp3
        flag 8 (0x100L): CoursePlayViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): CoursePlayViewModel.isViewShow.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): CoursePlayViewModel.isViewShow.get() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): CoursePlayViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): CoursePlayViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): CoursePlayViewModel.isViewShow.get() ? View.INVISIBLE : View.VISIBLE
        flag 15 (0x8000L): CoursePlayViewModel.isViewShow.get() ? View.INVISIBLE : View.VISIBLE
        flag 16 (0x10000L): CoursePlayViewModel.isShowMp3.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): CoursePlayViewModel.isShowMp3.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): CoursePlayViewModel.isShowMp3Player.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): CoursePlayViewModel.isShowMp3Player.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
