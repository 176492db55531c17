/*
 * Shows a category title built from a HomeMutiRecommendViewModel and wires a more link to its
 * getMore command. The model reference and its observable category string each raise their own
 * dirty bit and request a rebind. executeBindings then snapshots and clears the bits under the
 * lock, re-reads the category, appends a fixed suffix and updates only the views whose bits are
 * set.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

public class ItemFzCategoryHotClassBindingImpl extends ItemFzCategoryHotClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFzCategoryHotClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: the root layout at 0, the title text at 1 and the more
        // text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFzCategoryHotClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the category field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own means a full refresh, because it sits inside both the 0x6 and
                // the 0x7 masks.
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
        // Other variable ids return false and change nothing.
        if (BR.recommendCategoryViewModel == variableId) {
            setRecommendCategoryViewModel((com.velmemex.home.viewModel.HomeMutiRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendCategoryViewModel(@Nullable com.velmemex.home.viewModel.HomeMutiRecommendViewModel RecommendCategoryViewModel) {
        this.mRecommendCategoryViewModel = RecommendCategoryViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the getMore command and the category field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recommendCategoryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendCategoryViewModelCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendCategoryViewModelCategory(androidx.databinding.ObservableField<java.lang.String> RecommendCategoryViewModelCategory, int fieldId) {
        // Only BR._all, which ObservableField.set raises, marks the category dirty. Other ids
        // return false.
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
        // The flags are copied and cleared under the lock, so bits raised during rendering survive
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> recommendCategoryViewModelCategory = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recommendCategoryViewModelGetMore = null;
        java.lang.String recommendCategoryViewModelCategoryGet = null;
        com.velmemex.home.viewModel.HomeMutiRecommendViewModel recommendCategoryViewModel = mRecommendCategoryViewModel;

        // A category-only change (0x1) fails this mask, so the click command is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (recommendCategoryViewModel != null) {
                    // read recommendCategoryViewModel.getMore
                    recommendCategoryViewModelGetMore = recommendCategoryViewModel.getMore;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (recommendCategoryViewModel != null) {
                    // read recommendCategoryViewModel.category
                    recommendCategoryViewModelCategory = recommendCategoryViewModel.category;
                }
                // Points slot 0 at the current category field, or clears the slot when there is no
                // field.
                updateRegistration(0, recommendCategoryViewModelCategory);


                // The fixed suffix is appended after this read. For example, a category of Math
                // gives Math followed by the suffix.
                if (recommendCategoryViewModelCategory != null) {
                    // read recommendCategoryViewModel.category.get()
                    recommendCategoryViewModelCategoryGet = recommendCategoryViewModelCategory.get();
                }


                        // read (recommendCategoryViewModel.category.get()).concat("推荐")
                        recommendCategoryViewModelCategoryGet = recommendCategoryViewModelCategoryGet + "\u63a8\u8350";
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits reapplies the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recommendCategoryViewModelCategoryGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The more text runs getMore on click. A null model passes a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, recommendCategoryViewModelGetMore, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendCategoryViewModel.category
        flag 1 (0x2L): recommendCategoryViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
