/*
 * Keeps the upload button of the about page in step with AboutUsViewModel through a bit mask of
 * dirty flags. Setting the view model, or a change to its show-upload flag, sets a bit and
 * schedules a rebind. executeBindings then takes and clears the mask under the lock and updates
 * only the views whose inputs changed. The listener on the flag lives in local field slot 0 and is
 * re-pointed on each pass, so a new view model replaces the old listener.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;

/**
 * Binds the about page: only the log upload button is driven by the view model, shown once
 * debug logging has been switched on; the other views are filled by AboutUsFragment.
 */
public class AboutUsFragmentBindingImpl extends AboutUsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Views found by id only: they have no expression but back fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array that mapBindings fills: 0 and 1 hold the tagged root
        // and button, 2 to 6 hold these id-only views, which makes the size 7 passed below.
        sViewsWithIds.put(com.velmemex.user.R.id.activity_about_us_img, 2);
        sViewsWithIds.put(com.velmemex.user.R.id.activity_about_us_version_name_tv, 3);
        sViewsWithIds.put(com.velmemex.user.R.id.activity_about_us_tv, 4);
        sViewsWithIds.put(com.velmemex.user.R.id.user_agreement, 5);
        sViewsWithIds.put(com.velmemex.user.R.id.privacy_protocol, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;

    public AboutUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot; the private
        // constructor hands them out by cast, so these slot numbers must match sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, one for the show-upload flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so that a later lookup from the view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 alone means rebind everything, because both masks in
                // executeBindings (0x7 and 0x6) include it.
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
        if (BR.aboutUsViewModel == variableId) {
            setAboutUsViewModel((com.velmemex.user.viewmodel.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutUsViewModel(@Nullable com.velmemex.user.viewmodel.AboutUsViewModel AboutUsViewModel) {
        this.mAboutUsViewModel = AboutUsViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, 0x7 and 0x6, so a new view model rereads the flag and the
            // upload command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.aboutUsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutUsViewModelLiveDataShowUploadButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all) marks the flag dirty; returning true makes the base
     * class schedule a rebind.
     */
    private boolean onChangeAboutUsViewModelLiveDataShowUploadButton(androidx.databinding.ObservableField<java.lang.Boolean> AboutUsViewModelLiveDataShowUploadButton, int fieldId) {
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
            // Reading and zeroing the mask in one locked step means a change that arrives during
            // the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.AboutUsViewModel aboutUsViewModel = mAboutUsViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand aboutUsViewModelUpload = null;
        androidx.databinding.ObservableField<java.lang.Boolean> aboutUsViewModelLiveDataShowUploadButton = null;
        java.lang.Boolean aboutUsViewModelLiveDataShowUploadButtonGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.liveDataShowUploadButton
                        aboutUsViewModelLiveDataShowUploadButton = aboutUsViewModel.liveDataShowUploadButton;
                    }
                    // Runs even when the field is null, so a listener left on a previous view
                    // model's flag is removed when the model is cleared or replaced.
                    updateRegistration(0, aboutUsViewModelLiveDataShowUploadButton);

                    if (aboutUsViewModelLiveDataShowUploadButton != null) {
                        // read aboutUsViewModel.liveDataShowUploadButton.get()
                        aboutUsViewModelLiveDataShowUploadButtonGet = aboutUsViewModelLiveDataShowUploadButton.get();
                    }
            }
            // Example: a flag change sets only 0x1, and 0x1 & 0x6 is 0, so the click command is
            // left as it was.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (aboutUsViewModel != null) {
                        // read aboutUsViewModel.upload
                        aboutUsViewModelUpload = aboutUsViewModel.upload;
                    }
            }
        }
        // A null flag reads as false and keeps the button hidden.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModelLiveDataShowUploadButtonGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, aboutUsViewModelUpload, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutUsViewModel.liveDataShowUploadButton
        flag 1 (0x2L): aboutUsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
