/*
 * Keeps the category row's views in step with its Category object. Each setter stores a variable,
 * sets a dirty bit and requests a rebind; executeBindings later takes and clears the bits under
 * the lock and redraws only what they cover. The category is registered as observed local field 0,
 * so its own notifications come back through onFieldChange and onChangeCategory as further bits.
 * Taps on the root go through mCallback2 to _internalCallbackOnClick, which reads the listener and
 * category current at the moment of the tap. Bits: 0x1 category, 0x2 listener, 0x4 selected, 0x8
 * full invalidate.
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
 * Binds one top-level category of the home category bar. The category is observed, so selecting
 * another category (setSelected) redraws the name colour, weight and underline of every row; a
 * tap on the row goes to itemClickListener.
 */
public class ItemHomeIndustryNameBindingImpl extends ItemHomeIndustryNameBinding implements OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The 3 is the number of bound views, filling bindings[0] (root), bindings[1] (name text) and
     * bindings[2] (underline view).
     */
    public ItemHomeIndustryNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeIndustryNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the category itself (slot 0).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velmemex.home.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings installs the click listener
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already passes every mask tested in
                // executeBindings (0xd, 0x9 and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from a listener change, even though that bit
            // redraws nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller this layout has no such
        // variable.
        if (BR.category == variableId) {
            setCategory((com.velmemex.home.response.IndexClassificationResponse.Category) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.velmemex.home.response.IndexClassificationResponse.Category.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.velmemex.home.response.IndexClassificationResponse.Category Category) {
        // Observing the new category (and dropping the old one) happens here and again in
        // executeBindings.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read both name and selection, so the text is
            // rewritten even if selected did not change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        // The rebind is scheduled, not run here, so bits from several setter calls can be handled
        // in a single executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.velmemex.home.response.IndexClassificationResponse.Category.OnItemClickListener ItemClickListener) {
        // Read when a click fires, so no view is rewritten for it.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the category registered by updateRegistration(0, ...); returning true asks
     * the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.velmemex.home.response.IndexClassificationResponse.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.velmemex.home.response.IndexClassificationResponse.Category Category, int fieldId) {
        // BR._all means the whole object changed, so 0x1 is set and name and selection are both
        // re-read, as for a new category.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // setSelected notifies BR.selected: only the selection-dependent views are redrawn.
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property change notified by Category is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categorySelectedMboundView2ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String categoryName = null;
        int categorySelectedMboundView1AndroidColorHomeThemeMboundView1AndroidColorHomeTitleText = 0;
        boolean categorySelected = false;
        // Read once into a local so the whole pass works on one category even if setCategory runs
        // meanwhile.
        com.velmemex.home.response.IndexClassificationResponse.Category category = mCategory;

        // 0xd is category, selected or full invalidate; a listener change alone (0x2) skips all
        // view work.
        if ((dirtyFlags & 0xdL) != 0) {


                updateRegistration(0, category);

            // The name is read only for 0x1 or 0x8; for a selection change alone (0x4)
            // categoryName stays null, but the text is then not written, so the shown name is
            // kept.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (category != null) {
                        // read category.name
                        categoryName = category.getName();
                    }
            }

                // A null category reads as not selected, so the row gets the plain colour and a
                // hidden underline.
                if (category != null) {
                    // read category.selected
                    categorySelected = category.isSelected();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(categorySelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read category.selected ? View.VISIBLE : View.INVISIBLE
                categorySelectedMboundView2ViewVISIBLEViewINVISIBLE = ((categorySelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read category.selected ? @color/home_theme : @color/home_title_text
                categorySelectedMboundView1AndroidColorHomeThemeMboundView1AndroidColorHomeTitleText = ((categorySelected) ? (getColorFromResource(mboundView1, R.color.home_theme)) : (getColorFromResource(mboundView1, R.color.home_title_text)));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback2);
        }
        // Text is rewritten only for 0x1 or 0x8; a null category passes null text to the adapter.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryName);
        }
        // Runs for 0x1, 0x4 or 0x8. Example: setSelected(true) on the bound category notifies
        // BR.selected, onChangeCategory sets 0x4, and here the text turns R.color.home_theme and
        // the underline shows, while the name is left untouched because 0x4 & 0x9 is 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView1.setTextColor(categorySelectedMboundView1AndroidColorHomeThemeMboundView1AndroidColorHomeTitleText);
            // Receives the same selected flag as the colour and underline, so all three always
            // change together.
            com.velmemex.home.binding.ViewAdapter.produceLocalTextStyle(this.mboundView1, categorySelected);
            // INVISIBLE rather than GONE keeps the underline's space, so selecting a row does not
            // change its height.
            this.mboundView2.setVisibility(categorySelectedMboundView2ViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener
        com.velmemex.home.response.IndexClassificationResponse.Category.OnItemClickListener itemClickListener = mItemClickListener;
        // category
        com.velmemex.home.response.IndexClassificationResponse.Category category = mCategory;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // The listener is checked at tap time, so a tap before setItemClickListener does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            // The category may still be null here; it is passed on as it is.
            itemClickListener.onItemClick(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): category.selected
        flag 3 (0x8L): null
        flag 4 (0x10L): category.selected ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): category.selected ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): category.selected ? @color/home_theme : @color/home_title_text
        flag 7 (0x80L): category.selected ? @color/home_theme : @color/home_title_text
    flag mapping end*/
}
