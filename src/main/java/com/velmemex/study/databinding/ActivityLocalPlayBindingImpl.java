/*
 * Concrete binding for the local-play screen, built on a bit mask of dirty flags. Setting the view
 * model sets bit 0x2, invalidateAll resets the mask to 0x4, and a whole-binding change in the
 * included player sets bit 0x1. On rebind, executeBindings takes and clears the mask under the
 * lock. If bit 0x2 or 0x4 is set, it passes the view model to the included binding, and it always
 * executes that binding afterwards. Lifecycle owner, invalidation and pending-binding checks are
 * passed on to the included binding too.
 */
package com.velmemex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.viewmodel.PlayLocalVideoViewModel;

/**
 * Binding for activity_local_play: the root holds only the included player (slot 1), which gets
 * this binding's view model and is executed after it.
 */
public class ActivityLocalPlayBindingImpl extends ActivityLocalPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root FrameLayout and slot 1 the included player layout.
        // That is why the player binding is read from bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"play_local_video_fragment"},
            new int[] {1},
            new int[] {com.velmemex.study.R.layout.play_local_video_fragment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLocalPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a two-element array laid out as the static
        // block declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLocalPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the included player
        // binding, with local field id 0.
        super(bindingComponent, root, 1
            , (com.velmemex.study.databinding.PlayLocalVideoFragmentBinding) bindings[1]
            );
        // Registers the player binding as a child, so its changes reach onFieldChange under local
        // field id 0.
        setContainedBinding(this.localPlay);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass pushes whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it. 0x4 on its own still forces the
                // view model push in executeBindings, because the 0x6 test includes it.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the player as well, so it also rebinds completely rather than only getting a
        // new model.
        localPlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the player counts as pending here too, so a caller of
        // hasPendingBindings waits for both.
        if (localPlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout declares no such
        // variable.
        if (BR.playLocalVideoViewModel == variableId) {
            setPlayLocalVideoViewModel((PlayLocalVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayLocalVideoViewModel(@Nullable PlayLocalVideoViewModel PlayLocalVideoViewModel) {
        this.mPlayLocalVideoViewModel = PlayLocalVideoViewModel;
        synchronized(this) {
            // Sets only bit 0x2; the new model reaches the player on the next executeBindings, not
            // right away.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playLocalVideoViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the player's LiveData-based bindings follow the same lifecycle.
        localPlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalPlay((com.velmemex.study.databinding.PlayLocalVideoFragmentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) is recorded and returns true; any other field id
     * returns false and schedules nothing.
     */
    private boolean onChangeLocalPlay(com.velmemex.study.databinding.PlayLocalVideoFragmentBinding LocalPlay, int fieldId) {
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
            // The mask is read and cleared together under the lock, so a flag set while bindings
            // run is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayLocalVideoViewModel playLocalVideoViewModel = mPlayLocalVideoViewModel;

        // Example: after only setPlayLocalVideoViewModel the flags are 0x2, and 0x2 & 0x6 is
        // nonzero, so the player gets the new model. After only a 0x1 change from the player, 0x1
        // & 0x6 is 0 and the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.localPlay.setPlayLocalVideoViewModel(playLocalVideoViewModel);
        }
        // Runs even when no flag matched, so the included layout applies its own pending changes
        // in the same pass.
        executeBindingsOn(localPlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localPlay
        flag 1 (0x2L): playLocalVideoViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
