/*
 * Locates the views of the teacher detail layout, watches the view model and four of its
 * observable members, and copies their values into the views. A change marks bits in mDirtyFlags
 * through the setter, the onChange handlers or invalidateAll, and each path then requests a
 * rebind. executeBindings takes a snapshot of the flags and clears them. It rereads only the
 * values whose group mask meets the snapshot and registers listeners on the current observables.
 * Then it writes those values to the header image, the two text views and the course grid. All
 * flag access is done while holding the binding's own lock.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.TeacherDetailFragmentViewModel;

public class TeacherDetailFragmentBindingImpl extends TeacherDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array for a view that has an id but no binding
        // expression. Slots 0 to 4 hold the root and the views bound by expressions: head, name,
        // introduce and recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 5);
        sViewsWithIds.put(R.id.ic_1, 6);
        sViewsWithIds.put(R.id.ic_2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeacherDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, cover the five expression-bound views and the three id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TeacherDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are watched, ids 0 to 3: name, courseList, introduce and avatar,
        // matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (com.velmemex.base.view.CustomTitleView) bindings[5]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags that mapBindings used to find these views are cleared, so the views' tags are
        // free once lookup is done.
        this.head.setTag(null);
        this.introduce.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.recyclerView.setTag(null);
        // Links this binding to the root view so a later bind or lookup on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask in executeBindings (0x32, 0x31, 0x38, 0x34 and
                // 0x20), so setting it alone refreshes every view, including the one-time layout
                // manager.
                mDirtyFlags = 0x20L;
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
        // Any other variable id is left alone and false is returned, so the caller can tell the id
        // belongs to no variable here.
        if (BR.teacherDetailViewModel == variableId) {
            setTeacherDetailViewModel((TeacherDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeacherDetailViewModel(@Nullable TeacherDetailFragmentViewModel TeacherDetailViewModel) {
        this.mTeacherDetailViewModel = TeacherDetailViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks for name, courseList, introduce and avatar but not in the
            // 0x20-only mask, so a new model rebinds every value but leaves the grid layout
            // manager in place.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear of the new model first, then executeBindings is scheduled
        // to apply it.
        notifyPropertyChanged(BR.teacherDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here are the indexes passed to updateRegistration in executeBindings; an id
        // outside 0 to 3 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherDetailViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTeacherDetailViewModelCourseList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeTeacherDetailViewModelIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTeacherDetailViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacherDetailViewModelName(androidx.databinding.ObservableField<java.lang.String> TeacherDetailViewModelName, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; other field ids return false and
        // cause no rebind. For example, a new name value sets 0x1, so the next pass matches only
        // mask 0x31 and refreshes just the name text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherDetailViewModelCourseList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> TeacherDetailViewModelCourseList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherDetailViewModelIntroduce(androidx.databinding.ObservableField<java.lang.String> TeacherDetailViewModelIntroduce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherDetailViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> TeacherDetailViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives while
            // the views are being written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherDetailViewModelNameGet = null;
        java.lang.String teacherDetailViewModelAvatarGet = null;
        com.velmemex.home.viewModel.TeacherDetailFragmentViewModel teacherDetailViewModel = mTeacherDetailViewModel;
        java.lang.String teacherDetailViewModelIntroduceGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> teacherDetailViewModelClassBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> teacherDetailViewModelCourseList = null;
        int drawableMineDefaultHeadJavaLangObjectNull = 0;
        androidx.databinding.ObservableField<java.lang.String> teacherDetailViewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> teacherDetailViewModelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> teacherDetailViewModelIntroduce = null;

        // When the model is null, both values stay null, and updateRegistration(1, null) drops the
        // listener on the earlier list.
        if ((dirtyFlags & 0x32L) != 0) {



                if (teacherDetailViewModel != null) {
                    // read teacherDetailViewModel.classBinding
                    teacherDetailViewModelClassBinding = teacherDetailViewModel.classBinding;
                    // read teacherDetailViewModel.courseList
                    teacherDetailViewModelCourseList = teacherDetailViewModel.courseList;
                }
                updateRegistration(1, teacherDetailViewModelCourseList);
        }
        if ((dirtyFlags & 0x31L) != 0) {


                if (teacherDetailViewModel != null) {
                    // read teacherDetailViewModel.name
                    teacherDetailViewModelName = teacherDetailViewModel.name;
                }
                // Moves field 0's listener to the current name field, so a replaced field stops
                // driving this view.
                updateRegistration(0, teacherDetailViewModelName);


                if (teacherDetailViewModelName != null) {
                    // read teacherDetailViewModel.name.get()
                    teacherDetailViewModelNameGet = teacherDetailViewModelName.get();
                }
        }
        // The avatar group also loads the default head resource, which is used as the placeholder
        // for the image.
        if ((dirtyFlags & 0x38L) != 0) {



                if (teacherDetailViewModel != null) {
                    // read teacherDetailViewModel.avatar
                    teacherDetailViewModelAvatar = teacherDetailViewModel.avatar;
                }
                updateRegistration(3, teacherDetailViewModelAvatar);


                if (teacherDetailViewModelAvatar != null) {
                    // read teacherDetailViewModel.avatar.get()
                    teacherDetailViewModelAvatarGet = teacherDetailViewModelAvatar.get();
                }


                // read com.velmemex.res.R.mipmap.mine_default_head
                drawableMineDefaultHeadJavaLangObjectNull = com.velmemex.res.R.mipmap.mine_default_head;
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (teacherDetailViewModel != null) {
                    // read teacherDetailViewModel.introduce
                    teacherDetailViewModelIntroduce = teacherDetailViewModel.introduce;
                }
                updateRegistration(2, teacherDetailViewModelIntroduce);


                if (teacherDetailViewModelIntroduce != null) {
                    // read teacherDetailViewModel.introduce.get()
                    teacherDetailViewModelIntroduceGet = teacherDetailViewModelIntroduce.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Loads the avatar URI into the round header image, passing the default head resource
            // along with it.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.head, teacherDetailViewModelAvatarGet, drawableMineDefaultHeadJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduce, teacherDetailViewModelIntroduceGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, teacherDetailViewModelNameGet);
        }
        // Only a full invalidate sets a two-column grid layout manager, so it is normally set
        // once, at construction.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the model's item binding and course list, with null for the adapter, the item
            // ids and the view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, teacherDetailViewModelClassBinding, teacherDetailViewModelCourseList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherDetailViewModel.name
        flag 1 (0x2L): teacherDetailViewModel.courseList
        flag 2 (0x4L): teacherDetailViewModel.introduce
        flag 3 (0x8L): teacherDetailViewModel.avatar
        flag 4 (0x10L): teacherDetailViewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
