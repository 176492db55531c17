/*
 * Binds the wrong-or-collection questions screen to its view model. The title text follows the
 * observable title, and the view pager is fed from the observable items, the item binding and the
 * page titles. Changes set bits in mDirtyFlags: 0x1 title (slot 0), 0x2 items (slot 1), 0x4 new
 * view model, 0x8 full invalidation. executeBindings consumes these bits, re-reading all fields
 * and writing only the views whose mask overlaps.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class FragmentWrongOrCollectionQuestionsBindingImpl extends FragmentWrongOrCollectionQuestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all six binding slots come from views tagged in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWrongOrCollectionQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWrongOrCollectionQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots are used, title and items; the array indices decide which views
        // become the back button, pager, tabs and title fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.wrongOrCollectionBack.setTag(null);
        this.wrongOrCollectionPager.setTag(null);
        this.wrongOrCollectionTabs.setTag(null);
        this.wrongOrCollectionTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps both view masks, so the next pass rewrites the title and the pager
                // adapter. The constructor calls this, so the first pass always binds both.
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
        // Only this view model id is accepted; any other id returns false and changes nothing.
        if (BR.wrongOrCollectionQuestionsViewModel == variableId) {
            setWrongOrCollectionQuestionsViewModel((com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWrongOrCollectionQuestionsViewModel(@Nullable com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel WrongOrCollectionQuestionsViewModel) {
        // Null is accepted. The next pass then unregisters both slots, sets the title text to null
        // and gives the pager null items.
        this.mWrongOrCollectionQuestionsViewModel = WrongOrCollectionQuestionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wrongOrCollectionQuestionsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 title, 1 items. Other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only BR._all marks the title dirty; other field ids return false, so nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList VmItems, int fieldId) {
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
        // Flags are taken and cleared under the lock shared with the setters, so a change arriving
        // mid-pass leaves new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel wrongOrCollectionQuestionsViewModel = mWrongOrCollectionQuestionsViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableList vmItems = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles vmPageTitles = null;

        // 0xf covers all four bits, so every pass re-reads all four view-model fields.
        if ((dirtyFlags & 0xfL) != 0) {

                if (wrongOrCollectionQuestionsViewModel != null) {
                    // read wrongOrCollectionQuestionsViewModel.title
                    vmTitle = wrongOrCollectionQuestionsViewModel.title;
                }
                updateRegistration(0, vmTitle);
                if (vmTitle != null) {
                    // read wrongOrCollectionQuestionsViewModel.title.get()
                    vmTitleGet = vmTitle.get();
                }
                if (wrongOrCollectionQuestionsViewModel != null) {
                    // read wrongOrCollectionQuestionsViewModel.itemBinding
                    vmItemBinding = wrongOrCollectionQuestionsViewModel.itemBinding;
                }
                if (wrongOrCollectionQuestionsViewModel != null) {
                    // read wrongOrCollectionQuestionsViewModel.items
                    vmItems = wrongOrCollectionQuestionsViewModel.items;
                }
                updateRegistration(1, vmItems);
                // itemBinding and pageTitles are read without registration. Replacing them alone
                // schedules no pass; they are picked up only when another change triggers one.
                if (wrongOrCollectionQuestionsViewModel != null) {
                    // read wrongOrCollectionQuestionsViewModel.pageTitles
                    vmPageTitles = wrongOrCollectionQuestionsViewModel.pageTitles;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrongOrCollectionTitle, vmTitleGet);
        }
        // 0xe is items 0x2, view model 0x4 and 0x8. A title change sets only 0x1: 0x1 & 0xe is 0,
        // so the pager adapter stays, while 0x1 & 0xd rewrites the title above.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.wrongOrCollectionPager, vmItemBinding, vmItems, null, vmPageTitles);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wrongOrCollectionQuestionsViewModel.title
        flag 1 (0x2L): wrongOrCollectionQuestionsViewModel.items
        flag 2 (0x4L): wrongOrCollectionQuestionsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
