/*
 * Keeps the course-play screen's views in step with a CoursePlayActivityViewModel. The constructor
 * collects 39 views, hands the typed ones to the superclass and schedules a first full bind.
 * Setting the view model, or a change to any of its seven observed fields, only ORs a bit into
 * mDirtyFlags under the object's lock and asks for a rebind; onFieldChange maps a listener's local
 * field id back to its bit. executeBindings later takes and clears those bits. It reads only the
 * values whose own bit, view-model bit or full-refresh bit is set, re-registers listeners on the
 * observables it reads, and then writes visibility, text, images and click commands to the views.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.R;

/**
 * The view fields used below, such as audioModeBackgroundIv, are not declared here; they are
 * inherited from ActivityCoursePlayBinding, which receives them through the super call.
 */
public class ActivityCoursePlayBindingImpl extends ActivityCoursePlayBinding {

    /**
     * Null means this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 18 through 38 of the bindings array; mapBindings finds these
        // views by id, while slots 0 through 17 are found through the layout's marker tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_play_parent_view, 18);
        sViewsWithIds.put(R.id.top_bar, 19);
        sViewsWithIds.put(R.id.ll_show_seek_second, 20);
        sViewsWithIds.put(R.id.cover_thumbnail, 21);
        sViewsWithIds.put(R.id.audio_mode_view, 22);
        sViewsWithIds.put(R.id.video_audio_model_tip, 23);
        sViewsWithIds.put(R.id.video_play_pause_image, 24);
        sViewsWithIds.put(R.id.audition_tips, 25);
        sViewsWithIds.put(R.id.video_replay_image, 26);
        sViewsWithIds.put(R.id.play_tip, 27);
        sViewsWithIds.put(R.id.gesture_player_bright_rl, 28);
        sViewsWithIds.put(R.id.gesture_player_bright_iv, 29);
        sViewsWithIds.put(R.id.gesture_bright_percentage_tv, 30);
        sViewsWithIds.put(R.id.gesture_player_volume_rl, 31);
        sViewsWithIds.put(R.id.gesture_player_volume_iv, 32);
        sViewsWithIds.put(R.id.gesture_volume_percentage_tv, 33);
        // Slot numbers must agree with the casts in the private constructor; here slot 34 is
        // passed on as the MagicIndicator.
        sViewsWithIds.put(R.id.video_play_magic_indicator, 34);
        sViewsWithIds.put(R.id.test, 35);
        sViewsWithIds.put(R.id.tv_temp_message, 36);
        sViewsWithIds.put(R.id.tv_temp_message2, 37);
        sViewsWithIds.put(R.id.tv_double_speed_tip, 38);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept here because the super call receives no
     * argument for it; only its tag is touched.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCoursePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 39-slot array matches the highest slot index, 38, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 through 6, which must match the
        // cases in onFieldChange and the updateRegistration ids in executeBindings. Each cast must
        // match the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.velmemex.course.view.CustomViewPager) bindings[35]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the marker tags that mapBindings used to locate slots 0 through 17, so these
        // views report a null tag afterwards.
        this.audioModeBackgroundIv.setTag(null);
        this.changeAudio.setTag(null);
        this.changeVideoPlayModel.setTag(null);
        this.halfFullScreenImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBar.setTag(null);
        this.showSeekSecond.setTag(null);
        this.showSeekTotalSecond.setTag(null);
        this.videoAudioModeCourseImage.setTag(null);
        this.videoBackImage.setTag(null);
        this.videoCourseLogo.setTag(null);
        this.videoCourseYear.setTag(null);
        this.videoPlayView.setTag(null);
        this.videoProgressSeekBar.setTag(null);
        this.videoProgressTime.setTag(null);
        this.videoShareImage.setTag(null);
        this.videoSpeedTv.setTag(null);
        this.videoTotalTime.setTag(null);
        // Attaches this binding to the root view so binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every group mask in executeBindings, so the next pass
                // recomputes everything. Assigning instead of OR-ing is enough because any pending
                // bit is covered by that full pass.
                mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; no view is written on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a change notice until the next executeBindings clears the flags;
            // this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false and nothing changes. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (BR.playActivityViewModel == variableId) {
            setPlayActivityViewModel((com.velmemex.course.viewModel.course.CoursePlayActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayActivityViewModel(@Nullable com.velmemex.course.viewModel.course.CoursePlayActivityViewModel PlayActivityViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mPlayActivityViewModel = PlayActivityViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask from 0x180 to 0x1e0, so a new model causes every
            // field to be re-read and every listener to be re-registered. The blocks guarded only
            // by 0x100 (logo and year text) are not redone.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the playActivityViewModel property changed.
        notifyPropertyChanged(BR.playActivityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings; ids 0
        // through 6 set bits 0x1 through 0x40. A true return means a rebind is needed, and any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayActivityViewModelField((androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean>) object, fieldId);
            case 1 :
                return onChangePlayActivityViewModelHalfScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlayActivityViewModelCurrentPlayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlayActivityViewModelTotalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlayActivityViewModelShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlayActivityViewModelShowMP3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlayActivityViewModelControllerBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayActivityViewModelField(androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean> PlayActivityViewModelField, int fieldId) {
        // Only BR._all counts, which is the id ObservableField and ObservableBoolean report when
        // set() is called; any other property id leaves the flags alone. The six handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayActivityViewModelHalfScreen(androidx.databinding.ObservableBoolean PlayActivityViewModelHalfScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayActivityViewModelCurrentPlayTime(androidx.databinding.ObservableField<java.lang.String> PlayActivityViewModelCurrentPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayActivityViewModelTotalTime(androidx.databinding.ObservableField<java.lang.String> PlayActivityViewModelTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayActivityViewModelShowProgressBar(androidx.databinding.ObservableBoolean PlayActivityViewModelShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayActivityViewModelShowMP3(androidx.databinding.ObservableBoolean PlayActivityViewModelShowMP3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayActivityViewModelControllerBarVisible(androidx.databinding.ObservableBoolean PlayActivityViewModelControllerBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults a view receives when the view model or one of its observables is
        // null: null text, false flags, and therefore GONE or INVISIBLE visibility.
        java.lang.String playActivityViewModelTotalTimeGet = null;
        java.lang.String courseImgUrl = null;
        boolean playActivityViewModelHalfScreenGet = false;
        // The model is read once, so the whole pass works against one instance even if
        // setPlayActivityViewModel runs meanwhile.
        com.velmemex.course.viewModel.course.CoursePlayActivityViewModel playActivityViewModel = mPlayActivityViewModel;
        int audioModeViewModelCoverRes = 0;
        boolean playActivityViewModelShowMP3Get = false;
        int playActivityViewModelShowProgressBarViewVISIBLEViewGONE = 0;
        java.lang.String playActivityViewModelTotalTimeGetJavaLangString8 = null;
        com.velmemex.base.bean.CourseWareBean playActivityViewModelFieldGet = null;
        androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean> playActivityViewModelField = null;
        java.lang.String playActivityViewModelCurrentPlayTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> playActivityViewModelCurrentPlayTime = null;
        boolean playActivityViewModelShowProgressBarGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand playActivityViewModelChangeVideoMode = null;
        int playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> playActivityViewModelTotalTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playActivityViewModelChangeMP3Mode = null;
        boolean playActivityViewModelControllerBarVisibleGet = false;
        java.lang.Boolean playActivityViewModelFieldGetShowCourseYear = null;
        androidx.databinding.ObservableBoolean playActivityViewModelShowProgressBar = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playActivityViewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playActivityViewModelHalfOrFullScreen = null;
        androidx.databinding.ObservableBoolean playActivityViewModelControllerBarVisible = null;
        int playActivityViewModelShowCourseYearViewVISIBLEViewGONE = 0;
        boolean playActivityViewModelShowCourseYearGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand playActivityViewModelShowBarCommand = null;
        java.lang.String playActivityViewModelFieldGetCourseImgUrl = null;
        androidx.databinding.ObservableBoolean playActivityViewModelHalfScreen = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playActivityViewModelChangeSpeed = null;
        androidx.databinding.ObservableBoolean playActivityViewModelShowMP3 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playActivityViewModelShareCommand = null;

        // 0x181 combines the field bit 0x1, the model bit 0x80 and the full-refresh bit 0x100. The
        // same mask guards the view writes that use these results.
        if ((dirtyFlags & 0x181L) != 0) {



                if (playActivityViewModel != null) {
                    // read playActivityViewModel.field
                    playActivityViewModelField = playActivityViewModel.field;
                }
                // Moves listener id 0 to the current observable, or removes it when the observable
                // is null, so a replaced model's old field stops triggering rebinds.
                updateRegistration(0, playActivityViewModelField);


                if (playActivityViewModelField != null) {
                    // read playActivityViewModel.field.get()
                    playActivityViewModelFieldGet = playActivityViewModelField.get();
                }


                // A null bean leaves both the image URL and the ShowCourseYear Boolean null.
                if (playActivityViewModelFieldGet != null) {
                    // read playActivityViewModel.field.get().getCourseImgUrl()
                    playActivityViewModelFieldGetCourseImgUrl = playActivityViewModelFieldGet.getCourseImgUrl();
                    // read playActivityViewModel.field.get().getShowCourseYear()
                    playActivityViewModelFieldGetShowCourseYear = playActivityViewModelFieldGet.getShowCourseYear();
                }
                courseImgUrl = playActivityViewModelFieldGetCourseImgUrl;


                // safeUnbox turns a null Boolean into false, so a missing bean or flag hides
                // videoCourseYear with GONE.
                playActivityViewModelShowCourseYearGet = androidx.databinding.ViewDataBinding.safeUnbox(playActivityViewModelFieldGetShowCourseYear);
            if((dirtyFlags & 0x181L) != 0) {
                if(playActivityViewModelShowCourseYearGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read playActivityViewModel.field.get().getShowCourseYear() ? View.VISIBLE : View.GONE
                playActivityViewModelShowCourseYearViewVISIBLEViewGONE = ((playActivityViewModelShowCourseYearGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // placeholder shown while the course image loads
                audioModeViewModelCoverRes = com.velmemex.res.R.mipmap.voice_model_default;
        }
        // 0x182 is halfScreen's bit 0x2 plus the model and full-refresh bits.
        if ((dirtyFlags & 0x182L) != 0) {



                if (playActivityViewModel != null) {
                    // read playActivityViewModel.halfScreen
                    playActivityViewModelHalfScreen = playActivityViewModel.halfScreen;
                }
                updateRegistration(1, playActivityViewModelHalfScreen);


                if (playActivityViewModelHalfScreen != null) {
                    // read playActivityViewModel.halfScreen.get()
                    playActivityViewModelHalfScreenGet = playActivityViewModelHalfScreen.get();
                }
            // Exactly one of 0x40000 (true) or 0x20000 (false) is set in the local copy, and the
            // icon choice further down tests these bits.
            if((dirtyFlags & 0x182L) != 0) {
                if(playActivityViewModelHalfScreenGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // The commands are plain fields, not observables, so they are read only for a new model or
        // a full refresh. Reassigning a command on the same view model takes effect only after
        // setPlayActivityViewModel or invalidateAll.
        if ((dirtyFlags & 0x180L) != 0) {



                if (playActivityViewModel != null) {
                    // read playActivityViewModel.changeMP3Mode
                    playActivityViewModelChangeMP3Mode = playActivityViewModel.changeMP3Mode;
                    // read playActivityViewModel.backCommand
                    playActivityViewModelBackCommand = playActivityViewModel.backCommand;
                    // read playActivityViewModel.halfOrFullScreen
                    playActivityViewModelHalfOrFullScreen = playActivityViewModel.halfOrFullScreen;
                    // read playActivityViewModel.showBarCommand
                    playActivityViewModelShowBarCommand = playActivityViewModel.showBarCommand;
                    // read playActivityViewModel.changeSpeed
                    playActivityViewModelChangeSpeed = playActivityViewModel.changeSpeed;
                    // read playActivityViewModel.changeVideoMode
                    playActivityViewModelChangeVideoMode = playActivityViewModel.changeVideoMode;
                    // read playActivityViewModel.shareCommand
                    playActivityViewModelShareCommand = playActivityViewModel.shareCommand;
                }
        }
        // The current-time string goes unchanged to both showSeekSecond and videoProgressTime.
        if ((dirtyFlags & 0x184L) != 0) {



                if (playActivityViewModel != null) {
                    // read playActivityViewModel.currentPlayTime
                    playActivityViewModelCurrentPlayTime = playActivityViewModel.currentPlayTime;
                }
                updateRegistration(2, playActivityViewModelCurrentPlayTime);


                if (playActivityViewModelCurrentPlayTime != null) {
                    // read playActivityViewModel.currentPlayTime.get()
                    playActivityViewModelCurrentPlayTimeGet = playActivityViewModelCurrentPlayTime.get();
                }
        }
        // The total time is shown in two forms. For example, "12:30" appears as "/12:30" in
        // showSeekTotalSecond and as "12:30" in videoTotalTime.
        if ((dirtyFlags & 0x188L) != 0) {



                if (playActivityViewModel != null) {
                    // read playActivityViewModel.totalTime
                    playActivityViewModelTotalTime = playActivityViewModel.totalTime;
                }
                updateRegistration(3, playActivityViewModelTotalTime);


                if (playActivityViewModelTotalTime != null) {
                    // read playActivityViewModel.totalTime.get()
                    playActivityViewModelTotalTimeGet = playActivityViewModelTotalTime.get();
                }


                // read ("/") + (playActivityViewModel.totalTime.get())
                playActivityViewModelTotalTimeGetJavaLangString8 = ("/") + (playActivityViewModelTotalTimeGet);
        }
        // When showProgressBar is false, the result is View.INVISIBLE rather than GONE, so
        // videoProgressSeekBar and videoTotalTime keep their layout space while hidden.
        if ((dirtyFlags & 0x190L) != 0) {



                if (playActivityViewModel != null) {
                    // read playActivityViewModel.showProgressBar
                    playActivityViewModelShowProgressBar = playActivityViewModel.showProgressBar;
                }
                updateRegistration(4, playActivityViewModelShowProgressBar);


                if (playActivityViewModelShowProgressBar != null) {
                    // read playActivityViewModel.showProgressBar.get()
                    playActivityViewModelShowProgressBarGet = playActivityViewModelShowProgressBar.get();
                }
            if((dirtyFlags & 0x190L) != 0) {
                if(playActivityViewModelShowProgressBarGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read playActivityViewModel.showProgressBar.get() ? View.VISIBLE : View.INVISIBLE
                playActivityViewModelShowProgressBarViewVISIBLEViewGONE = ((playActivityViewModelShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x1e0 covers showMP3 0x20 and controllerBarVisible 0x40 as well as the model and
        // full-refresh bits, because changeAudio's visibility depends on both observables.
        if ((dirtyFlags & 0x1e0L) != 0) {



                if (playActivityViewModel != null) {
                    // read playActivityViewModel.showMP3
                    playActivityViewModelShowMP3 = playActivityViewModel.showMP3;
                }
                updateRegistration(5, playActivityViewModelShowMP3);


                if (playActivityViewModelShowMP3 != null) {
                    // read playActivityViewModel.showMP3.get()
                    playActivityViewModelShowMP3Get = playActivityViewModelShowMP3.get();
                }
            // Setting 0x1000 when showMP3 is true is what enables the second read of
            // controllerBarVisible below.
            if((dirtyFlags & 0x1e0L) != 0) {
                if(playActivityViewModelShowMP3Get) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The resulting VISIBLE or GONE is applied together to playBar, videoBackImage and
        // videoShareImage.
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (playActivityViewModel != null) {
                    // read playActivityViewModel.controllerBarVisible
                    playActivityViewModelControllerBarVisible = playActivityViewModel.controllerBarVisible;
                }
                updateRegistration(6, playActivityViewModelControllerBarVisible);


                if (playActivityViewModelControllerBarVisible != null) {
                    // read playActivityViewModel.controllerBarVisible.get()
                    playActivityViewModelControllerBarVisibleGet = playActivityViewModelControllerBarVisible.get();
                }
            if((dirtyFlags & 0x11c0L) != 0) {
                if(playActivityViewModelControllerBarVisibleGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read playActivityViewModel.controllerBarVisible.get() ? View.VISIBLE : View.GONE
                playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE = ((playActivityViewModelControllerBarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean playActivityViewModelControllerBarVisibleGet1 = false;
        int halfFullScreenImageViewIdHalfScreenGetVideoHalfHalfFullScreenImageViewIdHalfScreenGetVideoFullscreenVideoHalf = 0;
        int changeAudioControllerBarVisibleViewVISIBLEChangeAudioVISIBLE = 0;

        // the audio switch depends on the controller bar too, so read it when showMP3 is set
        if ((dirtyFlags & 0x1000L) != 0) {
                // Registering id 6 again with the same observable as the earlier block leaves a
                // single listener. The recomputed visibility overwrites the shared local with the
                // same value when both blocks run.
                if (playActivityViewModel != null) {
                    // read playActivityViewModel.controllerBarVisible
                    playActivityViewModelControllerBarVisible = playActivityViewModel.controllerBarVisible;
                }
                updateRegistration(6, playActivityViewModelControllerBarVisible);


                if (playActivityViewModelControllerBarVisible != null) {
                    // read playActivityViewModel.controllerBarVisible.get()
                    playActivityViewModelControllerBarVisibleGet1 = playActivityViewModelControllerBarVisible.get();
                }
            if((dirtyFlags & 0x11c0L) != 0) {
                if(playActivityViewModelControllerBarVisibleGet1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read playActivityViewModel.controllerBarVisible.get() ? View.VISIBLE : View.GONE
                playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE = ((playActivityViewModelControllerBarVisibleGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Tests the bits set earlier: halfScreen false selects video_half and halfScreen true
        // selects video_fullscreen. The default 0 is never written, because the apply step uses
        // the same 0x182 mask that guarantees one of these bits.
        if ((dirtyFlags & 0x20000L) != 0) {


                // read R.mipmap.video_half
                halfFullScreenImageViewIdHalfScreenGetVideoHalfHalfFullScreenImageViewIdHalfScreenGetVideoFullscreenVideoHalf = com.velmemex.res.R.mipmap.video_half;
        }
        if ((dirtyFlags & 0x40000L) != 0) {


                // read R.mipmap.video_fullscreen
                halfFullScreenImageViewIdHalfScreenGetVideoHalfHalfFullScreenImageViewIdHalfScreenGetVideoFullscreenVideoHalf = com.velmemex.res.R.mipmap.video_fullscreen;
        }
        // Examples: showMP3 true with the bar visible gives VISIBLE; showMP3 true with the bar
        // hidden gives GONE; showMP3 false gives GONE whatever the bar is.
        if ((dirtyFlags & 0x1e0L) != 0) {


                // read playActivityViewModel.showMP3.get() ? controller bar visibility : View.GONE
                changeAudioControllerBarVisibleViewVISIBLEChangeAudioVISIBLE = ((playActivityViewModelShowMP3Get) ? (playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE) : (android.view.View.GONE));
        }

        // Apply phase. Each view write is guarded by the same mask as the block that computed its
        // input, so a view is touched only when something it shows may have changed.
        if ((dirtyFlags & 0x181L) != 0) {

            // The same course image URL feeds the background through OtherViewAdapter.setGaosiUrl
            // and the foreground through setImageUri, with the default cover resource as its
            // placeholder.
            com.velmemex.base.adapter.OtherViewAdapter.setGaosiUrl(this.audioModeBackgroundIv, courseImgUrl, 0);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.videoAudioModeCourseImage, courseImgUrl, audioModeViewModelCoverRes);
            this.videoCourseYear.setVisibility(playActivityViewModelShowCourseYearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            this.changeAudio.setVisibility(changeAudioControllerBarVisibleViewVISIBLEChangeAudioVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Each click is routed to the matching BindingCommand on the view model, with false
            // passed as the third argument. A null model passes null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeAudio, playActivityViewModelChangeMP3Mode, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeVideoPlayModel, playActivityViewModelChangeVideoMode, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.halfFullScreenImageView, playActivityViewModelHalfOrFullScreen, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoBackImage, playActivityViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoPlayView, playActivityViewModelShowBarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoShareImage, playActivityViewModelShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoSpeedTv, playActivityViewModelChangeSpeed, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.halfFullScreenImageView, halfFullScreenImageViewIdHalfScreenGetVideoHalfHalfFullScreenImageViewIdHalfScreenGetVideoFullscreenVideoHalf);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.playBar.setVisibility(playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE);
            this.videoBackImage.setVisibility(playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE);
            this.videoShareImage.setVisibility(playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showSeekSecond, playActivityViewModelCurrentPlayTimeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoProgressTime, playActivityViewModelCurrentPlayTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showSeekTotalSecond, playActivityViewModelTotalTimeGetJavaLangString8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTotalTime, playActivityViewModelTotalTimeGet);
        }
        // Guarded by the full-refresh bit alone, so the logo and year text are set on the first
        // bind and on invalidateAll, but not when only the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            // The watermark image comes from SharedLocalUtils at bind time; a later change there
            // shows up only after invalidateAll.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.videoCourseLogo, com.velmemex.base.utils.SharedLocalUtils.getWaterMarking(), 0);
            // The text is the current calendar year number followed by a fixed suffix, evaluated
            // when this block runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCourseYear, ((java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)) + ("年课程")));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.videoProgressSeekBar.setVisibility(playActivityViewModelShowProgressBarViewVISIBLEViewGONE);
            this.videoTotalTime.setVisibility(playActivityViewModelShowProgressBarViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set, and every later write is made under synchronized(this). Bits 0
     * through 8 are inputs set by the setter, invalidateAll and the field handlers. Bits 9 through
     * 18 are only ever OR-ed into executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playActivityViewModel.field
        flag 1 (0x2L): playActivityViewModel.halfScreen
        flag 2 (0x4L): playActivityViewModel.currentPlayTime
        flag 3 (0x8L): playActivityViewModel.totalTime
        flag 4 (0x10L): playActivityViewModel.showProgressBar
        flag 5 (0x20L): playActivityViewModel.showMP3
        flag 6 (0x40L): playActivityViewModel.controllerBarVisible
        flag 7 (0x80L): playActivityViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): playActivityViewModel.showProgressBar.get() is false
        flag 10 (0x400L): playActivityViewModel.showProgressBar.get() is true
        flag 11 (0x800L): playActivityViewModel.showMP3.get() is false
        flag 12 (0x1000L): playActivityViewModel.showMP3.get() is true
        flag 13 (0x2000L): playActivityViewModel.field.get().getShowCourseYear() is false
        flag 14 (0x4000L): playActivityViewModel.field.get().getShowCourseYear() is true
        flag 15 (0x8000L): playActivityViewModel.controllerBarVisible.get() is false
        flag 16 (0x10000L): playActivityViewModel.controllerBarVisible.get() is true
        flag 17 (0x20000L): playActivityViewModel.halfScreen.get() is false
        flag 18 (0x40000L): playActivityViewModel.halfScreen.get() is true
    flag mapping end*/
}
