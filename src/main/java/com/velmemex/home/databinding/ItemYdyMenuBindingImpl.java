/*
 * Binds a category menu item, a row with an icon and a name, to a HomeMenuItemViewModel. It reads
 * a CategoryMenuBean from the model's menuDate field and sends row clicks to the model's
 * industryClick command. Changing the model sets 0x2, a new bean in menuDate sets 0x1 and
 * invalidateAll sets 0x4; each change requests a rebind. executeBindings then takes and clears the
 * bits and refreshes only what they cover. Because menuDate is registered again on each pass, a
 * new model's field replaces the old one as the source of change events.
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

public class ItemYdyMenuBindingImpl extends ItemYdyMenuBinding {

    /**
     * With no includes and no id lookups, mapBindings locates the three views only through their
     * binding tags.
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

    public ItemYdyMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root row at index 0, the icon at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemYdyMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot is reserved; slot 0 holds menuDate once executeBindings
        // registers it.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views get their initial values even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial all-ones value is replaced by 0x4, which passes every test in
            // executeBindings.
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
        // Any other variable id leaves the binding untouched and returns false.
        if (BR.menuItemViewModel == variableId) {
            setMenuItemViewModel((com.velmemex.home.viewModel.HomeMenuItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuItemViewModel(@Nullable com.velmemex.home.viewModel.HomeMenuItemViewModel MenuItemViewModel) {
        this.mMenuItemViewModel = MenuItemViewModel;
        synchronized (this) {
            // 0x2 passes both the 0x7 and the 0x6 tests, so the click command is rebound along
            // with the icon and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds menuDate, so the cast matches what was registered.
                return onChangeMenuItemViewModelMenuDate((androidx.databinding.ObservableField<com.velmemex.home.bean.CategoryMenuBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItemViewModelMenuDate(androidx.databinding.ObservableField<com.velmemex.home.bean.CategoryMenuBean> MenuItemViewModelMenuDate, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new bean sets 0x1; that bit reaches only
        // the icon and name, not the click command.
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
            // Zeroing the bits under the lock lets a change made during this pass schedule a fresh
            // rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewModel.HomeMenuItemViewModel menuItemViewModel = mMenuItemViewModel;
        java.lang.String menuItemViewModelMenuDateGetName = null;
        androidx.databinding.ObservableField<com.velmemex.home.bean.CategoryMenuBean> menuItemViewModelMenuDate = null;
        java.lang.String menuItemViewModelMenuDateGetIcon = null;
        com.velmemex.home.bean.CategoryMenuBean menuItemViewModelMenuDateGet = null;
        BindingCommand industryClick = null;

        // Example: a new bean leaves dirtyFlags at 0x1, so this block runs while both 0x6 blocks
        // are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (menuItemViewModel != null) {
                    // read menuItemViewModel.menuDate
                    menuItemViewModelMenuDate = menuItemViewModel.menuDate;
                }
                // With no model, null is registered in slot 0, which stops listening to any
                // earlier model's menuDate.
                updateRegistration(0, menuItemViewModelMenuDate);


                if (menuItemViewModelMenuDate != null) {
                    // read menuItemViewModel.menuDate.get()
                    menuItemViewModelMenuDateGet = menuItemViewModelMenuDate.get();
                }


                // If there is no model or menuDate holds no bean, icon and name stay null and are
                // passed to the adapters as null.
                if (menuItemViewModelMenuDateGet != null) {
                    // read menuItemViewModel.menuDate.get().name
                    menuItemViewModelMenuDateGetName = menuItemViewModelMenuDateGet.getName();
                    // read menuItemViewModel.menuDate.get().icon
                    menuItemViewModelMenuDateGetIcon = menuItemViewModelMenuDateGet.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (menuItemViewModel != null) {
                    // read menuItemViewModel.industryClick
                    industryClick = menuItemViewModel.industryClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Row clicks go to industryClick; with no model, a null command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, industryClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon string is handed to the image adapter together with
            // R.mipmap.top_default_menu_icon.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, menuItemViewModelMenuDateGetIcon, R.mipmap.top_default_menu_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuItemViewModelMenuDateGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItemViewModel.menuDate
        flag 1 (0x2L): menuItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
