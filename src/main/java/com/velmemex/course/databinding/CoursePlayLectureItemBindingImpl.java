/*
 * Keeps the lecture views in step with a CoursePlayLectureItemViewModel. It shows either the web
 * view or the no-data text according to noData, and hands lectureUrl to
 * BridgeWebViewAdapter.setUrl. A new model arrives through the setter, and an observable change
 * arrives through onFieldChange; each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the lock and updates only the views whose
 * inputs changed.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CoursePlayLectureItemBindingImpl extends CoursePlayLectureItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views referenced by id
        // without also being bound.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 is the root FrameLayout at index 0 of the mapped array and mboundView1 is the
     * TextView at index 1; index 2 becomes lectureWebView.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CoursePlayLectureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoursePlayLectureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for lectureUrl and slot 1 for noData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the views. setRootTag
        // then stores this binding on the root, so a later bind on that view returns it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.lectureWebView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because every mask in executeBindings includes 0x8.
                // This also replaces the initial all-ones value.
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
        if (BR.coursePlayLectureItemViewModel == variableId) {
            setCoursePlayLectureItemViewModel((com.velmemex.course.viewModel.CoursePlayLectureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoursePlayLectureItemViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayLectureItemViewModel CoursePlayLectureItemViewModel) {
        this.mCoursePlayLectureItemViewModel = CoursePlayLectureItemViewModel;
        synchronized(this) {
            // 0x4 marks a new model, which executeBindings treats as a change to both the URL and
            // the visibility inputs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coursePlayLectureItemViewModel);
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
        // Only BR._all counts, which is how an ObservableField reports a plain set. Returning true
        // makes the base class schedule a rebind.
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
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.CoursePlayLectureItemViewModel coursePlayLectureItemViewModel = mCoursePlayLectureItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmUrl = null;
        java.lang.String vmUrlGet = null;
        androidx.databinding.ObservableBoolean vmNoData = null;
        boolean vmNoDataGet = false;

        // Any pending bit rereads both observables. With a null model both reads are skipped,
        // leaving the URL null and noData false: the web view shows, the text hides, and setUrl
        // receives null.
        if ((dirtyFlags & 0xfL) != 0) {

                if (coursePlayLectureItemViewModel != null) {
                    // read coursePlayLectureItemViewModel.lectureUrl
                    vmUrl = coursePlayLectureItemViewModel.lectureUrl;
                }
                // Moves listener slot 0 onto the current lectureUrl object, dropping the listener
                // on any previous model's field; a null value just unregisters.
                updateRegistration(0, vmUrl);
                if (vmUrl != null) {
                    // read coursePlayLectureItemViewModel.lectureUrl.get()
                    vmUrlGet = vmUrl.get();
                }
                if (coursePlayLectureItemViewModel != null) {
                    // read coursePlayLectureItemViewModel.noData
                    vmNoData = coursePlayLectureItemViewModel.noData;
                }
                updateRegistration(1, vmNoData);
                if (vmNoData != null) {
                    // read coursePlayLectureItemViewModel.noData.get()
                    vmNoDataGet = vmNoData.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(vmNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xe covers noData, the model and a full refresh. Example: noData flips to true, so 0x2
        // is set; 0x2 & 0xe is 2, so the text becomes VISIBLE and the web view GONE; 0x2 & 0xd is
        // 0, so the URL is not reapplied.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.lectureWebView.setVisibility(!vmNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xd leaves out the noData bit, so setUrl runs only for a URL, model or full-refresh
        // change.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.velmemex.base.adapter.BridgeWebViewAdapter.setUrl(this.lectureWebView, vmUrlGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursePlayLectureItemViewModel.lectureUrl
        flag 1 (0x2L): coursePlayLectureItemViewModel.noData
        flag 2 (0x4L): coursePlayLectureItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
