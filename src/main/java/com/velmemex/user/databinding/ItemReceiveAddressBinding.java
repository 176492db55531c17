/*
 * Declares the binding type for the receive-address item layout. It holds the edit TextView and
 * the bound ItemReceiveAddressViewModel, and offers static entry points that inflate
 * item_receive_address or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component to its counterpart, so every path
 * uses that one layout id.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ItemReceiveAddressViewModel;

@SuppressWarnings("deprecation")
public abstract class ItemReceiveAddressBinding extends ViewDataBinding {
    /**
     * The only view exposed; it is assigned once in the constructor.
     */
    @NonNull
    public final android.widget.TextView edit;
    /**
     * Returned by the getter and written through the abstract setter below.
     */
    @Bindable
    protected ItemReceiveAddressViewModel mItemReceiveAddressViewModel;

    /**
     * _localFieldCount sizes the table of observed fields in the base binding.
     */
    protected ItemReceiveAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView edit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
    }
    public abstract void setItemReceiveAddressViewModel(@Nullable ItemReceiveAddressViewModel itemReceiveAddressViewModel);
    @Nullable
    public ItemReceiveAddressViewModel getItemReceiveAddressViewModel() {
        return mItemReceiveAddressViewModel;
    }
    @NonNull
    public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReceiveAddressBinding>inflateInternal(inflater, R.layout.item_receive_address, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ItemReceiveAddressBinding>inflateInternal(inflater, R.layout.item_receive_address, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_receive_address instead of inflating a new one.
     */
    public static ItemReceiveAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReceiveAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReceiveAddressBinding)bind(component, view, R.layout.item_receive_address);
    }
}
