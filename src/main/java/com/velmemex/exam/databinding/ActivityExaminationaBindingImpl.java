/*
 * Concrete binding that keeps the web view's address in step with ExaminationViewModel.url. Dirty
 * bits record what changed: flag 0 the url field, flag 1 the view model, flag 2 a full refresh.
 * Setters and change callbacks set bits and request a rebind. executeBindings takes and clears the
 * bits, re-registers the url observable and passes its value to BridgeWebViewAdapter.setUrl.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ActivityExaminationaBindingImpl extends ActivityExaminationaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the status-bar view and the progress bar are found by id, at slots 2 and 3. The
        // root and the web view, slots 0 and 1, carry binding tags instead, which is why the web
        // view's tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExaminationaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExaminationaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used only to locate views are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.examinationWebView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set; it means refresh everything, and the 0x7 test in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.examinationViewModel == variableId) {
            setExaminationViewModel((com.velmemex.exam.viewModel.ExaminationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExaminationViewModel(@Nullable com.velmemex.exam.viewModel.ExaminationViewModel ExaminationViewModel) {
        this.mExaminationViewModel = ExaminationViewModel;
        synchronized(this) {
            // Flag 1 marks the view model as replaced, so url is read and registered afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.examinationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.databinding.ObservableField<java.lang.String> VmUrl, int fieldId) {
        // Only BR._all counts, which ObservableField sends on set. Returning true tells the base
        // class to schedule a rebind.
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
            // Bits are taken and cleared under the lock, so a change during the rebind sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.ExaminationViewModel examinationViewModel = mExaminationViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmUrl = null;
        java.lang.String vmUrlGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (examinationViewModel != null) {
                    // read examinationViewModel.url
                    vmUrl = examinationViewModel.url;
                }
                // Registers the current url field at local id 0 and drops any earlier one; with a
                // null view model it unregisters.
                updateRegistration(0, vmUrl);
                if (vmUrl != null) {
                    // read examinationViewModel.url.get()
                    vmUrlGet = vmUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.velmemex.base.adapter.BridgeWebViewAdapter.setUrl(this.examinationWebView, vmUrlGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examinationViewModel.url
        flag 1 (0x2L): examinationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
