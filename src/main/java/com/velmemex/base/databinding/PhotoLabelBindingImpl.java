/*
 * Implements the photo_label binding: it watches the view model's photoLabel and showPhoto
 * observables and writes them to the label TextView and to the root's visibility. A new view
 * model, a change in either observable, or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs are marked. The photo ImageView is only looked up here and is never written.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

/**
 * Binding for the photo label: the root follows showPhoto, the label (slot 1) shows photoLabel;
 * the photo (slot 2, by id) is set by the activity. Bit 0x1 is photoLabel, 0x2 showPhoto, 0x4 the
 * view model, 0x8 a full rebind.
 */
public class PhotoLabelBindingImpl extends PhotoLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the photo_image id to slot 2 of the three slots that mapBindings fills. Slots 0 and
        // 1 hold the root layout and the label.
        sViewsWithIds.put(R.id.photo_image, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public PhotoLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: photoLabel (0) and showPhoto (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once the view has been found, and setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes both views even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, because 0x8 alone already selects both update
                // branches: it lies in both 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The read is locked, like
            // every other access to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout. Any other id leaves everything unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FaceRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceRecognitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks used by executeBindings. A new view model therefore
            // re-reads the label and the visibility and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for photoLabel, 1 for
        // showPhoto.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPhoto((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoLabel(ObservableField<String> ViewModelPhotoLabel, int fieldId) {
        // Only a whole-value change (BR._all) marks the label dirty. Returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPhoto(ObservableBoolean ViewModelShowPhoto, int fieldId) {
        // Follows the same rule as the label, setting bit 0x2 instead.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceRecognitionViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhotoLabel = null;
        String viewModelPhotoLabelGet = null;
        ObservableBoolean viewModelShowPhoto = null;
        boolean viewModelShowPhotoGet = false;
        int viewModelShowPhotoViewVISIBLEViewGONE = 0;

        // Worked case: if only showPhoto changed, the flags are 0x2. Then 0x2 & 0xd is zero, so
        // the label is left alone, while 0x2 & 0xe selects the visibility branch.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoLabel
                        viewModelPhotoLabel = viewModel.photoLabel;
                    }
                    // Moves the slot-0 change listener to the current field, or drops it when the
                    // view model or its field is null.
                    updateRegistration(0, viewModelPhotoLabel);


                    if (viewModelPhotoLabel != null) {
                        // read viewModel.photoLabel.get()
                        viewModelPhotoLabelGet = viewModelPhotoLabel.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPhoto
                        viewModelShowPhoto = viewModel.showPhoto;
                    }
                    updateRegistration(1, viewModelShowPhoto);


                    if (viewModelShowPhoto != null) {
                        // read viewModel.showPhoto.get()
                        viewModelShowPhotoGet = viewModelShowPhoto.get();
                    }
                    // read viewModel.showPhoto.get() ? View.VISIBLE : View.GONE
                    viewModelShowPhotoViewVISIBLEViewGONE = ((viewModelShowPhotoGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView0.setVisibility(viewModelShowPhotoViewVISIBLEViewGONE);
        }
        // With a null view model or field, the label is given null text.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhotoLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoLabel
        flag 1 (0x2L): viewModel.showPhoto
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
