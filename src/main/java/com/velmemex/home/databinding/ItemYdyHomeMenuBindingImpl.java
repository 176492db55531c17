/*
 * Binds one home menu item, a LinearLayout row holding an image and a text, to a
 * HomeYdyIconViewModel. It shows the icon picture and name taken from the model's observable field
 * and routes row clicks to the model's toInsidePageClick command. Setting the model, or a change
 * in the observed field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose bits are set. The
 * field is registered again on each such pass, so swapping the model moves the change listener to
 * the new model's field.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemYdyHomeMenuBindingImpl extends ItemYdyHomeMenuBinding {

    /**
     * Both are null: the layout includes no other layouts and no view is looked up by id, so
     * mapBindings finds all three views through their binding tags.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemYdyHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the count of tagged views; the array holds the root row at index 0, the image
        // at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemYdyHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings fills with the
        // model's field through updateRegistration.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills the views even before any
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial all-ones value; 0x4 passes both the
            // 0x7 and the 0x6 tests, so every view and the click command are refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.homeYdyIconViewModel == variableId) {
            setHomeYdyIconViewModel((com.velmemex.home.viewModel.HomeYdyIconViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeYdyIconViewModel(@Nullable com.velmemex.home.viewModel.HomeYdyIconViewModel HomeYdyIconViewModel) {
        this.mHomeYdyIconViewModel = HomeYdyIconViewModel;
        synchronized (this) {
            // 0x2 passes both tests in executeBindings, so a new model rebinds the click command
            // as well as the picture and name.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are told first; the views themselves change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(BR.homeYdyIconViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, always with the model's field, which is
                // why this cast holds.
                return onChangeHomeYdyIconViewModelField((androidx.databinding.ObservableField<com.velmemex.study.entity.HomeMenuIcons>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeYdyIconViewModelField(androidx.databinding.ObservableField<com.velmemex.study.entity.HomeMenuIcons> HomeYdyIconViewModelField, int fieldId) {
        // A new HomeMenuIcons set on the field is reported as BR._all and sets 0x1. That bit
        // passes only the 0x7 test, so the picture and name are rebound while the click command is
        // left as it was. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while this method runs
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewModel.HomeYdyIconViewModel homeYdyIconViewModel = mHomeYdyIconViewModel;
        java.lang.String homeYdyIconViewModelFieldGetPicUrl = null;
        androidx.databinding.ObservableField<com.velmemex.study.entity.HomeMenuIcons> homeYdyIconViewModelField = null;
        java.lang.String homeYdyIconViewModelFieldGetIconName = null;
        com.velmemex.study.entity.HomeMenuIcons homeYdyIconViewModelFieldGet = null;
        BindingCommand toInsidePageClick = null;

        // Example: a field change leaves dirtyFlags at 0x1, which enters this block but neither of
        // the 0x6 blocks below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (homeYdyIconViewModel != null) {
                    // read homeYdyIconViewModel.field
                    homeYdyIconViewModelField = homeYdyIconViewModel.field;
                }
                // When there is no model, the field is null, and registering null drops any
                // earlier listener, so an old model's field stops triggering rebinds.
                updateRegistration(0, homeYdyIconViewModelField);


                if (homeYdyIconViewModelField != null) {
                    // read homeYdyIconViewModel.field.get()
                    homeYdyIconViewModelFieldGet = homeYdyIconViewModelField.get();
                }


                // With no model or an empty field, both strings stay null and are passed to the
                // image and text adapters as null.
                if (homeYdyIconViewModelFieldGet != null) {
                    // read homeYdyIconViewModel.field.get().picUrl
                    homeYdyIconViewModelFieldGetPicUrl = homeYdyIconViewModelFieldGet.getPicUrl();
                    // read homeYdyIconViewModel.field.get().iconName
                    homeYdyIconViewModelFieldGetIconName = homeYdyIconViewModelFieldGet.getIconName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (homeYdyIconViewModel != null) {
                    // read homeYdyIconViewModel.toInsidePageClick
                    toInsidePageClick = homeYdyIconViewModel.toInsidePageClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Row clicks go to the model's command; with no model the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, toInsidePageClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // R.mipmap.top_default_menu_icon is handed to the image adapter together with picUrl.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, homeYdyIconViewModelFieldGetPicUrl, R.mipmap.top_default_menu_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeYdyIconViewModelFieldGetIconName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeYdyIconViewModel.field
        flag 1 (0x2L): homeYdyIconViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
