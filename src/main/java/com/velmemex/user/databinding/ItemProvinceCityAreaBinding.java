/*
 * Declares the binding type for the province list item layout. It holds the provinceName TextView
 * and the bound ItemProvinceCityViewModel, and offers static entry points that either inflate
 * item_province_city_area or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component to its counterpart, so every path
 * uses the same layout id.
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
import com.velmemex.user.viewmodel.ItemProvinceCityViewModel;

@SuppressWarnings("deprecation")
public abstract class ItemProvinceCityAreaBinding extends ViewDataBinding {
    /**
     * The only view exposed; it is assigned once in the constructor.
     */
    @NonNull
    public final android.widget.TextView provinceName;
    /**
     * Returned by the getter and written by the subclass's setter, which also schedules a rebind.
     */
    @Bindable
    protected ItemProvinceCityViewModel mItemProvinceCityViewModel;

    /**
     * _localFieldCount sizes the table of observed fields; the subclass passes 0.
     */
    protected ItemProvinceCityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView provinceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.provinceName = provinceName;
    }
    public abstract void setItemProvinceCityViewModel(@Nullable ItemProvinceCityViewModel itemProvinceCityViewModel);
    @Nullable
    public ItemProvinceCityViewModel getItemProvinceCityViewModel() {
        return mItemProvinceCityViewModel;
    }
    @NonNull
    public static ItemProvinceCityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProvinceCityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProvinceCityAreaBinding>inflateInternal(inflater, R.layout.item_province_city_area, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProvinceCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProvinceCityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProvinceCityAreaBinding>inflateInternal(inflater, R.layout.item_province_city_area, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from item_province_city_area instead of inflating a
     * new one.
     */
    public static ItemProvinceCityAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProvinceCityAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProvinceCityAreaBinding)bind(component, view, R.layout.item_province_city_area);
    }
}
