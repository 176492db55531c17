/*
 * Declares the abstract binding for the goods detail layout. It holds the goods introduce
 * container and the bindable view model field, and offers static inflate and bind entry points
 * that all use the points_goods_detail_fragment layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PointsGoodsDetailFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout goodsIntroduce;
    /**
     * The subclass's setter stores this value and the getter returns it; it may be null.
     */
    @Bindable
    protected com.velmemex.user.viewmodel.PointsGoodsDetailViewModel mPointsGoodsDetailViewModel;
    /**
     * _localFieldCount is the number of observables the subclass watches, and it goes straight to
     * ViewDataBinding.
     */
    protected PointsGoodsDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout goodsIntroduce
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsIntroduce = goodsIntroduce;
    }
    /**
     * The subclass implements this. Besides storing the value, it marks bindings dirty and
     * requests a rebind.
     */
    public abstract void setPointsGoodsDetailViewModel(@Nullable com.velmemex.user.viewmodel.PointsGoodsDetailViewModel viewModel);
    @Nullable
    public com.velmemex.user.viewmodel.PointsGoodsDetailViewModel getPointsGoodsDetailViewModel() {
        return mPointsGoodsDetailViewModel;
    }

    @NonNull
    public static PointsGoodsDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PointsGoodsDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater unchanged. The result is cast to this binding
        // type for this layout id.
        return ((PointsGoodsDetailFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velmemex.user.R.layout.points_goods_detail_fragment, root, attachToRoot, component));
    }
    @NonNull
    public static PointsGoodsDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PointsGoodsDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and without attaching, so the caller must place the root
        // view.
        return ((PointsGoodsDetailFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velmemex.user.R.layout.points_goods_detail_fragment, null, false, component));
    }
    public static PointsGoodsDetailFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PointsGoodsDetailFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from this layout for the cast to hold.
        return (PointsGoodsDetailFragmentBinding)bind(component, view, com.velmemex.user.R.layout.points_goods_detail_fragment);
    }
}
