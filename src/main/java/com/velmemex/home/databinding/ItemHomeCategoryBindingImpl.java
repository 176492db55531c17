/*
 * Keeps one top-bar label row in step with an IndexHeadLabel bean and an OnItemClickListener.
 * setLabel and setListener only set dirty bits (0x1 and 0x2) and ask for a rebind. executeBindings
 * takes and clears the bits under the lock; when the label bit or the refresh bit 0x4 is set, it
 * rereads name and selected and restyles the text and the underline view. The root's click
 * listener is installed on refresh passes, and on each tap it reads the current label and listener
 * fields.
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
 * Binds one label of the home top bar: the label name, drawn bold and in the theme colour with an
 * underline when the label is selected, and a tap on the row forwarded to the listener.
 */
public class ItemHomeCategoryBindingImpl extends ItemHomeCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views and no included layouts, so mapBindings fills the three slots
        // from tagged views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // IndexHeadLabel is a plain bean, so no observable field is registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velmemex.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the refresh bit 0x4 for the first pass.
                // That pass sets the root's click listener and, because 0x4 is inside the 0x5
                // mask, also draws the label.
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
        if (BR.label == variableId) {
            setLabel((com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel.OnItemClickListener) variable);
        }
        else {
            // Ids other than BR.label and BR.listener return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask, so the next pass rereads name and selected from the new
            // bean; a null bean shows null text and the unselected style.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel.OnItemClickListener Listener) {
        // Read when a click fires, so no view is rewritten for it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, since the switch has no cases.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so bits set during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        int labelSelectedMboundView2ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String labelName = null;
        int labelSelectedMboundView1AndroidColorHomeThemeMboundView1AndroidColorHomeTitleText = 0;
        boolean labelSelected = false;
        com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel label = mLabel;

        if ((dirtyFlags & 0x5L) != 0) {



                // Name and selected are read from the bean once per pass; since nothing observes
                // the bean, later changes to it show only after setLabel or invalidateAll.
                if (label != null) {
                    // read label.name
                    labelName = label.getName();
                    // read label.selected
                    labelSelected = label.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(labelSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read label.selected ? View.VISIBLE : View.INVISIBLE
                labelSelectedMboundView2ViewVISIBLEViewINVISIBLE = ((labelSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read label.selected ? @color/home_theme : @color/home_title_text
                labelSelectedMboundView1AndroidColorHomeThemeMboundView1AndroidColorHomeTitleText = ((labelSelected) ? (getColorFromResource(mboundView1, R.color.home_theme)) : (getColorFromResource(mboundView1, R.color.home_title_text)));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: selected true gives a VISIBLE underline and the home_theme colour; false gives
        // INVISIBLE and home_title_text, so the underline keeps its space and the row does not
        // shift.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelName);
            // The colour was resolved through the TextView's resources during the read step, so
            // only an int is applied here.
            this.mboundView1.setTextColor(labelSelectedMboundView1AndroidColorHomeThemeMboundView1AndroidColorHomeTitleText);
            // The selected flag also drives the text style through the module's ViewAdapter
            // helper.
            com.velmemex.home.binding.ViewAdapter.produceLocalTextStyle(this.mboundView1, labelSelected);
            this.mboundView2.setVisibility(labelSelectedMboundView2ViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // label
        com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel label = mLabel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.velmemex.home.response.IndexHeadLabelResponse.IndexHeadLabel.OnItemClickListener listener = mListener;



        // With no listener set, the tap is dropped; a set listener gets the current label, which
        // may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): label.selected ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): label.selected ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): label.selected ? @color/home_theme : @color/home_title_text
        flag 6 (0x40L): label.selected ? @color/home_theme : @color/home_title_text
    flag mapping end*/
}
