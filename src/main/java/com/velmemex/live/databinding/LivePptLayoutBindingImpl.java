/*
 * Concrete binding for live_ppt_layout. The static table maps four ids to slots 1 to 4, and
 * mapBindings fills a five-slot array with the root at 0. The constructor hands slots 2, 4, 3 and
 * 1 to the parent as the web view, the empty view, the progress bar and the parent layout. No
 * expression is bound, so the only pass is the one invalidateAll schedules, and the model setter
 * just stores its argument.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;

/**
 * Binding for the live room's PPT page. The layout binds no expression; LivePPTFragment reaches
 * the web view, progress bar and empty view through the fields found by id.
 */
public class LivePptLayoutBindingImpl extends LivePptLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here are located by id, not by binding tag, which is why the
        // constructor clears no tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmemex.live.R.id.web_view_parent, 1);
        sViewsWithIds.put(com.velmemex.live.R.id.examination_web_view, 2);
        sViewsWithIds.put(com.velmemex.live.R.id.progress_bar, 3);
        sViewsWithIds.put(com.velmemex.live.R.id.no_data_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LivePptLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LivePptLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slots go 2, 4, 3, 1. A
        // mismatched index fails at this cast with ClassCastException.
        super(bindingComponent, root, 0
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because it is the only view mapped by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2L, which stays set until the
                // scheduled pass clears it.
                mDirtyFlags = 0x2L;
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
        if (BR.livePPTModel == variableId) {
            // Null passes the cast; an object of any other type throws ClassCastException.
            setLivePPTModel((com.velmemex.live.viewmodel.LivePPTViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivePPTModel(@Nullable com.velmemex.live.viewmodel.LivePPTViewModel LivePPTModel) {
        // Stores only: no flag, no notify and no rebind, so changing the model never redraws
        // anything.
        this.mLivePPTModel = LivePPTModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock shared with invalidateAll, so a concurrent
            // invalidation lands either before or after this reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePPTModel
        flag 1 (0x2L): null
    flag mapping end*/
}
