/*
 * Abstract binding for the item_points_daily_commission layout. It keeps the bindable
 * ItemPointsSignDailyViewModel reference, exposes a getter for it and declares the setter the
 * implementation supplies. Its static factories inflate the layout or bind an existing view; the
 * non-deprecated overloads pass DataBindingUtil's default component on to the deprecated ones,
 * which do the work.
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
import com.velmemex.user.viewmodel.ItemPointsSignDailyViewModel;

public abstract class ItemPointsDailyCommissionBinding extends ViewDataBinding {
    /**
     * Written through the subclass setter; the getter returns whatever was last set, or null
     * before any set.
     */
    @Bindable
    protected ItemPointsSignDailyViewModel mItemPointsSignDailyViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the implementation uses.
     */
    protected ItemPointsDailyCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemPointsSignDailyViewModel(@Nullable ItemPointsSignDailyViewModel itemPointsSignDailyViewModel);

    @Nullable
    public ItemPointsSignDailyViewModel getItemPointsSignDailyViewModel() {
        return mItemPointsSignDailyViewModel;
    }

    @NonNull
    public static ItemPointsDailyCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPointsDailyCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ItemPointsDailyCommissionBinding>inflateInternal(inflater, R.layout.item_points_daily_commission, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPointsDailyCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPointsDailyCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned detached.
        return ViewDataBinding.<ItemPointsDailyCommissionBinding>inflateInternal(inflater, R.layout.item_points_daily_commission, null, false, component);
    }
    public static ItemPointsDailyCommissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPointsDailyCommissionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view using this layout's id, so the cast relies on that view having
        // come from item_points_daily_commission.
        return (ItemPointsDailyCommissionBinding)bind(component, view, R.layout.item_points_daily_commission);
    }
}
