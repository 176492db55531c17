/*
 * Pushes FaceRecordViewModel state into the recording screen's five bound views: the record button
 * text, visibility driven by isEndRecord and isShowPlayButton, and click commands for all five.
 * Setting the view model, or a change in one of its three observables, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits, then recomputes and applies
 * only the groups whose mask matches. Each observable group registers its own listener there, so
 * the local field ids used must match the cases in onFieldChange.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.viewModel.FaceRecordViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the face recording screen. Slot 1 is the record button (text buttonText, shown until
 * the recording ends), 2 re-record and 3 upload (shown once it has ended), 4 cancel, 5 the play
 * button (isShowPlayButton). Bit 0x1 is isEndRecord, 0x2 isShowPlayButton, 0x4 buttonText, 0x8 the
 * view model, 0x10 a full rebind.
 */
public class ActivityFaceRecordBindingImpl extends ActivityFaceRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The preview and the video view carry no bound expression and are found by id into slots
        // 6 and 7.
        sViewsWithIds.put(R.id.texture_view, 6);
        sViewsWithIds.put(R.id.video_view, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    public ActivityFaceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root FrameLayout, 1 to 5 the tagged bound views, and 6 and 7 the
        // two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFaceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: isEndRecord (0), isShowPlayButton (1), buttonText (2).
        super(bindingComponent, root, 3
            , (com.velmemex.base.view.RecordAutoFitTextureView) bindings[6]
            , (android.widget.VideoView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        // The tags only serve the mapping, so they are cleared once each view is held.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x10 alone. With no view model every command is null and
        // isEndRecord reads false, so the record view shows, re-record and upload are GONE, and
        // the play view is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in every group mask (0x19, 0x1a, 0x1c, 0x18), so every value is
                // recomputed.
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
        if (BR.recordViewModel == variableId) {
            // Only recordViewModel is accepted; any other id returns false.
            setRecordViewModel((FaceRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordViewModel(@Nullable FaceRecordViewModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            // 0x8 is also in every group mask, so a new view model refreshes the text, both
            // visibilities, all commands and all three listener registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.recordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the updateRegistration ids in executeBindings: 0 isEndRecord, 1
        // isShowPlayButton, 2 buttonText; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewModelIsEndRecord((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRecordViewModelIsShowPlayButton((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRecordViewModelButtonText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordViewModelIsEndRecord(ObservableBoolean RecordViewModelIsEndRecord, int fieldId) {
        // Only a whole-object change (BR._all) counts. Bit 0x1 matches mask 0x19 alone, so only
        // the three visibilities that depend on isEndRecord are redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelIsShowPlayButton(ObservableBoolean RecordViewModelIsShowPlayButton, int fieldId) {
        // 0x2 matches only 0x1a, which touches just the play view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelButtonText(ObservableField<String> RecordViewModelButtonText, int fieldId) {
        // 0x4 matches only 0x1c, which rewrites only the record view's text.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change landing mid-pass sets a new bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceRecordViewModel recordViewModel = mRecordViewModel;
        ObservableBoolean recordViewModelIsEndRecord = null;
        boolean recordViewModelIsEndRecordGet = false;
        int recordViewModelIsEndRecordViewGONEViewVISIBLE = 0;
        int recordViewModelIsEndRecordViewVISIBLEViewGONE = 0;
        ObservableBoolean recordViewModelIsShowPlayButton = null;
        boolean recordViewModelIsShowPlayButtonGet = false;
        int recordViewModelIsShowPlayButtonViewVISIBLEViewGONE = 0;
        ObservableField<String> recordViewModelButtonText = null;
        String recordViewModelButtonTextGet = null;
        BindingCommand recordViewModelRecord = null;
        BindingCommand recordViewModelRepeatRecord = null;
        BindingCommand recordViewModelUploadRecord = null;
        BindingCommand recordViewModelCancelBtn = null;
        BindingCommand recordViewModelPlay = null;

        // 0x1f covers all five bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.isEndRecord
                        recordViewModelIsEndRecord = recordViewModel.isEndRecord;
                    }
                    // Re-targets listener 0 to the current isEndRecord, or removes it when the
                    // view model is null.
                    updateRegistration(0, recordViewModelIsEndRecord);


                    // Example: isEndRecord true gives GONE for the record view and VISIBLE for
                    // re-record and upload. False gives the reverse, so exactly one of the two
                    // states is shown.
                    if (recordViewModelIsEndRecord != null) {
                        // read recordViewModel.isEndRecord.get()
                        recordViewModelIsEndRecordGet = recordViewModelIsEndRecord.get();
                    }
                    // read recordViewModel.isEndRecord.get() ? View.GONE : View.VISIBLE
                    recordViewModelIsEndRecordViewGONEViewVISIBLE = ((recordViewModelIsEndRecordGet) ? (View.GONE) : (View.VISIBLE));
                    // read recordViewModel.isEndRecord.get() ? View.VISIBLE : View.GONE
                    recordViewModelIsEndRecordViewVISIBLEViewGONE = ((recordViewModelIsEndRecordGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.isShowPlayButton
                        recordViewModelIsShowPlayButton = recordViewModel.isShowPlayButton;
                    }
                    // Listener 1 follows isShowPlayButton; a false value or no view model leaves
                    // the play view GONE.
                    updateRegistration(1, recordViewModelIsShowPlayButton);


                    if (recordViewModelIsShowPlayButton != null) {
                        // read recordViewModel.isShowPlayButton.get()
                        recordViewModelIsShowPlayButtonGet = recordViewModelIsShowPlayButton.get();
                    }
                    // read recordViewModel.isShowPlayButton.get() ? View.VISIBLE : View.GONE
                    recordViewModelIsShowPlayButtonViewVISIBLEViewGONE = ((recordViewModelIsShowPlayButtonGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.buttonText
                        recordViewModelButtonText = recordViewModel.buttonText;
                    }
                    // Listener 2 follows buttonText; with no view model the record view's text is
                    // set to null.
                    updateRegistration(2, recordViewModelButtonText);


                    if (recordViewModelButtonText != null) {
                        // read recordViewModel.buttonText.get()
                        recordViewModelButtonTextGet = recordViewModelButtonText.get();
                    }
            }
            // 0x18 is view model or full rebind only. Commands are plain fields, so a command
            // replaced inside the same view model is not picked up until the view model is set
            // again or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.record
                        recordViewModelRecord = recordViewModel.record;
                        // read recordViewModel.repeatRecord
                        recordViewModelRepeatRecord = recordViewModel.repeatRecord;
                        // read recordViewModel.uploadRecord
                        recordViewModelUploadRecord = recordViewModel.uploadRecord;
                        // read recordViewModel.cancelBtn
                        recordViewModelCancelBtn = recordViewModel.cancelBtn;
                        // read recordViewModel.play
                        recordViewModelPlay = recordViewModel.play;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.mboundView1, recordViewModelRecord, false);
            ViewAdapter.onClickCommand(this.mboundView2, recordViewModelRepeatRecord, false);
            ViewAdapter.onClickCommand(this.mboundView3, recordViewModelUploadRecord, false);
            ViewAdapter.onClickCommand(this.mboundView4, recordViewModelCancelBtn, false);
            ViewAdapter.onClickCommand(this.mboundView5, recordViewModelPlay, false);
        }
        // Slot 1 gets a visibility here and its text below; the two are set independently.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(recordViewModelIsEndRecordViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(recordViewModelIsEndRecordViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(recordViewModelIsEndRecordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.mboundView5.setVisibility(recordViewModelIsShowPlayButtonViewVISIBLEViewGONE);
        }
        // The text is applied only when 0x1c matches, so an isEndRecord change leaves the current
        // text as it was.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, recordViewModelButtonTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordViewModel.isEndRecord
        flag 1 (0x2L): recordViewModel.isShowPlayButton
        flag 2 (0x4L): recordViewModel.buttonText
        flag 3 (0x8L): recordViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
