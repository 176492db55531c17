/*
 * Connects a ClassIntroWithPlayerViewModel to the views of the class-intro-with-player layout. A
 * single pass over the view tree fills a 40-slot array, which the constructor hands to the base
 * class or keeps in private fields. State is kept in one shared dirty bit mask. Setting the view
 * model, invalidating, or a change in any of the nine observables sets a bit and requests a
 * rebind. executeBindings then takes and clears the mask under the lock, re-reads and re-registers
 * only the observables whose bits are set, and writes only the views that depend on them. Click
 * commands are rebound only when the view model is replaced or everything is invalidated.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.adapter.BridgeWebViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x100 are the nine observables in local field order 0 to 8
 * (isFull, controllerBarVisibility, waterUrl, isBuy, liveDataButtonText, url,
 * liveDataAuditionTipsText, hasCollect, liveDataAuditionFinished). 0x200 is the view model
 * variable and 0x400 is a full invalidation. Higher bits are only set on executeBindings' local
 * copy, to record which branch of a conditional was taken.
 */
public class ActivityClassIntroWithPlayerBindingImpl extends ActivityClassIntroWithPlayerBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 18 to 39 of the bindings
        // array. Slots 0 to 17 are taken by views tagged for binding in the layout, so these
        // numbers must not overlap them and must stay below the 40 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_status_bar, 18);
        sViewsWithIds.put(R.id.title_view, 19);
        sViewsWithIds.put(R.id.root_view, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.video_parent, 22);
        sViewsWithIds.put(R.id.float_play_layout, 23);
        sViewsWithIds.put(R.id.bottom_bar, 24);
        sViewsWithIds.put(R.id.full_screen_view, 25);
        sViewsWithIds.put(R.id.video_player_view, 26);
        sViewsWithIds.put(R.id.gesture_volume_layout, 27);
        sViewsWithIds.put(R.id.gesture_iv_player_volume, 28);
        sViewsWithIds.put(R.id.geture_tv_volume_percentage, 29);
        sViewsWithIds.put(R.id.gesture_bright_layout, 30);
        sViewsWithIds.put(R.id.gesture_iv_player_bright, 31);
        sViewsWithIds.put(R.id.geture_tv_bright_percentage, 32);
        sViewsWithIds.put(R.id.activity_demand_play_small_all_ll, 33);
        sViewsWithIds.put(R.id.activity_demand_play_small_img, 34);
        sViewsWithIds.put(R.id.activity_demand_hasplay_time_tv, 35);
        sViewsWithIds.put(R.id.activity_demand_seekbar, 36);
        sViewsWithIds.put(R.id.activity_demand_full_all_ll, 37);
        sViewsWithIds.put(R.id.activity_demand_all_time_tv, 38);
        sViewsWithIds.put(R.id.activity_demand_full_img, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * These five views receive bound values but have no field in the base binding, so they are
     * held here; each is read from its slot of the bindings array in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityClassIntroWithPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 40 views, indexed by the
        // layout's binding tags and by sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityClassIntroWithPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching ids 0 to 8 used in onFieldChange
        // and updateRegistration. Each cast must match the view type at its slot, or a
        // ClassCastException is thrown at construction.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.SeekBar) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[20]
            , (com.velmemex.base.view.MyScrollView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (com.velmemex.base.view.CustomTitleView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[22]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            );
        // The binding tags written on these views by the layout are only needed to find them in
        // mapBindings, so each is cleared once the view has been picked up.
        this.activityDemandFullLl.setTag(null);
        this.activityDemandLogo.setTag(null);
        this.activityDemandPlaySmallLl.setTag(null);
        this.activityDemandSpeedTv.setTag(null);
        this.backgroundView.setTag(null);
        this.btnFunc.setTag(null);
        this.classIntroCallView.setTag(null);
        this.classIntroCollection.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.signUpButton.setTag(null);
        this.videoBack.setTag(null);
        this.videoPlayer.setTag(null);
        this.videoPlayerBottomBar.setTag(null);
        this.webView.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(root);
        // Replaces the all-ones initial mask with the 0x400 bit alone and schedules the first
        // executeBindings, so every bound view is written once even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x400: that bit alone matches every mask in executeBindings, since
     * all of them include 0x400, so any other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including a full invalidation not yet executed. Reading
     * under the lock keeps it consistent with executeBindings, which clears the mask under the
     * same lock.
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
     * Only BR.classIntroViewModel is accepted. Any other id returns false and leaves state
     * untouched, so a caller can tell the variable is not part of this layout. A value of the
     * wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.classIntroViewModel == variableId) {
            setClassIntroViewModel((com.velmemex.base.viewModel.ClassIntroWithPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x200, which is part of every executeBindings mask. The next pass then re-reads all
     * observables and commands from the new model, moves the nine registrations to its
     * observables, and rebinds the click listeners. Passing null leaves false booleans, null
     * strings, GONE visibility and null commands.
     */
    public void setClassIntroViewModel(@Nullable com.velmemex.base.viewModel.ClassIntroWithPlayerViewModel ClassIntroViewModel) {
        this.mClassIntroViewModel = ClassIntroViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of the Bindable property are told first; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.classIntroViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so case n must
     * stay paired with the observable registered under n. Unknown ids return false and cause no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassIntroViewModelIsFull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeClassIntroViewModelControllerBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeClassIntroViewModelWaterUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeClassIntroViewModelIsBuy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeClassIntroViewModelLiveDataButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeClassIntroViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeClassIntroViewModelLiveDataAuditionTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeClassIntroViewModelHasCollect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeClassIntroViewModelLiveDataAuditionFinished((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit and returns true, which lets the base
     * class schedule a rebind; a change reported with any other field id is ignored. The eight
     * handlers below follow the same rule with bits 0x2 to 0x100.
     */
    private boolean onChangeClassIntroViewModelIsFull(androidx.databinding.ObservableBoolean ClassIntroViewModelIsFull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassIntroViewModelControllerBarVisibility(androidx.databinding.ObservableBoolean ClassIntroViewModelControllerBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassIntroViewModelWaterUrl(androidx.databinding.ObservableField<java.lang.String> ClassIntroViewModelWaterUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassIntroViewModelIsBuy(androidx.databinding.ObservableBoolean ClassIntroViewModelIsBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassIntroViewModelLiveDataButtonText(androidx.databinding.ObservableField<java.lang.String> ClassIntroViewModelLiveDataButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassIntroViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ClassIntroViewModelUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassIntroViewModelLiveDataAuditionTipsText(androidx.databinding.ObservableField<java.lang.String> ClassIntroViewModelLiveDataAuditionTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassIntroViewModelHasCollect(androidx.databinding.ObservableBoolean ClassIntroViewModelHasCollect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassIntroViewModelLiveDataAuditionFinished(androidx.databinding.ObservableBoolean ClassIntroViewModelLiveDataAuditionFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock, so a change arriving during this pass sets a
     * fresh bit and triggers another pass instead of being lost. Example: if only isBuy changed,
     * dirtyFlags is 0x8. Only the 0x608 block runs and the sign-up label is rewritten, while the
     * commands, which need 0x600, stay as bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or an observable is null. An initial 0 is
        // never applied unread, because each view write below is guarded by the same mask as the
        // block that computes its value.
        int classIntroViewModelControllerBarVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String classIntroViewModelIsBuySignUp43827325 = null;
        java.lang.String classIntroViewModelLiveDataButtonText = null;
        com.velmemex.base.viewModel.ClassIntroWithPlayerViewModel classIntroViewModel = mClassIntroViewModel;
        java.lang.String classIntroViewModelLiveDataAuditionTipsText = null;
        java.lang.String classIntroViewModelHasCollectHasCollectedClass43850140 = null;
        int classIntroViewModelIsFullViewVISIBLEViewGONE = 0;
        java.lang.String classIntroViewModelUrl = null;
        java.lang.String classIntroViewModelWaterUrl = null;
        int classIntroViewModelLiveDataAuditionFinishedViewVISIBLEViewGONE = 0;
        // read classIntroViewModel.hasCollect.get()
        boolean classIntroViewModelHasCollect = false;
        // read classIntroViewModel.signUp
        BindingCommand classIntroViewModelSignUp = null;
        // read classIntroViewModel.closeSmallVideoWindow
        BindingCommand classIntroViewModelCloseSmallVideoWindow = null;
        // read classIntroViewModel.registerOrOrder
        BindingCommand classIntroViewModelRegisterOrOrder = null;
        // read classIntroViewModel.consultation
        BindingCommand classIntroViewModelConsultation = null;
        // read classIntroViewModel.fullHalfCommand
        BindingCommand classIntroViewModelFullHalfCommand = null;
        // read classIntroViewModel.ShowBarCommand
        BindingCommand classIntroViewModelShowBarCommand = null;
        // read classIntroViewModel.PlayPauseCommand
        BindingCommand classIntroViewModelPlayPauseCommand = null;
        // read classIntroViewModel.SpeedCommand
        BindingCommand classIntroViewModelSpeedCommand = null;
        // read classIntroViewModel.collectClass
        BindingCommand classIntroViewModelCollectClass = null;

        // 0x7ff covers the nine observable bits, the view model bit and the full-invalidation bit;
        // a pass with none of them set computes nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Commands are plain fields, not observables, so they are read only when the model
                // is replaced or everything is invalidated; a null model leaves them all null.
                if ((dirtyFlags & 0x600L) != 0 && classIntroViewModel != null) {
                    // read classIntroViewModel.signUp
                    classIntroViewModelSignUp = classIntroViewModel.signUp;
                    // read classIntroViewModel.closeSmallVideoWindow
                    classIntroViewModelCloseSmallVideoWindow = classIntroViewModel.closeSmallVideoWindow;
                    // read classIntroViewModel.registerOrOrder
                    classIntroViewModelRegisterOrOrder = classIntroViewModel.registerOrOrder;
                    // read classIntroViewModel.consultation
                    classIntroViewModelConsultation = classIntroViewModel.consultation;
                    // read classIntroViewModel.fullHalfCommand
                    classIntroViewModelFullHalfCommand = classIntroViewModel.fullHalfCommand;
                    // read classIntroViewModel.ShowBarCommand
                    classIntroViewModelShowBarCommand = classIntroViewModel.ShowBarCommand;
                    // read classIntroViewModel.PlayPauseCommand
                    classIntroViewModelPlayPauseCommand = classIntroViewModel.PlayPauseCommand;
                    // read classIntroViewModel.SpeedCommand
                    classIntroViewModelSpeedCommand = classIntroViewModel.SpeedCommand;
                    // read classIntroViewModel.collectClass
                    classIntroViewModelCollectClass = classIntroViewModel.collectClass;
                }
            // Runs for an isFull change or for any replacement or invalidation of the model.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read classIntroViewModel.isFull.get()
                    boolean classIntroViewModelIsFull = false;
                    // read classIntroViewModel.isFull
                    androidx.databinding.ObservableBoolean classIntroViewModelIsFull1 = null;
                    if (classIntroViewModel != null) {
                        classIntroViewModelIsFull1 = classIntroViewModel.isFull;
                    }

                    // Registering under id 0 routes later isFull changes to onFieldChange case 0.
                    // With a null model the observable is null, and the earlier registration for
                    // that id is dropped.
                    updateRegistration(0, classIntroViewModelIsFull1);

                    if (classIntroViewModelIsFull1 != null) {
                        // read classIntroViewModel.isFull.get()
                        classIntroViewModelIsFull = classIntroViewModelIsFull1.get();
                    }
                // Sets 0x1000 for true or 0x800 for false on the local copy only; mDirtyFlags
                // itself is not touched.
                if((dirtyFlags & 0x601L) != 0) {
                    if(classIntroViewModelIsFull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read classIntroViewModel.isFull ? View.VISIBLE : View.GONE
                    classIntroViewModelIsFullViewVISIBLEViewGONE = ((classIntroViewModelIsFull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: controllerBarVisibility false gives View.GONE for the bottom bar, true
            // gives View.VISIBLE, and a null model counts as false.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read classIntroViewModel.controllerBarVisibility.get()
                    boolean classIntroViewModelControllerBarVisibility = false;
                    // read classIntroViewModel.controllerBarVisibility
                    androidx.databinding.ObservableBoolean classIntroViewModelControllerBarVisibility1 = null;
                    if (classIntroViewModel != null) {
                        classIntroViewModelControllerBarVisibility1 = classIntroViewModel.controllerBarVisibility;
                    }

                    updateRegistration(1, classIntroViewModelControllerBarVisibility1);

                    if (classIntroViewModelControllerBarVisibility1 != null) {
                        // read classIntroViewModel.controllerBarVisibility.get()
                        classIntroViewModelControllerBarVisibility = classIntroViewModelControllerBarVisibility1.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(classIntroViewModelControllerBarVisibility) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read classIntroViewModel.controllerBarVisibility ? View.VISIBLE : View.GONE
                    classIntroViewModelControllerBarVisibilityViewVISIBLEViewGONE = ((classIntroViewModelControllerBarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // String observables need no branch bits: the value read, possibly null, goes straight
            // to its view.
            if ((dirtyFlags & 0x604L) != 0) {

                        // read classIntroViewModel.waterUrl
                        androidx.databinding.ObservableField<java.lang.String> classIntroViewModelWaterUrl1 = null;
                        if (classIntroViewModel != null) {
                            classIntroViewModelWaterUrl1 = classIntroViewModel.waterUrl;
                        }

                        updateRegistration(2, classIntroViewModelWaterUrl1);

                        if (classIntroViewModelWaterUrl1 != null) {
                            // read classIntroViewModel.waterUrl.get()
                            classIntroViewModelWaterUrl = classIntroViewModelWaterUrl1.get();
                        }
            }
            // Chooses between the two fixed sign-up labels: the first when isBuy is true, the
            // second otherwise, including when the model or the observable is null.
            if ((dirtyFlags & 0x608L) != 0) {

                    // read classIntroViewModel.isBuy.get()
                    boolean classIntroViewModelIsBuy = false;
                    // read classIntroViewModel.isBuy
                    androidx.databinding.ObservableBoolean classIntroViewModelIsBuy1 = null;
                    if (classIntroViewModel != null) {
                        classIntroViewModelIsBuy1 = classIntroViewModel.isBuy;
                    }

                    updateRegistration(3, classIntroViewModelIsBuy1);

                    if (classIntroViewModelIsBuy1 != null) {
                        // read classIntroViewModel.isBuy.get()
                        classIntroViewModelIsBuy = classIntroViewModelIsBuy1.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(classIntroViewModelIsBuy) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read classIntroViewModel.isBuy ? "已报名" : "立即报名"
                    classIntroViewModelIsBuySignUp43827325 = ((classIntroViewModelIsBuy) ? ("已报名") : ("立即报名"));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read classIntroViewModel.liveDataButtonText
                    androidx.databinding.ObservableField<java.lang.String> classIntroViewModelLiveDataButtonText1 = null;
                    if (classIntroViewModel != null) {
                        classIntroViewModelLiveDataButtonText1 = classIntroViewModel.liveDataButtonText;
                    }

                    updateRegistration(4, classIntroViewModelLiveDataButtonText1);

                    if (classIntroViewModelLiveDataButtonText1 != null) {
                        // read classIntroViewModel.liveDataButtonText.get()
                        classIntroViewModelLiveDataButtonText = classIntroViewModelLiveDataButtonText1.get();
                    }
            }
            // url feeds the web view; a null model or empty field leaves null, which is still
            // passed to BridgeWebViewAdapter.setUrl.
            if ((dirtyFlags & 0x620L) != 0) {

                        // read classIntroViewModel.url
                        androidx.databinding.ObservableField<java.lang.String> classIntroViewModelUrl1 = null;
                        if (classIntroViewModel != null) {
                            classIntroViewModelUrl1 = classIntroViewModel.url;
                        }

                        updateRegistration(5, classIntroViewModelUrl1);

                        if (classIntroViewModelUrl1 != null) {
                            // read classIntroViewModel.url.get()
                            classIntroViewModelUrl = classIntroViewModelUrl1.get();
                        }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                        // read classIntroViewModel.liveDataAuditionTipsText
                        androidx.databinding.ObservableField<java.lang.String> classIntroViewModelLiveDataAuditionTipsText1 = null;
                        if (classIntroViewModel != null) {
                            classIntroViewModelLiveDataAuditionTipsText1 = classIntroViewModel.liveDataAuditionTipsText;
                        }

                        updateRegistration(6, classIntroViewModelLiveDataAuditionTipsText1);

                        if (classIntroViewModelLiveDataAuditionTipsText1 != null) {
                            // read classIntroViewModel.liveDataAuditionTipsText.get()
                            classIntroViewModelLiveDataAuditionTipsText = classIntroViewModelLiveDataAuditionTipsText1.get();
                        }
            }
            // hasCollect drives two views: the label computed in this block and the icon chosen
            // after the outer block. Its value is kept in the outer variable so the icon choice
            // can read it.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read classIntroViewModel.hasCollect
                    androidx.databinding.ObservableBoolean classIntroViewModelHasCollect1 = null;
                    if (classIntroViewModel != null) {
                        classIntroViewModelHasCollect1 = classIntroViewModel.hasCollect;
                    }

                    updateRegistration(7, classIntroViewModelHasCollect1);

                    if (classIntroViewModelHasCollect1 != null) {
                        // read classIntroViewModel.hasCollect.get()
                        classIntroViewModelHasCollect = classIntroViewModelHasCollect1.get();
                    }
                // true sets 0x100000 and false sets 0x80000 on the local copy; exactly one of
                // these two selects the icon resource below.
                if((dirtyFlags & 0x680L) != 0) {
                    if(classIntroViewModelHasCollect) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read classIntroViewModel.hasCollect ? "已收藏" : "收藏"
                    classIntroViewModelHasCollectHasCollectedClass43850140 = ((classIntroViewModelHasCollect) ? ("已收藏") : ("收藏"));
            }
            // Decides visibility of mboundView15: true shows it, while false or a null model hides
            // it with GONE.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read classIntroViewModel.liveDataAuditionFinished.get()
                    boolean classIntroViewModelLiveDataAuditionFinished = false;
                    // read classIntroViewModel.liveDataAuditionFinished
                    androidx.databinding.ObservableBoolean classIntroViewModelLiveDataAuditionFinished1 = null;
                    if (classIntroViewModel != null) {
                        classIntroViewModelLiveDataAuditionFinished1 = classIntroViewModel.liveDataAuditionFinished;
                    }

                    updateRegistration(8, classIntroViewModelLiveDataAuditionFinished1);

                    if (classIntroViewModelLiveDataAuditionFinished1 != null) {
                        // read classIntroViewModel.liveDataAuditionFinished.get()
                        classIntroViewModelLiveDataAuditionFinished = classIntroViewModelLiveDataAuditionFinished1.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(classIntroViewModelLiveDataAuditionFinished) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read classIntroViewModel.liveDataAuditionFinished ? View.VISIBLE : View.GONE
                    classIntroViewModelLiveDataAuditionFinishedViewVISIBLEViewGONE = ((classIntroViewModelLiveDataAuditionFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // collection icon, chosen by the branch flags set for hasCollect above
        int classIntroViewModelHasCollectCollectioned = ((dirtyFlags & 0x100000L) != 0) ? (com.velmemex.res.R.mipmap.class_intro__collectioned) : (0);
        int classIntroViewModelHasCollectCollection = ((dirtyFlags & 0x80000L) != 0) ? (com.velmemex.res.R.mipmap.class_intro__collection) : (0);
        // Example: hasCollect true with bit 0x80 pending sets 0x100000, so Collectioned is
        // class_intro__collectioned, Collection is 0, and the image takes Collectioned. When 0x680
        // is clear, no branch bit is set, the result is 0 and it is not written.
        int classIntroViewModelHasCollectImage = ((dirtyFlags & 0x680L) != 0) ? ((classIntroViewModelHasCollect) ? (classIntroViewModelHasCollectCollectioned) : (classIntroViewModelHasCollectCollection)) : (0);
        // Icon and label of the collect control are written together, only when hasCollect, the
        // model, or everything changed.
        if ((dirtyFlags & 0x680L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView4, classIntroViewModelHasCollectImage);
            TextViewBindingAdapter.setText(this.mboundView5, classIntroViewModelHasCollectHasCollectedClass43850140);
        }
        // The same fullHalfCommand is bound to both the full-screen toggle and videoBack, so
        // either view runs it; with a null model every view here gets a null command.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewAdapter.onClickCommand(this.activityDemandFullLl, classIntroViewModelFullHalfCommand, false);
            ViewAdapter.onClickCommand(this.activityDemandPlaySmallLl, classIntroViewModelPlayPauseCommand, false);
            ViewAdapter.onClickCommand(this.activityDemandSpeedTv, classIntroViewModelSpeedCommand, false);
            ViewAdapter.onClickCommand(this.btnFunc, classIntroViewModelRegisterOrOrder, false);
            ViewAdapter.onClickCommand(this.classIntroCallView, classIntroViewModelConsultation, false);
            ViewAdapter.onClickCommand(this.classIntroCollection, classIntroViewModelCollectClass, false);
            ViewAdapter.onClickCommand(this.mboundView2, classIntroViewModelCloseSmallVideoWindow, false);
            ViewAdapter.onClickCommand(this.signUpButton, classIntroViewModelSignUp, false);
            ViewAdapter.onClickCommand(this.videoBack, classIntroViewModelFullHalfCommand, false);
            ViewAdapter.onClickCommand(this.videoPlayer, classIntroViewModelShowBarCommand, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView15.setVisibility(classIntroViewModelLiveDataAuditionFinishedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, classIntroViewModelLiveDataAuditionTipsText);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.activityDemandLogo, classIntroViewModelWaterUrl, 0);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.btnFunc, classIntroViewModelLiveDataButtonText);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.signUpButton, classIntroViewModelIsBuySignUp43827325);
        }
        // videoBack is visible only while isFull is true.
        if ((dirtyFlags & 0x601L) != 0) {

            this.videoBack.setVisibility(classIntroViewModelIsFullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.videoPlayerBottomBar.setVisibility(classIntroViewModelControllerBarVisibilityViewVISIBLEViewGONE);
        }
        // url reaches the web view only when url itself, the model, or everything changed, so
        // unrelated changes never touch it.
        if ((dirtyFlags & 0x620L) != 0) {

            BridgeWebViewAdapter.setUrl(this.webView, classIntroViewModelUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
