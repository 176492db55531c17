/*
 * Generated binding for the course detail screen. It copies the course name, teacher name, teacher
 * head image and teacher description from the view model into their views, and shows or hides the
 * teacher block. The five observables are registered as local fields 0 to 4 and set dirty bits 0x1
 * to 0x10 when they change; setting the view model sets 0x20, and invalidateAll sets 0x40.
 * executeBindings re-reads all five values whenever any bit is set, then updates each view only
 * when its own bit, the view-model bit or the invalidate bit is present.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CourseDetailFragmentBindingImpl extends CourseDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The introduction WebView is id-only: it is mapped into slot 6, handed to the superclass
        // and never bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_introduce, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final org.kymjs.kjframe.widget.RoundImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CourseDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 course name, 2 teacher block, 3 head image, 4 teacher name, 5 teacher
        // description, 6 WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CourseDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable fields, one for each observable the view model exposes to this
        // layout.
        super(bindingComponent, root, 5
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (org.kymjs.kjframe.widget.RoundImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate bit; every per-view mask below contains it, so the first
                // pass sets all five views.
                mDirtyFlags = 0x40L;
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
        // Any other variable id returns false as unhandled.
        if (BR.courseDetailViewModel == variableId) {
            setCourseDetailViewModel((com.velmemex.course.viewModel.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseDetailViewModel(@Nullable com.velmemex.course.viewModel.CourseDetailViewModel CourseDetailViewModel) {
        this.mCourseDetailViewModel = CourseDetailViewModel;
        synchronized(this) {
            // 0x20 appears in every per-view mask, so a new view model refreshes every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.courseDetailViewModel);
        // Schedules executeBindings instead of running it, so several setter calls produce one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case numbers equal the updateRegistration indices in executeBindings: 0 courseName,
            // 1 teacherName, 2 teacherHead, 3 teacherDesc, 4 teacherVisible.
            case 0 :
                return onChangeVmCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTeacherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTeacherHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTeacherDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTeacherVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCourseName(androidx.databinding.ObservableField<java.lang.String> VmCourseName, int fieldId) {
        // Only whole-object notices (BR._all), which ObservableField sends on set, are flagged;
        // returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTeacherName(androidx.databinding.ObservableField<java.lang.String> VmTeacherName, int fieldId) {
        // teacherName sets 0x2, which only the 0x62 mask uses.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTeacherHead(androidx.databinding.ObservableField<java.lang.String> VmTeacherHead, int fieldId) {
        // teacherHead sets 0x4, which only the 0x64 image mask uses.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTeacherDesc(androidx.databinding.ObservableField<java.lang.String> VmTeacherDesc, int fieldId) {
        // teacherDesc sets 0x8, which only the 0x68 description mask uses.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTeacherVisible(androidx.databinding.ObservableBoolean VmTeacherVisible, int fieldId) {
        // teacherVisible sets 0x10, which only the 0x70 visibility mask uses.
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
        // Snapshot and clear under the lock, so bits set by another thread during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.CourseDetailViewModel courseDetailViewModel = mCourseDetailViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmCourseName = null;
        java.lang.String vmCourseNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTeacherName = null;
        java.lang.String vmTeacherNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTeacherHead = null;
        java.lang.String vmTeacherHeadGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTeacherDesc = null;
        java.lang.String vmTeacherDescGet = null;
        androidx.databinding.ObservableBoolean vmTeacherVisible = null;
        boolean vmTeacherVisibleGet = false;

        // 0x7f is every bit, so any change re-reads all five values. With a null view model all
        // strings stay null and the visibility flag stays false.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (courseDetailViewModel != null) {
                    // read courseDetailViewModel.courseName
                    vmCourseName = courseDetailViewModel.courseName;
                }
                // Points listener 0 at the current courseName object; a null field leaves it
                // unregistered, so only a new view model or an invalidate would read it again.
                updateRegistration(0, vmCourseName);
                if (vmCourseName != null) {
                    // read courseDetailViewModel.courseName.get()
                    vmCourseNameGet = vmCourseName.get();
                }
                if (courseDetailViewModel != null) {
                    // read courseDetailViewModel.teacherName
                    vmTeacherName = courseDetailViewModel.teacherName;
                }
                // Listeners 1 to 4 follow the other four observables in the same way, each under
                // the index its onFieldChange case expects.
                updateRegistration(1, vmTeacherName);
                if (vmTeacherName != null) {
                    // read courseDetailViewModel.teacherName.get()
                    vmTeacherNameGet = vmTeacherName.get();
                }
                if (courseDetailViewModel != null) {
                    // read courseDetailViewModel.teacherHead
                    vmTeacherHead = courseDetailViewModel.teacherHead;
                }
                updateRegistration(2, vmTeacherHead);
                if (vmTeacherHead != null) {
                    // read courseDetailViewModel.teacherHead.get()
                    vmTeacherHeadGet = vmTeacherHead.get();
                }
                if (courseDetailViewModel != null) {
                    // read courseDetailViewModel.teacherDesc
                    vmTeacherDesc = courseDetailViewModel.teacherDesc;
                }
                updateRegistration(3, vmTeacherDesc);
                if (vmTeacherDesc != null) {
                    // read courseDetailViewModel.teacherDesc.get()
                    vmTeacherDescGet = vmTeacherDesc.get();
                }
                if (courseDetailViewModel != null) {
                    // read courseDetailViewModel.teacherVisible
                    vmTeacherVisible = courseDetailViewModel.teacherVisible;
                }
                // The last registration, index 4, must match case 4 in onFieldChange, or
                // visibility changes would set the wrong bit.
                updateRegistration(4, vmTeacherVisible);
                if (vmTeacherVisible != null) {
                    // read courseDetailViewModel.teacherVisible.get()
                    vmTeacherVisibleGet = vmTeacherVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCourseNameGet);
        }
        // Like the 0x61 course-name mask above, 0x62 joins teacherName's 0x2 with 0x20 and 0x40.
        // Example: only teacherDesc changes, so flags are 0x8; 0x8 & 0x61 and 0x8 & 0x62 are 0, so
        // both names are skipped; 0x8 & 0x68 is nonzero, so only the description is set.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTeacherNameGet);
        }
        // 0x68 joins teacherDesc's 0x8 with the view-model and invalidate bits.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTeacherDescGet);
        }
        // 0x70 joins teacherVisible's 0x10 with 0x20 and 0x40. False, which is also the result of
        // a null view model, sets the teacher block to GONE, so it takes no space.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(vmTeacherVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x64 joins teacherHead's 0x4 with 0x20 and 0x40; the head uri and the
        // course_teacher_head resource are both passed to the mvvmhabit image adapter.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, vmTeacherHeadGet, com.velmemex.res.R.mipmap.course_teacher_head);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDetailViewModel.courseName
        flag 1 (0x2L): courseDetailViewModel.teacherName
        flag 2 (0x4L): courseDetailViewModel.teacherHead
        flag 3 (0x8L): courseDetailViewModel.teacherDesc
        flag 4 (0x10L): courseDetailViewModel.teacherVisible
        flag 5 (0x20L): courseDetailViewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
