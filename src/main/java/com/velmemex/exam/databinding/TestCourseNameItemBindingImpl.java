/*
 * Binds a course tab: it shows the view model's courseName in the TextView and attaches the
 * model's itemClick command to the root LinearLayout. Changes are tracked as bits in mDirtyFlags.
 * Setting the view model, a change of the watched courseName field, or invalidateAll each sets a
 * bit and requests a rebind. executeBindings later takes and clears the bits and updates only the
 * views those bits affect. Every read and write of mDirtyFlags happens under the object's lock,
 * because change callbacks and the rebind run as separate calls.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class TestCourseNameItemBindingImpl extends TestCourseNameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider has an id of its own, and slot 2 of the bindings array receives it;
        // slots 0 and 1 hold the root and the TextView, which are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_course_line, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TestCourseNameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the tree into a three-slot array: 0 is the root layout, 1 the course name and 2
        // the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TestCourseNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by executeBindings to watch the courseName observable.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views have been found.
        this.mboundView0.setTag(null);
        this.testCourseName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already makes both view updates
                // in executeBindings run: it passes both the 0x7 test and the 0x6 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // testCourseNameViewModel is the only variable known here; any other id returns false, so
        // the caller can tell the variable was not applied.
        if (BR.testCourseNameViewModel == variableId) {
            setTestCourseNameViewModel((com.velmemex.exam.viewModel.TestCourseNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestCourseNameViewModel(@Nullable com.velmemex.exam.viewModel.TestCourseNameViewModel TestCourseNameViewModel) {
        // Bit 0x2 makes executeBindings read both courseName and itemClick again from the new
        // model; a null model clears the text and the click command.
        this.mTestCourseNameViewModel = TestCourseNameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testCourseNameViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCourseName(androidx.databinding.ObservableField<java.lang.String> VmCourseName, int fieldId) {
        // Only the whole-object notification that ObservableField.set sends marks the text dirty;
        // any other field id is ignored and returns false, so no rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a change that arrives during the
            // update sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.TestCourseNameViewModel testCourseNameViewModel = mTestCourseNameViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmCourseName = null;
        java.lang.String vmCourseNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (testCourseNameViewModel != null) {
                    // read testCourseNameViewModel.courseName
                    vmCourseName = testCourseNameViewModel.courseName;
                }
                // Moves the watch from any earlier courseName field to the current one, or drops
                // it when the model or the field is null.
                updateRegistration(0, vmCourseName);
                if (vmCourseName != null) {
                    // read testCourseNameViewModel.courseName.get()
                    vmCourseNameGet = vmCourseName.get();
                }
                if (testCourseNameViewModel != null) {
                    // read testCourseNameViewModel.itemClick
                    vmItemClick = testCourseNameViewModel.itemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testCourseName, vmCourseNameGet);
        }
        // Example: a courseName change alone gives dirtyFlags 0x1, which passes the 0x7 test above
        // but fails this 0x6 test, so only the text is reset. A new model (0x2) or invalidateAll
        // (0x4) also re-attaches the click command.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmItemClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testCourseNameViewModel.courseName
        flag 1 (0x2L): testCourseNameViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
