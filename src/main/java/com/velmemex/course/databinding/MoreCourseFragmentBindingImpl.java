/*
 * Implements MoreCourseFragmentBinding by keeping a bit set of dirty inputs and applying them in
 * executeBindings. Setting the view model, or a change to its observable items list, marks a bit
 * and requests a rebind. executeBindings then reads itemBinding and items from the view model,
 * keeps a listener on the current list, and passes both to the RecyclerView adapter helper. The
 * linear layout manager is installed only on a full bind, and every read and clear of mDirtyFlags
 * happens under the instance lock.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class MoreCourseFragmentBindingImpl extends MoreCourseFragmentBinding  {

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

    public MoreCourseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root LinearLayout and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoreCourseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which onFieldChange maps to the view model's items
        // list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.moreCourseList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is only ever set here. It makes executeBindings install the layout
                // manager, and because mask 0x7 includes it, the view model is also read again.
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
        if (BR.moreCourseViewModel == variableId) {
            setMoreCourseViewModel((com.velmemex.course.viewModel.MoreCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreCourseViewModel(@Nullable com.velmemex.course.viewModel.MoreCourseViewModel MoreCourseViewModel) {
        this.mMoreCourseViewModel = MoreCourseViewModel;
        synchronized(this) {
            // Bit 0x2 alone skips the layout manager but still passes the 0x7 test, so the adapter
            // is rebuilt from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moreCourseViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList VmItems, int fieldId) {
        // Only a BR._all notification from the list marks bit 0x1; any other field id is ignored
        // and reported as unhandled.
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
        // Copying and zeroing the flags under the lock means a change that arrives during the bind
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.MoreCourseViewModel moreCourseViewModel = mMoreCourseViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableList vmItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (moreCourseViewModel != null) {
                    // read moreCourseViewModel.itemBinding
                    vmItemBinding = moreCourseViewModel.itemBinding;
                }
                if (moreCourseViewModel != null) {
                    // read moreCourseViewModel.items
                    vmItems = moreCourseViewModel.items;
                }
                // Moves the slot 0 listener to the current list; with a null view model vmItems is
                // null and the slot watches nothing.
                updateRegistration(0, vmItems);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreCourseList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs for any dirty bit; with a null view model both the item binding and the list passed
        // here are null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreCourseList, vmItemBinding, vmItems, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreCourseViewModel.items
        flag 1 (0x2L): moreCourseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
