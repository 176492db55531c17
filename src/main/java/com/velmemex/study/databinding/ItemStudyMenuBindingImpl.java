/*
 * Keeps one dirty bitmask for the menu item: 0x1 marks a new menu icon, 0x2 a new listener and 0x4
 * a full refresh. Each setter sets its bit and requests a rebind. executeBindings takes and clears
 * the mask, then copies width, image URL, title, unread text and badge visibility from the icon
 * into the views. It attaches the click callback only on a full refresh. Clicks come back through
 * _internalCallbackOnClick, which reads the current listener and icon at click time.
 */
package com.velmemex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;

public class ItemStudyMenuBindingImpl extends ItemStudyMenuBinding implements com.velmemex.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemStudyMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 root layout, 1 image, 2 title, 3 unread badge; no ids or includes
        // are needed because all four carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStudyMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used. setRootTag then links this
        // binding to the root so bind can find it again.
        this.itemHomeMenuLineLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velmemex.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing. The 0x4 bit alone falls inside both the 0x5 and 0x4
                // masks in executeBindings, so every view is rebuilt.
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
        // Returns false for any id other than menuIcon or listener. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.menuIcon == variableId) {
            setMenuIcon((com.velmemex.study.entity.HomeMenuIcons) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.velmemex.study.entity.HomeMenuIcons.MenuIconListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuIcon(@Nullable com.velmemex.study.entity.HomeMenuIcons MenuIcon) {
        this.mMenuIcon = MenuIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuIcon);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velmemex.study.entity.HomeMenuIcons.MenuIconListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No check in executeBindings tests 0x2 on its own, so a new listener changes no view.
            // It still takes effect because clicks read mListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the mask inside the lock means a setter that runs during
        // binding marks work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float menuIconItemWidth = 0f;
        com.velmemex.study.entity.HomeMenuIcons menuIcon = mMenuIcon;
        com.velmemex.study.entity.HomeMenuIcons.MenuIconListener listener = mListener;
        java.lang.String menuIconPicUrl = null;
        java.lang.String menuIconIconName = null;
        int tvImageRegularBgDefault = 0;
        java.lang.String menuIconStringNoReadCount = null;
        int menuIconNeedShowNoReadCountViewVISIBLEViewGONE = android.view.View.GONE;

        // Mask 0x5 means a new menu icon or a full refresh. With a null icon the defaults stand:
        // width 0, a null image URL with voice_model_default as the fallback argument, null title
        // and unread text, and the badge GONE. Example: after setMenuIcon alone, dirtyFlags is
        // 0x1, so this block runs but the 0x4 block below does not.
        if ((dirtyFlags & 0x5L) != 0) {
            tvImageRegularBgDefault = com.velmemex.res.R.mipmap.voice_model_default;


            if (menuIcon != null) {
                // read menuIcon.itemWidth
                menuIconItemWidth = menuIcon.getItemWidth();
                // read menuIcon.picUrl
                menuIconPicUrl = menuIcon.getPicUrl();
                // read menuIcon.iconName
                menuIconIconName = menuIcon.getIconName();
                // read menuIcon.stringNoReadCount()
                menuIconStringNoReadCount = menuIcon.stringNoReadCount();
                // read menuIcon.needShowNoReadCount() ? View.VISIBLE : View.GONE
                menuIconNeedShowNoReadCountViewVISIBLEViewGONE = menuIcon.needShowNoReadCount() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.viewgroup.ViewAdapter.setLayoutWidth(this.itemHomeMenuLineLayout, menuIconItemWidth);
            me.goldze.mvvmhabit.binding.viewadapter.viewgroup.ViewAdapter.customWidth(this.itemHomeMenuLineLayout, menuIconItemWidth);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.tvImage, menuIconPicUrl, tvImageRegularBgDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, menuIconIconName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, menuIconStringNoReadCount);
            this.mboundView3.setVisibility(menuIconNeedShowNoReadCountViewVISIBLEViewGONE);
        }
        // The click listener depends on no variable, so it is attached only on a full refresh. The
        // constructor's invalidateAll guarantees one for the first bind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemHomeMenuLineLayout.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // menuIcon
        com.velmemex.study.entity.HomeMenuIcons menuIcon = mMenuIcon;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.velmemex.study.entity.HomeMenuIcons.MenuIconListener listener = mListener;



        // sourceId is not consulted because id 1 is the only callback. A null listener drops the
        // click, while a null menu icon is passed on as is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(menuIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuIcon
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
