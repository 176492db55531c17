/*
 * Binds the teacher list layout: it watches the view model and its teacherList, and feeds both
 * into a RecyclerView. The setter, list changes and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes a snapshot of the flags and clears them, rereads the
 * item binding and list, and moves the list listener. It sets the linear layout manager and the
 * divider only on a full invalidate, then sets the adapter. The title view and the refresh layout
 * are located but never written here.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.TeacherListFragmentViewModel;

public class TeacherListFragmentBindingImpl extends TeacherListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold id-only views; slot 0 is the root LinearLayout and slot 1 is the
        // RecyclerView fed by expressions.
        sViewsWithIds.put(R.id.activity_reset_password_title, 2);
        sViewsWithIds.put(R.id.home_smart_refresh_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public TeacherListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, hold the two expression-bound views and the two views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeacherListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable is watched, local field 0, the model's teacherList.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView has no id, so it is reached only through this private field.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings (0x7 and 0x4), so it refreshes the
                // adapter and also the layout manager and divider.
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
        // An unknown variable id is ignored, and the method returns false.
        if (BR.teacherListViewModel == variableId) {
            setTeacherListViewModel((TeacherListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeacherListViewModel(@Nullable TeacherListFragmentViewModel TeacherListViewModel) {
        this.mTeacherListViewModel = TeacherListViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7 but not in 0x4, so a new model resets the adapter but not
            // the layout manager or divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.teacherListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 matches updateRegistration(0, ...) in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherListViewModelTeacherList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacherListViewModelTeacherList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> TeacherListViewModelTeacherList, int fieldId) {
        // Only a whole-object notice (BR._all) sets 0x1; since 0x7 includes it, the next pass
        // rebinds the adapter with the current list.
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
            // Clearing the flags under the lock lets changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewModel.TeacherListFragmentViewModel teacherListViewModel = mTeacherListViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> teacherListViewModelTeacherBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> teacherListViewModelTeacherList = null;

        // 0x7 matches any of the three flags, so the item binding and the list are reread after
        // every kind of change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (teacherListViewModel != null) {
                    // read teacherListViewModel.teacherBinding
                    teacherListViewModelTeacherBinding = teacherListViewModel.teacherBinding;
                    // read teacherListViewModel.teacherList
                    teacherListViewModelTeacherList = teacherListViewModel.teacherList;
                }
                // With a null model, the list stays null and the earlier list's listener is
                // removed.
                updateRegistration(0, teacherListViewModelTeacherList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate, normally once, giving the list a linear layout
            // manager and a horizontal line divider.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the model's item binding and teacher list, with null for the adapter, the
            // item ids and the view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, teacherListViewModelTeacherBinding, teacherListViewModelTeacherList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherListViewModel.teacherList
        flag 1 (0x2L): teacherListViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
