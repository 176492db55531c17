/*
 * Typed binding for the item_ydy_menu layout, holding the HomeMenuItemViewModel variable and
 * static helpers that inflate the layout or attach to a view that already exists. It declares no
 * public view fields, so callers reach the views only through the root. The concrete subclass
 * keeps its own private view references and supplies the abstract setter.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeMenuItemViewModel;

public abstract class ItemYdyMenuBinding extends ViewDataBinding {
    /**
     * Only the subclass setter writes this field, and it is null until a model is set;
     * getMenuItemViewModel returns it.
     */
    @Bindable
    protected HomeMenuItemViewModel mMenuItemViewModel;

    protected ItemYdyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMenuItemViewModel(@Nullable HomeMenuItemViewModel viewModel);

    @Nullable
    public HomeMenuItemViewModel getMenuItemViewModel() {
        return mMenuItemViewModel;
    }

    @NonNull
    public static ItemYdyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYdyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal builds and returns.
        return ViewDataBinding.<ItemYdyMenuBinding>inflateInternal(inflater, R.layout.item_ydy_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ItemYdyMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYdyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root in a view tree
        // itself.
        return ViewDataBinding.<ItemYdyMenuBinding>inflateInternal(inflater, R.layout.item_ydy_menu, null, false, component);
    }
    public static ItemYdyMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemYdyMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemYdyMenuBinding)bind(component, view, R.layout.item_ydy_menu);
    }
}
