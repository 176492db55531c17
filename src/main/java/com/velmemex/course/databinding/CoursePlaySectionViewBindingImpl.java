/*
 * Keeps one section row of the course play list in step with a CoursePlaySectionViewModel: the
 * section name text, whether the maintenance label is shown, and click commands on the play icon
 * and on the whole row. The view model setter, the observable change callbacks and invalidateAll
 * do not touch views. They only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads the view model once, and updates
 * only the views whose mask shares a bit with what changed, following the flag mapping at the end
 * of the class.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CoursePlaySectionViewBindingImpl extends CoursePlaySectionViewBinding  {

    /**
     * Both tables are null because there are no included layouts and no views found by id alone,
     * so every bound view is located through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CoursePlaySectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the view array mapBindings fills: index 0 is the root LinearLayout,
        // 1 the play image, 2 the name text and 3 the maintenance text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoursePlaySectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched, chapterInfo and isMaintain, matching
        // local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.sectionMaintain.setTag(null);
        this.sectionName.setTag(null);
        this.sectionPlay.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x8 rather than OR-ing it in; every view mask includes 0x8, so
     * the next pass refreshes the text, the visibility and both clicks. The constructor's call
     * here overwrites the all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.coursePlaySectionViewModel == variableId) {
            setCoursePlaySectionViewModel((com.velmemex.course.viewModel.CoursePlaySectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in every view mask, so setting a new view model, or null, refreshes all views on
     * the next pass; notifyPropertyChanged tells listeners of the binding's own bindable property
     * before the rebind is requested.
     */
    public void setCoursePlaySectionViewModel(@Nullable com.velmemex.course.viewModel.CoursePlaySectionViewModel CoursePlaySectionViewModel) {
        this.mCoursePlaySectionViewModel = CoursePlaySectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coursePlaySectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChapterInfo((androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean.CourseSection>) object, fieldId);
            case 1 :
                return onChangeVmIsMaintain((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (BR._all) mark chapterInfo dirty; returning true tells the
     * caller a rebind is needed, false leaves the views as they are.
     */
    private boolean onChangeVmChapterInfo(androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean.CourseSection> VmChapterInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMaintain(androidx.databinding.ObservableBoolean VmIsMaintain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a change arriving while views are
     * being updated sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.CoursePlaySectionViewModel coursePlaySectionViewModel = mCoursePlaySectionViewModel;
        androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean.CourseSection> vmChapterInfo = null;
        com.velmemex.base.bean.CourseWareBean.CourseSection vmChapterInfoGet = null;
        androidx.databinding.ObservableBoolean vmIsMaintain = null;
        boolean vmIsMaintainGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmPlay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmAction = null;

        // Mask 0xf covers all four bits, so any change re-reads every value; each read tolerates a
        // null view model or observable and keeps the default null or false.
        if ((dirtyFlags & 0xfL) != 0) {

                if (coursePlaySectionViewModel != null) {
                    // read coursePlaySectionViewModel.chapterInfo
                    vmChapterInfo = coursePlaySectionViewModel.chapterInfo;
                }
                // Points local field 0 at the current chapterInfo observable so its later changes
                // reach onChangeVmChapterInfo; with no view model it is registered as null.
                updateRegistration(0, vmChapterInfo);
                if (vmChapterInfo != null) {
                    // read coursePlaySectionViewModel.chapterInfo.get()
                    vmChapterInfoGet = vmChapterInfo.get();
                }
                if (coursePlaySectionViewModel != null) {
                    // read coursePlaySectionViewModel.isMaintain
                    vmIsMaintain = coursePlaySectionViewModel.isMaintain;
                }
                updateRegistration(1, vmIsMaintain);
                if (vmIsMaintain != null) {
                    // read coursePlaySectionViewModel.isMaintain.get()
                    vmIsMaintainGet = vmIsMaintain.get();
                }
                if (coursePlaySectionViewModel != null) {
                    // read coursePlaySectionViewModel.playCommand
                    vmPlay = coursePlaySectionViewModel.playCommand;
                }
                if (coursePlaySectionViewModel != null) {
                    // read coursePlaySectionViewModel.actionCommand
                    vmAction = coursePlaySectionViewModel.actionCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionName, vmChapterInfoGet == null ? null : vmChapterInfoGet.getSectionName());
        }
        // The name text above uses mask 0xd (chapterInfo 0x1, view model 0x4, invalidate 0x8) and
        // gets null when chapter info is missing; here mask 0xe swaps in isMaintain (0x2). For
        // example, isMaintain turning false sets 0x2, and the label becomes GONE so it takes no
        // space.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.sectionMaintain.setVisibility(vmIsMaintainGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Commands are plain fields, not observables, so mask 0xc rebinds the click only when the
        // view model is replaced or everything is invalidated; a chapterInfo change alone (0x1)
        // leaves the handlers untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sectionPlay, vmPlay, false);
        }
        // The whole-row click uses actionCommand, separate from the play icon's playCommand, under
        // the same 0xc rule.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmAction, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursePlaySectionViewModel.chapterInfo
        flag 1 (0x2L): coursePlaySectionViewModel.isMaintain
        flag 2 (0x4L): coursePlaySectionViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
