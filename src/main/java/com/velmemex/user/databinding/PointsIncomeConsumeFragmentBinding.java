/*
 * Declares the abstract binding for the points income and consume layout. It exposes a
 * MagicIndicator, a SmartRefreshLayout and a RecyclerView as public fields, plus a bindable view
 * model. Static inflate overloads create the points_income_consume_fragment layout, and bind
 * attaches to a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PointsIncomeConsumeFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator fragmentUserClassTabLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout messageFresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView moreChapterRecycler;
    /**
     * The subclass's setter stores this value and the getter returns it; it may be null until a
     * view model is set.
     */
    @Bindable
    protected com.velmemex.user.viewmodel.PointsIncomeConsumeViewModel mPointsIncomeConsumeViewModel;
    /**
     * The three views arrive already resolved from the subclass. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected PointsIncomeConsumeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator fragmentUserClassTabLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout messageFresh
        , androidx.recyclerview.widget.RecyclerView moreChapterRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentUserClassTabLayout = fragmentUserClassTabLayout;
        this.messageFresh = messageFresh;
        this.moreChapterRecycler = moreChapterRecycler;
    }
    /**
     * The subclass implements this and decides how setting the view model schedules a rebind.
     */
    public abstract void setPointsIncomeConsumeViewModel(@Nullable com.velmemex.user.viewmodel.PointsIncomeConsumeViewModel viewModel);
    @Nullable
    public com.velmemex.user.viewmodel.PointsIncomeConsumeViewModel getPointsIncomeConsumeViewModel() {
        return mPointsIncomeConsumeViewModel;
    }

    @NonNull
    public static PointsIncomeConsumeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PointsIncomeConsumeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater as given. The result is cast to this binding
        // type for this layout id.
        return ((PointsIncomeConsumeFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velmemex.user.R.layout.points_income_consume_fragment, root, attachToRoot, component));
    }
    @NonNull
    public static PointsIncomeConsumeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PointsIncomeConsumeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and without attaching, so the caller must place the
        // returned root view.
        return ((PointsIncomeConsumeFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velmemex.user.R.layout.points_income_consume_fragment, null, false, component));
    }
    public static PointsIncomeConsumeFragmentBinding bind(@NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PointsIncomeConsumeFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from points_income_consume_fragment for the cast to
        // hold.
        return (PointsIncomeConsumeFragmentBinding)bind(component, view, com.velmemex.user.R.layout.points_income_consume_fragment);
    }
}
