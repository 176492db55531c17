/*
 * Drives the practice views from a CoursePlayPracticeItemViewModel. The noData flag chooses
 * between the web view and the no-data text, and practiceUrl goes to BridgeWebViewAdapter.setUrl.
 * The setter and the two observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes the bits and touches only the views whose inputs are marked, so the
 * order is always mark first, apply later.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CoursePlayPracticeItemBindingImpl extends CoursePlayPracticeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the layout has no included layouts and no id-only views to look up.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 holds index 0 of the mapped array, the root FrameLayout, and mboundView1 holds
     * index 1, the TextView; index 2 is practiceWebView.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CoursePlayPracticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoursePlayPracticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 tracks practiceUrl and 1 tracks noData, the same numbering
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags are cleared once the views are found, and setRootTag stores the binding on the root
        // so a later bind on that view reuses it.
        this.mboundView1.setTag(null);
        this.practiceWebView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full refresh because every mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x8L;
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
        if (BR.coursePlayPracticeItemViewModel == variableId) {
            setCoursePlayPracticeItemViewModel((com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoursePlayPracticeItemViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel CoursePlayPracticeItemViewModel) {
        this.mCoursePlayPracticeItemViewModel = CoursePlayPracticeItemViewModel;
        synchronized(this) {
            // 0x4 flags a new model, which later reapplies both the URL and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coursePlayPracticeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.databinding.ObservableField<java.lang.String> VmUrl, int fieldId) {
        // Reacts only to BR._all, the id a plain ObservableField set reports. A true result lets
        // the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoData(androidx.databinding.ObservableBoolean VmNoData, int fieldId) {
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
        // Swapping the flags to zero under the lock means a change arriving mid-pass marks new
        // bits and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel coursePlayPracticeItemViewModel = mCoursePlayPracticeItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmUrl = null;
        java.lang.String vmUrlGet = null;
        androidx.databinding.ObservableBoolean vmNoData = null;
        boolean vmNoDataGet = false;

        // 0xf matches every bit, so both observables are reread on any change. A null model leaves
        // the URL null and noData false, which shows the web view and hides the text.
        if ((dirtyFlags & 0xfL) != 0) {

                if (coursePlayPracticeItemViewModel != null) {
                    // read coursePlayPracticeItemViewModel.practiceUrl
                    vmUrl = coursePlayPracticeItemViewModel.practiceUrl;
                }
                // Re-points slot 0 at the current practiceUrl, releasing the listener on an
                // earlier model's field; null only unregisters.
                updateRegistration(0, vmUrl);
                if (vmUrl != null) {
                    // read coursePlayPracticeItemViewModel.practiceUrl.get()
                    vmUrlGet = vmUrl.get();
                }
                if (coursePlayPracticeItemViewModel != null) {
                    // read coursePlayPracticeItemViewModel.noData
                    vmNoData = coursePlayPracticeItemViewModel.noData;
                }
                updateRegistration(1, vmNoData);
                if (vmNoData != null) {
                    // read coursePlayPracticeItemViewModel.noData.get()
                    vmNoDataGet = vmNoData.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(vmNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Worked case: the model is replaced, setting 0x4; 0x4 & 0xe is 4 and 0x4 & 0xd is 4, so
        // both visibility and URL are reapplied from the new model.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.practiceWebView.setVisibility(!vmNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xd omits the noData bit, so toggling noData alone never resends the URL to setUrl.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.velmemex.base.adapter.BridgeWebViewAdapter.setUrl(this.practiceWebView, vmUrlGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursePlayPracticeItemViewModel.practiceUrl
        flag 1 (0x2L): coursePlayPracticeItemViewModel.noData
        flag 2 (0x4L): coursePlayPracticeItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
