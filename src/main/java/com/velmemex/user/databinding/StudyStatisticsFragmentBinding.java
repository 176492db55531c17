/*
 * Declares the typed handle for the study statistics layout: it holds the refresh container, the
 * course list, the empty-state view and the bound StudyStatisticsViewModel. It also offers static
 * factories that either inflate the study_statistics_fragment layout or wrap a view already
 * inflated from it. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one, so every path ends in
 * ViewDataBinding.inflateInternal or bind. Subclasses implement setStatisticsViewModel, which has
 * to store the model in mStatisticsViewModel for getStatisticsViewModel to return it.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.StudyStatisticsViewModel;

public abstract class StudyStatisticsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout courseFresh;
    @NonNull
    public final RecyclerView courseRecycleView;
    @NonNull
    public final LinearLayout noDataView;

    /**
     * Stays null until setStatisticsViewModel runs; the getter returns this field directly.
     */
    @Bindable
    protected StudyStatisticsViewModel mStatisticsViewModel;

    /**
     * The three views arrive already found by the caller; _localFieldCount tells the base how many
     * observable fields the subclass will watch, and StudyStatisticsFragmentBindingImpl passes 2.
     */
    protected StudyStatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
         SmartRefreshLayout courseFresh, RecyclerView courseRecycleView, LinearLayout noDataView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseFresh = courseFresh;
        this.courseRecycleView = courseRecycleView;
        this.noDataView = noDataView;
    }

    public abstract void setStatisticsViewModel(@Nullable StudyStatisticsViewModel statisticsViewModel);

    @Nullable
    public StudyStatisticsViewModel getStatisticsViewModel() {
        return mStatisticsViewModel;
    }

    @NonNull
    public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root is used
        // only as the parent context for inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is not recommended for use.
     */
    @Deprecated
    @NonNull
    public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StudyStatisticsFragmentBinding>inflateInternal(inflater, R.layout.study_statistics_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must place getRoot() into a view
        // tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is not recommended for use.
     */
    @Deprecated
    @NonNull
    public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StudyStatisticsFragmentBinding>inflateInternal(inflater, R.layout.study_statistics_fragment, null, false, component);
    }

    public static StudyStatisticsFragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating again; the cast below is needed
        // because the base bind returns a general ViewDataBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is not recommended for use.
     */
    @Deprecated
    public static StudyStatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (StudyStatisticsFragmentBinding)bind(component, view, R.layout.study_statistics_fragment);
    }
}
