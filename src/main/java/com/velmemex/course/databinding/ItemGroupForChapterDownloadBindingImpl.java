/*
 * Binds one chapter-group row (chapter name, expand arrow icon and a click handler) to a
 * DownloadItemViewModel. The name and click listener depend only on the model, so they are
 * refreshed under mask 0x6 (new model or full invalidation). The icon also depends on the
 * observable isDropDown field and is refreshed under mask 0x7. Inside executeBindings, the unboxed
 * isDropDown value sets bit 0x10 or 0x8 on the local flags, and those bits decide which of the two
 * mipmap ids is loaded before the ternary picks one for the ImageView.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.res.R;

public class ItemGroupForChapterDownloadBindingImpl extends ItemGroupForChapterDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are located through binding tags in the layout, which the
        // constructor clears after mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemGroupForChapterDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the clickable RelativeLayout, 2 the name
        // TextView and 3 the icon ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupForChapterDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; local field id 0 is isDropDown.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags served only to locate views during mapBindings; they are reset to null so the views
        // carry no leftover markers.
        this.itemGroupCourseName.setTag(null);
        this.itemGroupIco.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x6 and 0x7 masks, so a full invalidation rebinds text,
                // listener and icon alike.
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
        if (BR.downloadGroupViewModel == variableId) {
            setDownloadGroupViewModel((com.velmemex.course.viewModel.DownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadGroupViewModel(@Nullable com.velmemex.course.viewModel.DownloadItemViewModel DownloadGroupViewModel) {
        this.mDownloadGroupViewModel = DownloadGroupViewModel;
        synchronized(this) {
            // Bit 0x2 (new model) also lies in both masks, so every bound value is re-read from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.downloadGroupViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadGroupViewModelIsDropDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadGroupViewModelIsDropDown(androidx.databinding.ObservableField<java.lang.Boolean> DownloadGroupViewModelIsDropDown, int fieldId) {
        // Only whole-object notifications of isDropDown mark bit 0x1, which affects the icon
        // alone, since 0x1 is outside the 0x6 mask.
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
        synchronized(this) {
            // Taking and zeroing the flags atomically keeps a change that arrives mid-pass as a
            // fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero here means no icon resource chosen yet; it stays 0 when none of bits 0x1, 0x2 or
        // 0x4 is set.
        int downloadGroupViewModelIsDropDownInt0Int = 0;
        int dropDownArrowIcon = 0;
        int arrowRightIcon = 0;
        java.lang.Boolean downloadGroupViewModelIsDropDownGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> downloadGroupViewModelIsDropDown = null;
        android.view.View.OnClickListener onParentClick = null;
        boolean downloadGroupViewModelIsDropDownInt0Boolean = false;
        java.lang.String mChapterName = null;
        com.velmemex.course.viewModel.DownloadItemViewModel downloadGroupViewModel = mDownloadGroupViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (downloadGroupViewModel != null) {
                    // read downloadGroupViewModel.isDropDown
                    downloadGroupViewModelIsDropDown = downloadGroupViewModel.isDropDown;
                }
                // Registering the current field, even null, drops the listener on a previous
                // model's isDropDown.
                updateRegistration(0, downloadGroupViewModelIsDropDown);
                if (downloadGroupViewModelIsDropDown != null) {
                    // read downloadGroupViewModel.isDropDown.get()
                    downloadGroupViewModelIsDropDownGet = downloadGroupViewModelIsDropDown.get();
                }


                // unbox downloadGroupViewModel.isDropDown.get()
                downloadGroupViewModelIsDropDownInt0Boolean = androidx.databinding.ViewDataBinding.safeUnbox(downloadGroupViewModelIsDropDownGet);
            // safeUnbox turns a null Boolean into false, so a missing model or unset field selects
            // the collapsed arrow.
            if((dirtyFlags & 0x7L) != 0) {
                // For example, isDropDown true sets 0x10 and loads drop_down_arrow, while false
                // sets 0x8 and loads course_capter_arrow_right.
                if(downloadGroupViewModelIsDropDownInt0Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, name and listener stay null, which clears the row text and
                // removes its click handler.
                if (downloadGroupViewModel != null) {
                    // read downloadGroupViewModel.mChapterName
                    mChapterName = downloadGroupViewModel.mChapterName;
                    // read downloadGroupViewModel.onParentClick
                    onParentClick = downloadGroupViewModel.onParentClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // icon for an expanded group
            dropDownArrowIcon = R.mipmap.drop_down_arrow;
        }
        // Only the branch flagged above loads its resource id; the other variable stays 0 and the
        // ternary never selects it.
        if ((dirtyFlags & 0x8L) != 0) {
            // icon for a collapsed group
            arrowRightIcon = R.mipmap.course_capter_arrow_right;
        }
        // Picks the resource matching the current isDropDown; an expanded group yields
        // drop_down_arrow.
        if ((dirtyFlags & 0x7L) != 0) {

                // read downloadGroupViewModel.isDropDown.get() ? drop_down_arrow : course_capter_arrow_right
                downloadGroupViewModelIsDropDownInt0Int = downloadGroupViewModelIsDropDownInt0Boolean ? dropDownArrowIcon : arrowRightIcon;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupCourseName, mChapterName);
            // The click handler sits on the inner RelativeLayout, not on the root LinearLayout.
            this.mboundView1.setOnClickListener(onParentClick);
        }
        // The icon is reapplied on an isDropDown change even when the model itself is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.itemGroupIco, downloadGroupViewModelIsDropDownInt0Int);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadGroupViewModel.isDropDown
        flag 1 (0x2L): downloadGroupViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): downloadGroupViewModel.isDropDown.get() == false
        flag 4 (0x10L): downloadGroupViewModel.isDropDown.get() == true
    flag mapping end*/
}
