/*
 * Binds a lecture web view to a CourseLectureViewModel's lectureUrl field. The string is loaded
 * through BridgeWebViewAdapter.setUrl, and the view is shown only when RegexUtils.isURL accepts
 * it. Bit 0x1 marks a change of the observed field, 0x2 a new view model, and 0x4 a full
 * invalidation. executeBindings treats all three alike with mask 0x7, so any of them re-reads the
 * URL, moves the listener, and reapplies both visibility and URL. Dirty bits are only read and
 * written inside synchronized(this).
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.adapter.BridgeWebViewAdapter;
import com.velmemex.course.BR;

public class FragmentCourseLectureBindingImpl extends FragmentCourseLectureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCourseLectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two view slots: 0 holds the root FrameLayout and 1 the BridgeWebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCourseLectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is lectureUrl, registered as id 0.
        super(bindingComponent, root, 1
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            );
        this.lectureWebView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which mask 0x7 covers, so the next pass
                // redoes everything.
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
        // Any other id returns false. The cast throws if a non-null object of another type is
        // passed.
        if (BR.lectureViewModel == variableId) {
            setLectureViewModel((com.velmemex.course.viewModel.course.CourseLectureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLectureViewModel(@Nullable com.velmemex.course.viewModel.course.CourseLectureViewModel LectureViewModel) {
        this.mLectureViewModel = LectureViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside 0x7, so a new view model re-reads its lectureUrl and moves the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lectureViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLectureViewModelLectureUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLectureViewModelLectureUrl(androidx.databinding.ObservableField<java.lang.String> LectureViewModelLectureUrl, int fieldId) {
        // Only a whole-value BR._all notification sets 0x1 and asks for a rebind. Other field ids
        // are ignored.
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
        // Snapshot and clear under the lock, so changes arriving mid-pass are kept for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lectureViewModelLectureUrlGet = null;
        int lectureViewModelLectureUrlBooleanUtilsIsURLLectureViewModelLectureUrlGetBooleanTrueAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        com.velmemex.course.viewModel.course.CourseLectureViewModel LectureViewModel = mLectureViewModel;
        androidx.databinding.ObservableField<java.lang.String> LectureViewModelLectureUrl = null;
        boolean lectureViewModelLectureUrlBooleanUtilsIsURLLectureViewModelLectureUrlGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (LectureViewModel != null) {
                    // read LectureViewModel.lectureUrl
                    LectureViewModelLectureUrl = LectureViewModel.lectureUrl;
                }
                // Points listener id 0 at the current lectureUrl object, so a replaced view
                // model's field no longer drives this view.
                updateRegistration(0, LectureViewModelLectureUrl);


                if (LectureViewModelLectureUrl != null) {
                    // read LectureViewModel.lectureUrl.get()
                    lectureViewModelLectureUrlGet = LectureViewModelLectureUrl.get();
                }


                // read com.blankj.utilcode.util.RegexUtils.isURL(LectureViewModel.lectureUrl.get())
                lectureViewModelLectureUrlBooleanUtilsIsURLLectureViewModelLectureUrlGet = com.blankj.utilcode.util.RegexUtils.isURL(lectureViewModelLectureUrlGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(lectureViewModelLectureUrlBooleanUtilsIsURLLectureViewModelLectureUrlGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read com.blankj.utilcode.util.RegexUtils.isURL(LectureViewModel.lectureUrl.get()) ? View.VISIBLE : View.GONE
                lectureViewModelLectureUrlBooleanUtilsIsURLLectureViewModelLectureUrlGetBooleanTrueAndroidViewViewVISIBLEAndroidViewViewGONE = ((lectureViewModelLectureUrlBooleanUtilsIsURLLectureViewModelLectureUrlGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility and URL are applied together. A string that isURL rejects still goes to
            // setUrl, but the view is GONE. With a null view model or field, the string passed is
            // null.
            this.lectureWebView.setVisibility(lectureViewModelLectureUrlBooleanUtilsIsURLLectureViewModelLectureUrlGetBooleanTrueAndroidViewViewVISIBLEAndroidViewViewGONE);
            BridgeWebViewAdapter.setUrl(this.lectureWebView, lectureViewModelLectureUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
