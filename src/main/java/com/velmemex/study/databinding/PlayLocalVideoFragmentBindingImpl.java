/*
 * Drives the local player's overlay from PlayLocalVideoViewModel. The three observable fields
 * isShowYear, title and canShare get listener slots 0 to 2. A change in one sets its own bit, and
 * executeBindings then updates only the views whose mask includes that bit together with the model
 * bit 0x8 and the all bit 0x10. The back and share commands are plain fields, so they are re-read
 * only when the model is set again or everything is invalidated. The views found by id are filled
 * into slots but never bound here.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.PlayLocalVideoViewModel;

/**
 * Binds the local player's overlay: back button, title, share button (shown only with a share
 * link) and the course year mark (shown only when the section asks for it). The video view, the
 * logo and the containers are looked up by id only.
 */
public class PlayLocalVideoFragmentBindingImpl extends PlayLocalVideoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 go to the root and the tagged views. These four views take slots 5 to 8,
        // and mapBindings fills them by matching ids rather than binding tags.
        sViewsWithIds.put(R.id.activity_demand_local_videoview_rl, 5);
        sViewsWithIds.put(R.id.activity_demand_local_origin_videoview, 6);
        sViewsWithIds.put(R.id.activity_demand_local_logo, 7);
        sViewsWithIds.put(R.id.local_video_line_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PlayLocalVideoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: five found by tag and four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlayLocalVideoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches the three observable fields registered in
        // executeBindings. The id-only slots are passed to the base constructor by position, just
        // like the tagged ones.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.velmemex.study.view.CustomVideoView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the views found by tag have their layout tags cleared, which frees those tags for
        // other use.
        this.activityDemandLocalCourseYear.setTag(null);
        this.backFullscreen.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.videoShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask (0x19, 0x1a, 0x1c, 0x18), so the first pass sets
                // every bound view.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than playLocalVideoViewModel, so generic callers know the
        // variable does not belong to this layout.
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
            // The model bit 0x8 is also in every mask, because each bound value is reached through
            // the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.playLocalVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 for isShowYear, 1 for title and 2 for
        // canShare.
        switch (localFieldId) {
            case 0 :
                return onChangePlayLocalVideoViewModelIsShowYear((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlayLocalVideoViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePlayLocalVideoViewModelCanShare((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelIsShowYear(ObservableBoolean PlayLocalVideoViewModelIsShowYear, int fieldId) {
        // Only BR._all marks the field dirty. Its bit 0x1 feeds only the 0x19 branch, which sets
        // the year mark's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelTitle(ObservableField<String> PlayLocalVideoViewModelTitle, int fieldId) {
        // Bit 0x2 feeds only the 0x1a branch, so a new title changes the text view alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelCanShare(ObservableBoolean PlayLocalVideoViewModelCanShare, int fieldId) {
        // For example, if canShare becomes true, the flags are 0x4. Only the masks 0x1f and 0x1c
        // match, so videoShare becomes VISIBLE, while the year mark, the title and the commands
        // are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that lands during this pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean playLocalVideoViewModelIsShowYear = null;
        boolean playLocalVideoViewModelIsShowYearGet = false;
        int playLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE = 0;
        ObservableField<String> playLocalVideoViewModelTitle = null;
        java.lang.String playLocalVideoViewModelTitleGet = null;
        ObservableBoolean playLocalVideoViewModelCanShare = null;
        boolean playLocalVideoViewModelCanShareGet = false;
        int playLocalVideoViewModelCanShareViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelShareCommand = null;
        PlayLocalVideoViewModel playLocalVideoViewModel = mPlayLocalVideoViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isShowYear (0x1), model (0x8) and all (0x10) combined.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.isShowYear
                        playLocalVideoViewModelIsShowYear = playLocalVideoViewModel.isShowYear;
                    }
                    // Moves the listener in slot 0 to the current field. When the model is null,
                    // the old registration is dropped.
                    updateRegistration(0, playLocalVideoViewModelIsShowYear);


                    // With no model or a null field, the value stays false, so the year mark ends
                    // up INVISIBLE.
                    if (playLocalVideoViewModelIsShowYear != null) {
                        // read playLocalVideoViewModel.isShowYear.get()
                        playLocalVideoViewModelIsShowYearGet = playLocalVideoViewModelIsShowYear.get();
                    }
                // Records in the local copy of the flags which side of the visibility choice was
                // taken, using bits 0x40 and 0x20.
                if((dirtyFlags & 0x19L) != 0) {
                    if(playLocalVideoViewModelIsShowYearGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
                    playLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE = ((playLocalVideoViewModelIsShowYearGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a is title (0x2) plus model and all. A null field leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.title
                        playLocalVideoViewModelTitle = playLocalVideoViewModel.title;
                    }
                    updateRegistration(1, playLocalVideoViewModelTitle);


                    if (playLocalVideoViewModelTitle != null) {
                        // read playLocalVideoViewModel.title.get()
                        playLocalVideoViewModelTitleGet = playLocalVideoViewModelTitle.get();
                    }
            }
            // 0x1c is canShare (0x4) plus model and all. A missing field means false, which hides
            // the button.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.canShare
                        playLocalVideoViewModelCanShare = playLocalVideoViewModel.canShare;
                    }
                    updateRegistration(2, playLocalVideoViewModelCanShare);


                    if (playLocalVideoViewModelCanShare != null) {
                        // read playLocalVideoViewModel.canShare.get()
                        playLocalVideoViewModelCanShareGet = playLocalVideoViewModelCanShare.get();
                    }
                // Records the branch taken, using bits 0x100 and 0x80 of the local flags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(playLocalVideoViewModelCanShareGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read playLocalVideoViewModel.canShare.get() ? View.VISIBLE : View.GONE
                    playLocalVideoViewModelCanShareViewVISIBLEViewGONE = ((playLocalVideoViewModelCanShareGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18 holds only the model and all bits, because the commands are not observable and
            // change only with the model.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.backCommand
                        playLocalVideoViewModelBackCommand = playLocalVideoViewModel.backCommand;
                        // read playLocalVideoViewModel.shareCommand
                        playLocalVideoViewModelShareCommand = playLocalVideoViewModel.shareCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE keeps the year mark's space in the layout when it is hidden. The share
            // button uses GONE instead.
            this.activityDemandLocalCourseYear.setVisibility(playLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The back button fires on every tap. The share button passes true, so only the first
            // tap in a burst runs the command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backFullscreen, playLocalVideoViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoShare, playLocalVideoViewModelShareCommand, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title shows the current value of the observable title and is refreshed whenever
            // that field changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, playLocalVideoViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // GONE removes the share button from the layout, so neighbouring views close the gap
            // when sharing is off.
            this.videoShare.setVisibility(playLocalVideoViewModelCanShareViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playLocalVideoViewModel.isShowYear
        flag 1 (0x2L): playLocalVideoViewModel.title
        flag 2 (0x4L): playLocalVideoViewModel.canShare
        flag 3 (0x8L): playLocalVideoViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE, false branch
        flag 6 (0x40L): playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE, true branch
        flag 7 (0x80L): playLocalVideoViewModel.canShare.get() ? View.VISIBLE : View.GONE, false branch
        flag 8 (0x100L): playLocalVideoViewModel.canShare.get() ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
