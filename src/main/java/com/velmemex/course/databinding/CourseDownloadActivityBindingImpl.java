/*
 * Drives the download page from its view model. Each rebind puts the back command on the header
 * image, shows or hides the empty-state text from noData, and gives items and itemBinding to the
 * recycler adapter. Setting the model, a change in the items list or a flip of noData each ORs one
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock and runs only the blocks whose mask overlaps them, re-registering watchers on the
 * current items and noData each pass.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CourseDownloadActivityBindingImpl extends CourseDownloadActivityBinding  {

    /**
     * Both lookups are null because the layout has no include tags and no views found only by id,
     * so all six views are located through their binding tags.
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
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CourseDownloadActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 to 4 are the private views below and 5 is the recycler
        // passed up to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseDownloadActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 watches the items list and 1 the noData boolean, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.downloadRecycler.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is in every mask in executeBindings, so the next
                // pass runs every block, including the layout manager setup.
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
        // Only the courseDownloadViewModel id is accepted; any other id returns false without
        // touching state, and a value of another type fails the cast with ClassCastException.
        if (BR.courseDownloadViewModel == variableId) {
            setCourseDownloadViewModel((com.velmemex.course.viewModel.CourseDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseDownloadViewModel(@Nullable com.velmemex.course.viewModel.CourseDownloadViewModel CourseDownloadViewModel) {
        this.mCourseDownloadViewModel = CourseDownloadViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced, which every block reacts to except the layout
            // manager one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseDownloadViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList VmItems, int fieldId) {
        // Only fieldId BR._all sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.CourseDownloadViewModel courseDownloadViewModel = mCourseDownloadViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmBack = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableList vmItems = null;
        androidx.databinding.ObservableBoolean vmNoData = null;
        boolean vmNoDataGet = false;

        // Any bit rereads all four model fields; with a null model they stay null and vmNoDataGet
        // stays false.
        if ((dirtyFlags & 0xfL) != 0) {

                if (courseDownloadViewModel != null) {
                    // read courseDownloadViewModel.backCommand
                    vmBack = courseDownloadViewModel.backCommand;
                }
                if (courseDownloadViewModel != null) {
                    // read courseDownloadViewModel.itemBinding
                    vmItemBinding = courseDownloadViewModel.itemBinding;
                }
                if (courseDownloadViewModel != null) {
                    // read courseDownloadViewModel.items
                    vmItems = courseDownloadViewModel.items;
                }
                // Watches the current list under slot 0, replacing the watcher on any earlier
                // list; a null list leaves slot 0 unwatched.
                updateRegistration(0, vmItems);
                if (courseDownloadViewModel != null) {
                    // read courseDownloadViewModel.noData
                    vmNoData = courseDownloadViewModel.noData;
                }
                updateRegistration(1, vmNoData);
                // With no model or no noData the flag stays false, so the empty-state text is
                // hidden.
                if (vmNoData != null) {
                    // read courseDownloadViewModel.noData.get()
                    vmNoDataGet = vmNoData.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, vmBack, false);
        }
        // Example: noData.set(true) gives dirty 0x2; 0x2 & 0xc is 0 so the back click is not
        // reattached, 0x2 & 0xe is 2 so the text becomes VISIBLE, and 0x2 & 0xd is 0 so the
        // adapter is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView4.setVisibility(vmNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a full invalidate carries 0x8, so the linear layout manager is set then and not on
        // model or data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.downloadRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // A new list or model rebinds the adapter with the current itemBinding and items,
        // supplying no custom adapter.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecycler, vmItemBinding, vmItems, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDownloadViewModel.items
        flag 1 (0x2L): courseDownloadViewModel.noData
        flag 2 (0x4L): courseDownloadViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
