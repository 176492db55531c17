/*
 * Draws one category item row from a CategoryItem and passes taps on the row to the listener. The
 * setters store a variable, set a dirty bit (0x1 listener, 0x2 item, 0x4 full invalidate) and
 * request a rebind; executeBindings takes and clears the bits under the lock and rewrites width,
 * icon and name when the item bit or the full bit is set. Nothing is observed, so changes made
 * inside a CategoryItem after it is set do not show until setCategoryItem or invalidateAll runs
 * again. Taps on the root go through mCallback3 to _internalCallbackOnClick, which reads the
 * listener and item at tap time.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.generated.callback.OnClickListener;

/**
 * Binds one category item under the selected home category: its icon, name and width (a quarter
 * of the screen, from itemWidth), with a tap forwarded to the listener.
 */
public class ItemMenuBindingImpl extends ItemMenuBinding implements OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The 3 is the number of bound views: bindings[0] root, bindings[1] icon, bindings[2] name.
     */
    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // CategoryItem is a plain bean, so no observable field is registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.velmemex.home.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first pass both draws the item and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both masks tested in executeBindings
                // (0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true after a listener change alone, although that bit redraws nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, telling the caller this layout has no such
        // variable.
        if (BR.listener == variableId) {
            setListener((com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem.OnItemClickListener) variable);
        }
        else if (BR.categoryItem == variableId) {
            setCategoryItem((com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem.OnItemClickListener Listener) {
        // Read when a click fires, so no view is rewritten for it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setCategoryItem(@Nullable com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem CategoryItem) {
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read icon, name and width from this item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.categoryItem);
        // The rebind is scheduled, so several setter calls in a row can be handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to handle here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change arriving during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryItemIcon = null;
        java.lang.String categoryItemName = null;
        float categoryItemItemWidth = 0f;
        com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem categoryItem = mCategoryItem;

        // Item bit or full bit. Example: setCategoryItem(item) sets 0x2, and 0x2 & 0x6 is nonzero,
        // so width, icon and name are rewritten, but the click listener is not set again because
        // 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves width 0f, icon null and name null, and those values are still
                // passed to the adapters below.
                if (categoryItem != null) {
                    // read categoryItem.icon
                    categoryItemIcon = categoryItem.getIcon();
                    // read categoryItem.name
                    categoryItemName = categoryItem.getName();
                    // read categoryItem.itemWidth
                    categoryItemItemWidth = categoryItem.getItemWidth();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.velmemex.home.binding.LayoutAdapter.setLayoutWidthPx(this.mboundView0, categoryItemItemWidth);
            // R.mipmap.top_default_menu_icon is handed to the image adapter together with the icon
            // string.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, categoryItemIcon, R.mipmap.top_default_menu_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryItemName);
        }
        // The click listener is installed only on a full invalidate; mCallback3 never changes, so
        // there is no need to install it again.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // categoryItem
        com.velmemex.home.response.IndexClassificationResponse.Category.CategoryItem categoryItem = mCategoryItem;



        // Checked at tap time, so a tap before setListener does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // The item is read at tap time and may be null; it is passed on as it is.
            listener.onItemClick(categoryItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): categoryItem
        flag 2 (0x4L): null
    flag mapping end*/
}
