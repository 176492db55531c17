/*
 * Binds the practice fragment's FrameLayout to a CoursePracticeViewModel, and uses it to show or
 * hide the noData view depending on whether the model's practiceUrl holds a valid URL. Setting the
 * model, or a change in its observable practiceUrl, raises bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, re-registers the
 * listener on the current practiceUrl field, and sets noData to GONE for a valid URL or VISIBLE
 * otherwise. The constructor calls invalidateAll, so the first pass always runs.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class FragmentCoursePracticeBindingImpl extends FragmentCoursePracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps no_data to bindings slot 1, which the constructor hands to the superclass as
        // noData; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.no_data, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCoursePracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of binding slots, one for the root and one for noData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCoursePracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field id 0 is practiceUrl, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask that executeBindings tests, so a full
                // invalidation recomputes noData visibility.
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
        if (BR.practiceViewModel == variableId) {
            setPracticeViewModel((com.velmemex.course.viewModel.course.CoursePracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPracticeViewModel(@Nullable com.velmemex.course.viewModel.course.CoursePracticeViewModel PracticeViewModel) {
        this.mPracticeViewModel = PracticeViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, which makes the next pass re-read practiceUrl from it and
            // move the field listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.practiceViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePracticeViewModelPracticeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePracticeViewModelPracticeUrl(androidx.databinding.ObservableField<java.lang.String> PracticeViewModelPracticeUrl, int fieldId) {
        // Only whole-object notifications mark the field dirty; any other field id returns false
        // and schedules nothing.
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
        // Flags are copied and cleared together under the lock, so bits set during the pass
        // survive for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String practiceViewModelPracticeUrlGet = null;
        com.velmemex.course.viewModel.course.CoursePracticeViewModel practiceViewModel = mPracticeViewModel;
        boolean practiceViewModelPracticeUrlGetRegexUtilsISURLPracticeViewModelPracticeUrlGet = false;
        androidx.databinding.ObservableField<java.lang.String> practiceViewModelPracticeUrl = null;

        // Any of bits 0x1, 0x2 or 0x4 triggers the recomputation. For example, practiceUrl holding
        // "" gives isURL false and noData VISIBLE, while a well-formed http address gives GONE.
        // With a null model the string stays null and is passed to isURL unchanged.
        if ((dirtyFlags & 0x7L) != 0) {



                if (practiceViewModel != null) {
                    // read practiceViewModel.practiceUrl
                    practiceViewModelPracticeUrl = practiceViewModel.practiceUrl;
                }
                // Registering whatever field is current, null included, replaces the previous
                // registration, so a swapped-out model's practiceUrl stops triggering rebinds
                // here.
                updateRegistration(0, practiceViewModelPracticeUrl);
                if (practiceViewModelPracticeUrl != null) {
                    // read practiceViewModel.practiceUrl.get()
                    practiceViewModelPracticeUrlGet = practiceViewModelPracticeUrl.get();
                }


                // read RegexUtils.isURL(practiceViewModel.practiceUrl.get())
                practiceViewModelPracticeUrlGetRegexUtilsISURLPracticeViewModelPracticeUrlGet = com.blankj.utilcode.util.RegexUtils.isURL(practiceViewModelPracticeUrlGet);
            // Bits 0x10 and 0x8 are set only on the local copy and record which branch of the
            // isURL result applied; mDirtyFlags is unaffected.
            if((dirtyFlags & 0x7L) != 0) {
                if(practiceViewModelPracticeUrlGetRegexUtilsISURLPracticeViewModelPracticeUrlGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.noData.setVisibility(((practiceViewModelPracticeUrlGetRegexUtilsISURLPracticeViewModelPracticeUrlGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): practiceViewModel.practiceUrl
        flag 1 (0x2L): practiceViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): RegexUtils.isURL(practiceViewModel.practiceUrl.get()) == false
        flag 4 (0x10L): RegexUtils.isURL(practiceViewModel.practiceUrl.get()) == true
    flag mapping end*/
}
