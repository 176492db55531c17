/*
 * Generated binding for a chapter row. It puts the chapter name into a TextView, switches the
 * arrow image by whether the chapter is expanded, and attaches the view model's itemClick command
 * to the whole row. capterName and isExpand are observables: executeBindings registers them as
 * local fields 0 and 1, so their changes come back through onFieldChange as dirty bits 0x1 and
 * 0x2. Replacing the whole view model sets 0x4, and invalidateAll sets 0x8. After every observable
 * is re-read, each view is updated only when a bit it depends on is set.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CourseChapterItemBindingImpl extends CourseChapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.line has an id but no expression, so it is only mapped, into slot 3, and handed to
        // the superclass unbound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CourseChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the name text at 1, the arrow image at 2 and the line view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields, capterName and isExpand; slots 2 and 3 are passed up to
        // become the superclass's view fields, such as expandView.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // expandView is the superclass field filled from slot 2, the arrow image set in
        // executeBindings.
        this.expandView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; every per-view mask in executeBindings includes
                // it, so the first pass sets the text, the arrow and the click.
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
        if (BR.courseChapterViewModel == variableId) {
            setCourseChapterViewModel((com.velmemex.course.viewModel.CourseChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseChapterViewModel(@Nullable com.velmemex.course.viewModel.CourseChapterViewModel CourseChapterViewModel) {
        this.mCourseChapterViewModel = CourseChapterViewModel;
        synchronized(this) {
            // 0x4 means the view model object itself was replaced; every per-view mask includes
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseChapterViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateRegistration indices in executeBindings: 0 is
                // capterName and 1 is isExpand.
                return onChangeVmCapterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsExpand((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCapterName(androidx.databinding.ObservableField<java.lang.String> VmCapterName, int fieldId) {
        // Only a whole-object notice (BR._all) is flagged, and that is what ObservableField and
        // ObservableBoolean send on set, so any new value marks 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsExpand(androidx.databinding.ObservableBoolean VmIsExpand, int fieldId) {
        // Same rule for isExpand, which marks 0x2 and so affects only the arrow mask.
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
            // Snapshot and clear under the lock; bits set while binding runs stay for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.CourseChapterViewModel courseChapterViewModel = mCourseChapterViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmCapterName = null;
        java.lang.String vmCapterNameGet = null;
        androidx.databinding.ObservableBoolean vmIsExpand = null;
        boolean vmIsExpandGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmItemClick = null;

        // 0xf covers all four bits, so any change re-reads every value. Each read checks for null,
        // so a null view model gives null text, a false isExpand (the right arrow) and a null
        // click command.
        if ((dirtyFlags & 0xfL) != 0) {

                if (courseChapterViewModel != null) {
                    // read courseChapterViewModel.capterName
                    vmCapterName = courseChapterViewModel.capterName;
                }
                // Points listener 0 at the current capterName object; when it is null nothing is
                // listened to, so later changes to capterName arrive only through a new view model
                // or an invalidate.
                updateRegistration(0, vmCapterName);
                if (vmCapterName != null) {
                    // read courseChapterViewModel.capterName.get()
                    vmCapterNameGet = vmCapterName.get();
                }
                if (courseChapterViewModel != null) {
                    // read courseChapterViewModel.isExpand
                    vmIsExpand = courseChapterViewModel.isExpand;
                }
                // Listener 1 follows isExpand in the same way.
                updateRegistration(1, vmIsExpand);
                if (vmIsExpand != null) {
                    // read courseChapterViewModel.isExpand.get()
                    vmIsExpandGet = vmIsExpand.get();
                }
                // itemClick is a plain field, not an observable, so nothing is registered for it.
                if (courseChapterViewModel != null) {
                    // read courseChapterViewModel.itemClick
                    vmItemClick = courseChapterViewModel.itemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCapterNameGet);
        }
        // Like the 0xd text mask above, which joins 0x1 with 0x4 and 0x8, 0xe joins isExpand's 0x2
        // with the view-model and invalidate bits. Example: only isExpand changes, so flags are
        // 0x2; 0x2 & 0xd is 0, so the text is skipped; 0x2 & 0xe is nonzero, so the arrow is
        // swapped; 0x2 & 0xc is 0, so the click is kept. True shows drop_down_arrow and false
        // shows course_capter_arrow_right.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.expandView, vmIsExpandGet ? com.velmemex.res.R.mipmap.drop_down_arrow : com.velmemex.res.R.mipmap.course_capter_arrow_right);
        }
        // 0xc holds only the view-model and invalidate bits, because itemClick changes only when a
        // new view model is set.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmItemClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseChapterViewModel.capterName
        flag 1 (0x2L): courseChapterViewModel.isExpand
        flag 2 (0x4L): courseChapterViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
