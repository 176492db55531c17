/*
 * Binds the live-play screen layout to a LivePlay2ViewModel. It wires nine click commands from the
 * view model onto views, and it sets the visibility of the back image, the video bar and the share
 * image from two ObservableBoolean fields. The setter and the observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits and rereads just the
 * inputs they cover. Bit 0x1 marks an auditionFromApp change, 0x2 a visibility change, 0x4 a new
 * view model and 0x8 a full invalidation.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlay2ViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The parent class receives the views through its constructor. This class keeps the dirty bits and
 * evaluates the expressions, using two observable slots: 0 for auditionFromApp and 1 for
 * visibility.
 */
public class LivePlay2LayoutBindingImpl extends LivePlay2LayoutBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, here
     * slots 11 to 29. Slots 0 to 10 are found by mapBindings through the layout's binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_live_avrootview_rl, 11);
        sViewsWithIds.put(R.id.txcvv, 12);
        sViewsWithIds.put(R.id.activity_live_loading_ll, 13);
        sViewsWithIds.put(R.id.activity_live_no_video_LL, 14);
        sViewsWithIds.put(R.id.activity_live_top_tip_img, 15);
        sViewsWithIds.put(R.id.live_tip_ll, 16);
        sViewsWithIds.put(R.id.activity_live_tip_tv, 17);
        sViewsWithIds.put(R.id.activity_live_time_tip_tv, 18);
        sViewsWithIds.put(R.id.activity_live_title_rl, 19);
        sViewsWithIds.put(R.id.live_sign_tips, 20);
        sViewsWithIds.put(R.id.activity_live_msg_ll, 21);
        sViewsWithIds.put(R.id.tabs, 22);
        sViewsWithIds.put(R.id.indicator, 23);
        sViewsWithIds.put(R.id.activity_message_cursor_img, 24);
        sViewsWithIds.put(R.id.split, 25);
        sViewsWithIds.put(R.id.placeholder, 26);
        sViewsWithIds.put(R.id.activity_message_viewpager, 27);
        sViewsWithIds.put(R.id.close_or_open_window, 28);
        sViewsWithIds.put(R.id.common_sign_up, 29);
    }
    /**
     * The root RelativeLayout from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 30-element array (slots 0 to 29) from the root's view hierarchy, and the
     * private constructor unpacks it.
     */
    public LivePlay2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LivePlay2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration and onFieldChange.
        // Each array element is cast to the type the parent constructor expects, so a view of
        // another type in the layout fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry binding markers.
        this.activityAskTableTv.setTag(null);
        this.activityCourseTableTv.setTag(null);
        this.activityLiveBackImg.setTag(null);
        this.activityLiveFullImg.setTag(null);
        this.activityLiveShareImg.setTag(null);
        this.activityMessageEvaluationTv.setTag(null);
        this.activityMessageTableTv.setTag(null);
        this.btnFunc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signUp.setTag(null);
        this.videoBar.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll queues the first
        // full pass. Until a view model is set, that pass leaves the commands null and the back
        // image, video bar and share image GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone is enough, because every mask tested in
                // executeBindings (0xf, 0xe, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind has been requested and executeBindings has not yet
            // consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is handled; any other id returns false so the caller knows
        // nothing was set. A value of the wrong type throws ClassCastException from the cast.
        if (BR.livePlay2ViewModel == variableId) {
            setLivePlay2ViewModel((LivePlay2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivePlay2ViewModel(@Nullable LivePlay2ViewModel LivePlay2ViewModel) {
        // Bit 0x4 falls inside the 0xc, 0xe and 0xf masks. So the next pass rereads all nine
        // commands and both observables from the new model, and re-registers the observables.
        this.mLivePlay2ViewModel = LivePlay2ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // requestRebind queues executeBindings instead of running it at once, so several setter
        // calls before the pass merge into one update.
        notifyPropertyChanged(BR.livePlay2ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds auditionFromApp and 1
        // holds visibility. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlay2ViewModelAuditionFromApp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLivePlay2ViewModelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePlay2ViewModelAuditionFromApp(androidx.databinding.ObservableBoolean LivePlay2ViewModelAuditionFromApp, int fieldId) {
        // ObservableBoolean reports a value change with BR._all, so only that id marks bit 0x1.
        // Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivePlay2ViewModelVisibility(androidx.databinding.ObservableBoolean LivePlay2ViewModelVisibility, int fieldId) {
        // Same rule as the auditionFromApp handler, marking bit 0x2 for visibility.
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and a fresh rebind. Without this, the end of this pass could
        // wipe that change out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) stand when the view model or an observable is null. In
        // that case the commands stay null and all three visibilities end up GONE.
        int livePlay2ViewModelAuditionFromAppVisibilityViewGONE = 0;
        boolean livePlay2ViewModelAuditionFromAppGet = false;
        androidx.databinding.ObservableBoolean LivePlay2ViewModelAuditionFromApp = null;
        com.velmemex.live.viewmodel.LivePlay2ViewModel livePlay2ViewModel = mLivePlay2ViewModel;
        androidx.databinding.ObservableBoolean LivePlay2ViewModelVisibility = null;
        int livePlay2ViewModelVisibilityGetViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelChangeCourseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelChangeAskCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelClosedTipsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelChangeEavCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelShareCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelSignUp = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelChangeChatCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlay2ViewModelFullScreenCommand = null;
        boolean livePlay2ViewModelVisibilityGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Commands are plain fields, not observables, so they are reread only for a new model
            // (0x4) or a full invalidation (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (livePlay2ViewModel != null) {
                        // read livePlay2ViewModel.changeCourseCommand
                        livePlay2ViewModelChangeCourseCommand = livePlay2ViewModel.changeCourseCommand;
                        // read livePlay2ViewModel.changeAskCommand
                        livePlay2ViewModelChangeAskCommand = livePlay2ViewModel.changeAskCommand;
                        // read livePlay2ViewModel.backCommand
                        livePlay2ViewModelBackCommand = livePlay2ViewModel.backCommand;
                        // read livePlay2ViewModel.closedTipsCommand
                        livePlay2ViewModelClosedTipsCommand = livePlay2ViewModel.closedTipsCommand;
                        // read livePlay2ViewModel.changeEavCommand
                        livePlay2ViewModelChangeEavCommand = livePlay2ViewModel.changeEavCommand;
                        // read livePlay2ViewModel.shareCommand
                        livePlay2ViewModelShareCommand = livePlay2ViewModel.shareCommand;
                        // read livePlay2ViewModel.signUp
                        livePlay2ViewModelSignUp = livePlay2ViewModel.signUp;
                        // read livePlay2ViewModel.changeChatCommand
                        livePlay2ViewModelChangeChatCommand = livePlay2ViewModel.changeChatCommand;
                        // read livePlay2ViewModel.fullScreenCommand
                        livePlay2ViewModelFullScreenCommand = livePlay2ViewModel.fullScreenCommand;
                    }
            }

                // auditionFromApp is reread on any dirty bit because the share image's visibility
                // at the end depends on it in every case.
                if (livePlay2ViewModel != null) {
                    // read livePlay2ViewModel.auditionFromApp
                    LivePlay2ViewModelAuditionFromApp = livePlay2ViewModel.auditionFromApp;
                }
                // Attaches the slot 0 listener to the current observable and drops any listener on
                // a previous model's observable. Passing null just unregisters the slot.
                updateRegistration(0, LivePlay2ViewModelAuditionFromApp);


                if (LivePlay2ViewModelAuditionFromApp != null) {
                    // read livePlay2ViewModel.auditionFromApp.get()
                    livePlay2ViewModelAuditionFromAppGet = LivePlay2ViewModelAuditionFromApp.get();
                }
                // Bits 0x20 and 0x10 exist only in this local copy and record which way
                // auditionFromApp went. 0x20 is what lets the block after this one fetch
                // visibility when visibility itself was not dirty.
                if (livePlay2ViewModelAuditionFromAppGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            // visibility is reread for its own change (0x2), a new model (0x4) or a full
            // invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                        if (livePlay2ViewModel != null) {
                            // read livePlay2ViewModel.visibility
                            LivePlay2ViewModelVisibility = livePlay2ViewModel.visibility;
                        }
                        updateRegistration(1, LivePlay2ViewModelVisibility);


                        if (LivePlay2ViewModelVisibility != null) {
                            // read livePlay2ViewModel.visibility.get()
                            livePlay2ViewModelVisibilityGet = LivePlay2ViewModelVisibility.get();
                        }
                if ((dirtyFlags & 0x2eL) != 0) {
                    if (livePlay2ViewModelVisibilityGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
                livePlay2ViewModelVisibilityGetViewVISIBLEViewGONE = livePlay2ViewModelVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Covers the case where only auditionFromApp changed. For example, dirtyFlags 0x1 with
        // auditionFromApp true becomes 0x21, so the 0xe block above is skipped. This block then
        // reads visibility, so the share image gets VISIBLE or GONE from it instead of the default
        // GONE. When auditionFromApp is false the read is not needed, since the share image is
        // GONE either way.
        if ((dirtyFlags & 0x20L) != 0) {

                    if (livePlay2ViewModel != null) {
                        // read livePlay2ViewModel.visibility
                        LivePlay2ViewModelVisibility = livePlay2ViewModel.visibility;
                    }
                    updateRegistration(1, LivePlay2ViewModelVisibility);


                    if (LivePlay2ViewModelVisibility != null) {
                        // read livePlay2ViewModel.visibility.get()
                        livePlay2ViewModelVisibilityGet = LivePlay2ViewModelVisibility.get();
                    }
            if ((dirtyFlags & 0x2eL) != 0) {
                if (livePlay2ViewModelVisibilityGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
            livePlay2ViewModelVisibilityGetViewVISIBLEViewGONE = livePlay2ViewModelVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // the share button follows the visibility flag only for auditions from the app
            if (livePlay2ViewModelAuditionFromAppGet) {

                livePlay2ViewModelAuditionFromAppVisibilityViewGONE = livePlay2ViewModelVisibilityGetViewVISIBLEViewGONE;
            }
            else {

                // For example, a null view model leaves auditionFromApp false here, so the share
                // image is GONE whatever visibility holds.
                livePlay2ViewModelAuditionFromAppVisibilityViewGONE = android.view.View.GONE;
            }
        }

        // Click commands are rebound only for a new model or a full invalidation. A null model
        // passes null to all nine views.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.activityAskTableTv, livePlay2ViewModelChangeAskCommand, false);
            ViewAdapter.onClickCommand(this.activityCourseTableTv, livePlay2ViewModelChangeCourseCommand, false);
            ViewAdapter.onClickCommand(this.activityLiveBackImg, livePlay2ViewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.activityLiveFullImg, livePlay2ViewModelFullScreenCommand, false);
            ViewAdapter.onClickCommand(this.activityLiveShareImg, livePlay2ViewModelShareCommand, false);
            ViewAdapter.onClickCommand(this.activityMessageEvaluationTv, livePlay2ViewModelChangeEavCommand, false);
            ViewAdapter.onClickCommand(this.activityMessageTableTv, livePlay2ViewModelChangeChatCommand, false);
            ViewAdapter.onClickCommand(this.btnFunc, livePlay2ViewModelClosedTipsCommand, false);
            ViewAdapter.onClickCommand(this.signUp, livePlay2ViewModelSignUp, false);
        }
        // The back image and video bar are touched only when visibility may have changed, so a
        // change to auditionFromApp alone leaves them as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            this.activityLiveBackImg.setVisibility(livePlay2ViewModelVisibilityGetViewVISIBLEViewGONE);
            this.videoBar.setVisibility(livePlay2ViewModelVisibilityGetViewVISIBLEViewGONE);
        }
        // The share image depends on both observables, so any dirty bit updates it.
        if ((dirtyFlags & 0xfL) != 0) {

            this.activityLiveShareImg.setVisibility(livePlay2ViewModelAuditionFromAppVisibilityViewGONE);
        }
    }
}
