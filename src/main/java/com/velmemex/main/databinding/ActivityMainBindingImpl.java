/*
 * Implements the main screen binding by tracking changes in a bit mask and pushing the main view
 * model into the included top bar. A setter or field change sets a bit and asks for a rebind.
 * executeBindings then reads and clears the mask under a lock and does the work that the mask
 * names.
 */
package com.velmemex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.BR;
import com.velmemex.main.R;

/**
 * Only one variable, mainViewModel, is recognized. Everything in the top bar is handled by the
 * contained binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the root at slot 0 holds the top_bar_view include, which fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_view"},
            new int[] {1},
            new int[] {com.velmemex.base.R.layout.top_bar_view});
        // Views with ids but no expressions take slots 2 to 4. These slot numbers must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_status_bar_view, 2);
        sViewsWithIds.put(R.id.main_frameLayout, 3);
        sViewsWithIds.put(R.id.main_pager_bottom_tab, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-slot array. The private constructor
        // then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included top bar binding, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.velmemex.base.databinding.TopBarViewBinding) bindings[1]
            );
        // Registers the top bar as a contained binding, so it is bound as part of this binding and
        // not on its own.
        setContainedBinding(this.mainTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding. The invalidateAll that follows schedules the first
        // pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set, not all bits. That is enough for the 0x6 test in
                // executeBindings to pass, so the first pass pushes the view model into the top
                // bar even when it is null.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, separate from this mask, so it must be invalidated
        // on its own.
        mainTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers get one answer for the
        // whole screen.
        if (mainTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.velmemex.main.viewmodel.MainViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.velmemex.main.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks the view model. Setting the same model again still schedules a
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on, so observable data in the top bar layout follows the same
        // lifecycle.
        mainTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar binding, as declared by the count of 1 in the super call.
        // Any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainTopBar((com.velmemex.base.databinding.TopBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTopBar(com.velmemex.base.databinding.TopBarViewBinding MainTopBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. A change to a single property of the
        // child returns false here.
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
        // The mask is copied and cleared under the lock. A set that arrives during the pass
        // therefore sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.main.viewmodel.MainViewModel mainViewModel = mMainViewModel;

        // 0x6 covers flag 1, a new view model, and flag 2, a full invalidate. After
        // setMainViewModel the mask is 0x2, so the test passes. A flag-0 change alone gives 0x1
        // and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            // the top bar's variable is bound to the main view model
            this.mainTopBar.setTopBarViewModel(mainViewModel);
        }
        // The child's own pending bindings always run here, whatever the mask held.
        executeBindingsOn(mainTopBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTopBar
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
