/*
 * Declares the item layout's binding: it keeps direct references to the course image, title, price
 * text and buy button. It holds an ItemLiveClassViewModel variable, and its static inflate and
 * bind methods attach it to the item_live_class layout.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract  class ItemLiveClassBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView buyClassClick;
    @NonNull
    public final android.widget.TextView classPrice;
    @NonNull
    public final android.widget.ImageView roundImageView;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected com.velmemex.live.viewmodel.ItemLiveClassViewModel mMItemLiveClassViewModel;

    /**
     * Receives views already located by the subclass and stores them as final fields;
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ItemLiveClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buyClassClick
        , android.widget.TextView classPrice
        , android.widget.ImageView roundImageView
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyClassClick = buyClassClick;
        this.classPrice = classPrice;
        this.roundImageView = roundImageView;
        this.title = title;
    }
    public abstract void setMItemLiveClassViewModel(@Nullable com.velmemex.live.viewmodel.ItemLiveClassViewModel MItemLiveClassViewModel);
    @Nullable
    public com.velmemex.live.viewmodel.ItemLiveClassViewModel getMItemLiveClassViewModel() {
        return mMItemLiveClassViewModel;
    }
    @NonNull
    public static ItemLiveClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_live_class and returns the binding attached to it; attachToRoot has its
        // usual LayoutInflater meaning for root.
        return ViewDataBinding.<ItemLiveClassBinding>inflateInternal(inflater, com.velmemex.live.R.layout.item_live_class, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLiveClassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller has to attach the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveClassBinding>inflateInternal(inflater, com.velmemex.live.R.layout.item_live_class, null, false, component);
    }
    @NonNull
    public static ItemLiveClassBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_live_class; another layout gives a different
        // binding type.
        return (ItemLiveClassBinding) bind(component, view, com.velmemex.live.R.layout.item_live_class);
    }
}
