/*
 * Pushes FaceRecognitionViewModel state into the face recognition screen. It sets the status text,
 * the visibility of the tips include and of the start view, the click commands for start and
 * cancel, and hands the view model itself to both includes. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later clears the bits in one step,
 * re-registers the three observables and updates only the views whose bits were set. The two
 * included bindings are invalidated, queried, given the lifecycle owner and executed together with
 * this one, so they stay in step with it.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the face recognition screen. Slot 1 shows statusText, slot 2 (start / retry) is
 * shown when neither the tips nor a comparison is showing, slot 3 cancels; the tips include
 * (slot 4) follows showTips and gets the view model, as does the photo label include (slot 5).
 * Bits: 0x1 faceTips, 0x2 photoLabel, 0x4 statusText, 0x8 showTips, 0x10 comparing, 0x20 the
 * view model, 0x40 a full rebind.
 */
public class ActivityFaceRecognitionBindingImpl extends ActivityFaceRecognitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. Index 0 is the root holding both includes, which land in slots 5
        // (photo_label) and 4 (fragment_face_recognition_tips), in that array order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"photo_label", "fragment_face_recognition_tips"},
            new int[] {5, 4},
            new int[] {com.velmemex.base.R.layout.photo_label,
                com.velmemex.base.R.layout.fragment_face_recognition_tips});
        sViewsWithIds = new SparseIntArray();
        // The preview view has no bound expression and is found by id into slot 6.
        sViewsWithIds.put(R.id.face_texture_view, 6);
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

    public ActivityFaceRecognitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 3 with the tagged root and text views, 4 and 5 with the
        // include bindings, and 6 with the texture view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFaceRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: the two includes (0, 1), statusText (2), showTips (3), comparing (4).
        super(bindingComponent, root, 5
            , (com.velmemex.base.view.RecordAutoFitTextureView) bindings[6]
            , (com.velmemex.base.databinding.FragmentFaceRecognitionTipsBinding) bindings[4]
            , (com.velmemex.base.databinding.PhotoLabelBinding) bindings[5]
            );
        // Links each include to this binding, so a rebind an include requests is carried out
        // through this binding's pass.
        setContainedBinding(this.faceTips);
        setContainedBinding(this.photoLabel);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside the masks 0x64, 0x78 and 0x60, so the next pass recomputes
                // every value. The includes are invalidated separately because their flags are
                // their own.
                mDirtyFlags = 0x40L;
        }
        faceTips.invalidateAll();
        photoLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts too, since this binding's executeBindings also
        // runs theirs.
        if (faceTips.hasPendingBindings()) {
            return true;
        }
        if (photoLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.faceNewViewModel == variableId) {
            setFaceNewViewModel((FaceRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceNewViewModel(@Nullable FaceRecognitionViewModel FaceNewViewModel) {
        this.mFaceNewViewModel = FaceNewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies the binding's own listeners now; the views change only in the next
        // executeBindings.
        notifyPropertyChanged(BR.faceNewViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that this binding and both includes observe with the same
        // lifecycle owner.
        faceTips.setLifecycleOwner(lifecycleOwner);
        photoLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 2, 3 and 4 match the ids passed to updateRegistration in executeBindings, while 0
        // and 1 belong to the includes; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFaceTips((com.velmemex.base.databinding.FragmentFaceRecognitionTipsBinding) object, fieldId);
            case 1 :
                return onChangePhotoLabel((com.velmemex.base.databinding.PhotoLabelBinding) object, fieldId);
            case 2 :
                return onChangeFaceNewViewModelStatusText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFaceNewViewModelShowTips((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFaceNewViewModelComparing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaceTips(com.velmemex.base.databinding.FragmentFaceRecognitionTipsBinding FaceTips, int fieldId) {
        // Only whole-object changes count, as in every handler here. Bits 0x1 and 0x2 appear in no
        // mask in executeBindings, so they only keep hasPendingBindings true until the next pass
        // clears them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoLabel(com.velmemex.base.databinding.PhotoLabelBinding PhotoLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceNewViewModelStatusText(ObservableField<String> FaceNewViewModelStatusText, int fieldId) {
        // A set on statusText sets 0x4, which in executeBindings matches only mask 0x64, so only
        // the text in slot 1 is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceNewViewModelShowTips(ObservableBoolean FaceNewViewModelShowTips, int fieldId) {
        // 0x8 matches only mask 0x78, which recomputes both visibilities because the start view
        // depends on showTips and comparing together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceNewViewModelComparing(ObservableBoolean FaceNewViewModelComparing, int fieldId) {
        // 0x10 likewise matches only 0x78, so a change in comparing also redoes the tips
        // visibility, with the same result as before.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change landing mid-pass sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceRecognitionViewModel faceNewViewModel = mFaceNewViewModel;
        ObservableField<String> faceNewViewModelStatusText = null;
        String faceNewViewModelStatusTextGet = null;
        ObservableBoolean faceNewViewModelShowTips = null;
        boolean faceNewViewModelShowTipsGet = false;
        ObservableBoolean faceNewViewModelComparing = null;
        boolean faceNewViewModelComparingGet = false;
        int faceNewViewModelShowTipsViewVISIBLEViewGONE = 0;
        int startButtonVisibility = 0;
        BindingCommand faceNewViewModelStartCommand = null;
        BindingCommand faceNewViewModelCancelCommand = null;

        // 0x7c is the union 0x64 | 0x78 | 0x60. An include-only change (0x1 or 0x2) skips straight
        // to the include passes at the end.
        if ((dirtyFlags & 0x7cL) != 0) {


            // 0x64 is statusText, view model or full rebind.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (faceNewViewModel != null) {
                        // read faceNewViewModel.statusText
                        faceNewViewModelStatusText = faceNewViewModel.statusText;
                    }
                    // Re-targets listener 2 to the current statusText, or drops it when there is
                    // no view model, leaving the text null.
                    updateRegistration(2, faceNewViewModelStatusText);


                    if (faceNewViewModelStatusText != null) {
                        // read faceNewViewModel.statusText.get()
                        faceNewViewModelStatusTextGet = faceNewViewModelStatusText.get();
                    }
            }
            // 0x78 is showTips, comparing, view model or full rebind. Both observables are read
            // together because startButtonVisibility needs both.
            if ((dirtyFlags & 0x78L) != 0) {

                    if (faceNewViewModel != null) {
                        // read faceNewViewModel.showTips
                        faceNewViewModelShowTips = faceNewViewModel.showTips;
                        // read faceNewViewModel.comparing
                        faceNewViewModelComparing = faceNewViewModel.comparing;
                    }
                    // With a null view model both observables are null, both reads stay false, the
                    // tips are GONE and the start view is VISIBLE.
                    updateRegistration(3, faceNewViewModelShowTips);
                    updateRegistration(4, faceNewViewModelComparing);


                    if (faceNewViewModelShowTips != null) {
                        // read faceNewViewModel.showTips.get()
                        faceNewViewModelShowTipsGet = faceNewViewModelShowTips.get();
                    }
                    // Example: showTips false and comparing true give tips GONE and start view
                    // GONE. Both false give tips GONE and start view VISIBLE. showTips true hides
                    // the start view whatever comparing is.
                    if (faceNewViewModelComparing != null) {
                        // read faceNewViewModel.comparing.get()
                        faceNewViewModelComparingGet = faceNewViewModelComparing.get();
                    }
                    // read faceNewViewModel.showTips.get() ? View.VISIBLE : View.GONE
                    faceNewViewModelShowTipsViewVISIBLEViewGONE = ((faceNewViewModelShowTipsGet) ? (View.VISIBLE) : (View.GONE));
                    // read faceNewViewModel.showTips.get() || faceNewViewModel.comparing.get() ? View.GONE : View.VISIBLE
                    startButtonVisibility = ((faceNewViewModelShowTipsGet || faceNewViewModelComparingGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x60 is view model or full rebind only. The commands are plain fields, not
            // observables, so they are reread only when the view model is replaced.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (faceNewViewModel != null) {
                        // read faceNewViewModel.startCommand
                        faceNewViewModelStartCommand = faceNewViewModel.startCommand;
                        // read faceNewViewModel.cancelCommand
                        faceNewViewModelCancelCommand = faceNewViewModel.cancelCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, faceNewViewModelStatusTextGet);
        }
        // The tips include is hidden through its root view, since the include is a binding and not
        // a View.
        if ((dirtyFlags & 0x78L) != 0) {
            // api target 1

            this.faceTips.getRoot().setVisibility(faceNewViewModelShowTipsViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(startButtonVisibility);
        }
        // Both includes get the same view model object, possibly null, each time it is replaced.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.faceTips.setViewModel(faceNewViewModel);
            ViewAdapter.onClickCommand(this.mboundView2, faceNewViewModelStartCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, faceNewViewModelCancelCommand, false);
            this.photoLabel.setViewModel(faceNewViewModel);
        }
        // The includes run after this binding's own updates, so the view model handed to them just
        // above is applied in this same pass.
        executeBindingsOn(faceTips);
        executeBindingsOn(photoLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceTips
        flag 1 (0x2L): photoLabel
        flag 2 (0x4L): faceNewViewModel.statusText
        flag 3 (0x8L): faceNewViewModel.showTips
        flag 4 (0x10L): faceNewViewModel.comparing
        flag 5 (0x20L): faceNewViewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
