/*
 * Keeps the play settings layout in step with a PlaySettingViewModel, whose showAudio flag alone
 * decides whether mboundView1 is visible. Bit 0x2 marks a new view model, 0x1 a change to
 * showAudio, and 0x4 invalidateAll. executeBindings takes and clears the bits, moves listener slot
 * 0 to the current showAudio and applies the visibility. The two toggle buttons are only located
 * and handed to the base class.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the play settings page: the video/audio row shows only when the institution allows
 * audio; the switches themselves are wired by PlaySettingFragment.
 */
public class PlaySettingFragmentBindingImpl extends PlaySettingFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id only: they have no expression but back fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toggles take lookup indexes 2 and 3, after the tagged views 0 and 1, and the
        // constructor passes exactly those two to the base class.
        sViewsWithIds.put(com.velmemex.user.R.id.auto_play_toggle_btn, 2);
        sViewsWithIds.put(com.velmemex.user.R.id.video_mode_toggle_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public PlaySettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four lookup slots: the two tagged layouts and the two toggles found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaySettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, for showAudio.
        super(bindingComponent, root, 1
            , (com.zcw.togglebutton.ToggleButton) bindings[2]
            , (com.zcw.togglebutton.ToggleButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass recomputes the visibility.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails in the cast.
        if (BR.playSettingViewModel == variableId) {
            setPlaySettingViewModel((com.velmemex.user.viewmodel.PlaySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaySettingViewModel(@Nullable com.velmemex.user.viewmodel.PlaySettingViewModel PlaySettingViewModel) {
        this.mPlaySettingViewModel = PlaySettingViewModel;
        synchronized(this) {
            // 0x2 also falls inside 0x7, so a new or null view model rereads showAudio.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playSettingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaySettingViewModelShowAudio((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaySettingViewModelShowAudio(androidx.databinding.ObservableBoolean PlaySettingViewModelShowAudio, int fieldId) {
        // ObservableBoolean.set reports BR._all, the only id that marks showAudio dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.PlaySettingViewModel playSettingViewModel = mPlaySettingViewModel;
        androidx.databinding.ObservableBoolean playSettingViewModelShowAudio = null;
        // Stays false when the view model or showAudio is null, which hides the row.
        boolean playSettingViewModelShowAudioGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Both tests use 0x7, so any pending bit rereads showAudio.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (playSettingViewModel != null) {
                        // read playSettingViewModel.showAudio
                        playSettingViewModelShowAudio = playSettingViewModel.showAudio;
                    }
                    // Moves slot 0 to the current showAudio and drops the listener on a replaced
                    // one; null empties the slot.
                    updateRegistration(0, playSettingViewModelShowAudio);

                    if (playSettingViewModelShowAudio != null) {
                        // read playSettingViewModel.showAudio.get()
                        playSettingViewModelShowAudioGet = playSettingViewModelShowAudio.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE takes the row out of the layout, so views after it move up instead of leaving a
            // gap.
            this.mboundView1.setVisibility(playSettingViewModelShowAudioGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playSettingViewModel.showAudio
        flag 1 (0x2L): playSettingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
